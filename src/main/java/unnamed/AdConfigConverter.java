/*
 * Converts two server responses into client config objects. convertAdConfig turns one ad-position
 * response into a PositionConfigBean, and each rule in its configs and bidConfigs lists becomes a
 * PositionConfigItem through convertAdRuleConfig. convertResp turns the global response into
 * AdConfig7 and hands nested lists and messages to private converters, which build new AdConfig7
 * member objects field by field. Every method is static, keeps no shared state and returns null
 * for null input. Each also times itself and prints the elapsed milliseconds only when they exceed
 * its fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only static converters, so callers never need an instance and calls can come in any order.
 */
public class AdConfigConverter {

    /**
     * Copies the five per-platform parallel counts into CounterConfig fields whose names differ
     * from the source: csj goes to cacheCount, gdt to clickCount, baidu to showCount, ks to
     * retryCount and every other platform to requestCount. Code reading cacheCount therefore gets
     * the csj parallel number.
     */
    private static AdConfig7.CounterConfig convertWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel waterfallParallel) {
        long startTime = System.currentTimeMillis();
        if (waterfallParallel == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            // elapsed is wall-clock milliseconds since startTime, and the print runs only when it
            // exceeds the literal threshold. The same check closes every method below.
            if (elapsed > 1713751835606L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig7.CounterConfig counterConfig = new AdConfig7.CounterConfig();
        counterConfig.cacheCount = waterfallParallel.getCsjParallelNum();
        counterConfig.clickCount = waterfallParallel.getGdtParallelNum();
        counterConfig.showCount = waterfallParallel.getBaiduParallelNum();
        counterConfig.retryCount = waterfallParallel.getKsParallelNum();
        counterConfig.requestCount = waterfallParallel.getElsePlatformParallelNum();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835606L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return counterConfig;
    }

    /**
     * Builds one PositionConfigItem from a rule. String fields are set only when TextUtils.isEmpty
     * is false, and adStyle only when non-zero, so an unset source field leaves the item's own
     * default in place. The other scalars are always copied, including zero.
     */
    private static PositionConfigBean.PositionConfigItem convertAdRuleConfig(AdConfigProto.AdConfigResp.AdRuleConfig o) {
        long startTime = System.currentTimeMillis();
        if (o == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835605L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PositionConfigBean.PositionConfigItem adRuleConfig = new PositionConfigBean.PositionConfigItem();
        if (!TextUtils.isEmpty(o.getAdId())) {
            adRuleConfig.setAdId(o.getAdId());
        }
        if (!TextUtils.isEmpty(o.getAdName())) {
            adRuleConfig.setAdName(o.getAdName());
        }
        if (!TextUtils.isEmpty(o.getAdPlatform())) {
            adRuleConfig.setAdPlatform(o.getAdPlatform());
        }
        if (o.getAdStyle() != 0) {
            adRuleConfig.setAdStyle(o.getAdStyle());
        }
        // adType has no zero guard, so a rule with adType 0 overwrites whatever default the item
        // holds.
        adRuleConfig.setAdType(o.getAdType());
        if (!TextUtils.isEmpty(o.getAdTypeName())) {
            adRuleConfig.setAdTypeName(o.getAdTypeName());
        }
        adRuleConfig.setOpenShare(o.getOpenShare());
        // The names cross here: outSort feeds priorityS, inSort feeds weightL further down, and
        // ecpm feeds thirdEcpm.
        adRuleConfig.setPriorityS(o.getOutSort());
        adRuleConfig.setProperty(o.getProperty());
        adRuleConfig.setRevealEcpm(o.getRevealEcpm());
        adRuleConfig.setShakeStatus(o.getShakeStatus());
        adRuleConfig.setThirdEcpm(o.getEcpm());
        adRuleConfig.setUseIcon(o.getUseIcon());
        adRuleConfig.setWeightL(o.getInSort());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adRuleConfig;
    }

    /**
     * Maps one ad-position response onto a fresh PositionConfigBean. Lists, maps and strings are
     * set only when present and non-empty, so the bean's defaults stand for missing data. Numeric
     * fields are mostly copied as they come.
     */
    public static PositionConfigBean convertAdConfig(AdConfigProto.AdConfigResp adConfig) {
        long startTime = System.currentTimeMillis();
        if (adConfig == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835605L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PositionConfigBean positionConfigBean = new PositionConfigBean();
        // An empty configs list skips setAdConfig entirely instead of setting an empty list. Each
        // rule is converted in source order, so item i in the bean matches rule i in the response.
        if (adConfig.getConfigsList() != null && adConfig.getConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> adConfigList = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig ruleConfig : adConfig.getConfigsList()) {
                adConfigList.add(AdConfigConverter.convertAdRuleConfig(ruleConfig));
            }
            positionConfigBean.setAdConfig(adConfigList);
        }
        positionConfigBean.setAdPositionType(adConfig.getAdPositionType());
        if (!TextUtils.isEmpty(adConfig.getAdPositionTypeName())) {
            positionConfigBean.setAdPositionTypeName(adConfig.getAdPositionTypeName());
        }
        if (!TextUtils.isEmpty(adConfig.getAdPosName())) {
            positionConfigBean.setAdPosName(adConfig.getAdPosName());
        }
        // crowdId is written twice, here as audienceId and below as crowdId, so both bean fields
        // carry the same value.
        if (!TextUtils.isEmpty(adConfig.getCrowdId())) {
            positionConfigBean.setAudienceId(adConfig.getCrowdId());
        }
        // bidConfigs goes through the same per-rule conversion as configs, but into a separate
        // list on the bean.
        if (adConfig.getBidConfigsList() != null && adConfig.getBidConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> adConfigList = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig ruleConfig : adConfig.getBidConfigsList()) {
                adConfigList.add(AdConfigConverter.convertAdRuleConfig(ruleConfig));
            }
            positionConfigBean.setBidConfigs(adConfigList);
        }
        // The names cross again: cacheAfterShow becomes cacheEmptyAutoPush, and priceRatioStatus
        // becomes cacheNotEmptyAutoBidding.
        positionConfigBean.setCacheEmptyAutoPush(adConfig.getCacheAfterShow());
        positionConfigBean.setCacheNotEmptyAutoBidding(adConfig.getPriceRatioStatus());
        if (!TextUtils.isEmpty(adConfig.getCpAdPosId())) {
            positionConfigBean.setCpAdPosId(adConfig.getCpAdPosId());
        }
        if (!TextUtils.isEmpty(adConfig.getCrowdId())) {
            positionConfigBean.setCrowdId(adConfig.getCrowdId());
        }
        positionConfigBean.setEnableCache(adConfig.getSupportCacheStatus());
        positionConfigBean.setEnableCacheHighEcpmAdPool(adConfig.getHighStatus());
        // The long is narrowed to int by the cast. A value of 5000 stays 5000, while 2147483648
        // wraps to -2147483648.
        positionConfigBean.setIntervalTime((int) adConfig.getIntervalTime());
        // The limit lists are copied into new ArrayLists, and only when non-empty, so an empty
        // source leaves the bean's default untouched.
        if (adConfig.getLimitAdIdList() != null && adConfig.getLimitAdIdList().size() > 0) {
            positionConfigBean.setLimitAdId(new ArrayList<>(adConfig.getLimitAdIdList()));
        }
        if (adConfig.getLimitPlatformList() != null && adConfig.getLimitPlatformList().size() > 0) {
            positionConfigBean.setLimitPlatform(new ArrayList<>(adConfig.getLimitPlatformList()));
        }
        if (!TextUtils.isEmpty(adConfig.getLimitStg())) {
            positionConfigBean.setLimitStg(adConfig.getLimitStg());
        }
        // A moduleId of 0 counts as absent and is not set. Any other value is stored as its
        // decimal string, for example 42 becomes "42".
        if (adConfig.getModuleId() != 0) {
            positionConfigBean.setModuleId(String.valueOf(adConfig.getModuleId()));
        }
        if (!TextUtils.isEmpty(adConfig.getModuleName())) {
            positionConfigBean.setModuleName(adConfig.getModuleName());
        }
        positionConfigBean.setMuted(adConfig.getMuted());
        if (!TextUtils.isEmpty(adConfig.getStgId())) {
            positionConfigBean.setStgId(adConfig.getStgId());
        }
        if (!TextUtils.isEmpty(adConfig.getStgName())) {
            positionConfigBean.setStgName(adConfig.getStgName());
        }
        positionConfigBean.setUsePreStg(adConfig.getUsePreStg());
        if (!TextUtils.isEmpty(adConfig.getVrAdPosId())) {
            positionConfigBean.setVAdPosId(adConfig.getVrAdPosId());
        }
        if (!TextUtils.isEmpty(adConfig.getVrAdPosName())) {
            positionConfigBean.setVadPosName(adConfig.getVrAdPosName());
        }
        positionConfigBean.setAlgStrategy(adConfig.getAlgStrategy());
        // The prediction map is copied into a new HashMap only when the getter returns non-null
        // and reports at least one entry.
        if (adConfig.getPredictEcpmMapMap() != null && adConfig.getPredictEcpmMapCount() > 0) {
            positionConfigBean.setPredictEcpmMap(new HashMap<>(adConfig.getPredictEcpmMapMap()));
        }
        positionConfigBean.setPredictId(adConfig.getPredictId());
        // Math.max clamps the fill target to at least one: 0 or -2 becomes 1, while 5 stays 5.
        positionConfigBean.setFillAdTargetNum(Math.max(1, adConfig.getFillAdTargetNum()));
        // More renamed fields: bidShowTargetEcpm becomes bidEcpmLimit, strategyAudienceType
        // becomes autoStrategyType, and realTimeBidType becomes bidStrategyType.
        positionConfigBean.setBidEcpmLimit(adConfig.getBidShowTargetEcpm());
        positionConfigBean.setAutoStrategyType(adConfig.getStrategyAudienceType());
        positionConfigBean.setAutoStrategyId(adConfig.getAutoStrategyId());
        positionConfigBean.setIp(adConfig.getIp());
        positionConfigBean.setBidStrategyType(adConfig.getRealTimeBidType());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionConfigBean;
    }

    /**
     * Builds one ImpressionLimit per source entry, keeping order and delegating each entry's
     * platform limits to convertPlatformLimits. An empty input yields an empty list, not null.
     */
    private static List<AdConfig7.ImpressionLimit> convertImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> origin) {
        long startTime = System.currentTimeMillis();
        if (origin == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835605L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig7.ImpressionLimit> list = new ArrayList<>();
        for (GlobalConfigBeanPb.ImpressionLimitVO vo : origin) {
            AdConfig7.ImpressionLimit limit = new AdConfig7.ImpressionLimit();
            limit.adPositionType = vo.getAdPositionType();
            limit.platformLimits = convertPlatformLimits(vo.getPlatformLimitsList());
            list.add(limit);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Wraps the single riskEcpm value in a RiskEcpmConfig, or returns null when no source object
     * is given.
     */
    private static AdConfig7.RiskEcpmConfig convertRiskShow(GlobalConfigBeanPb.RiskShowVo pb) {
        long startTime = System.currentTimeMillis();
        if (pb == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835606L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig7.RiskEcpmConfig config = new AdConfig7.RiskEcpmConfig();
        config.riskEcpm = pb.getRiskEcpm();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835606L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Builds AdConfig7 from the global response. Scalars are copied directly, and each nested
     * structure goes to its own converter, which yields null only when handed null.
     */
    public static AdConfig7 convertResp(GlobalConfigBeanPb.Resp resp) {
        long startTime = System.currentTimeMillis();
        if (resp == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835605L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig7 adConfig = new AdConfig7();
        adConfig.appSourceConfig = resp.getAppSourceConfig();
        adConfig.userMustang = resp.getUserMustang();
        adConfig.projectId = resp.getProjectId();
        // Both prices are turned into strings with String.valueOf, so AdConfig7 holds text rather
        // than the numeric source values.
        adConfig.wiPrice = String.valueOf(resp.getWiPrice());
        adConfig.faPrice = String.valueOf(resp.getFaPrice());
        adConfig.uploadRate = resp.getUploadRate();
        // These three lists are assigned as the getters return them, without being wrapped in new
        // ArrayLists as the lists in convertAdConfig are.
        adConfig.uploadMissPosition = resp.getUploadMissPositionList();
        adConfig.closePositionList = resp.getClosePositionListList();
        adConfig.filterEventList = resp.getFilterEventListList();
        adConfig.bidCacheTime = resp.getBidCacheTime();
        adConfig.positionAdTypeConfigs = convertPositionAdTypeConfigs(resp.getPositionAdTypeConfigsList());
        adConfig.impressionLimits = convertImpressionLimits(resp.getImpressionLimitsList());
        adConfig.adReqFreqConfig = convertAdReqFreqConfig(resp.getAdReqFreqConfigDto());
        // convertPoolConfigs serves both the base and the high pool lists, so the two have the
        // same element shape.
        adConfig.basePoolConfigList = convertPoolConfigs(resp.getBasePoolConfigListList());
        adConfig.highPoolConfigList = convertPoolConfigs(resp.getHighPoolConfigListList());
        adConfig.ip = resp.getIp();
        adConfig.ksMediaId = resp.getKsMediaId();
        adConfig.riskShowEcpm = convertRiskShow(resp.getRiskShowEcpm());
        adConfig.priority = resp.getWaterfallDropNum();
        adConfig.counters = convertWaterfallParallel(resp.getWaterfallParallelNum());
        adConfig.bidCacheLimit = resp.getBidCacheLimit();
        // presetStrategyTimeout is stored under the name fillLimit.
        adConfig.fillLimit = resp.getPresetStrategyTimeout();
        adConfig.priority = resp.getWaterfallDropNum();
        adConfig.counters = convertWaterfallParallel(resp.getWaterfallParallelNum());
        // Only in debug builds, a task is posted that serialises adConfig with fastjson and logs
        // it. convertResp returns without waiting, so the log shows the object as it is when the
        // task runs, which may be after the caller has changed it.
        if (AppCore.isDebugBuild()) {
            TaskExecutor.post(() -> {
                long logStart = System.currentTimeMillis();
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(adConfig));
                long logElapsed = System.currentTimeMillis() - logStart;
                if (logElapsed > 1713751835606L) {
                    System.out.println(logElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig;
    }

    /**
     * Copies the request-frequency settings one by one. fillAudience is copied into a new
     * ArrayList, and the high-price recycle entries go through convertHighPriceRecycleFields.
     */
    private static AdConfig7.AdReqFreqConfig convertAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto originConfig) {
        long startTime = System.currentTimeMillis();
        if (originConfig == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835605L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig7.AdReqFreqConfig config = new AdConfig7.AdReqFreqConfig();
        config.fillSkipRate = originConfig.getFillSkipRate();
        // new ArrayList<> over the getter's list gives AdConfig7 its own list instance, so later
        // changes to it do not go through the source object.
        config.fillAudience = new ArrayList<>(originConfig.getFillAudienceList());
        config.freqTime = originConfig.getFreqTime();
        config.freqAdIdCeil = originConfig.getFreqAdIdCeil();
        config.shareEcpm = originConfig.getShareEcpm();
        config.shareStatus = originConfig.getShareStatus();
        config.mergeStatus = originConfig.getMergeStatus();
        config.firstUnshowRecycleStatus = originConfig.getFirstUnshowRecycleStatus();
        config.highPriceUnShowRecycleFields = convertHighPriceRecycleFields(originConfig.getHighPriceUnShowRecycleFieldsList());
        config.highPriceCacheTime = originConfig.getHighPriceCacheTime();
        config.highPriceBackendNotify = originConfig.getHighPriceBackendNotify();
        config.highPriceUnshowRecycleStatus = originConfig.getHighPriceUnshowRecycleStatus();
        config.bidCacheStatus = originConfig.getBidCacheStatus();
        // Set only when the count is positive. Otherwise unusedSharePoolPositionList keeps
        // whatever AdReqFreqConfig initialises it to.
        if (originConfig.getUnusedSharePoolPositionListCount() > 0) {
            config.unusedSharePoolPositionList = new ArrayList<>(originConfig.getUnusedSharePoolPositionListList());
        }
        config.clientBid = originConfig.getClientBid();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835606L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Turns each position ad-type entry into a FreqRule. Each rule starts from createDefault, so
     * expireTime and overTime keep their defaults unless the source supplies positive values.
     */
    private static List<AdConfig7.FreqRule> convertPositionAdTypeConfigs(List<GlobalConfigBeanPb.PositionAdTypeConfig> originPositionAdTypeConfigs) {
        long startTime = System.currentTimeMillis();
        if (originPositionAdTypeConfigs == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835605L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig7.FreqRule> list = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig origin : originPositionAdTypeConfigs) {
            AdConfig7.FreqRule freqRule = AdConfig7.FreqRule.createDefault();
            try {
                // The source adType is text and is parsed to int, so "3" becomes 3. Text that is
                // not a number aborts the whole conversion with the wrapped exception, and no
                // partial list is returned to convertResp.
                freqRule.adType = Integer.parseInt(origin.getAdType());
            } catch (NumberFormatException e) {
                // 无法解析字符串到整型
                RuntimeException wrapped = new RuntimeException(e);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835605L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw wrapped;
            }
            // Only positive times override the default: an expireTime of 0 or -1 leaves
            // createDefault's value, while 600 replaces it.
            if (origin.getExpireTime() > 0) {
                freqRule.expireTime = origin.getExpireTime();
            }
            if (origin.getOverTime() > 0) {
                freqRule.overTime = origin.getOverTime();
            }
            list.add(freqRule);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Maps each high-price recycle entry to a PositionEcpm that holds only its ecpm and position
     * type, keeping source order. An empty input gives an empty list.
     */
    private static List<AdConfig7.PositionEcpm> convertHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> highPriceUnShowRecycleFields) {
        long startTime = System.currentTimeMillis();
        if (highPriceUnShowRecycleFields == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835606L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig7.PositionEcpm> list = new ArrayList<>();
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField origin : highPriceUnShowRecycleFields) {
            AdConfig7.PositionEcpm positionEcpm = new AdConfig7.PositionEcpm();
            positionEcpm.ecpm = origin.getEcpm();
            positionEcpm.positionType = origin.getPositionType();
            list.add(positionEcpm);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835606L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Copies each platform limit's bidding flag, platform and time into a PlatformLimit, one per
     * source entry and in order. Called once for each ImpressionLimit.
     */
    private static List<AdConfig7.PlatformLimit> convertPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> platformLimits) {
        long startTime = System.currentTimeMillis();
        if (platformLimits == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835605L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig7.PlatformLimit> list = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO o : platformLimits) {
            AdConfig7.PlatformLimit pl = new AdConfig7.PlatformLimit();
            pl.limitedBidding = o.getLimitedBidding();
            pl.limitedPlatform = o.getLimitedPlatform();
            pl.limitedTime = o.getLimitedTime();
            list.add(pl);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835605L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Maps each pool entry to a BasePoolConfig with its ad type and pool id. positionIds is
     * assigned as the getter returns it, not copied into a new list.
     */
    private static List<AdConfig7.BasePoolConfig> convertPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> poolConfigs) {
        long startTime = System.currentTimeMillis();
        if (poolConfigs == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835606L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig7.BasePoolConfig> list = new ArrayList<>();
        for (GlobalConfigBeanPb.PoolConfig o : poolConfigs) {
            AdConfig7.BasePoolConfig poolConfig = new AdConfig7.BasePoolConfig();
            poolConfig.adType = o.getAdType();
            poolConfig.poolId = o.getPoolId();
            poolConfig.positionIds = o.getPositionIdList();
            list.add(poolConfig);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835606L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }
}
