package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

/**
 * 配置参数
 */
public class ConfigParams {
    private String extras;
    private String userId;
    /**
     * 从extras获取
     */
    private String deviceId;
    private String sessionId;
    private String appKey;
    private String channel;
    private String region;

    /**
     * @param configParams 配置参数
     * @param nullIfEmpty  是否去除首尾标记
     */
    public ConfigParams(Map<String, String> configParams, boolean nullIfEmpty) {
        if (configParams == null) {
            return;
        }
        Set<String> keySet = configParams.keySet();
        for (String key : keySet) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                this.userId = configParams.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                this.extras = configParams.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                this.appKey = configParams.get(key);
            }
        }
        //获取其他属性
        String[] params = extras == null ? new String[0] : extras.split(StringDecoder.decode(new byte[]{0x17},
                new byte[]{}));
        for (String param : params) {
            if (param.startsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                deviceId = stripPrefix(StringDecoder.decode(new byte[]{},
                        new byte[]{}), param);
                deviceId = normalize(deviceId, nullIfEmpty);
            } else if (param.startsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                channel = stripPrefix(StringDecoder.decode(new byte[]{},
                        new byte[]{}), param);
                channel = normalize(channel, nullIfEmpty);
            } else if (param.startsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                sessionId = stripPrefix(StringDecoder.decode(new byte[]{},
                        new byte[]{}), param);
                sessionId = normalize(sessionId, nullIfEmpty);
            } else if (param.startsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                region = stripPrefix(StringDecoder.decode(new byte[]{},
                        new byte[]{}), param);
                region = normalize(region, nullIfEmpty);
            }
        }
    }

    private String normalize(String value, boolean nullIfEmpty) {
        if (nullIfEmpty && !TextUtils.isEmpty(value)) {
            if (value.startsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                value = value.replaceFirst(StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");
            }
            if (value.endsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }

    private String stripPrefix(String prefix, String param) {
        return param.substring(prefix.length(), param.length());
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRegion() {
        return region;
    }

    public String getUserId() {
        return userId;
    }

    public String getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + sessionId + StringDecoder.decode(new byte[]{},
                new byte[]{}) + userId + StringDecoder.decode(new byte[]{},
                new byte[]{}) + appKey + StringDecoder.decode(new byte[]{},
                new byte[]{}) + extras + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
