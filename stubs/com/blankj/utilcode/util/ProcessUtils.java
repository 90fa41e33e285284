// Stand-in for blankj utilcode (com.blankj.utilcode.util): ProcessUtils names the current process.
package com.blankj.utilcode.util;

import android.app.Application;

public final class ProcessUtils {
    public static String getCurrentProcessName() {
        String name = Application.getProcessName();
        return name != null ? name : Utils.getApp().getApplicationInfo().processName;
    }
}
