package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.encode.encode24.AESUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBuilder {

    private static boolean cacheEnabled;
    private static String cachedOaid;
    private static JSONObject cachedJson;
    private static StringBuilder builderCache;

    public static String buildSignedKey(int status, String encodedValue, boolean isEncrypted) {
        return buildSignedKeyBase(status, encodedValue, getPrefix(isEncrypted), isEncrypted);
    }

    public static boolean isLimitedMode() {
        return getPrefix(FeatureFlags.isEnabled()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getLabelPrefix(boolean isEncrypted) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildTaggedKey(int status, String value, boolean isEncrypted) {
        return buildSignedKeyBase(status, value, getLabelPrefix(isEncrypted), isEncrypted);
    }

    public static String buildSignedKeyBase(int status, String value, String prefix, boolean isEncrypted) {
        return prefix + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{}) + (isEncrypted ? 0 : 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + "0" + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    public static String buildPayloadString(String token, String body, String nonce, boolean isEncrypted) {
        return token + nonce + body + StringDecoder.decode(new byte[]{}, new byte[]{}) + (isEncrypted ? 0 : 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + "0" + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    public static String buildPayloadWithPrefix(String body, String nonce, boolean isEncrypted) {
        return buildPayloadString(getPrefix(isEncrypted), body, nonce, isEncrypted);
    }

    public static String buildRequestSignature(int status, String value) {
        boolean isEncrypted = FeatureFlags.isEnabled();
        return getPrefix(isEncrypted) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    public static String getBaseUrl(boolean isTest) {
        return DeviceInfoUtils.resolveModeString1();
    }

    public static String getEnvironment(boolean isDebug) {
        return isDebug ? AppConstants2.TEST_ENVIRONMENT : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getPrefix(boolean isEncrypted) {
        DeviceInfo config = ModuleRegistry.get(DeviceInfo.class);
        if (config != null && !TextUtils.isEmpty(config.getServerUrl())) return config.getServerUrl();
        if (!isEncrypted) {
            return AppConstants.DEFAULT_PREFIX;
        }
        String token = LocalTokenStore.getInstance().getToken();
        return !token.isEmpty() ? token : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getChannelName(boolean isEncrypted) {
        String name = AppConstants.DEFAULT_PREFIX;
        if (!isEncrypted) {
            return name;
        }
        String token = LocalTokenStore.getInstance().getToken();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(token)) {
            token = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return !token.isEmpty() ? token : name;
    }

    public static String getChannelTag(boolean isEncrypted) {
        if (isEncrypted) {
            String token = LocalTokenStore.getInstance().getToken();
            if (!token.isEmpty()) {
                if (token.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                if (token.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                if (token.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                return AppConstants.DEFAULT_CHANNEL;
            }
        }
        return AppConstants.DEFAULT_CHANNEL;
    }

    public static int getPolicyStatus() {
        if (!FeatureFlags.isEnabled()) {
            return AppConstants.DEFAULT_STATUS;
        }
        AppPreferences prefInstance = AppPreferences.getInstance();
        return prefInstance.getIntPref();
    }

    public static String getDeviceId() {
        return ComponentManager.Companion.getInstance().getDeviceService().getDeviceId();
    }

    public static JSONObject getDeviceInfo(Context context) {
        return getDeviceInfoFull(context, false);
    }

    public static JSONObject buildDeviceInfo(Context context, boolean isEncrypted, boolean accessCode) {
        if (cacheEnabled) {
            return getCachedDeviceInfo(context, isEncrypted, accessCode);
        }
        long startTime = SystemClock.elapsedRealtime();
        JSONObject result = new JSONObject();
        if (context != null) {
            try {
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getPolicyStatus());
                if (isEncrypted && accessCode) {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceImei(context));
                }
                if (accessCode) {
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getMdidService().encodeDeviceId(getDeviceImei(context)));
                    } catch (Exception e) {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceImei(context));
                    }
                }
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionName(context, context.getPackageName()));
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(context, context.getPackageName()));
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelReader.getChannel(context));
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getDeviceService().getUniqueId());
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants.PRODUCT_CODE);
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtil.getHardwareInfo());
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtil.getSystemInfo());
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvironment.getEnvironmentInfo(context));
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId());
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvironment.getRuntimeInfo(context));
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvironment.getHardwareState(context));
                MdidInfoBean bean = ComponentManager.Companion.getInstance().getMdidService().getMdidInfo();
                if (bean != null) {
                    if (bean.getOaid() != null) {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (bean.getCdid() != null) {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getCdid());
                    }
                }
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayInfo.getInstance().getScreenInfo(AppHelper.getApplication().getResources()));
                long nowTime = System.currentTimeMillis();
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nowTime);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuilder.append(AppConstants.PRODUCT_CODE);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (accessCode) {
                    stringBuilder.append(getDeviceImei(context));
                }
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuilder.append(nowTime);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String signature = HashUtils.md5(stringBuilder.toString()).toLowerCase();
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String elapsedTime = StringDecoder.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTime);
        return result;
    }

    public static synchronized JSONObject getCachedDeviceInfo(Context context, boolean isEncrypted, boolean accessCode) {
        long startTime = SystemClock.elapsedRealtime();
        if (context != null) {
            try {
                if (cachedJson == null) {
                    cachedJson = new JSONObject();
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getPolicyStatus());
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionName(context, context.getPackageName()));
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(context, context.getPackageName()));
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelReader.getChannel(context));
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants.PRODUCT_CODE);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtil.getHardwareInfo());
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtil.getSystemInfo());
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvironment.getEnvironmentInfo(context));
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }
                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isEncrypted && accessCode) {
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceImei(context));
                }
                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (accessCode) {
                    String imei = getDeviceImei(context);
                    if (TextUtils.isEmpty(cachedOaid) && !TextUtils.isEmpty(imei)) {
                        cachedOaid = ComponentManager.Companion.getInstance().getMdidService().encodeDeviceId(imei);
                    }
                    try {
                        cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedOaid);
                    } catch (Exception e) {
                        cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
                    }
                }
                if (TextUtils.isEmpty(cachedJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getDeviceService().getUniqueId());
                }
                if (TextUtils.isEmpty(cachedJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId());
                }
                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvironment.getRuntimeInfo(context));
                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvironment.getHardwareState(context));
                MdidInfoBean bean = ComponentManager.Companion.getInstance().getMdidService().getMdidInfo();
                if (bean != null) {
                    if (bean.getOaid() != null) {
                        cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (bean.getCdid() != null) {
                        cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getCdid());
                    }
                }
                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayInfo.getInstance().getScreenInfo(AppHelper.getApplication().getResources()));
                long nowTime = System.currentTimeMillis();
                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nowTime);
                StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConstants.PRODUCT_CODE + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (accessCode) {
                    builder.append(getDeviceImei(context));
                }
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(nowTime);
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String signature = HashUtils.md5(builder.toString()).toLowerCase();
                cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        long endTime = SystemClock.elapsedRealtime();
        JSONObject result;
        // Hand out a copy so callers cannot change the cached object
        try {
            result = new JSONObject(cachedJson.toString());
        } catch (JSONException e3) {
            return cachedJson;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String elapsedTime = StringDecoder.decode(new byte[]{}, new byte[]{}) + (endTime - startTime);
        return result;
    }

    public static void clearCache() {
        cachedOaid = "";
    }

    public static void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    public static String appendTimestamp(String value) {
        if (value != null && !value.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return value + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
        }
        return value;
    }

    public static String prependPrefix(String value, boolean isEncrypted) {
        return getPrefix(isEncrypted) + value;
    }

    public static JSONObject wrapJsonPayload(JSONObject payload, boolean useV2) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), useV2 ? 0 : 1);
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return payload;
        }
    }

    public static JsonObject buildWrappedRequest(JsonObject payload, boolean isV2) {
        JsonObject wrapped = new JsonObject();
        try {
            wrapped.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            wrapped.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), isV2 ? 0 : 1);
            wrapped.putObject(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            return wrapped;
        } catch (Exception e) {
            e.printStackTrace();
            return payload;
        }
    }

    public static String getStoredValue() {
        return MediaStoreProperties.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static JSONObject getDeviceInfoFull(Context context, boolean isEncrypted) {
        return buildDeviceInfo(context, isEncrypted, true);
    }

    public static JSONObject getDeviceInfoWrapped(Context context) {
        return getDeviceInfoWrapper(context, true);
    }

    public static JSONObject getDeviceInfoWrapper(Context context, boolean isEncrypted) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context, false, isEncrypted));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wrapper;
    }

    public static JSONObject getEncryptedDeviceInfo(Context context) {
        JSONObject dataJson = getDeviceInfo(context);
        try {
            if (dataJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                dataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AESUtils.encrypt(dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")));
                dataJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
        }
        return dataJson;
    }

    public static String buildChannelKey(int status, String value, boolean isEncrypted) {
        return buildSignedKeyBase(status, value, getChannelTag(isEncrypted), isEncrypted);
    }

    public static boolean isRestrictedMode() {
        return getPrefix(FeatureFlags.isEnabled()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isSafeMode() {
        return getPrefix(FeatureFlags.isEnabled()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getOaid2(Context context) {
        AppPreferences prefInstance = AppPreferences.getInstance();
        if (!prefInstance.isGuideShown()) {
            return "";
        }
        if (FeatureFlags.isEnabled()) {
            String storeOaid = MediaStoreProperties.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            if (!TextUtils.isEmpty(storeOaid)) {
                return storeOaid;
            }
        }
        return ComponentManager.Companion.getInstance().getMdidService().getMdidInfo().getOaid();
    }

    public static String getDeviceImei(Context context) {
        AppPreferences prefInstance = AppPreferences.getInstance();
        if (!prefInstance.isGuideShown()) {
            return "";
        }
        if (FeatureFlags.isEnabled()) {
            String storeImei = MediaStoreProperties.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            if (!TextUtils.isEmpty(storeImei)) {
                return storeImei;
            }
        }
        return DeviceInfoUtil.getChannelId(context);
    }
}
