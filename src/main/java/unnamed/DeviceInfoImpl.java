/*
 * Answers each DeviceInfo query from the AdConfig5 that AppCore holds, fetched anew on every call,
 * so a config set later is seen at once. While there is no config, string and list getters return
 * null, number getters return 0, isDisabled and isUploadBlocked return true, and isDebug returns
 * false. Version code and name come from the package manager through DeviceInfo2, the OAID from
 * DeviceInfoBuilder, the three id switches from PrivacyPolicyHelper, and events go to
 * EventTracker.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * DeviceInfo read from the AdConfig5 the app starts with.
 */
public class DeviceInfoImpl extends AppContextHolder implements DeviceInfo {

    /**
     * Not cached: each getter calls this, so it follows whatever AppCore returns at that moment,
     * null included.
     */
    private static AdConfig5 config() {
        return AppCore.getAppConfig();
    }

    @Override
    public int getMode() {
        AdConfig5 config = config();
        return config != null ? config.getPriority() : 0;
    }

    @Override
    public int getEnvironmentType() {
        // Same value as getMode, which is the config's priority.
        return getMode();
    }

    @Override
    public String getServerUrl() {
        AdConfig5 config = config();
        return config != null ? config.getServerUrl() : null;
    }

    @Override
    public String getSecretKey() {
        AdConfig5 config = config();
        return config != null ? config.getSecretKey() : null;
    }

    @Override
    public String getToken() {
        AdConfig5 config = config();
        return config != null ? config.getAppToken() : null;
    }

    @Override
    public String getDeviceId() {
        AdConfig5 config = config();
        return config != null ? config.getDeviceId() : null;
    }

    @Override
    public String getCustomDeviceId() {
        // There is no separate custom id; the config's device id serves both getters.
        return getDeviceId();
    }

    @Override
    public String getDeviceIdKey() {
        AdConfig5 config = config();
        return config != null ? config.getTrackingKey() : null;
    }

    @Override
    public String getOaid() {
        // Taken from DeviceInfoBuilder with the held context rather than from the config.
        return DeviceInfoBuilder.getOaid2(getContext());
    }

    @Override
    public String getProductId() {
        AdConfig5 config = config();
        return config != null ? config.getAppIdAlias() : null;
    }

    @Override
    public String getChannel() {
        AdConfig5 config = config();
        return config != null ? config.getChannelCode() : null;
    }

    @Override
    public String getSubChannel() {
        AdConfig5 config = config();
        return config != null ? config.getChannelName() : null;
    }

    @Override
    public String getActivityChannel() {
        AdConfig5 config = config();
        return config != null ? config.getExtraTag() : null;
    }

    @Override
    public String getAppId() {
        AdConfig5 config = config();
        return config != null ? config.getAppId() : null;
    }

    @Override
    public String getAppName() {
        AdConfig5 config = config();
        return config != null ? config.getAppName() : null;
    }

    @Override
    public int getAppVersionCode() {
        return DeviceInfo2.getVersionCode(getContext());
    }

    @Override
    public String getVersionName() {
        return DeviceInfo2.getVersionName(getContext());
    }

    @Override
    public int getSDKVersionCode() {
        String name = getSdkVersionName();
        // Keeps only the digits of the version name, so "3.2.10" becomes "3210" and then 3210; a
        // null name or a name with no digits gives 0.
        String digits = name == null ? "" : name.replaceAll("\\D", "");
        // At most nine digits are parsed so the value fits in an int; for example "1234567890" is
        // cut to 123456789.
        return TextUtils.isEmpty(digits) ? 0 : Integer.parseInt(digits.length() > 9 ? digits.substring(0, 9) : digits);
    }

    @Override
    public String getSdkVersionName() {
        AdConfig5 config = config();
        return config != null ? config.getSdkVersion() : null;
    }

    @Override
    public String getPlatform() {
        return "android";
    }

    @Override
    public String getSessionId() {
        AdConfig5 config = config();
        return config != null ? config.getSessionKey() : null;
    }

    @Override
    public String getUserId() {
        AdConfig5 config = config();
        return config != null ? config.getUserId() : null;
    }

    @Override
    public String getDeviceName() {
        // The device model from Build, not a name from the config.
        return Build.MODEL;
    }

    @Override
    public List<String> getWhitelist() {
        AdConfig5 config = config();
        return config != null ? config.getChannelList() : null;
    }

    @Override
    public Class<? extends AdService> getServiceClass() {
        AdConfig5 config = config();
        return config != null ? config.getTargetActivityClass() : null;
    }

    @Override
    public boolean isDisabled() {
        AdConfig5 config = config();
        // A missing config counts as disabled, and so does a config whose getEnabled is false.
        return config == null || !config.getEnabled();
    }

    @Override
    public boolean isReady() {
        // Ready means only that AppCore has a config; none of its values are checked.
        return config() != null;
    }

    @Override
    public boolean isUploadBlocked() {
        AdConfig5 config = config();
        // Uploads are blocked both when there is no config and when reporting is off in it.
        return config == null || !config.isReportEnabled();
    }

    @Override
    public boolean isDebug() {
        AdConfig5 config = config();
        return config != null && config.isDebugMode();
    }

    // Still restricted (no privacy consent yet): no hardware ids.
    @Override
    public boolean isImeiDisabled() {
        return PrivacyPolicyHelper.getInstance().isPrivacyAgreed();
    }

    @Override
    public boolean isAndroidIdDisabled() {
        return PrivacyPolicyHelper.getInstance().isPrivacyAgreed();
    }

    @Override
    public boolean useFixedDeviceId() {
        return PrivacyPolicyHelper.getInstance().isPrivacyAgreed();
    }

    @Override
    public void putJson(String event, JSONObject params) {
        // Both putJson and trackEvent end in EventTracker.track with the held context.
        trackEvent(event, params);
    }

    @Override
    public void trackEvent(String event, JSONObject params) {
        EventTracker.getInstance(getContext()).track(event, params);
    }
}
