// Stand-in for the SensorsData SDK (com.sensorsdata.analytics.android.sdk): the calls its build plugin puts into the
// app: clicks become $AppClick events when click auto-tracking is on; loadUrl2/postUrl2 load the page.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public final class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        SensorsDataAPI api = SensorsDataAPI.sharedInstance();
        if (view == null || !api.autoTracks(SensorsDataAPI.AUTO_TRACK_APP_CLICK)) return;
        JSONObject p = new JSONObject();
        try {
            p.put("$element_type", view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) p.put("$element_id", view.getId());
        } catch (JSONException ignored) {
        }
        api.track("$AppClick", p);
    }

    public static void trackDialog(DialogInterface dialogInterface, int whichButton) {
        SensorsDataAPI api = SensorsDataAPI.sharedInstance();
        if (!api.autoTracks(SensorsDataAPI.AUTO_TRACK_APP_CLICK)) return;
        JSONObject p = new JSONObject();
        try {
            p.put("$element_type", "Dialog");
            p.put("$element_position", whichButton);
        } catch (JSONException ignored) {
        }
        api.track("$AppClick", p);
    }

    public static void loadUrl2(View webView, String url) {
        if (webView instanceof WebView) ((WebView) webView).loadUrl(url);
    }

    public static void postUrl2(View webView, String url, byte[] postData) {
        if (webView instanceof WebView) ((WebView) webView).postUrl(url, postData);
    }
}
