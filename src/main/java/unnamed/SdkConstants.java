/*
 * Holds SDK settings: a debug flag, a version code and three strings that StringDecoder builds at
 * class initialization.
 */
package unnamed;

public final class SdkConstants {

    /**
     * The boolean and int are compile-time constants copied into the classes that use them, so
     * changing them means recompiling those classes.
     */
    public static final boolean DEBUG_ENABLED = false;
    public static final int VERSION_CODE = 3010307;
    public static final String PREFS_NAME = StringDecoder.decode(
            new byte[]{}, new byte[]{

            });
    public static final String PREFS_KEY = StringDecoder.decode(
            new byte[]{}, new byte[]{

            });

    public static final String DEFAULT_CHANNEL = StringDecoder.decode(
            new byte[]{}, new byte[]{

            });
}
