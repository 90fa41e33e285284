/*
 * Shows the server's change message in a titled dialog that back and outside touches cannot
 * cancel. Its only button closes it without a callback, so the caller is not told when it is
 * dismissed.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.talratra.guang.R;

/**
 * Tells the user the privacy policy changed, with the server's message (PrivacyPolicyHelper).
 */
public final class PrivacyPolicyVChangeDialog {

    private PrivacyPolicyVChangeDialog() {
    }

    public static void show(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.yg_sdk_privacy_policy_changed_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
