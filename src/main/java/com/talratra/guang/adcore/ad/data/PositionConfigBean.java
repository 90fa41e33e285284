/*
 * Holds one ad position's settings as a fastjson bean: position ids and names, strategy and limit
 * fields, and two lists of PositionConfigItem units, adConfig and bidConfigs. The derived checks
 * isAutoStrategy, isBidStrategy and isEmpty carry @JSONField(serialize = false), so writing a bean
 * back out yields its stored fields only. AdLoader's constructor reads an item's ad id, bid
 * strategy type, priority, ad type, price, position id and mute flag, and
 * AdLoader.setPositionConfig copies the position's ids, names, strategy, crowd, module and
 * ecpmLimit into a loader's report info.
 */
package com.talratra.guang.adcore.ad.data;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One ad position's config from the server (AdConfigConverter), the preset strategies or the cache (fastjson).
 */
public class PositionConfigBean {
    /**
     * Starts null, unlike bidConfigs, so callers of getAdConfig must handle null; isEmpty treats a
     * null list and an empty one alike.
     */
    private ArrayList<PositionConfigItem> adConfig;
    /**
     * Starts as an empty list, so a payload without bid units yields an empty list rather than
     * null unless setBidConfigs is given null.
     */
    private ArrayList<PositionConfigItem> bidConfigs = new ArrayList<>();
    /**
     * An int that stays 0 when the payload omits it; AdLoader.setPositionConfig copies it into the
     * report info through setResponseBodyStartCode.
     */
    private int adPositionType;
    private String adPositionTypeName;
    private String adPosName;
    private String audienceId;
    private boolean cacheEmptyAutoPush;
    private boolean cacheNotEmptyAutoBidding;
    private String cpAdPosId;
    private String crowdId;
    private boolean enableCache;
    private boolean enableCacheHighEcpmAdPool;
    private int intervalTime;
    private ArrayList<String> limitAdId;
    private ArrayList<String> limitPlatform;
    private String limitStg;
    private String moduleId;
    private String moduleName;
    private boolean muted;
    private String stgId;
    private String stgName;
    private boolean usePreStg;
    private String vAdPosId;
    private String vadPosName;
    private boolean algStrategy;
    /**
     * Null unless the payload or a setter fills it; a null map and a missing key both have to be
     * handled by whoever reads it.
     */
    private HashMap<String,Double> predictEcpmMap;
    private String predictId;
    /**
     * Starts at 1, so a config that omits the key still asks for one filled ad; a payload value
     * overrides it, 0 included.
     */
    private int fillAdTargetNum = 1;
    /**
     * Defaults to 0.0 when absent.
     */
    private double bidEcpmLimit;
    private int autoStrategyType;
    private String autoStrategyId;
    private String ip;
    /**
     * Read by isBidStrategy: the default 0 means no server bidding.
     */
    private int bidStrategyType;
    private int showLimit;
    /**
     * Starts at Integer.MAX_VALUE, so a config without a limit carries the largest int rather than
     * 0; AdLoader.setPositionConfig passes it to the report info through setMinimum.
     */
    private int ecpmLimit = Integer.MAX_VALUE;
    private boolean usePresetCache;
    private String useLocalStgReason;
    private boolean configFromCache;
    private boolean localCacheConfig;
    private String adPoolId;
    private String adPoolName;

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    /**
     * Stores the given reference as it is, null included.
     */
    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) {
        this.adConfig = adConfig;
    }

    public ArrayList<PositionConfigItem> getBidConfigs() {
        return bidConfigs;
    }

    /**
     * Accepts null; isEmpty copes with a null list.
     */
    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) {
        this.bidConfigs = bidConfigs;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public void setAudienceId(String audienceId) {
        this.audienceId = audienceId;
    }

    public boolean isCacheEmptyAutoPush() {
        return cacheEmptyAutoPush;
    }

    public void setCacheEmptyAutoPush(boolean cacheEmptyAutoPush) {
        this.cacheEmptyAutoPush = cacheEmptyAutoPush;
    }

    public boolean isCacheNotEmptyAutoBidding() {
        return cacheNotEmptyAutoBidding;
    }

    public void setCacheNotEmptyAutoBidding(boolean cacheNotEmptyAutoBidding) {
        this.cacheNotEmptyAutoBidding = cacheNotEmptyAutoBidding;
    }

    /**
     * Copied into the report info by AdLoader.setPositionConfig through setRequestHeadersEndTag.
     */
    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    public void setEnableCacheHighEcpmAdPool(boolean enableCacheHighEcpmAdPool) {
        this.enableCacheHighEcpmAdPool = enableCacheHighEcpmAdPool;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setLimitAdId(ArrayList<String> limitAdId) {
        this.limitAdId = limitAdId;
    }

    public void setLimitPlatform(ArrayList<String> limitPlatform) {
        this.limitPlatform = limitPlatform;
    }

    public String getLimitStg() {
        return limitStg;
    }

    public void setLimitStg(String limitStg) {
        this.limitStg = limitStg;
    }

    /**
     * AdLoader.setPositionConfig copies the module id through setAuthHeader and the module name
     * through setModuleName.
     */
    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * A boolean getter in get- form rather than is- form; AdLoader reads the item's copy of this
     * flag to set its video option fields.
     */
    public boolean getMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * AdLoader.setPositionConfig copies the strategy id through setAlias and the strategy name
     * through setVersion.
     */
    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public boolean isUsePreStg() {
        return usePreStg;
    }

    public void setUsePreStg(boolean usePreStg) {
        this.usePreStg = usePreStg;
    }

    /**
     * Copied into the report info by AdLoader.setPositionConfig through setCallEndTag, with
     * getVadPosName going through setDnsStartTag.
     */
    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }

    public boolean isAlgStrategy() {
        return algStrategy;
    }

    public void setAlgStrategy(boolean algStrategy) {
        this.algStrategy = algStrategy;
    }

    public HashMap<String,Double> getPredictEcpmMap() {
        return predictEcpmMap;
    }

    public void setPredictEcpmMap(HashMap<String,Double> predictEcpmMap) {
        this.predictEcpmMap = predictEcpmMap;
    }

    public String getPredictId() {
        return predictId;
    }

    public void setPredictId(String predictId) {
        this.predictId = predictId;
    }

    public int getFillAdTargetNum() {
        return fillAdTargetNum;
    }

    public void setFillAdTargetNum(int fillAdTargetNum) {
        this.fillAdTargetNum = fillAdTargetNum;
    }

    public double getBidEcpmLimit() {
        return bidEcpmLimit;
    }

    public void setBidEcpmLimit(double bidEcpmLimit) {
        this.bidEcpmLimit = bidEcpmLimit;
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public String getAutoStrategyId() {
        return autoStrategyId;
    }

    public void setAutoStrategyId(String autoStrategyId) {
        this.autoStrategyId = autoStrategyId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getBidStrategyType() {
        return bidStrategyType;
    }

    public void setBidStrategyType(int bidStrategyType) {
        this.bidStrategyType = bidStrategyType;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    /**
     * Returns Integer.MAX_VALUE when neither the payload nor setEcpmLimit gave a value.
     */
    public int getEcpmLimit() {
        return ecpmLimit;
    }

    public void setEcpmLimit(int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public boolean isUsePresetCache() {
        return usePresetCache;
    }

    public void setUsePresetCache(boolean usePresetCache) {
        this.usePresetCache = usePresetCache;
    }

    public String getUseLocalStgReason() {
        return useLocalStgReason;
    }

    public void setUseLocalStgReason(String useLocalStgReason) {
        this.useLocalStgReason = useLocalStgReason;
    }

    public boolean isConfigFromCache() {
        return configFromCache;
    }

    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    public boolean isLocalCacheConfig() {
        return localCacheConfig;
    }

    public void setLocalCacheConfig(boolean localCacheConfig) {
        this.localCacheConfig = localCacheConfig;
    }

    public String getAdPoolId() {
        return adPoolId;
    }

    public void setAdPoolId(String adPoolId) {
        this.adPoolId = adPoolId;
    }

    public String getAdPoolName() {
        return adPoolName;
    }

    public void setAdPoolName(String adPoolName) {
        this.adPoolName = adPoolName;
    }

    /** An auto strategy runs when the server names one. */
    @JSONField(serialize = false)
    public boolean isAutoStrategy() {
        // TextUtils.isEmpty is true for both null and "", so an id of null or "" means no auto
        // strategy, while "s1" gives true.
        return !TextUtils.isEmpty(autoStrategyId);
    }

    /** Server bidding runs when the server gives a real-time bid type. */
    @JSONField(serialize = false)
    public boolean isBidStrategy() {
        // Any positive type counts, so 5 gives true while the default 0 or a negative value gives
        // false.
        return bidStrategyType > 0;
    }

    @JSONField(serialize = false)
    public boolean isEmpty() {
        // True only when both lists are null or empty: adConfig null with bidConfigs empty gives
        // true, while adConfig null with one bid unit gives false.
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    /**
     * One source's ad unit in a position, with the position values copied in (PositionConfigManager).
     */
    public static class PositionConfigItem {
        /**
         * Copied into every id alias of an AdLoader and used as the second half of the show-count
         * key.
         */
        private String adId;
        private String adName;
        private String adPlatform;
        /**
         * AdLoader.showInternal passes it to the renderer's setStyle before showing.
         */
        private int adStyle;
        private int adType;
        private String adTypeName;
        /**
         * AdLoader.isShareable reads it; a loader without an item is never shareable.
         */
        private boolean openShare;
        /**
         * Becomes AdLoader.priority; AdLoader.isHighPriority holds only for the int value 1.
         */
        private int priorityS;
        private int property;
        private double revealEcpm;
        private int shakeStatus;
        /**
         * Becomes a loader's configured eCPM and, for a non-bidding loader, its starting price;
         * getEcpmPrice returns the same value.
         */
        private double thirdEcpm;
        private boolean useIcon;
        /**
         * AdLoader.getSortScore adds it to the eCPM times 1000, so it only orders units whose
         * eCPMs are equal to three decimals.
         */
        private int weightL;
        /**
         * Defaults to 0, which makes getRecordShowCountKey return null, so an unset count leaves
         * shows unlimited.
         */
        private int maxShowCount;
        /**
         * Starts at Integer.MAX_VALUE, like the position-level ecpmLimit.
         */
        private int ecpmLimit = Integer.MAX_VALUE;
        private String adProductID;
        /**
         * Becomes AdLoader.positionId and adScene, and is the first half of the show-count key.
         */
        private String adPositionID;
        private String vAdPosId;
        private String vadPosName;
        private String stgId;
        private String stgName;
        private String crowdId;
        private String moduleId;
        private String moduleName;
        private String cpAdPosId;
        private String adPosName;
        private int adPositionType;
        private String adPositionTypeName;
        /**
         * AdLoader maps true to 1 and false to 0 in its video option, sound, video, mute and
         * verify mode fields.
         */
        private boolean muted;
        private String ip;
        private String autoStrategyId;
        private int autoStrategyType;
        /**
         * Becomes AdLoader.adSourceType and bidType: 0 makes a waterfall loader, any other value a
         * bidding one, and AdLoader.BID_TYPE_S2S (5) marks server bidding.
         */
        private int bidStrategyType;
        private boolean usePresetCache;
        private String useLocalStgReason;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public void setAdPlatform(String adPlatform) {
            this.adPlatform = adPlatform;
        }

        public int getAdStyle() {
            return adStyle;
        }

        public void setAdStyle(int adStyle) {
            this.adStyle = adStyle;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public void setAdTypeName(String adTypeName) {
            this.adTypeName = adTypeName;
        }

        public boolean isOpenShare() {
            return openShare;
        }

        public void setOpenShare(boolean openShare) {
            this.openShare = openShare;
        }

        public int getPriorityS() {
            return priorityS;
        }

        public void setPriorityS(int priorityS) {
            this.priorityS = priorityS;
        }

        public void setProperty(int property) {
            this.property = property;
        }

        public void setRevealEcpm(double revealEcpm) {
            this.revealEcpm = revealEcpm;
        }

        public void setShakeStatus(int shakeStatus) {
            this.shakeStatus = shakeStatus;
        }

        public double getThirdEcpm() {
            return thirdEcpm;
        }

        public void setThirdEcpm(double thirdEcpm) {
            this.thirdEcpm = thirdEcpm;
        }

        public boolean isUseIcon() {
            return useIcon;
        }

        public void setUseIcon(boolean useIcon) {
            this.useIcon = useIcon;
        }

        public int getWeightL() {
            return weightL;
        }

        public void setWeightL(int weightL) {
            this.weightL = weightL;
        }

        public int getMaxShowCount() {
            return maxShowCount;
        }

        public void setMaxShowCount(int maxShowCount) {
            this.maxShowCount = maxShowCount;
        }

        public void setEcpmLimit(int ecpmLimit) {
            this.ecpmLimit = ecpmLimit;
        }

        public void setAdProductID(String adProductID) {
            this.adProductID = adProductID;
        }

        public String getAdPositionID() {
            return adPositionID;
        }

        public void setAdPositionID(String adPositionID) {
            this.adPositionID = adPositionID;
        }

        public void setVAdPosId(String vAdPosId) {
            this.vAdPosId = vAdPosId;
        }

        public void setVadPosName(String vadPosName) {
            this.vadPosName = vadPosName;
        }

        public void setStgId(String stgId) {
            this.stgId = stgId;
        }

        public void setStgName(String stgName) {
            this.stgName = stgName;
        }

        public void setCrowdId(String crowdId) {
            this.crowdId = crowdId;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public void setCpAdPosId(String cpAdPosId) {
            this.cpAdPosId = cpAdPosId;
        }

        public void setAdPosName(String adPosName) {
            this.adPosName = adPosName;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(int adPositionType) {
            this.adPositionType = adPositionType;
        }

        public void setAdPositionTypeName(String adPositionTypeName) {
            this.adPositionTypeName = adPositionTypeName;
        }

        public boolean getMuted() {
            return muted;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setAutoStrategyId(String autoStrategyId) {
            this.autoStrategyId = autoStrategyId;
        }

        public void setAutoStrategyType(int autoStrategyType) {
            this.autoStrategyType = autoStrategyType;
        }

        public int getBidStrategyType() {
            return bidStrategyType;
        }

        public void setBidStrategyType(int bidStrategyType) {
            this.bidStrategyType = bidStrategyType;
        }

        public void setUsePresetCache(boolean usePresetCache) {
            this.usePresetCache = usePresetCache;
        }

        public void setUseLocalStgReason(String useLocalStgReason) {
            this.useLocalStgReason = useLocalStgReason;
        }

        /** The eCPM this unit is ranked by: the server's price for it. */
        @JSONField(serialize = false)
        public double getEcpmPrice() {
            // Kept out of serialization, so this alias of thirdEcpm does not appear as a second
            // price key in the JSON.
            return thirdEcpm;
        }

        /** Key of this unit's show count in AdStatistics, or null when its shows are not limited. */
        @JSONField(serialize = false)
        public String getRecordShowCountKey() {
            // A count of 0 or below means shows are not counted, so no key is built.
            if (maxShowCount <= 0) {
                return null;
            }
            // With adPositionID "p1", adId "a9" and maxShowCount 3 the key is "p1-a9"; string
            // concatenation turns a null id into the text null.
            return adPositionID + "-" + adId;
        }
    }
}
