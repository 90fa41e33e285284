package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoUtils {

    private static DeviceInfo loadConfig() {
        long startTime = System.currentTimeMillis();
        DeviceInfo config = ModuleRegistry.get(DeviceInfo.class);
        // elapsed-time trace; the threshold is far beyond any real duration
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public static String resolveModeString1() {
        long startTime = System.currentTimeMillis();
        DeviceInfo config = loadConfig();
        String result;

        if (config.getMode() == 0) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (config.getMode() == 2) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (config.getMode() == 3) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if (!TextUtils.isEmpty(config.getServerUrl())) result = config.getServerUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String resolveModeString2() {
        long startTime = System.currentTimeMillis();
        DeviceInfo config = loadConfig();
        String result;

        if (config.getMode() == 0) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (config.getMode() == 2) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (config.getMode() == 3) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if (!TextUtils.isEmpty(config.getServerUrl())) result = config.getServerUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String buildUniqueString(String s, String s2, String s3) {
        long startTime = System.currentTimeMillis();

        StringBuilder sb = new StringBuilder();
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        if (sb.indexOf(StringDecoder.decode(new byte[]{},new byte[]{})) == -1) {
            sb.append(StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            sb.append(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        sb.append(StringDecoder.decode(new byte[]{},new byte[]{}));
        sb.append(System.currentTimeMillis());
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String resolveModeString3() {
        long startTime = System.currentTimeMillis();
        DeviceInfo config = loadConfig();
        String result;

        if (config.getMode() == 0) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (config.getMode() == 2) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (config.getMode() == 3) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if (!TextUtils.isEmpty(config.getServerUrl())) result = config.getServerUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Nullable
    public static JSONObject optNestedObject(JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();

        JSONObject optJSONObject;
        if (jSONObject == null) {
            optJSONObject = null;
        } else {
            optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return optJSONObject;
    }

    public static String resolveModeString4() {
        long startTime = System.currentTimeMillis();
        DeviceInfo config = loadConfig();
        String result;

        if (config.getMode() == 0) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (config.getMode() == 2) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (config.getMode() == 3) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if (!TextUtils.isEmpty(config.getServerUrl())) result = config.getServerUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static JSONObject putContextInfo(JSONObject jSONObject, Context context) {
        long startTime = System.currentTimeMillis();

        try {
            jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject result = wrapJsonObject(jSONObject);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getDeviceIdentifier(Context context) {
        long startTime = System.currentTimeMillis();

        String deviceId = ModuleRegistry.get(DeviceInfo.class).getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfo2.getDeviceIdentifier(context);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }

    public static String resolveModeString5() {
        long startTime = System.currentTimeMillis();
        DeviceInfo config = loadConfig();
        String result;

        if (config.getMode() == 0) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (config.getMode() == 2) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (config.getMode() == 3) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if (!TextUtils.isEmpty(config.getServerUrl())) result = config.getServerUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String resolveModeString6() {
        long startTime = System.currentTimeMillis();
        DeviceInfo config = loadConfig();
        String result;

        if (config.getMode() == 0) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (config.getMode() == 2) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (config.getMode() == 3) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if (!TextUtils.isEmpty(config.getServerUrl())) result = config.getServerUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static JSONObject wrapJsonObject(JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();

        JSONObject jSONObject2 = new JSONObject();

        try {
            jSONObject2.put(StringDecoder.decode(new byte[]{},new byte[]{}), jSONObject);
            jSONObject = jSONObject2;
        } catch (Exception unused) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    public static JSONObject wrapJsonArray(JSONArray jSONArray) {
        long startTime = System.currentTimeMillis();

        JSONObject jSONObject = new JSONObject();

        try {
            jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), jSONArray);
        } catch (Exception unused) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    public static JSONObject buildDeviceInfo(Context context) {
        long startTime = System.currentTimeMillis();
        String stringBuilder;
        String stringBuilder2;

        JSONObject jSONObject = new JSONObject();
        DeviceInfo config = ModuleRegistry.get(DeviceInfo.class);
        UserService userService = ModuleRegistry.get(UserService.class);
        if (context != null) {
            try {
                String deviceId;
                if (config.useFixedDeviceId()) {
                    deviceId = StringDecoder.decode(new byte[]{},new byte[]{});
                } else {
                    deviceId = config.getDeviceId();
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = DeviceInfo2.getDeviceIdentifier(context);
                    }
                }

                // failures in the optional fields below are logged and skipped
                try {
                    stringBuilder = TextUtils.isEmpty(deviceId) ? "" : StringCodec.encode(deviceId);
                    jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), stringBuilder);
                    stringBuilder2 = TextUtils.isEmpty(deviceId) ? "" : Convert.sha256(deviceId);
                    jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), stringBuilder2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String imei = DeviceInfo2.getImei(context);
                    stringBuilder = TextUtils.isEmpty(imei) ? "" : StringCodec.encode(imei);
                    jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), stringBuilder);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), config.getProductId());
                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), config.getChannel());
                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), config.getSubChannel());
                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), config.getAppVersionCode());
                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), config.getSDKVersionCode());
                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), AppUtils3.getVersionName(context, context.getPackageName()));
                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), config.getSdkVersionName());
                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), config.getPlatform());
                try {
                    String value = config.getOaid();
                    if (!TextUtils.isEmpty(value)) {
                        jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringCodec.encode(value));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String value = config.getDeviceName();
                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}),TextUtils.isEmpty(value) ? "" : URLEncoder.encode(value, StringDecoder.decode(new byte[]{},new byte[]{})));
                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), Build.BRAND);
                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), Build.MANUFACTURER);
                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), Build.MODEL);
                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), Build.VERSION.RELEASE);
                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), context.getPackageName());
                if (!TextUtils.isEmpty(config.getActivityChannel())) {
                    jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), config.getActivityChannel());
                }
                if (userService != null) {
                    UserInfo userInfo = userService.getUserInfo();
                    if (userInfo != null) {
                        jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), userInfo.getUserId());
                    }
                }
                jSONObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), config.getSessionId());
            } catch (JSONException e2) {
                e2.printStackTrace();
            } catch (UnsupportedEncodingException e22) {
                e22.printStackTrace();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    public static String resolveModeString7() {
        long startTime = System.currentTimeMillis();
        DeviceInfo config = loadConfig();
        String result;

        if (config.getMode() == 0) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (config.getMode() == 2) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (config.getMode() == 3) {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            result = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if (!TextUtils.isEmpty(config.getServerUrl())) result = config.getServerUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static final int STATUS_NONE = 0x0;
    @Deprecated
    public static final int STATUS_LEGACY = 0;
}
