// Stand-in for blankj utilcode (com.blankj.utilcode.util): ScreenUtils reads sizes from WindowManager.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {
    @SuppressWarnings("deprecation")
    private static Point size(boolean real) {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        Point p = new Point();
        // Without a WindowManager this stub falls back to the resource display metrics, where
        // utilcode returns -1.
        if (wm == null) {
            p.x = Utils.getApp().getResources().getDisplayMetrics().widthPixels;
            p.y = Utils.getApp().getResources().getDisplayMetrics().heightPixels;
        } else if (real) {
            wm.getDefaultDisplay().getRealSize(p);
        } else {
            wm.getDefaultDisplay().getSize(p);
        }
        return p;
    }

    public static int getScreenWidth() { return size(true).x; }

    public static int getScreenHeight() { return size(true).y; }

    public static int getAppScreenWidth() { return size(false).x; }

    public static int getAppScreenHeight() { return size(false).y; }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
