/*
 * Holds shared constants: a debug flag, a numeric version code, and three strings that
 * StringDecoder produces once, when the class loads.
 */
package unnamed;

public final class AppConstants4 {

    public static final boolean DEBUG = false; // 调试模式标识

    // 版本号
    public static final int VERSION_CODE = 5010318;

    public static final String TAG_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String STORE_NAME=StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String LOG_TAG=StringDecoder.decode(new byte[]{},
            new byte[]{});
}
