/*
 * Asks for confirmation in a dialog that cannot be cancelled, so one of the two buttons must be
 * pressed. Cancel runs onCancel, OK runs onConfirm, and the dialog closes after either one.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.talratra.guang.R;

/**
 * Confirms revoking the privacy consent (PrivacyPolicyHelper.showRevokeDialog): cancel keeps it, confirm revokes.
 */
public final class RevokePrivacyPolicyDialog {

    private RevokePrivacyPolicyDialog() {
    }

    public static void show(Activity activity, Runnable onCancel, Runnable onConfirm) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.yg_sdk_privacy_revoke_message)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .show();
    }
}
