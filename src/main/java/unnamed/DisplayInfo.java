package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The screen as the device info report carries it (DeviceInfoBuilder): width x height in pixels and density dpi.
 */
public class DisplayInfo {
    private static final DisplayInfo INSTANCE = new DisplayInfo();

    public static DisplayInfo getInstance() {
        return INSTANCE;
    }

    public String getScreenInfo(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels + "|" + metrics.densityDpi;
    }
}
