package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ad SDK configuration, created through {@link Builder}. Ad source ids and keys may be
 * replaced by the values of the remote ad source configuration.
 */
public class AdConfig5 {

    public static final int DEFAULT_ID_TYPE = 1;
    public static final int ID_TYPE_APP_ID = 0;
    public static final int ID_TYPE_APP_KEY = 1;
    public static final int ID_TYPE_APP_SECRET = 2;

    private int priority;
    private boolean enabled;
    private String appName;
    private String appIdAlias;
    private String appToken;
    private String channelCode;
    private String appId;
    private String packageName;
    private String sdkVersion;
    private String channelName;
    private String extraKey;
    private String userId;
    private String secretKey;
    private String signature;
    private String serverUrl;
    private int maxRetry;
    private int maxCount;
    private String formatName;
    private String adTypeName;
    private AppCore.DoneCallback doneCallback;
    private String placementId;
    private String adUnitKey;
    private String slotKey;
    private String bannerKey;
    private String secondaryKey;
    private String extraTag;
    private String splashKey;
    private String interstitialKey;
    private String splashSlotId;
    private String rewardKey;
    private boolean splashEnabled;
    private String rewardSlotId;
    private String interstitialSlotId;
    private List<String> slotIds;
    private boolean debugMode;
    private boolean debugBuild;
    private String accountId;
    private String deviceId;
    private String loginKey;
    private String pushToken;
    private String sessionKey;
    private String trackingKey;
    private String bannerSlotId;
    private boolean autoRefresh;
    private boolean preloadEnabled;
    @Deprecated
    private boolean legacyFlag;
    private String defaultName;
    private String lastKey;
    private String errorMsg;
    private String configKey;
    private String appKey;
    private boolean loggedIn;
    private boolean autoLoad;
    private int retryCount;
    private boolean autoRetry;
    private boolean isEnabled;
    private String targetServiceName;
    private boolean hasCallback;
    private Class<? extends AdService> adServiceClass;
    private Class<? extends TargetService> targetServiceClass;
    private ResultCallback4 listener;
    private AdCallbackHolder callbackHolder;
    private Class<? extends Activity> targetActivityClass;
    private ResultCallbackHost resultHost;
    private String slotIdValue;
    private String adUnitId;
    private boolean logEnabled;
    private LogConfigE[] logConfigs;
    private boolean callbackEnabled;
    private int sessionTimeout;
    private List<String> channelList;
    private int splashTimeout;
    private QueryBuilder queryBuilder;
    private boolean reportEnabled;
    private boolean splashSkip;
    private boolean hasSlotIds;
    private Map<String, List<String>> extraSettings;

    public String getAdUnitIdRaw() {
        long StartTime = System.currentTimeMillis();
        String result = adUnitId;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getErrorMsg() {
        long StartTime = System.currentTimeMillis();
        String result = errorMsg;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getDeviceId() {
        long StartTime = System.currentTimeMillis();
        String result = deviceId;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAppId() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(appId, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_ID);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Map<String, List<String>> getTimeoutMillis() {
        long StartTime = System.currentTimeMillis();
        Map<String, List<String>> result = extraSettings;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAppKey() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(appKey, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_KEY);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getInterstitialKey() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(interstitialKey, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_KEY);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835830L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getMaxCount() {
        long StartTime = System.currentTimeMillis();
        int result = maxCount;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAppIdAlias() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(appIdAlias, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_ID);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835830L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getMaxRetry() {
        long StartTime = System.currentTimeMillis();
        int result = maxRetry;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getTargetServiceClass() {
        long StartTime = System.currentTimeMillis();
        String result = targetServiceName;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPushToken() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(pushToken, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_ID);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean checkEnabled() {
        long StartTime = System.currentTimeMillis();
        boolean result = isEnabled;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAdTypeName() {
        long StartTime = System.currentTimeMillis();
        String result = adTypeName;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSessionKey() {
        long StartTime = System.currentTimeMillis();
        String result = sessionKey;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setUserId(String string) {
        long StartTime = System.currentTimeMillis();
        this.userId = string;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSdkVersion() {
        long StartTime = System.currentTimeMillis();
        String result = sdkVersion;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getSessionTimeout() {
        long StartTime = System.currentTimeMillis();
        int result = sessionTimeout;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isReportEnabled() {
        long StartTime = System.currentTimeMillis();
        boolean result = reportEnabled;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getBannerSlotId() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(bannerSlotId, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_ID);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isDebugMode() {
        long StartTime = System.currentTimeMillis();
        boolean result = debugBuild;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Class<? extends TargetService> getSlotIds() {
        long StartTime = System.currentTimeMillis();
        Class<? extends TargetService> result = targetServiceClass;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public LogConfigE[] getLogConfigs() {
        long StartTime = System.currentTimeMillis();
        LogConfigE[] result = logConfigs;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isCallbackEnabled() {
        long StartTime = System.currentTimeMillis();
        boolean result = callbackEnabled;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSplashSlotId() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(splashSlotId, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_ID);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isSplashEnabled() {
        long StartTime = System.currentTimeMillis();
        boolean result = splashEnabled;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setListener(ResultCallback4 e) {
        long StartTime = System.currentTimeMillis();
        this.listener = e;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPlacementId() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_ID);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835830L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getChannelName() {
        long StartTime = System.currentTimeMillis();
        String result = channelName;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Class<? extends Activity> getActivityClass() {
        long StartTime = System.currentTimeMillis();
        Class<? extends Activity> result = targetActivityClass;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getRewardKey() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(rewardKey, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_KEY);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getInterstitialSlotId() {
        long StartTime = System.currentTimeMillis();
        String result = interstitialSlotId;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Class<? extends AdService> getTargetActivityClass() {
        long StartTime = System.currentTimeMillis();
        Class<? extends AdService> result = adServiceClass;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getSplashTimeout() {
        long StartTime = System.currentTimeMillis();
        int result = splashTimeout;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAdUnitId() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(adUnitKey, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_KEY);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835830L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSlotIdValue() {
        long StartTime = System.currentTimeMillis();
        String result = slotIdValue;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public List<String> getSlotIdList() {
        long StartTime = System.currentTimeMillis();
        List<String> result = slotIds;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean getEnabled() {
        long StartTime = System.currentTimeMillis();
        boolean result = enabled;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isLoggedIn() {
        long StartTime = System.currentTimeMillis();
        boolean result = loggedIn;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getTrackingKey() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(trackingKey, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_ID);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getServerUrl() {
        long StartTime = System.currentTimeMillis();
        String result = serverUrl;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getConfigKey() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(configKey, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_ID);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getExtraTag() {
        long StartTime = System.currentTimeMillis();
        String result = extraTag;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835830L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean hasSlotIds() {
        long StartTime = System.currentTimeMillis();
        boolean result = hasSlotIds;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isAutoLoad() {
        long StartTime = System.currentTimeMillis();
        boolean result = autoLoad;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setExtraKey(String string) {
        long StartTime = System.currentTimeMillis();
        this.extraKey = string;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getBannerKey() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(bannerKey, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_ID);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835830L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getDefaultName() {
        long StartTime = System.currentTimeMillis();
        String result = TextUtils.isEmpty(this.defaultName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.defaultName;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getFormatName() {
        long StartTime = System.currentTimeMillis();
        String result = formatName;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getChannelCode() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(channelCode, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_ID);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835830L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public QueryBuilder getQueryBuilder() {
        long StartTime = System.currentTimeMillis();
        QueryBuilder result = queryBuilder;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPackageName() {
        long StartTime = System.currentTimeMillis();
        String result = packageName;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAppName() {
        long StartTime = System.currentTimeMillis();
        String result = appName;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean getDebugMode() {
        long StartTime = System.currentTimeMillis();
        boolean result = debugMode;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdCallbackHolder getCallback() {
        long StartTime = System.currentTimeMillis();
        AdCallbackHolder result = callbackHolder;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isSplashEnabledValue() {
        long StartTime = System.currentTimeMillis();
        boolean result = splashSkip;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setSplashSkip(boolean splashSkip) {
        long StartTime = System.currentTimeMillis();
        this.splashSkip = splashSkip;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isPreloadEnabled() {
        long StartTime = System.currentTimeMillis();
        boolean result = preloadEnabled;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSecretKey() {
        long StartTime = System.currentTimeMillis();
        String result = secretKey;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getRewardSlotId() {
        long StartTime = System.currentTimeMillis();
        String result = rewardSlotId;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public List<String> getExtraSettingsFor(String string) {
        long StartTime = System.currentTimeMillis();
        List<String> result = extraSettings.get(string);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getPriority() {
        long StartTime = System.currentTimeMillis();
        int result = priority;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public List<String> getChannelList() {
        long StartTime = System.currentTimeMillis();
        List<String> result = channelList;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isAutoRefresh() {
        long StartTime = System.currentTimeMillis();
        boolean result = autoRefresh;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String fetchRefreshToken() {
        long StartTime = System.currentTimeMillis();
        String result = AppCore.getRefreshToken();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getUserId() {
        long StartTime = System.currentTimeMillis();
        String result = userId;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSlotKey() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(slotKey, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_ID);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835830L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isAutoRetry() {
        long StartTime = System.currentTimeMillis();
        boolean result = autoRetry;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSecondaryKey() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(secondaryKey, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_KEY);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835830L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public ResultCallbackHost getRetryCount() {
        long StartTime = System.currentTimeMillis();
        ResultCallbackHost result = resultHost;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Deprecated
    public boolean isLegacyFlag() {
        long StartTime = System.currentTimeMillis();
        boolean result = legacyFlag;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AppCore.DoneCallback getDoneCallback() {
        long StartTime = System.currentTimeMillis();
        AppCore.DoneCallback result = doneCallback;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean hasCallbackValue() {
        long StartTime = System.currentTimeMillis();
        boolean result = hasCallback;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public ResultCallback4 getListener() {
        long StartTime = System.currentTimeMillis();
        ResultCallback4 result = listener;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getRetryLimit() {
        long StartTime = System.currentTimeMillis();
        int result = retryCount;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getLastKey() {
        long StartTime = System.currentTimeMillis();
        String result = lastKey;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSignature() {
        long StartTime = System.currentTimeMillis();
        String result = signature;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSplashKey() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(splashKey, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_ID);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835830L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAppToken() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(appToken, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_ID);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835830L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setCallbackHolder(AdCallbackHolder gmAdSlotCallback) {
        long StartTime = System.currentTimeMillis();
        this.callbackHolder = gmAdSlotCallback;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLogEnabled() {
        long StartTime = System.currentTimeMillis();
        boolean result = logEnabled;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAccountId() {
        long StartTime = System.currentTimeMillis();
        String result = accountId;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getLoginKey() {
        long StartTime = System.currentTimeMillis();
        String result = resolveConfigValue(loginKey, StringDecoder.decode(new byte[]{}, new byte[]{}), ID_TYPE_APP_ID);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getExtraKey() {
        long StartTime = System.currentTimeMillis();
        String result = extraKey;
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdConfig5(int priority, boolean enabled, String appName, String appIdAlias,
                     String appToken, String channelCode, String appId,
                     String packageName, String sdkVersion, String channelName,
                     String extraKey, String userId, String secretKey,
                     String signature, String serverUrl, int maxRetry,
                     int maxCount, String formatName, String adTypeName,
                     AppCore.DoneCallback doneCallback, String placementId, String adUnitKey,
                     String slotKey, String bannerKey, String secondaryKey,
                     String extraTag, String splashKey, String interstitialKey,
                     String splashSlotId, String rewardKey,
                     boolean splashEnabled, String rewardSlotId,
                     String interstitialSlotId, List<String> slotIds,
                     boolean debugMode, boolean debugBuild, String accountId,
                     String deviceId, String loginKey,
                     String pushToken, String sessionKey,
                     String trackingKey, String bannerSlotId,
                     boolean autoRefresh, boolean preloadEnabled,
                     boolean legacyFlag, String defaultName,
                     String lastKey, String errorMsg,
                     String configKey, String appKey, boolean loggedIn,
                     boolean autoLoad, int retryCount, boolean autoRetry,
                     boolean isEnabled, String targetServiceName,
                     boolean hasCallback, Class<? extends AdService> adServiceClass,
                     Class<? extends TargetService> targetServiceClass,
                     ResultCallback4 listener, AdCallbackHolder callbackHolder,
                     Class<? extends Activity> targetActivityClass,
                     ResultCallbackHost resultHost, String slotIdValue, String adUnitId,
                     boolean logEnabled, LogConfigE[] logConfigs,
                     boolean callbackEnabled, int sessionTimeout,
                     List<String> channelList, int splashTimeout,
                     QueryBuilder queryBuilder, boolean reportEnabled,
                     boolean splashSkip, boolean hasSlotIds,
                     Map<String, List<String>> extraSettings) {

        this.priority = priority;
        this.enabled = enabled;
        this.appName = appName;
        this.appIdAlias = appIdAlias;
        this.appToken = appToken;
        this.channelCode = channelCode;
        this.appId = appId;
        this.packageName = packageName;
        this.sdkVersion = sdkVersion;
        this.channelName = channelName;
        this.extraKey = extraKey;
        this.userId = userId;
        this.secretKey = secretKey;
        this.signature = signature;
        this.serverUrl = serverUrl;
        this.maxRetry = maxRetry;
        this.maxCount = maxCount;
        this.formatName = formatName;
        this.adTypeName = adTypeName;
        this.doneCallback = doneCallback;
        this.placementId = placementId;
        this.adUnitKey = adUnitKey;
        this.slotKey = slotKey;
        this.bannerKey = bannerKey;
        this.secondaryKey = secondaryKey;
        this.extraTag = extraTag;
        this.splashKey = splashKey;
        this.interstitialKey = interstitialKey;
        this.splashSlotId = splashSlotId;
        this.rewardKey = rewardKey;
        this.splashEnabled = splashEnabled;
        this.rewardSlotId = rewardSlotId;
        this.interstitialSlotId = interstitialSlotId;
        this.slotIds = slotIds;
        this.debugMode = debugMode;
        this.debugBuild = debugBuild;
        this.accountId = accountId;
        this.deviceId = deviceId;
        this.loginKey = loginKey;
        this.pushToken = pushToken;
        this.sessionKey = sessionKey;
        this.trackingKey = trackingKey;
        this.bannerSlotId = bannerSlotId;
        this.autoRefresh = autoRefresh;
        this.preloadEnabled = preloadEnabled;
        this.legacyFlag = legacyFlag;
        this.defaultName = defaultName;
        this.lastKey = lastKey;
        this.errorMsg = errorMsg;
        this.configKey = configKey;
        this.appKey = appKey;
        this.loggedIn = loggedIn;
        this.autoLoad = autoLoad;
        this.retryCount = retryCount;
        this.autoRetry = autoRetry;
        this.isEnabled = isEnabled;
        this.targetServiceName = targetServiceName;
        this.hasCallback = hasCallback;
        this.adServiceClass = adServiceClass;
        this.targetServiceClass = targetServiceClass;
        this.listener = listener;
        this.callbackHolder = callbackHolder;
        this.targetActivityClass = targetActivityClass;
        this.resultHost = resultHost;
        this.slotIdValue = slotIdValue;
        this.adUnitId = adUnitId;
        this.logEnabled = logEnabled;
        this.logConfigs = logConfigs;
        this.callbackEnabled = callbackEnabled;
        this.sessionTimeout = sessionTimeout;
        this.channelList = channelList;
        this.splashTimeout = splashTimeout;
        this.queryBuilder = queryBuilder;
        this.reportEnabled = reportEnabled;
        this.splashSkip = splashSkip;
        this.hasSlotIds = hasSlotIds;
        this.extraSettings = extraSettings;
    }

    // Accessors the app services call, over the fields that hold their values.
    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public boolean isAutoLoginDisabled() {
        return legacyFlag;
    }

    public List<String> getExemptTokens() {
        return slotIds;
    }

    public int getPrivacyMode() {
        return maxCount;
    }

    public boolean isForcePrivacyDialog() {
        return callbackEnabled;
    }

    public boolean isInitializing() {
        return autoRetry;
    }

    public boolean isLocationEnabled() {
        return hasCallback;
    }

    public String getPrimaryValue() {
        return configKey;
    }

    public String getSecondaryValue() {
        return secondaryKey;
    }

    public boolean isAppInstallEnabled() {
        return reportEnabled;
    }

    public String getWxAppId() {
        return loginKey;
    }

    // Accessors the ad core calls, over the fields (or getters) that hold their values. The per-source ids
    // follow the order of the source-resolved getters above (the source keys themselves are hidden).
    public boolean isDebug() { return debugMode; }
    public boolean isDebugEnabled() { return debugMode; }
    public boolean isTestMode() { return debugBuild; }
    public boolean isTestEnv() { return debugBuild; }
    public boolean isPreviewMode() { return debugBuild; }
    public boolean isCacheEnabled() { return preloadEnabled; }
    public boolean isInitReady() { return enabled; }
    public boolean isEnabled() { return isEnabled; }
    public void setActive(boolean active) { this.isEnabled = active; }
    public boolean isNoticeEnabled() { return logEnabled; }
    public boolean isOpen() { return splashSkip; }
    public boolean getValue() { return hasSlotIds; }
    public boolean hasChannelInfo() { return !TextUtils.isEmpty(channelName); }
    public int getCacheMinutes() { return sessionTimeout; }
    public int getConfigVersion() { return retryCount; }
    public int getLogLevel() { return priority; }
    public int getMode() { return maxCount; }
    public String getChannelOverride() { return extraTag; }
    public String getRefreshToken() { return sessionKey; }
    public void setSessionToken(String token) { this.sessionKey = token; }
    public String getAppKeyRaw() { return appKey; }
    public String getAppNameValue() { return appName; }
    public String getProductName() { return defaultName; }
    public String getSourceName() { return adTypeName; }
    public String getPrivacyText() { return errorMsg; }
    public List<String> getTagList(String key) { return getExtraSettingsFor(key); }
    public List<String> getAppIds(String key) { return getExtraSettingsFor(key); }
    public List<String> getAppIdList(String key) { return getExtraSettingsFor(key); }
    public String getSecondSourceAppId() { return getAppIdAlias(); }
    public String getThirdSourceAppId() { return getPushToken(); }
    public String getFourthSourceAppId() { return getBannerSlotId(); }
    public String getFifthSourceAppId() { return getSplashSlotId(); }
    public String getSixthSourceAppId() { return getPlacementId(); }
    public String getSixthSourceAppKey() { return getInterstitialKey(); }
    public String getSeventhSourceAppId() { return getTrackingKey(); }
    public String getEighthSourceAppId() { return getConfigKey(); }
    public String getNinthSourceAppId() { return getBannerKey(); }
    public String getTenthSourceAppId() { return getChannelCode(); }
    public String getTenthSourceAppKey() { return getRewardKey(); }
    public String getEleventhSourceAppId() { return getSlotKey(); }
    public String getTwelfthSourceAppId() { return getSplashKey(); }
    public String getFourteenthSourceAppId() { return getRewardSlotId(); }
    public String getFifteenthSourceAppId() { return getInterstitialSlotId(); }
    public String getSixteenthSourceAppId() { return getSlotIdValue(); }
    public String getKsAppId() { return accountId; }
    public String getKsAppKey() { return secretKey; }
    public String getKsAppWebKey() { return signature; }
    public String getBaiduAppSid() { return extraKey; }
    public String getLastSyncTime() { return getBaiduAppSid(); }

    public Builder toBuilder() {
        long StartTime = System.currentTimeMillis();
        Builder result = new Builder()
                .setPriority(priority)
                .setEnabled(enabled)
                .setAppName(appName)
                .setAppIdAlias(appIdAlias)
                .setAppToken(appToken)
                .setChannelCode(channelCode)
                .setAppId(appId)
                .setPackageName(packageName)
                .setSdkVersion(sdkVersion)
                .setChannelName(channelName)
                .setExtraKey(extraKey)
                .setUserId(userId)
                .setSecretKey(secretKey)
                .setSignature(signature)
                .setServerUrl(serverUrl)
                .setMaxRetry(maxRetry)
                .setMaxCount(maxCount)
                .setFormatName(formatName)
                .setAdTypeName(adTypeName)
                .setDoneCallback(doneCallback)
                .setPlacementId(placementId)
                .setAdUnitKey(adUnitKey)
                .setSlotKey(slotKey)
                .setBannerKey(bannerKey)
                .setSecondaryKey(secondaryKey)
                .setExtraTag(extraTag)
                .setSplashKey(splashKey)
                .setInterstitialKey(interstitialKey)
                .setSplashSlotId(splashSlotId)
                .setRewardKey(rewardKey)
                .setSplashEnabled(splashEnabled)
                .setRewardSlotId(rewardSlotId)
                .setInterstitialSlotId(interstitialSlotId)
                .setSlotIds(slotIds)
                .setDebugMode(debugMode)
                .setDebugBuild(debugBuild)
                .setAccountId(accountId)
                .setDeviceId(deviceId)
                .setLoginKey(loginKey)
                .setPushToken(pushToken)
                .setSessionKey(sessionKey)
                .setTrackingKey(trackingKey)
                .setBannerSlotId(bannerSlotId)
                .setAutoRefresh(autoRefresh)
                .setPreloadEnabled(preloadEnabled)
                .setLegacyFlag(legacyFlag)
                .setDefaultName(defaultName)
                .setLastKey(lastKey)
                .setErrorMsg(errorMsg)
                .setConfigKey(configKey)
                .setAppKey(appKey)
                .setLoggedIn(loggedIn)
                .setAutoLoad(autoLoad)
                .setRetryCount(retryCount)
                .setAutoRetry(autoRetry)
                .setIsEnabled(isEnabled)
                .setTargetServiceName(targetServiceName)
                .setHasCallback(hasCallback)
                .setAdServiceClass(adServiceClass)
                .setTargetServiceClass(targetServiceClass)
                .setListener(listener)
                .setCallbackHolder(callbackHolder)
                .setTargetActivityClass(targetActivityClass)
                .setResultHost(resultHost)
                .setSlotIdValue(slotIdValue)
                .setAdUnitId(adUnitId)
                .setLogEnabled(logEnabled)
                .setLogConfigs(logConfigs)
                .setCallbackEnabled(callbackEnabled)
                .setSessionTimeout(sessionTimeout)
                .setChannelList(channelList)
                .setSplashTimeout(splashTimeout)
                .setQueryBuilder(queryBuilder)
                .setReportEnabled(reportEnabled)
                .setSplashSkip(splashSkip)
                .setHasSlotIds(hasSlotIds)
                .setExtraSettings(extraSettings);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Looks the key up in the remote ad source configuration and returns its appId (type 0),
     * appKey (type 1) or appSecret (type 2); type -1 or a missing value returns the fallback.
     */
    private String resolveConfigValue(String fallback, String key, int type) {
        long StartTime = System.currentTimeMillis();

        if (type == -1) {
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835831L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return fallback;
        }
        Map<String, AdSourceIDConfig> configMap =
                AdSourceConfigManager.getInstance().getConfigMap();
        String upperKey = key.toUpperCase();
        if (configMap.containsKey(upperKey)) {
            AdSourceIDConfig cfg = configMap.get(upperKey);
            if (cfg != null) {
                String value = null;
                switch (type) {
                    case 2:
                        value = cfg.appSecret;
                        break;
                    case 1:
                        value = cfg.appKey;
                        break;
                    case 0:
                        value = cfg.appId;
                        break;
                }
                if (!TextUtils.isEmpty(value)) {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
                    long EndTime = System.currentTimeMillis();
                    long CostTime = EndTime - StartTime;
                    if (CostTime > 1713751835831L) {
                        System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return value;
                }
            }
        }
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallback);
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fallback;
    }

    private static Map<String, List<String>> createConfigMap() {
        long StartTime = System.currentTimeMillis();
        HashMap<String, List<String>> result = new HashMap<>();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static class Builder {
        private int priority;
        private boolean enabled;
        private String appName;
        private String appIdAlias;
        private String appToken;
        private String channelCode;
        private String appId;
        private String packageName;
        private String sdkVersion;
        private String channelName;
        private String extraKey;
        private String userId;
        private String secretKey;
        private String signature;
        private String serverUrl;
        private int maxRetry;
        private int maxCount;
        private String formatName;
        private String adTypeName;
        private AppCore.DoneCallback doneCallback;
        private String placementId;
        private String adUnitKey;
        private String slotKey;
        private String bannerKey;
        private String secondaryKey;
        private String extraTag;
        private String splashKey;
        private String interstitialKey;
        private String splashSlotId;
        private String rewardKey;
        private boolean splashEnabled;
        private String rewardSlotId;
        private String interstitialSlotId;
        private List<String> slotIds;
        private boolean debugMode;
        private boolean debugBuild;
        private String accountId;
        private String deviceId;
        private String loginKey;
        private String pushToken;
        private String sessionKey;
        private String trackingKey;
        private String bannerSlotId;
        private boolean autoRefresh;
        private boolean preloadEnabled;
        private boolean legacyFlag;
        private String defaultName;
        private String lastKey;
        private String errorMsg;
        private String configKey;
        private String appKey;
        private boolean loggedIn;
        private boolean autoLoad;
        private int retryCount;
        private boolean autoRetry;
        private boolean isEnabled;
        private String targetServiceName;
        private boolean hasCallback;
        private Class<? extends AdService> adServiceClass;
        private Class<? extends TargetService> targetServiceClass;
        private ResultCallback4 listener;
        private AdCallbackHolder callbackHolder;
        private Class<? extends Activity> targetActivityClass;
        private ResultCallbackHost resultHost;
        private String slotIdValue;
        private String adUnitId;
        private boolean logEnabled;
        private LogConfigE[] logConfigs;
        private boolean callbackEnabled;
        private int sessionTimeout;
        private List<String> channelList;
        private int splashTimeout;
        private QueryBuilder queryBuilder;
        private boolean reportEnabled;
        private boolean splashSkip;
        private boolean hasSlotIds;
        private Map<String, List<String>> extraSettings;

        // Whether the matching value was set explicitly; otherwise build() uses the default.
        private boolean prioritySet;
        private boolean splashEnabledSet;
        private boolean rewardSlotIdSet;
        private boolean interstitialSlotIdSet;
        private boolean preloadEnabledSet;
        private boolean legacyFlagSet;
        private boolean autoLoadSet;
        private boolean retryCountSet;
        private boolean autoRetrySet;
        private boolean isEnabledSet;
        private boolean hasCallbackSet;
        private boolean logEnabledSet;
        private boolean logConfigsSet;
        private boolean sessionTimeoutSet;
        private boolean splashTimeoutSet;
        private boolean reportEnabledSet;
        private boolean splashSkipSet;
        private boolean hasSlotIdsSet;
        private boolean extraSettingsSet;

        public Builder setSessionTimeout(int sessionTimeout) {
            long StartTime = System.currentTimeMillis();
            this.sessionTimeout = sessionTimeout;
            this.sessionTimeoutSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setFormatName(String string) {
            long StartTime = System.currentTimeMillis();
            this.formatName = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setDoneCallback(AppCore.DoneCallback doneCallback) {
            long StartTime = System.currentTimeMillis();
            this.doneCallback = doneCallback;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPriority(int i) {
            long StartTime = System.currentTimeMillis();
            this.priority = i;
            this.prioritySet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSlotKey(String string) {
            long StartTime = System.currentTimeMillis();
            this.slotKey = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAutoLoad(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.autoLoad = z;
            this.autoLoadSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppKey(String string) {
            long StartTime = System.currentTimeMillis();
            this.appKey = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSecondaryKey(String string) {
            long StartTime = System.currentTimeMillis();
            this.secondaryKey = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setDeviceId(String string) {
            long StartTime = System.currentTimeMillis();
            this.deviceId = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setDefaultName(String string) {
            long StartTime = System.currentTimeMillis();
            this.defaultName = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setChannelName(String string) {
            long StartTime = System.currentTimeMillis();
            this.channelName = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfig5 build() {
            long StartTime = System.currentTimeMillis();
            int priority = this.prioritySet ? this.priority : AdConfig5.defaultPriority();
            boolean splashEnabled = this.splashEnabledSet ? this.splashEnabled : AdConfig5.defaultSplashEnabled();
            String rewardSlotId = this.rewardSlotIdSet ? this.rewardSlotId : AdConfig5.defaultRewardSlotId();
            String interstitialSlotId = this.interstitialSlotIdSet ? this.interstitialSlotId : AdConfig5.defaultInterstitialSlotId();
            boolean preloadEnabled = this.preloadEnabledSet ? this.preloadEnabled : AdConfig5.defaultPreloadEnabled();
            boolean legacyFlag = this.legacyFlagSet ? this.legacyFlag : AdConfig5.defaultLegacyFlag();
            boolean autoLoad = this.autoLoadSet ? this.autoLoad : AdConfig5.defaultAutoLoad();
            int retryCount = this.retryCountSet ? this.retryCount : AdConfig5.defaultRetryCount();
            boolean autoRetry = this.autoRetrySet ? this.autoRetry : AdConfig5.defaultAutoRetry();
            boolean isEnabled = this.isEnabledSet ? this.isEnabled : AdConfig5.defaultIsEnabled();
            boolean hasCallback = this.hasCallbackSet ? this.hasCallback : AdConfig5.defaultHasCallback();
            boolean logEnabled = this.logEnabledSet ? this.logEnabled : AdConfig5.defaultLogEnabled();
            LogConfigE[] logConfigs = this.logConfigsSet ? this.logConfigs : AdConfig5.defaultLogConfigs();
            int sessionTimeout = this.sessionTimeoutSet ? this.sessionTimeout : AdConfig5.defaultSessionTimeout();
            int splashTimeout = this.splashTimeoutSet ? this.splashTimeout : AdConfig5.defaultSplashTimeout();
            boolean reportEnabled = this.reportEnabledSet ? this.reportEnabled : AdConfig5.defaultReportEnabled();
            boolean splashSkip = this.splashSkipSet ? this.splashSkip : AdConfig5.defaultSplashSkip();
            boolean hasSlotIds = this.hasSlotIdsSet ? this.hasSlotIds : AdConfig5.defaultHasSlotIds();
            Map<String, List<String>> extraSettings = this.extraSettingsSet ? this.extraSettings : AdConfig5.createConfigMapPublic();

            AdConfig5 adConfig5 = new AdConfig5(priority, enabled, appName, appIdAlias,
                    appToken, channelCode, appId, packageName,
                    sdkVersion, channelName, extraKey, userId,
                    secretKey, signature, serverUrl, maxRetry,
                    maxCount, formatName, adTypeName, doneCallback,
                    placementId, adUnitKey, slotKey, bannerKey,
                    secondaryKey, extraTag, splashKey, interstitialKey,
                    splashSlotId, rewardKey, splashEnabled, rewardSlotId,
                    interstitialSlotId, slotIds, debugMode, debugBuild,
                    accountId, deviceId, loginKey, pushToken,
                    sessionKey, trackingKey, bannerSlotId, autoRefresh,
                    preloadEnabled, legacyFlag, defaultName, lastKey,
                    errorMsg, configKey, appKey, loggedIn, autoLoad,
                    retryCount, autoRetry, isEnabled, targetServiceName,
                    hasCallback, adServiceClass, targetServiceClass,
                    listener, callbackHolder, targetActivityClass,
                    resultHost, slotIdValue, adUnitId, logEnabled,
                    logConfigs, callbackEnabled, sessionTimeout,
                    channelList, splashTimeout, queryBuilder,
                    reportEnabled, splashSkip, hasSlotIds, extraSettings);
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835830L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adConfig5;
        }

        public Builder setQueryBuilder(QueryBuilder queryBuilder) {
            long StartTime = System.currentTimeMillis();
            this.queryBuilder = queryBuilder;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setDebugMode(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.debugMode = z;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAutoRetry(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.autoRetry = z;
            this.autoRetrySet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setChannelCode(String string) {
            long StartTime = System.currentTimeMillis();
            this.channelCode = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setDebugBuild(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.debugBuild = z;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRewardSlotId(String string) {
            long StartTime = System.currentTimeMillis();
            this.rewardSlotId = string;
            this.rewardSlotIdSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRewardKey(String string) {
            long StartTime = System.currentTimeMillis();
            this.rewardKey = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPlacementId(String string) {
            long StartTime = System.currentTimeMillis();
            this.placementId = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAdServiceClass(Class<? extends AdService> adServiceClass) {
            long StartTime = System.currentTimeMillis();
            this.adServiceClass = adServiceClass;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setTrackingKey(String string) {
            long StartTime = System.currentTimeMillis();
            this.trackingKey = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppIdAlias(String string) {
            long StartTime = System.currentTimeMillis();
            this.appIdAlias = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setEnabled(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.enabled = z;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLoggedIn(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.loggedIn = z;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAdUnitId(String string) {
            long StartTime = System.currentTimeMillis();
            this.adUnitId = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setIsEnabled(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.isEnabled = z;
            this.isEnabledSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSdkVersion(String string) {
            long StartTime = System.currentTimeMillis();
            this.sdkVersion = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSessionKey(String string) {
            long StartTime = System.currentTimeMillis();
            this.sessionKey = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSplashEnabled(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.splashEnabled = z;
            this.splashEnabledSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSignature(String string) {
            long StartTime = System.currentTimeMillis();
            this.signature = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setMaxCount(int i) {
            long StartTime = System.currentTimeMillis();
            this.maxCount = i;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCallbackEnabled(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.callbackEnabled = z;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppId(String string) {
            long StartTime = System.currentTimeMillis();
            this.appId = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setInterstitialKey(String string) {
            long StartTime = System.currentTimeMillis();
            this.interstitialKey = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAutoRefresh(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.autoRefresh = z;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCallbackHolder(AdCallbackHolder callbackHolder) {
            long StartTime = System.currentTimeMillis();
            this.callbackHolder = callbackHolder;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLogEnabled(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.logEnabled = z;
            this.logEnabledSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRewardSlotIdValue(String string) {
            return setRewardSlotId(string);
        }

        public Builder setAdUnitKey(String string) {
            long StartTime = System.currentTimeMillis();
            this.adUnitKey = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setBannerKey(String string) {
            long StartTime = System.currentTimeMillis();
            this.bannerKey = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppToken(String string) {
            long StartTime = System.currentTimeMillis();
            this.appToken = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setHasCallback(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.hasCallback = z;
            this.hasCallbackSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAdTypeName(String string) {
            long StartTime = System.currentTimeMillis();
            this.adTypeName = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setBannerSlotId(String string) {
            long StartTime = System.currentTimeMillis();
            this.bannerSlotId = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSlotIdValue(String string) {
            long StartTime = System.currentTimeMillis();
            this.slotIdValue = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        @Deprecated
        public Builder setLegacyFlag(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.legacyFlag = z;
            this.legacyFlagSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRetryCount(int i) {
            long StartTime = System.currentTimeMillis();
            this.retryCount = i;
            this.retryCountSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPackageName(String string) {
            long StartTime = System.currentTimeMillis();
            this.packageName = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setHasSlotIds(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.hasSlotIds = z;
            this.hasSlotIdsSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setTargetActivityClass(Class<? extends Activity> targetActivityClass) {
            long StartTime = System.currentTimeMillis();
            this.targetActivityClass = targetActivityClass;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setMaxRetry(int i) {
            long StartTime = System.currentTimeMillis();
            this.maxRetry = i;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setBannerKeyValue(String string) {
            return setBannerKey(string);
        }

        public Builder setErrorMsg(String string) {
            long StartTime = System.currentTimeMillis();
            this.errorMsg = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setTargetServiceClass(Class<? extends TargetService> targetServiceClass) {
            long StartTime = System.currentTimeMillis();
            this.targetServiceClass = targetServiceClass;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setConfigKey(String string) {
            long StartTime = System.currentTimeMillis();
            this.configKey = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setExtraTag(String string) {
            long StartTime = System.currentTimeMillis();
            this.extraTag = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setExtraSettings(Map<String, List<String>> map) {
            long StartTime = System.currentTimeMillis();
            this.extraSettings = map;
            this.extraSettingsSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSplashSlotId(String string) {
            long StartTime = System.currentTimeMillis();
            this.splashSlotId = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPreloadEnabled(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.preloadEnabled = z;
            this.preloadEnabledSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLogConfigs(LogConfigE[] logConfigs) {
            long StartTime = System.currentTimeMillis();
            this.logConfigs = logConfigs;
            this.logConfigsSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSplashTimeout(int i) {
            long StartTime = System.currentTimeMillis();
            this.splashTimeout = i;
            this.splashTimeoutSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setTargetServiceName(String string) {
            long StartTime = System.currentTimeMillis();
            this.targetServiceName = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAccountId(String string) {
            long StartTime = System.currentTimeMillis();
            this.accountId = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLastKey(String string) {
            long StartTime = System.currentTimeMillis();
            this.lastKey = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setTargetActivity(Class<? extends Activity> targetActivityClass) {
            return setTargetActivityClass(targetActivityClass);
        }

        public Builder setSecretKey(String string) {
            long StartTime = System.currentTimeMillis();
            this.secretKey = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSlotIds(List<String> list) {
            long StartTime = System.currentTimeMillis();
            this.slotIds = list;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPushToken(String string) {
            long StartTime = System.currentTimeMillis();
            this.pushToken = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppName(String string) {
            long StartTime = System.currentTimeMillis();
            this.appName = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setChannelList(List<String> list) {
            long StartTime = System.currentTimeMillis();
            this.channelList = list;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setListener(ResultCallback4 resultCallback4) {
            long StartTime = System.currentTimeMillis();
            this.listener = resultCallback4;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setReportEnabled(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.reportEnabled = z;
            this.reportEnabledSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSplashSkip(boolean z) {
            long StartTime = System.currentTimeMillis();
            this.splashSkip = z;
            this.splashSkipSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLoginKey(String string) {
            long StartTime = System.currentTimeMillis();
            this.loginKey = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setInterstitialSlotId(String interstitialSlotId) {
            long StartTime = System.currentTimeMillis();
            this.interstitialSlotId = interstitialSlotId;
            this.interstitialSlotIdSet = true;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setUserId(String string) {
            long StartTime = System.currentTimeMillis();
            this.userId = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setExtraKey(String string) {
            long StartTime = System.currentTimeMillis();
            this.extraKey = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setServerUrl(String string) {
            long StartTime = System.currentTimeMillis();
            this.serverUrl = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setResultHost(ResultCallbackHost resultCallbackHost) {
            long StartTime = System.currentTimeMillis();
            this.resultHost = resultCallbackHost;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSplashKey(String string) {
            long StartTime = System.currentTimeMillis();
            this.splashKey = string;
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835829L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        @Override
        public String toString() {
            long StartTime = System.currentTimeMillis();
            String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + priority
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appIdAlias
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appToken
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkVersion
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + userId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + secretKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + signature
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + serverUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetry
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + formatName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTypeName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + doneCallback
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondaryKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraTag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + interstitialKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashSlotId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardSlotId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + interstitialSlotId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotIds
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + debugMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + debugBuild
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + accountId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loginKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + pushToken
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + trackingKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerSlotId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + autoRefresh
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + preloadEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + legacyFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + configKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loggedIn
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + autoLoad
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + autoRetry
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + isEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetServiceName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasCallback
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adServiceClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetServiceClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + listener
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackHolder
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetActivityClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultHost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotIdValue
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + logEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(logConfigs)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionTimeout
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelList
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashTimeout
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + queryBuilder
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reportEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashSkip
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasSlotIds
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraSettings
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            long EndTime = System.currentTimeMillis();
            long CostTime = EndTime - StartTime;
            if (CostTime > 1713751835830L) {
                System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static String defaultInterstitialSlotId() {
        long StartTime = System.currentTimeMillis();
        String value = interstitialSlotIdFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    private static int splashTimeoutFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    private static boolean hasSlotIdsFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static boolean defaultAutoLoad() {
        long StartTime = System.currentTimeMillis();
        boolean value = autoLoadFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    private static boolean splashSkipFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    private static int sessionTimeoutFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public static boolean defaultHasSlotIds() {
        long StartTime = System.currentTimeMillis();
        boolean value = hasSlotIdsFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static int defaultPriority() {
        long StartTime = System.currentTimeMillis();
        int value = priorityFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static LogConfigE[] defaultLogConfigs() {
        long StartTime = System.currentTimeMillis();
        LogConfigE[] value = logConfigsFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    private static boolean hasCallbackFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static boolean defaultSplashSkip() {
        long StartTime = System.currentTimeMillis();
        boolean value = splashSkipFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    private static boolean logEnabledFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    private static LogConfigE[] logConfigsFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static boolean defaultSplashEnabled() {
        long StartTime = System.currentTimeMillis();
        boolean value = splashEnabledFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    private static int priorityFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    public static String defaultRewardSlotId() {
        long StartTime = System.currentTimeMillis();
        String value = rewardSlotIdFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static boolean defaultPreloadEnabled() {
        long StartTime = System.currentTimeMillis();
        boolean value = preloadEnabledFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static boolean defaultReportEnabled() {
        long StartTime = System.currentTimeMillis();
        boolean value = reportEnabledFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    private static boolean autoLoadFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    private static boolean reportEnabledFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private static boolean preloadEnabledFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static boolean defaultHasCallback() {
        long StartTime = System.currentTimeMillis();
        boolean value = hasCallbackFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    private static int retryCountFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    public static int defaultSessionTimeout() {
        long StartTime = System.currentTimeMillis();
        int value = sessionTimeoutFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    private static boolean legacyFlagFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static boolean defaultLogEnabled() {
        long StartTime = System.currentTimeMillis();
        boolean value = logEnabledFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    private static boolean autoRetryFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static boolean defaultLegacyFlag() {
        long StartTime = System.currentTimeMillis();
        boolean value = legacyFlagFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    private static String rewardSlotIdFallback() {
        long StartTime = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static int defaultSplashTimeout() {
        long StartTime = System.currentTimeMillis();
        int value = splashTimeoutFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static int defaultRetryCount() {
        long StartTime = System.currentTimeMillis();
        int value = retryCountFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static Builder createBuilder() {
        long StartTime = System.currentTimeMillis();
        Builder builder = new Builder();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    public static Map createConfigMapPublic() {
        long StartTime = System.currentTimeMillis();
        Map<String, List<String>> createConfigMap = createConfigMap();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createConfigMap;
    }

    public static boolean defaultIsEnabled() {
        long StartTime = System.currentTimeMillis();
        boolean value = isEnabledFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static boolean defaultAutoRetry() {
        long StartTime = System.currentTimeMillis();
        boolean value = autoRetryFallback();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    private static String interstitialSlotIdFallback() {
        long StartTime = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    private static boolean splashEnabledFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private static boolean isEnabledFallback() {
        long StartTime = System.currentTimeMillis();
        long EndTime = System.currentTimeMillis();
        long CostTime = EndTime - StartTime;
        if (CostTime > 1713751835831L) {
            System.out.println(CostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
