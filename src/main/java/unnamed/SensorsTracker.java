/*
 * Wraps the Sensors Analytics SDK. initSensors builds the SDK options, starts the SDK, registers
 * super properties and then pushes device/app profile data and an install event, so later calls to
 * the other methods work on the shared instance it started. Each profile write goes through
 * reportProfile, which adds a date from DateUtils3.formatToday and then either keeps first-written
 * values or overwrites them. Data collection stays disabled at start until AppPreferences reports
 * the agreement as accepted.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策 Tracker（封装 SensorsAnalytics）
 */
public class SensorsTracker {
    /**
     * True when the product id equals either of two decoded ids; a null PRODUCT_ID would throw
     * here.
     */
    private static boolean isSupportedChannel() {
        String productId = AppConstants2.PRODUCT_ID;
        return productId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || productId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void reportDeviceInfo(Context context) {
        String iccId = ComponentManager.Companion.getInstance().getDeviceService().getIccId();
        String channel = ChannelReader.getChannel(context);
        // TextUtils.isEmpty treats null and "" alike, so a device without an ICCID reports its
        // channel as the track id.
        String trackId = TextUtils.isEmpty(iccId) ? channel : iccId;
        // appInfo (only once)
        try {
            JSONObject appInfo = new JSONObject();
            appInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants2.PRODUCT_ID);
            appInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants2.APP_ID);
            appInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            appInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), trackId);
            appInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants2.VERSION_NAME);
            // Set-once, so values already in the profile keep their first-written value and a
            // later version name does not replace it.
            reportProfile(appInfo, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // profile info
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(context, context.getPackageName()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfo.isMajorVersion());
            // Overwritten on every call, so version code and the major-version flag follow the
            // installed build; its own try means a failure in the first block still lets this one
            // run.
            reportProfile(properties, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void initSensors(Application app) {
        String environment = DeviceInfoBuilder.getEnvironment(FeatureFlags.isDebug());
        // Only an exact match with TEST_ENVIRONMENT picks the second URL; every other environment
        // string picks the first.
        String sensorsUrl = !AppConstants2.TEST_ENVIRONMENT.equals(environment)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        SAConfigOptions configOptions = new SAConfigOptions(sensorsUrl);
        // SDK logging is turned on only in debug builds.
        configOptions.setAutoTrackEventType(3).enableLog(FeatureFlags.isDebug());
        // Options are read by startWithConfigOptions, so this must happen before the SDK is
        // started.
        if (!AppPreferences.getInstance().isAgreementAccepted()) {
            configOptions.disableDataCollect();
        }
        SensorsDataAPI.startWithConfigOptions(app, configOptions);
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants2.PRODUCT_ID);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelReader.getChannel(app));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(app, app.getPackageName()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants2.VERSION_NAME);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
            // Super properties are attached by the SDK to every event tracked afterwards; any
            // exception is swallowed so reportDeviceInfo and trackInstall still run.
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (Exception ignore) {

        }
        reportDeviceInfo(app);
        trackInstall();
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
        // The extra event object and its formatting are built only in debug builds; the tracked
        // event is the same in both.
        if (FeatureFlags.isDebug()) {
            try {
                JSONObject eventObj = new JSONObject();
                eventObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
                eventObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(eventObj.toString());
            } catch (JSONException ignore) {

            }
        }
    }

    public static void reportUserProfileOnce(String phone) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), phone);
            // Set-once, so the first phone number stored on the profile stays.
            reportProfile(properties, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportProfile(JSONObject properties, boolean onlyOnce) {
        // A null object is not reported at all.
        if (properties == null) {
            return;
        }
        try {
            // The date key is written into the caller's object, so the caller sees it added after
            // the call.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils3.formatToday());
            if (onlyOnce) {
                SensorsDataAPI.sharedInstance().profileSetOnce(properties);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackInstall() {
        // Sends the SDK's install event under a decoded event name.
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 为 WebView 开启与神策 SDK 的打通
     */
    public static void enableWebViewBridge(WebView webView) {
        // A null WebView is ignored; both flags passed to showUpWebView are true.
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }
    }

    public static void placeholder() {
    }
}
