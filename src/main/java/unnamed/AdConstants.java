/*
 * Holds fixed settings for the ad code: a debug switch, a numeric config version, and three string
 * keys that are built once in the static initialiser when the class loads.
 */
package unnamed;

public final class AdConstants {

    public static final boolean debugEnabled = false;

    public static final int configVersion = 30042;

    public static final String KEY_PRIMARY;

    public static final String KEY_SECONDARY;

    public static final String KEY_TERTIARY;

    static {
        KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
