package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Display cutout (notch) checks for the usable screen size and the immersive status bar (DeviceUtils, StatusBarUtils2).
 */
public class DarkModeConfig {

    /** Whether the view's window has a display cutout. */
    public static boolean isViewFlagSet(View view) {
        if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = view.getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /** Whether the activity's window has a display cutout. */
    public static boolean isActivityFlagSet(Activity activity) {
        return activity != null && activity.getWindow() != null && isViewFlagSet(activity.getWindow().getDecorView());
    }

    public static boolean hasCutoutSupport(Activity activity) {
        return isActivityFlagSet(activity);
    }

    /** Whether windows may lay out into the cutout (Android 9 and later). */
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static int computeStatusBarHeight(Activity activity) {
        return StatusBarHelper.getStatusBarHeight(activity);
    }

    /** Width and height of the cutout area: the full width and the status bar's height. */
    public static int[] getInsetSizes(Context context) {
        return new int[]{context.getResources().getDisplayMetrics().widthPixels, StatusBarHelper.getStatusBarHeight(context)};
    }
}
