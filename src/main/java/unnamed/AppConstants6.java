/*
 * Holds application-wide constants: a debug flag fixed to false, plus preference and channel name
 * strings produced by StringDecoder.decode.
 */
package unnamed;

/**
 * 应用的常量
 */
public final class AppConstants6 {

    public static final boolean DEBUG = false;

    public static final String PREF_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CHANNEL_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
}
