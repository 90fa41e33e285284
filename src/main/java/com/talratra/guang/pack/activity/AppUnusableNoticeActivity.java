/*
 * Shows the unusable-app notice as a dialog that cannot be cancelled. Its OK button and the back
 * key both call finishAffinity, which finishes this screen and the screens below it in the task
 * that share its affinity.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talratra.guang.R;

import unnamed.AppUtils3;

/**
 * The kill switch's notice (NoticeManager): the server marked the app unusable; the notice closes the app's screens.
 */
public class AppUnusableNoticeActivity extends Activity {

    public static void start(Context context) {
        AppUtils3.startActivitySafely(context, new Intent(context, AppUnusableNoticeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setMessage(R.string.yg_sdk_app_unusable_notice)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finishAffinity())
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back does not just close this screen; it closes the task's screens in the same way the
        // OK button does.
        finishAffinity();
    }
}
