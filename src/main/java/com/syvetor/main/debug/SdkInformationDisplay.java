package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;

import unnamed.AppCore;

/**
 * Shows the ad SDK's identity as the app started it: app id, app key, channel, product, user.
 */
public final class SdkInformationDisplay {

    private static final String TITLE = "SDK information";

    private SdkInformationDisplay() {
    }

    public static void show(Activity activity) {
        String text = "appId: " + AppCore.getAppId()
                + "\nappKey: " + AppCore.getAppKey()
                + "\nchannel: " + AppCore.getChannelName()
                + "\nproduct: " + AppCore.getProductName()
                + "\nuserId: " + AppCore.getUserId();
        new AlertDialog.Builder(activity).setTitle(TITLE).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }
}
