/*
 * Wraps the Vibrator system service for either a repeating pattern or a single timed vibration.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

public class VibrationHelper {

    public static void vibratePattern(Context context, long[] pattern, boolean isRepeat, int repeat) {
        Vibrator vib = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Android's Vibrator treats -1 as play once; otherwise repeat is the pattern index to loop
        // from.
        vib.vibrate(pattern, isRepeat ? repeat : -1);
    }

    public static void vibrateOnce(Context context, long milliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
        vib.vibrate(milliseconds);
    }
}
