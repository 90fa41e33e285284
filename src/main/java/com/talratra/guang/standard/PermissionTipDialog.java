/*
 * Builds and shows a fresh modal dialog on each show call. The dialog can't be dismissed with back
 * or an outside tap, so it ends only through the settings or cancel button, and each button runs
 * the Runnable the caller passed for it.
 */
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

import com.talratra.guang.R;

/**
 * Explains a denied permission and offers its settings page (PermissionManager).
 */
public class PermissionTipDialog {
    private final Activity activity;

    public PermissionTipDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Both Runnables must be non-null, because the button listeners call run on them directly.
     */
    public void show(String title, String message, Runnable onSettings, Runnable onCancel) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.yg_sdk_permission_go_settings, (dialog, which) -> onSettings.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .show();
    }
}
