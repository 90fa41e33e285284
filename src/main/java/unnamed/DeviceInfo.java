package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * The app's settings and ids that the SDK reads through ModuleRegistry (implemented by DeviceInfoImpl from AdConfig5).
 */
public interface DeviceInfo extends AppContextProvider3 {
    int getMode();

    int getEnvironmentType();

    /** Base url of the server; when set, the request hosts use it (DeviceInfoUtils.resolveModeString*). */
    String getServerUrl();

    String getSecretKey();

    String getToken();

    String getDeviceId();

    String getCustomDeviceId();

    String getDeviceIdKey();

    String getOaid();

    String getProductId();

    String getChannel();

    String getSubChannel();

    String getActivityChannel();

    String getAppId();

    String getAppName();

    int getAppVersionCode();

    String getVersionName();

    int getSDKVersionCode();

    String getSdkVersionName();

    String getPlatform();

    String getSessionId();

    String getUserId();

    String getDeviceName();

    List<String> getWhitelist();

    Class<? extends AdService> getServiceClass();

    boolean isDisabled();

    boolean isReady();

    boolean isUploadBlocked();

    boolean isDebug();

    boolean isImeiDisabled();

    boolean isAndroidIdDisabled();

    boolean useFixedDeviceId();

    void putJson(String event, JSONObject params);

    void trackEvent(String event, JSONObject params);
}
