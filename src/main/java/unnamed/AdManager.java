/*
 * Holds one ad configuration for the process and builds it lazily on the first request. It draws
 * on an AppConfig, build-time constants, device state, channel data and the AdConfigUtil helpers.
 * Later calls return the cached object. Log categories come from the AppConfig's feature switches,
 * with a fixed default pair when the switches are absent.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 广告管理类
 */
public class AdManager {

    /**
     * Copies the holder's instance during class initialisation, so both getInstance methods return
     * the same object.
     */
    private static final AdManager INSTANCE = SingletonHolder.getInstance();

    /**
     * The JVM creates the instance when the holder class is first initialised, and that happens
     * here while AdManager's own static field is set.
     */
    public static class SingletonHolder {
        private static final AdManager instance = new AdManager();

        private SingletonHolder() {
        }

        public static AdManager getInstance() {
            return instance;
        }
    }

    /**
     * A private constructor leaves the holder as the only place an AdManager is created.
     */
    private AdManager() {
    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static AdManager getInstance() {
        return INSTANCE;
    }

    /* 广告核心配置 */
    private AdConfig config;

    /**
     * 获取并构造广告核心配置类
     */
    public AdConfig getOrBuildConfig(@NonNull AppConfig appConfig) {
        // Once the config is built, appConfig is no longer read. A different AppConfig passed
        // later does not change the returned object.
        if (config == null) {
            // Restricted mode is checked first, so a device that is both restricted and safe gets
            // 0. Otherwise safe gives 2, and anything else gives 1.
            AdConfig.Builder builder = AdConfig.builder().appId(appConfig.appId)
                    .mode(DeviceInfoBuilder.isRestrictedMode() ? 0 : (DeviceInfoBuilder.isSafeMode() ? 2 : 1))
                    .appVersion(AppConstants2.APP_VERSION).appChannel(AppConstants2.APP_CHANNEL);
            String logTag = AppConstants2.LOG_TAG;
            // The same log tag is used as both tag and secret. The device id is supplied through a
            // lambda, so it is read when the config asks for it, not at build time. The remote
            // flag turns the boolean into 1 or 0.
            AdConfig.Builder kbuilder = builder.logTag(logTag).logSecret(logTag)
                    .appKey(StringDecoder.decode(new byte[]{}, new byte[]{})).packageName(AppConstants2.PACKAGE_NAME)
                    .channel(ChannelReader.getChannel(AppHelper.getApplication())).appSecret(AppConstants2.APP_SECRET)
                    .appVersionName(AppConstants2.APP_VERSION_NAME).defaultKey(AppConstants2.DEFAULT_KEY)
                    .appName(AppHelper.getApplication().getResources().getString(R.string.app_name))
                    .idSupplier(() -> ComponentManager.Companion.getInstance().getDeviceProvider().getDeviceId())
                    .apiHost(AppConstants2.API_HOST).hostName(AppConstants2.HOST_NAME).apiPath(AppConstants2.API_PATH)
                    .apiCode(AppConstants2.API_CODE).apiSign(AppConstants2.API_SIGN)
                    .apiSecondary(AppConstants2.API_SECONDARY).apiTertiary(AppConstants2.API_TERTIARY)
                    .apiQuaternary(AppConstants2.API_QUATERNARY)
                    .metaValue(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .flag(AppConstants2.FLAG)
                    .metaKey(StringDecoder.decode(new byte[]{}, new byte[]{})).adTitle(appConfig.adTitle)
                    .featureFlag(FeatureFlagProvider.getFeatureFlag()).enabled(true).eventClass(EventHandler.class)
                    .trusted(AdConfigUtil.isTrustedHost()).remoteFlag(AdConfigUtil.isRemoteEnabled() ? 1 : 0).retry(0)
                    .keyList(AdConfigUtil.getKeyList()).initializer(new SdkInitializer()).adType(appConfig.adType)
                    .channelName(EnvironmentChecker.getChannelName(AppHelper.getApplication()))
                    .brand(EnvironmentChecker.resolveBrand())
                    .logConfigs(buildLogConfigs(appConfig.switches));
            // Catching Throwable means any error or linkage failure from this setter is dropped.
            // The config is then built without the meteor id.
            try {
                kbuilder.meteorAppId(AppConstants2.METEOR_ID);
            } catch (Throwable ignored) {
            }
            // The field is assigned only after the whole chain succeeds. An exception earlier in
            // the chain leaves config null, so the next call builds again.
            config = kbuilder.build();
        }
        return config;
    }

    private LogConfigE[] buildLogConfigs(FeatureSwitches switches) {
        // With no switches, only AD_LOAD and AD_SOURCE are enabled.
        if (switches == null) {
            return new LogConfigE[]{
                    LogConfigE.AD_LOAD,
                    LogConfigE.AD_SOURCE,
            };
        } else {
            // Each enabled switch adds one entry, in this fixed order. For example, with only
            // ad-load and push enabled, the result is [AD_LOAD, PUSH]. With every switch off, the
            // result is an empty array, not the default pair.
            List<LogConfigE> configs = new ArrayList<>();
            if (switches.isUserTagLogEnabled()) {
                configs.add(LogConfigE.USER_TAG);
            }
            if (switches.isAdStatUploadLogEnabled()) {
                configs.add(LogConfigE.AD_STAT_UPLOAD_TAG);
            }
            if (switches.isAdStatistLogEnabled()) {
                configs.add(LogConfigE.AD_STATIST_LOG);
            }
            if (switches.isRecordAdShowCountEnabled()) {
                configs.add(LogConfigE.RECORD_AD_SHOW_COUNT);
            }
            if (switches.isAdLoadLogEnabled()) {
                configs.add(LogConfigE.AD_LOAD);
            }
            if (switches.isHighEcpmLogEnabled()) {
                configs.add(LogConfigE.HIGH_ECPM);
            }
            if (switches.isNetRequestLogEnabled()) {
                configs.add(LogConfigE.NET_REQUEST);
            }
            if (switches.isInnerSensorsDataLogEnabled()) {
                configs.add(LogConfigE.INNER_SENSORS_DATA);
            }
            if (switches.isWindControlLogEnabled()) {
                configs.add(LogConfigE.WIND_CONTROL);
            }
            if (switches.isBehaviorLogEnabled()) {
                configs.add(LogConfigE.BEHAVIOR);
            }
            if (switches.isAdSourceLogEnabled()) {
                configs.add(LogConfigE.AD_SOURCE);
            }
            if (switches.isPushLogEnabled()) {
                configs.add(LogConfigE.PUSH);
            }
            if (switches.isAdLoaderInterceptLogEnabled()) {
                configs.add(LogConfigE.AD_LOADER_INTERCEPT);
            }
            // A zero-length array argument makes toArray allocate a new array of exactly the
            // list's size.
            LogConfigE[] logConfigs = configs.toArray(new LogConfigE[0]);
            return logConfigs;
        }
    }

}
