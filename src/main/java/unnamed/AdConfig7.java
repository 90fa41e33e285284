/*
 * Holds an ad configuration that fastjson builds from JSON, with each @JSONField annotation naming
 * the JSON key bound to a public field and the nested static classes modelling sub-objects and
 * list elements. Almost all members are plain data. The only logic sits in PositionLimitConfig,
 * which keeps two fields as raw JSON text and parses each one on the first getter call, caching
 * the result in a private field, and in FreqRule.createDefault, which builds a rule with preset
 * times.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdConfig7 {
    public static final int MODE_DISABLED = 0;
    public static final int MODE_ENABLED = 1;
    /**
     * The JSON key keeps the "is" prefix while the field drops it, so the annotation is what ties
     * "isUserMustang" to userMustang.
     */
    @JSONField(name = "isUserMustang")
    public boolean userMustang;
    @JSONField(name = "projectId")
    public String projectId;
    @JSONField(name = "faPrice")
    public String faPrice;
    @JSONField(name = "wiPrice")
    public String wiPrice;
    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;
    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;
    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;
    /**
     * Boxed Integer, so an absent key leaves null, unlike the int fields around it, which fall
     * back to 0.
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;
    @JSONField(name = "ksMediaId")
    public String ksMediaId;
    @JSONField(name = "ip")
    public String ip;
    public int priority;
    public int fillLimit;
    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;
    @JSONField(name = "adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfig;
    @JSONField(name = "positionAdTypeConfigs")
    public List<FreqRule> positionAdTypeConfigs;
    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;
    @JSONField(name = "closePositionList")
    public List<String> closePositionList;
    @JSONField(name = "filterEventList")
    public List<String> filterEventList;
    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;
    @JSONField(name = "highPoolConfigList")
    public List<BasePoolConfig> highPoolConfigList;
    @JSONField(name = "basePoolConfigList")
    public List<BasePoolConfig> basePoolConfigList;
    /**
     * Also unannotated, so it binds under the key "counters".
     */
    public CounterConfig counters;
    @JSONField(name = "riskShowEcpm")
    public RiskEcpmConfig riskShowEcpm;

    /**
     * Request-frequency settings, bound from the JSON key "adReqFreqConfigDto" rather than the
     * class name.
     */
    public static class AdReqFreqConfig {
        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;
        @JSONField(name = "freqTime")
        public int freqTime;
        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;
        @JSONField(name = "clientBid")
        public boolean clientBid;
        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;
        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;
        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;
        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;
        @JSONField(name = "shareStatus")
        public boolean shareStatus;
        /**
         * Boxed Double, so a missing "shareEcpm" stays null and callers must check for it before
         * unboxing.
         */
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;
        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;
        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;
        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;
        /**
         * Each element pairs a position type with an ecpm, both read through PositionEcpm.
         */
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<PositionEcpm> highPriceUnShowRecycleFields;
        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;
        @JSONField(name = "autoLoadEnabled")
        public boolean autoLoadEnabled;
    }

    public static class BasePoolConfig {
        @JSONField(name = "poolId")
        public String poolId;
        @JSONField(name = "adType")
        public int adType;
        /**
         * The JSON key is the singular "positionId", yet it binds to a list of ids.
         */
        @JSONField(name = "positionId")
        public List<String> positionIds;
    }

    public static class CounterConfig {
        public int showCount;
        public int clickCount;
        public int requestCount;
        public int cacheCount;
        public int retryCount;
    }

    /**
     * Deprecated holder whose platformLimit and positionTypeLimit arrive as JSON strings that are
     * only parsed when the matching getter is first called.
     */
    @Deprecated
    public static class PositionLimitConfig {
        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;
        @JSONField(name = "platformLimit")
        public String platformLimit;
        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;
        /**
         * Caches for the two getters below; each stays null until its getter parses the source
         * string.
         */
        private PlatformLimitCounts parsedPlatformLimit;
        private Map<Integer, Integer> positionTypeLimitMap;

        public static class PlatformLimitCounts {
            @JSONField(name = "ksLimit")
            public int ksLimit;
            @JSONField(name = "bdLimit")
            public int bdLimit;
            @JSONField(name = "csjLimit")
            public int csjLimit;
            @JSONField(name = "gdtLimit")
            public int gdtLimit;
            @JSONField(name = "totalLimit")
            public int totalLimit;
        }

        /**
         * Any nonzero status counts as enabled, so 2 or -1 return true just as 1 does.
         */
        public boolean isPositionTypeLimitEnabled() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = this.positionTypeLimitStatus != 0;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835794L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }

        // Lazily parses the positionTypeLimit JSON into a map and caches it.
        public Map<Integer, Integer> getPositionTypeLimitMap() {
            long currentTimeMillis = System.currentTimeMillis();
            // A null source string returns null without touching the cache, so a later call parses
            // it if the string has been set by then.
            if (this.positionTypeLimit == null) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835794L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // Parsing happens only while the cache is empty, so changing positionTypeLimit after
            // the first successful call has no effect on what this returns.
            if (this.positionTypeLimitMap == null) {
                // The anonymous TypeReference carries the full Map<Integer, Integer> type, so
                // fastjson converts both keys and values, e.g. {"1":3} yields key 1 mapped to 3.
                this.positionTypeLimitMap = (Map) JSON.parseObject(this.positionTypeLimit, new TypeReference<Map<Integer, Integer>>() {
                }.getType());
            }
            Map<Integer, Integer> map = this.positionTypeLimitMap;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835794L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return map;
        }

        // Lazily parses the platformLimit JSON and caches the result.
        public PlatformLimitCounts getPlatformLimitConfig() {
            long currentTimeMillis = System.currentTimeMillis();
            if (this.platformLimit == null) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835794L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // Same caching rule as the map getter: once parsed, later edits to platformLimit are
            // not picked up.
            if (this.parsedPlatformLimit == null) {
                // Unknown keys in the JSON are ignored, and missing ones leave the matching
                // PlatformLimitCounts int at 0.
                this.parsedPlatformLimit = JSON.parseObject(this.platformLimit, PlatformLimitCounts.class);
            }
            PlatformLimitCounts platformLimitCounts = this.parsedPlatformLimit;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835794L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return platformLimitCounts;
        }
    }

    public static class FreqRule {
        @JSONField(name = "expireTime")
        public int expireTime;
        @JSONField(name = "id")
        @Deprecated
        public int configId;
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "overTime")
        public int overTime;

        /**
         * Fallback rule with expireTime 30 and overTime 5000, while adType and configId keep the
         * int default 0.
         */
        public static FreqRule createDefault() {
            long currentTimeMillis = System.currentTimeMillis();
            FreqRule freqRule = new FreqRule();
            freqRule.expireTime = 30;
            freqRule.overTime = 5000;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835794L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return freqRule;
        }
    }

    /**
     * One entry per position type, listing the per-platform bidding limits that apply to it.
     */
    public static final class ImpressionLimit {
        @JSONField(name = "adPositionType")
        public String adPositionType;
        @JSONField(name = "platformLimits")
        public List<PlatformLimit> platformLimits;
    }

    public static final class PlatformLimit {
        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;
        /**
         * Paired with limitedBidding, which switches the limit on or off for the platform named in
         * limitedPlatform.
         */
        @JSONField(name = "limitedTime")
        public int limitedTime;
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;
    }

    public static class PositionEcpm {
        @JSONField(name = "positionType")
        public int positionType;
        /**
         * Boxed, so an entry without "ecpm" holds null rather than 0.
         */
        @JSONField(name = "ecpm")
        public Double ecpm;
    }

    /**
     * Wraps one double, so a missing "riskEcpm" reads as 0.0 once the object exists.
     */
    public static class RiskEcpmConfig {
        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }
}
