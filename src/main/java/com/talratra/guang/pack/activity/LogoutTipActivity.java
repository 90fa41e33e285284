package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talratra.guang.R;

import unnamed.AppUtils3;
import unnamed.SharedPrefsManager;

/**
 * The remote logout notice (NoticeManager, LoginSwitchManager): tells the user the account was logged out; on
 * confirming, the user's local data is cleared and the app's screens close. It cannot be dismissed otherwise.
 */
public class LogoutTipActivity extends Activity {

    public static void start(Context context) {
        AppUtils3.startActivitySafely(context, new Intent(context, LogoutTipActivity.class));
    }

    /** Clears the logged-in user's local data (preferences, MMKV stores, web storage). */
    public static void logoutOperating(Context context) {
        SharedPrefsManager.clearAllPrefs(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setMessage(R.string.yg_sdk_logout_tip)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    logoutOperating(this);
                    finishAffinity();
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // the notice stays until it is confirmed
    }
}
