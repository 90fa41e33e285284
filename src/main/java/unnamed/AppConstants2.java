/*
 * Fixed build settings of the app. The booleans, ints and the long are compile-time constants,
 * while every String is produced by StringDecoder.decode when the class is initialized, so the
 * first read of any of those strings runs all the decodes.
 */
package unnamed;

/**
 * Build constants of the app (BuildConfig-like, as AppConstants3..10).
 */
public final class AppConstants2 {
    /**
     * As a compile-time constant it is copied into each class that reads it, so changing it means
     * rebuilding those classes too.
     */
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.garvelia.cnkj";
    public static final int APP_VERSION = 1;
    /**
     * Same value as APP_VERSION, 1; it follows APP_VERSION when that changes.
     */
    public static final int version = APP_VERSION;
    public static final int FLAG = 0;
    public static final int DEFAULT_VALUE = 1;
    /**
     * 30 * 1000L = 30000 milliseconds, or 30 seconds; the L suffix keeps the product a long.
     */
    public static final long DEFAULT_BACKGROUND_THRESHOLD_MS = 30 * 1000L;
    /**
     * The decoded strings are not compile-time constants: readers get their values at run time,
     * and an exception thrown in decode fails initialization of the whole class.
     */
    public static final String API_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String API_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String API_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String API_QUATERNARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String API_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String API_SIGN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String API_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_SECRET = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_VERSION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * An int, so it is a compile-time constant, unlike the decoded strings around it.
     */
    public static final int DEFAULT_CHANNEL_ID = 0;
    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HOST_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String METEOR_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PRODUCT_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SDK_ACTIVITY_PACKAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SDK_MANAGER_CLASS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEST_ENVIRONMENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String VERSION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appFolder = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appVariant = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String channelName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String logDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
}
