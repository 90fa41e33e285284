/*
 * Holds SDK build constants; the boolean and int are compile-time constants inlined into callers,
 * while the three strings are computed through StringDecoder when the class loads.
 */
package unnamed;

public final class SdkConfig2 {
    public static final boolean DEBUG_MODE = false;
    public static final int VERSION_CODE = 3020000;
    public static final String SDK_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SDK_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SDK_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
}
