/*
 * Holds app settings: a debug flag set to false, a numeric app id, and three strings for server
 * host, path and API key that are decoded when the class initializes.
 */
package unnamed;

public final class AppConstants7 {
    public final static boolean IS_DEBUG = false;
    public final static int APP_ID = 30042;
    public static final String SERVER_HOST = PackageHelper.decode(new byte[]{}, new byte[]{});
    public static final String SERVER_PATH = PackageHelper.decode(new byte[]{}, new byte[]{});
    public static final String API_KEY = PackageHelper.decode(new byte[]{}, new byte[]{});
}
