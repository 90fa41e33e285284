/*
 * Shows the failure text it is given as the message of a titled dialog. The dialog can be
 * cancelled with back or an outside touch, and OK closes it with no callback.
 */
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

import com.talratra.guang.R;

/**
 * Lists the integration checks that failed (StandardCheckManager).
 */
public class CheckStandardDialog {
    private final Activity activity;

    public CheckStandardDialog(Activity activity) {
        this.activity = activity;
    }

    public void showMessage(String message) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.yg_sdk_check_standard_title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
