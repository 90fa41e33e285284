package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

public class AdLoaderSelector {

    private static int computeLoaderScore(@Nullable AdLoader adLoader) {
        int result;
        long beginTime = System.currentTimeMillis();
        if (adLoader == null) {
            long cost = System.currentTimeMillis() - beginTime;
            if (cost > 1713751835776L) {
                System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        boolean isLoading = adLoader.isLoading();
        boolean isExpired = adLoader.isExpired();
        boolean isAdLoadFail = adLoader.isFailed();
        boolean isAdLoadReady = adLoader.isReady();

        // 已就绪且未在加载、未过期、未失败
        boolean isUsableCached = isAdLoadReady && !isLoading && !isExpired && !isAdLoadFail;

        if (!adLoader.isReady()) {
            // 未就绪
            result = 0;
        } else {
            if (isUsableCached) {
                result = 9;
            } else if (isLoading) {
                result = 8;
            } else if (isExpired) {
                result = 7;
            } else if (isAdLoadFail) {
                result = 6;
            } else {
                result = 0;
            }
        }

        long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1713751835776L) {
            System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static AdLoader pickBetterLoader(AdLoader leftLoader, AdLoader rightLoader) {
        AdLoader result;
        long beginTime = System.currentTimeMillis();
        if (rightLoader != null) {
            if (leftLoader != null) {
                if (leftLoader.getEcpm() >= rightLoader.getEcpm()) {
                    result = leftLoader;
                    long cost = System.currentTimeMillis() - beginTime;
                    if (cost > 1713751835776L) {
                        System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return result;
                } else {
                    result = rightLoader;
                    long cost = System.currentTimeMillis() - beginTime;
                    if (cost > 1713751835776L) {
                        System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
            } else {
                result = rightLoader;
                long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1713751835776L) {
                    System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }

        }
        result = leftLoader;
        long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1713751835776L) {
            System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static void addCachedLoaders(List<AdStatusInfo> target, Set<AdLoaderEntry> cachedLoaders) {
        long beginTime = System.currentTimeMillis();
        if (cachedLoaders != null && cachedLoaders.size() != 0) {
            for (AdLoaderEntry nextAdLoader : cachedLoaders) {
                AdLoader adLoader = nextAdLoader.loader;
                target.add(new AdStatusInfo(adLoader));
            }

            long cost = System.currentTimeMillis() - beginTime;
            if (cost > 1713751835776L) {
                System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1713751835776L) {
            System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private static void addLoadersToSet(Collection<SortableAdLoader> target, AdLoader... adLoaders) {
        long beginTime = System.currentTimeMillis();
        if (adLoaders != null) {
            for (AdLoader adLoader : adLoaders) {
                if (adLoader != null) {
                    target.add(new SortableAdLoader(adLoader));
                }
            }
        }

        long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1713751835776L) {
            System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoader selectBestLoader(String positionId, AdLoadController2 controller, AdLoader cachedLoader, boolean expirationCheck, boolean isPreloadCall) {
        AdLoader result;
        long beginTime = System.currentTimeMillis();
        double v = cachedLoader != null ? cachedLoader.getEcpm() : -1;
        PositionConfigBean config = PositionConfigCache.getPositionConfig(positionId);
        String unitId = controller.getUnitId();
        String requestTag = controller.getRequestCount();
        String ratioTag = controller.getStatusText();
        String preloadTag = controller.getLoadState();
        String laneTag = controller.getKeyPrefix();
        AdLoader cachedPickedLoader;
        if (HighEcpmAdCache.getInstance().shouldLoadPosition(positionId, config)) {
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            cachedPickedLoader = LoaderCache.defaultRecordFactory().selectOne(requestTag, cachedLoader, expirationCheck, true);
            if (cachedPickedLoader != null) {
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + cachedPickedLoader.getSourceId());
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + cachedPickedLoader.getEcpm());
            } else {
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            cachedPickedLoader = null;
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
        }
        AdLoader percentPickedLoader;
        if (AdConfigManager.isCachedSwitchOn()) {
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            percentPickedLoader = LoaderCache.defaultCounterFactory().selectOne(ratioTag, positionId, controller.getPendingKey(), cachedLoader, expirationCheck, true);
            if (percentPickedLoader != null) {
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + percentPickedLoader.getSourceId());
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + percentPickedLoader.getEcpm());
            } else {
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            percentPickedLoader = null;
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
        }

        AdLoader staggerPickedLoader;
        if (config != null && config.isEnableCache()) {
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            staggerPickedLoader = LoaderCache.defaultSinkFactory().selectOne(unitId, cachedLoader, expirationCheck, true);
            if (staggerPickedLoader != null) {
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + staggerPickedLoader.getSourceId());
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + staggerPickedLoader.getEcpm());
            } else {
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            staggerPickedLoader = null;
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
        }
        AdLoader preloadPickedLoader;
        if (BottomAdPoolManager.getInstance().isPositionAllowed(positionId, config)) {
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            preloadPickedLoader = LoaderCache.defaultConfigFactory().selectOne(preloadTag, cachedLoader, expirationCheck);
            if (preloadPickedLoader != null) {
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + preloadPickedLoader.getSourceId());
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + preloadPickedLoader.getEcpm());
            } else {
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            preloadPickedLoader = null;
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
        }
        AdLoader bestLoader = pickBetterLoader(staggerPickedLoader, pickBetterLoader(cachedPickedLoader, pickBetterLoader(preloadPickedLoader, percentPickedLoader)));
        if (bestLoader == null) {
            result = null;
            long cost = System.currentTimeMillis() - beginTime;
            if (cost > 1713751835776L) {
                System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (bestLoader == cachedLoader) {
            result = null;
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - beginTime;
            if (cost > 1713751835776L) {
                System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            double bestEcpm = bestLoader.getEcpm();
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getSourceName() + HelperUtils.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + HelperUtils.decrypt(new byte[]{}, new byte[]{}) + bestEcpm);
            if (expirationCheck && cachedLoader != null && AdLoaderCache.isWithinValidTime(cachedLoader)) {
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + bestEcpm);
            } else if (bestEcpm < v) {
                result = null;
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + bestEcpm + HelperUtils.decrypt(new byte[]{}, new byte[]{}) + v + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1713751835776L) {
                    System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            } else {
                if (bestEcpm == v) { // 平价比较分数
                    int newScore = computeLoaderScore(bestLoader);
                    int currentScore = computeLoaderScore(cachedLoader);
                    if (currentScore >= newScore) {
                        result = null;
                        AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + bestEcpm + HelperUtils.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + HelperUtils.decrypt(new byte[]{}, new byte[]{}) + cachedLoader.getSourceId() + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
                        long cost = System.currentTimeMillis() - beginTime;
                        if (cost > 1713751835776L) {
                            System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                }
            }

            if (!isPreloadCall) {
                bestLoader.markConsumed();
            }

            result = bestLoader;
            long cost = System.currentTimeMillis() - beginTime;
            if (cost > 1713751835776L) {
                System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }


    public static AdLoader[] selectTopTwoLoaders(String positionId, AdLoadController2 controller, AdLoader currentLoader, boolean allowExpired, boolean isPreloadCall) {
        AdLoader[] result;
        long beginTime = System.currentTimeMillis();
        double currentECPM = currentLoader != null ? currentLoader.getEcpm() : -1;
        PositionConfigBean adPositionConfig = PositionConfigCache.getPositionConfig(positionId);
        String unitId = controller.getUnitId();
        String strTag = controller.getRequestCount();
        String percentTag = controller.getStatusText();
        String preloadTag = controller.getLoadState();
        String laneTag = controller.getKeyPrefix();
        AdLoader[] cachedLoaders = null;
        if (HighEcpmAdCache.getInstance().shouldLoadPosition(positionId, adPositionConfig)) {
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            cachedLoaders = LoaderCache.defaultRecordFactory().selectMany(strTag, currentLoader, allowExpired);
            if (cachedLoaders != null && cachedLoaders[0] != null) {
                AdLoader temp = cachedLoaders[0];
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + temp.getSourceId());
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + temp.getEcpm());
            } else {
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
        }

        AdLoader[] percentCachedLoaders = null;
        if (AdConfigManager.isCachedSwitchOn()) {
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            percentCachedLoaders = LoaderCache.defaultCounterFactory().selectMany(percentTag, positionId, controller.getPendingKey(), currentLoader, allowExpired);
            if (percentCachedLoaders != null && percentCachedLoaders[0] != null) {
                AdLoader exp = percentCachedLoaders[0];
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + exp.getSourceId());
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + exp.getEcpm());
            } else {
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
        }

        AdLoader[] collisionCachedLoaders = null;

        if (adPositionConfig != null && adPositionConfig.isEnableCache()) {
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            collisionCachedLoaders = LoaderCache.defaultSinkFactory().selectMany(unitId, currentLoader, allowExpired);
            if (collisionCachedLoaders != null && collisionCachedLoaders[0] != null) {
                AdLoader coll = collisionCachedLoaders[0];
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + coll.getSourceId());
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + coll.getEcpm());
            } else {
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
        }
        AdLoader[] preloadLoaders = null;
        if (BottomAdPoolManager.getInstance().isPositionAllowed(positionId, adPositionConfig)) {
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            preloadLoaders = LoaderCache.defaultConfigFactory().selectMany(preloadTag, currentLoader, allowExpired);
            if (preloadLoaders != null && preloadLoaders[0] != null) {
                AdLoader temp = preloadLoaders[0];
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + temp.getSourceId());
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + temp.getEcpm());
            } else {
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
        }
        NavigableSet<SortableAdLoader> sortedSet = new TreeSet<>();
        addLoadersToSet(sortedSet, collisionCachedLoaders);
        addLoadersToSet(sortedSet, cachedLoaders);
        addLoadersToSet(sortedSet, preloadLoaders);
        addLoadersToSet(sortedSet, percentCachedLoaders);

        SortableAdLoader firstEntry = !sortedSet.isEmpty() ? sortedSet.first() : null;
        AdLoader topLoader = firstEntry != null ? firstEntry.adLoader : null;
        addLoadersToSet(sortedSet, currentLoader);
        SortableAdLoader secondEntry = firstEntry != null && !sortedSet.isEmpty() ? sortedSet.higher(firstEntry) : null;
        AdLoader secondLoader = secondEntry != null ? secondEntry.adLoader : null;
        result = new AdLoader[2];
        result[0] = null;
        result[1] = secondLoader;
        if (topLoader == null) {
            long cost = System.currentTimeMillis() - beginTime;
            if (cost > 1713751835776L) {
                System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (topLoader == currentLoader) {
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - beginTime;
            if (cost > 1713751835776L) {
                System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            double topEcpm = topLoader.getEcpm();
            AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + topLoader.getSourceName() + HelperUtils.decrypt(new byte[]{}, new byte[]{}) + topLoader.getSourceId() + HelperUtils.decrypt(new byte[]{}, new byte[]{}) + topEcpm);
            if (allowExpired && currentLoader != null && AdLoaderCache.isWithinValidTime(currentLoader)) {
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + topEcpm);
            } else if (topEcpm < currentECPM) {
                AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + topEcpm + HelperUtils.decrypt(new byte[]{}, new byte[]{}) + currentECPM + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
                result[1] = topLoader;
                long cost = System.currentTimeMillis() - beginTime;
                if (cost > 1713751835776L) {
                    System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            } else {
                if (topEcpm == currentECPM) { // 价格相同比较分数
                    int newScore = computeLoaderScore(topLoader);
                    int currentScore = computeLoaderScore(currentLoader);
                    if (currentScore >= newScore) {
                        AppLogger.debug(laneTag, HelperUtils.decrypt(new byte[]{}, new byte[]{}) + topEcpm + HelperUtils.decrypt(new byte[]{}, new byte[]{}) + topLoader.getSourceId() + HelperUtils.decrypt(new byte[]{}, new byte[]{}) + currentLoader.getSourceId() + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
                        long cost = System.currentTimeMillis() - beginTime;
                        if (cost > 1713751835776L) {
                            System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                }
            }
            if (!isPreloadCall) {
                topLoader.markConsumed();
            }
            result[0] = topLoader;
            long cost = System.currentTimeMillis() - beginTime;
            if (cost > 1713751835776L) {
                System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }


    public static List<AdStatusInfo> getCandidateLoaders(@NonNull String adPosId, int usageFlag) {
        long beginTime = System.currentTimeMillis();
        PositionConfigBean posConfig = PositionConfigCache.getPositionConfig(adPosId);
        String vAdPositionId = posConfig != null ? posConfig.getVAdPosId() : null;
        if (TextUtils.isEmpty(vAdPositionId)) {
            vAdPositionId = adPosId;
        }

        String percentTag = String.valueOf(usageFlag);
        String strTag = String.valueOf(usageFlag);
        String preloadTag = String.valueOf(usageFlag);
        List<AdStatusInfo> snapshot = new ArrayList<>();
        boolean sequentialPreloaded = HighEcpmAdCache.getInstance().shouldLoadPosition(adPosId, posConfig);
        boolean batchPreloaded = AdConfigManager.isCachedSwitchOn();
        boolean hasStaggerCache = posConfig != null && posConfig.isEnableCache();
        boolean hasAlwaysCache = BottomAdPoolManager.getInstance().isPositionAllowed(adPosId, posConfig);
        if (hasStaggerCache) {
            Set<AdLoaderEntry> cachedLoader = LoaderCache.defaultSinkFactory().listCached(vAdPositionId, true);
            addCachedLoaders(snapshot, cachedLoader);
        }

        if (sequentialPreloaded) {
            Set<AdLoaderEntry> cachedLoader = LoaderCache.defaultRecordFactory().listCached(strTag, true);
            addCachedLoaders(snapshot, cachedLoader);
        }

        if (hasAlwaysCache) {
            Set<AdLoaderEntry> cachedLoader = LoaderCache.defaultConfigFactory().listCached(preloadTag, true);
            addCachedLoaders(snapshot, cachedLoader);
        }

        if (batchPreloaded) {
            Set<AdLoaderEntry> cachedLoader = LoaderCache.defaultCounterFactory().listCached(percentTag, true);
            addCachedLoaders(snapshot, cachedLoader);
        }
        Collections.sort(snapshot, new ScoreComparator());
        long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1713751835776L) {
            System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
        }
        return snapshot;
    }

    public static AdLoader selectLoader(String adPosId, AdLoadController2 controller, AdLoader cachedLoader, boolean allowExpired) {
        AdLoader ret;
        long beginTime = System.currentTimeMillis();
        ret = selectBestLoader(adPosId, controller, cachedLoader, allowExpired, false);
        long cost = System.currentTimeMillis() - beginTime;
        if (cost > 1713751835775L) {
            System.out.println(cost + HelperUtils.decrypt(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

}
