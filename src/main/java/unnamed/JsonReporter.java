/*
 * Each static helper wraps one value in a single-entry JSONObject under a decoded key and passes
 * it to SensorsTracker.reportProfile with false as the second argument. Errors while building or
 * reporting are swallowed, so a failed report is simply lost. reportNonEmpty skips empty input,
 * while reportString and reportEvent pass a null value on to put, which org.json treats as
 * removing the key, so an empty object is reported.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports single properties to the analytics profile.
 */
public class JsonReporter {

    /**
     * Only JSONException is caught here and in reportEvent, so a runtime exception thrown inside
     * reportProfile reaches the caller, unlike the helpers that catch Exception.
     */
    public static void reportBoolean (boolean lean) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lean);
            SensorsTracker.reportProfile(jsonObject,false);
        } catch (JSONException e) {
        }
    }

    public static void reportString (String key) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            SensorsTracker.reportProfile(jsonObject,false);
        } catch (Exception e) {
        }
    }

    public static void reportNonEmpty (String key) {
        // TextUtils.isEmpty is true for both null and "", so neither produces a report; this is
        // the one difference from reportString.
        if(TextUtils.isEmpty(key)){
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            SensorsTracker.reportProfile(jsonObject,false);
        } catch (Exception e) {
        }
    }

    public static void reportNetworkState () {
        String result = null;
        try {
            // The branches are tried in order, so the first value is reported whenever the
            // environment check passes, even if the preferences entry exists; the third value is
            // used only when both checks are false.
            if (EnvironmentChecker.isSafeEnvironment(AppHelper.getApplication())) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            else if (AppPreferences.getInstance().hasEntryWithoutAgreement()){
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            else {
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
            SensorsTracker.reportProfile(jsonObject,false);
        } catch (Exception e) {
        }
    }

    public static void reportEvent (String key) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            SensorsTracker.reportProfile(jsonObject,false);
        } catch (JSONException ignored) {
        }
    }
}
