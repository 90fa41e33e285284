/*
 * Holds app-wide constants: a debug flag, an internal SDK version code, and three tag strings that
 * are decoded once when the class is initialised.
 */
package unnamed;

/**
 * 应用程序通用的常量信息
 */
public final class AppConstants9 {
    public static final boolean DEBUG_MODE = false;
    /**
     * 内部版本号
     */
    public static final int SDK_VERSION_CODE = 30042;
    public static final String TAG_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG_SUFFIX =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_TAG =
            StringDecoder.decode(new byte[]{}, new byte[]{});
}
