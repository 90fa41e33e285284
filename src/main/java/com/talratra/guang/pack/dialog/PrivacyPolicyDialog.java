package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.talratra.guang.R;

/**
 * The consent gate (PrivacyPolicyHelper): asks the user to agree to the privacy policy; it cannot be dismissed
 * without an answer.
 */
public class PrivacyPolicyDialog {
    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Runnable onAgree, Runnable onDisagree) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.yg_sdk_privacy_policy_title)
                .setMessage(R.string.yg_sdk_privacy_policy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.yg_sdk_privacy_agree, (dialog, which) -> onAgree.run())
                .setNegativeButton(R.string.yg_sdk_privacy_disagree, (dialog, which) -> onDisagree.run())
                .show();
    }
}
