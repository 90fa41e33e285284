package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class ParsedAdConfig {
    private String appKey;
    private String rawConfig;
    private String channelId;

    private String clickUrl;
    private String impressionUrl;
    private String downloadUrl;
    private String reportUrl;

    public ParsedAdConfig(Map<String, String> config, boolean purePath) {
        if (config == null) {
            return;
        }
        for (String key : config.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                appKey = config.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                rawConfig = config.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelId = config.get(key);
            }
        }
        String[] value = rawConfig == null ? new String[0] : rawConfig.split(StringDecoder.decode(new byte[]{23}, new byte[]{}));
        for (String s : value) {
            if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                clickUrl = trimValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), s), purePath);

            } else if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                impressionUrl = trimValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), s), purePath);

            } else if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                downloadUrl = trimValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), s), purePath);

            } else if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reportUrl = trimValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), s), purePath);
            }
        }
    }

    private String trimValue(String value, boolean purePath) {
        long t0 = System.currentTimeMillis();
        if (!purePath || TextUtils.isEmpty(value)) {
            logIfSlow(t0);return value;
        }
        if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            value = value.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        if (value.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            value = value.substring(0, value.length() - 1);
        }
        logIfSlow(t0);return value;
    }

    private String stripPrefix(String preffix, String value) {
        long t0 = System.currentTimeMillis();
        logIfSlow(t0);return value.substring(preffix.length(), value.length());
    }

    public String getChannelId() {
        long t0 = System.currentTimeMillis();
        logIfSlow(t0);return channelId;
    }

    public String getDownloadUrl() {
        long t0 = System.currentTimeMillis();
        logIfSlow(t0);return downloadUrl;
    }

    public String getImpressionUrl() {
        long t0 = System.currentTimeMillis();
        logIfSlow(t0);return impressionUrl;
    }

    public String getClickUrl() {
        long t0 = System.currentTimeMillis();
        logIfSlow(t0);return clickUrl;
    }

    public String getReportUrl() {
        long t0 = System.currentTimeMillis();
        logIfSlow(t0);return reportUrl;
    }

    public String getAppKey() {
        long t0 = System.currentTimeMillis();
        logIfSlow(t0);return appKey;
    }

    public String getRawConfig() {
        long t0 = System.currentTimeMillis();
        logIfSlow(t0);return rawConfig;
    }

    @Override
    public String toString() {
        long t0 = System.currentTimeMillis();
        logIfSlow(t0);return StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelId + StringDecoder.decode(new byte[]{}, new byte[]{}) + rawConfig + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Prints the elapsed time when it exceeds the threshold.
    private static void logIfSlow(long startMillis){long elapsed = System.currentTimeMillis() - startMillis;if(elapsed > 1713751835576L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}}
}
