/*
 * Holds fixed build values: a debug flag, an integer version code and three API strings that
 * StringDecoder builds when the class loads.
 */
package unnamed;

public final class SdkConstants2 {
    public static final boolean DEBUG_MODE = false;
    public static final int VERSION_CODE = 5010321;

    public static final String API_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String API_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String API_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
