/*
 * A debug panel entry whose callback gathers the device information on each call and shows it as
 * indented JSON in an alert dialog.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;

import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONException;

import unnamed.DeviceInfoBuilder;

/**
 * Debug panel group that shows the device information the app reports.
 */
public final class InformationDisplay {

    private static final String TITLE = "Device information";

    private InformationDisplay() {
    }

    public static DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, TITLE, () -> show(activity));
    }

    private static void show(Activity activity) {
        String text;
        try {
            // Indent 2 makes the JSON readable in the dialog.
            text = DeviceInfoBuilder.getDeviceInfo(activity).toString(2);
        } catch (JSONException e) {
            // A formatting failure is shown in the dialog in place of the data.
            text = e.toString();
        }
        new AlertDialog.Builder(activity).setTitle(TITLE).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }
}
