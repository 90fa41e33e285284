/*
 * Reports which ad template type is in use to the Sensors Data analytics SDK: trackPosition maps
 * the type code to a label, wraps it in a one-field JSONObject and hands it to trackEvent, which
 * sends it under a fixed event name.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {
    private static void trackEvent(final JSONObject jSONObject) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
        // In debug builds a pretty-printed copy of the payload is also built with
        // JsonUtils.formatJson.
        if (FeatureFlags.isDebug()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String formatted = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jSONObject.toString());
        }
    }

    public static void trackPosition(int adTemplateType) {
        String str;
        if (adTemplateType == 0) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (adTemplateType == 1) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (adTemplateType != 2) {
            str = "";
        } else {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (!TextUtils.isEmpty(str)) {
            // A JSONException from put is caught and ignored, so the event is simply dropped.
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                trackEvent(jSONObject);
            } catch (JSONException unused) {
            }
        }
    }
}
