/*
 * Global constants. The string keys, prefix, channel and product code are computed at class
 * initialization, while the result code, default status and debug flag are fixed literals.
 */
package unnamed;

/**
 * 应用常量类
 * 存放应用全局使用的常量
 */
public final class AppConstants {

    /**
     * Because the value comes from a method call, this is not a compile-time constant and is not
     * inlined into other classes.
     */
    public static final String PRIMARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String SECONDARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TERTIARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int RESULT_CODE = 30002;


    /**
     * 是否为 Debug 环境
     */
    public static final boolean DEBUG_ENABLED = false;

    public static final String DEFAULT_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int DEFAULT_STATUS = 0;
    public static final String PRODUCT_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String urlParam = StringDecoder.decode(new byte[]{}, new byte[]{});
}
