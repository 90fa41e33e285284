/*
 * Sends debug-level messages to Android's log under one fixed tag, optionally only when a
 * condition holds.
 */
package unnamed;

import android.util.Log;

public class DebugLog {

	private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

	public static void logIf(String msg, boolean cond) {
		if (cond) {
            log(msg);
        }
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

}
