// Stand-in for blankj utilcode (com.blankj.utilcode.util): SizeUtils converts pixels with the display density.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {
    public static int px2dp(float pxValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
