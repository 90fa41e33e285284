/*
 * Decides whether an ad load is under a time limit and whether a loaded ad is still inside that
 * limit. updateCache rebuilds a lookup from placement key to platform key to limit;
 * getExpireSeconds walks that lookup using the loader's position type and source unit id.
 * recordLoadTime stores a timestamp per ad id, and isWithinValidTime compares the time since then
 * with the limit. Both maps are static and shared by all callers. Lookups return null until
 * updateCache has loaded a config, and isWithinValidTime returns false for an ad until
 * recordLoadTime has run for its id.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdLoaderCache {
    /**
     * Tag passed to every AppLogger.debug call in this class.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 记录加载广告的时间(ms)
     */
    private static final Map<String, Long> loadTimestamps = new HashMap<>();

    /**
     * 需要管控的广告位(包含竞标管控)
     */
    private static final Map<String, Map<String, AdConfig7.PlatformLimit>> placementAdCache = new HashMap<>();

    /**
     * Returns true when a time limit applies to this loader, meaning getExpireSeconds gives a
     * non-null value; it does not check whether any ad was stored, and it skips logging.
     */
    public static boolean isCached(AdLoader adLoader) {
        long current = System.currentTimeMillis();
        boolean res = getExpireSeconds(adLoader, false) != null;

        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1713751835766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 获取广告有效时长，<b>返回值为null则说明不需要管控广告加载</b>
     */
    public static Integer getExpireSeconds(AdLoader adLoader, boolean printLog) {
        long current = System.currentTimeMillis();

        // With no placements loaded, every loader counts as unmanaged.
        if (isCacheEmpty()) {
            if (printLog) {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDisplayName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId());
            }

            long elapsed = System.currentTimeMillis() - current;
            if (elapsed > 1713751835766L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The placement key is the position type turned into a string, so it must match the
        // adPositionType strings from the config. The platform key is the source unit id, matched
        // against limitedPlatform.
        String placementId = String.valueOf(adLoader.getAdPositionType());
        String platform = adLoader.getSource().getUnitId();
        // Either flag is enough to treat the load as bidding.
        boolean isBiddingPlatform = adLoader.isBiddingMode() || adLoader.isBiddingSource();   //是否是竞价广告

        Map<String, AdConfig7.PlatformLimit> platformLimits = placementAdCache.get(placementId);
        // A placement that is missing, or whose platform map is empty, is unmanaged.
        if (platformLimits == null || platformLimits.size() == 0) {
            if (printLog) {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDisplayName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId());
            }
            long elapsed = System.currentTimeMillis() - current;
            if (elapsed > 1713751835766L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdConfig7.PlatformLimit platformLimit = platformLimits.get(platform);
        if (platformLimit == null) {
            if (printLog) {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDisplayName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId());
            }
            long elapsed = System.currentTimeMillis() - current;
            if (elapsed > 1713751835766L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (!platformLimit.limitedBidding && isBiddingPlatform) {
            if (printLog) {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDisplayName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId());
            }
            long elapsed = System.currentTimeMillis() - current;
            if (elapsed > 1713751835766L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            if (printLog) {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformLimit.limitedTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDisplayName());
            }
            // The limit in seconds; isWithinValidTime multiplies it by 1000.
            Integer retult = platformLimit.limitedTime;
            long elapsed = System.currentTimeMillis() - current;
            if (elapsed > 1713751835766L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retult;
        }
    }

    /**
     * True only when no placement at all was loaded. A placement with an empty platform map still
     * makes this false and is handled by the size check in getExpireSeconds.
     */
    private static boolean isCacheEmpty() {
        long current = System.currentTimeMillis();

        boolean res = placementAdCache.size() == 0;
        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1713751835766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 广告是否在有效期内
     */
    public static boolean isWithinValidTime(AdLoader adLoader) {
        // Returns false when no load time was recorded for this ad id. Otherwise it compares the
        // milliseconds since recordLoadTime with the limit from getExpireSeconds, logging both.
        long current = System.currentTimeMillis();

        Long pospone = loadTimestamps.get(adLoader.getAdId());
        if (pospone == null) {
            AppLogger.debug(
                    logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDisplayName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            long elapsed = System.currentTimeMillis() - current;
            if (elapsed > 1713751835765L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Stays 0 when no limit applies. The check below then passes only if no time at all has
        // passed since the load, so unmanaged ads almost always read as expired.
        long expire = 0;

        Integer cacheSecond = getExpireSeconds(adLoader, true);
        if (cacheSecond != null) {
            // The multiplication is done in long, so large second counts do not overflow int. For
            // example, 30 s gives 30000 ms.
            expire = cacheSecond * 1000L;
        }

        // Both values come from SystemClock.elapsedRealtime, so changes to the wall clock do not
        // affect the difference.
        long timeOnWindow = SystemClock.elapsedRealtime() - pospone;
        // The boundary is inclusive. With a 30000 ms limit, 30000 ms gives true and 30001 ms gives
        // false.
        boolean result = timeOnWindow <= expire;
        AppLogger.debug(
                logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDisplayName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeOnWindow + StringDecoder.decode(new byte[]{}, new byte[]{}) + (expire) + StringDecoder.decode(new byte[]{}, new byte[]{}) + result
        );

        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1713751835765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 记录广告加载时间
     */
    public static void recordLoadTime(AdLoader adLoader) {
        // Stores the time under the ad id only and overwrites any earlier entry for that id. The
        // placement and platform used for the limit are read from the loader later, at check time.
        long current = System.currentTimeMillis();

        String adId = adLoader.getAdId();
        loadTimestamps.put(adId, SystemClock.elapsedRealtime());
        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1713751835765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 配置更新 or 加载到缓存
     */
    public static void updateCache(AdConfig7 config) {
        // Replaces the lookup rather than merging into it. Clearing first means placements missing
        // from the new config stop being managed. A null config or null list leaves the lookup
        // empty, so every loader becomes unmanaged. Recorded load times are kept across updates.
        long current = System.currentTimeMillis();


        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        placementAdCache.clear();

        //解析广告位信息
        if (config != null) {
            List<AdConfig7.ImpressionLimit> impressionLimits = config.impressionLimits;
            if (impressionLimits != null) {
                for (AdConfig7.ImpressionLimit impressionLimit : impressionLimits) {
                    Map<String, AdConfig7.PlatformLimit> platforms = new HashMap<>();
                    // Each ImpressionLimit must carry a non-null platformLimits list. If two
                    // entries share a limitedPlatform, the later one wins.
                    for (AdConfig7.PlatformLimit platformLimit : impressionLimit.platformLimits) {
                        platforms.put(platformLimit.limitedPlatform, platformLimit);
                    }
                    AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + impressionLimit.adPositionType);
                    // If two impression limits share an adPositionType, the later one replaces the
                    // earlier platform map.
                    placementAdCache.put(impressionLimit.adPositionType, platforms);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1713751835765L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
