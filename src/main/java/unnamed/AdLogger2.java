/*
 * Sends log messages under one shared TAG only when DEBUG, read once from FeatureFlags at class
 * load, is true; otherwise every call does nothing.
 */
package unnamed;

import android.util.Log;

public class AdLogger2 {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = FeatureFlags.isDebugEnabled();

    public static void warn(String message) {
        if (DEBUG) {
            AppLogger.warn(TAG, message);
        }
    }

    public static void debug(String message) {
        if (DEBUG) {
            AppLogger.debug(TAG, message);
        }
    }

    /**
     * Unlike the other three methods, error writes through Log.e directly rather than through
     * AppLogger.
     */
    public static void error(String message) {
        if (DEBUG) {
            Log.e(TAG, message);
        }
    }

    public static void info(String message) {
        if (DEBUG) {
            AppLogger.info(TAG, message);
        }
    }
}
