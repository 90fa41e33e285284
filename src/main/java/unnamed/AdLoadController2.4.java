package unnamed;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位加载控制器
 */
public class AdLoadController2 {
    private static final int FLAG_1024 = 1024;
    private static final int FLAG_2 = 2;
    private static final int FLAG_2048 = 2048;
    private static final int FLAG_1 = 1;
    private static final int FLAG_32 = 32;
    private static final int FLAG_512 = 512;
    private static final int FLAG_8 = 8;
    private static final int FLAG_16 = 16;
    private static final int FLAG_128 = 128;
    private static final int FLAG_64 = 64;
    private static final int FLAG_256 = 256;
    private static final int FLAG_4 = 4;
    @Deprecated
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static long loadTimeoutMs = 5000L;
    private long createdAtMs;
    private String adPositionTypeName;
    private AdStatusListener callback;
    private String requestId;
    private AdLoader adLoader;
    private AdEventDispatcher adListener2;
    private BidRecorder bidRecorder;
    public String adSource;
    private long lastCostMs;
    private int retryCount;
    private long bidStartUptime;
    private AdDispatcher adStrategy;
    private String adPosName;
    private boolean fallbackEnabled = false;
    private Context context;
    private final String adPositionName;
    private final String positionId;
    private NativeAdState adConfig;
    private String logTag;
    private final AtomicBoolean isInitialized;
    private final AdPositionController cache;
    public volatile boolean failed;

    private void requestAd() {
        long t0 = System.currentTimeMillis();
        if (!AppContext.isReady()) {
            AdEventDispatcher adListener2 = this.adListener2;
            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1713751835822L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isLoading()) {
            AppLogger.error(logTag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1713751835822L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        boolean preloadDone = false;
        failed = false;
        fallbackEnabled = false;
        AdConfig7 adResponse = PositionConfigCache.loadAdSourceList();
        List<String> closePositions;
        if (adResponse != null) {
            closePositions = adResponse.closePositionList;
        } else {
            closePositions = null;
        }
        // 广告位已被关闭
        if (closePositions != null && closePositions.size() > 0 && closePositions.contains(positionId)) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            AppLogger.warn(logTag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            AdEventDispatcher adListener2 = this.adListener2;
            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1713751835822L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        cache.reset();
        if (isFailed()) {
            AppLogger.debug(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + positionId);
            AdLoadController2 controller = this;
            TaskExecutor.getInstance().execute(() -> controller.startAdAsync());
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1713751835822L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isHighPriority()) {
            AppLogger.debug(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + positionId);
            AdLoadController2 controller = this;
            TaskExecutor.getInstance().execute(() -> controller.preloadInBackground());
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1713751835822L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        bidStartUptime = SystemClock.uptimeMillis();
        PositionConfigBean posConfig = PositionConfigCache.getPositionConfig(positionId);
        int strategyMode;
        if (posConfig != null) {
            strategyMode = posConfig.getBidStrategyType();
        } else {
            strategyMode = 0;
        }
        AppLogger.debug(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + DataEntry.describeState(strategyMode));
        String newRequestId = EventReporter2.getDeviceId();
        requestId = newRequestId;
        if (hasFlagOne()) {
            // 广告上报基础信息
            SessionState stateTracker2 = new SessionState();
            stateTracker2.setPosId(positionId);
            stateTracker2.setDeviceId(newRequestId);
            EventReporter2.sendBasicInfo(stateTracker2);
            if (posConfig != null) {
                adPosName = posConfig.getVAdPosId();
                retryCount = posConfig.getAdPositionType();
                adPositionTypeName = posConfig.getAdPositionTypeName();
                cache.bindPosition(posConfig, newRequestId);
                adSource = getUnitId();
                if (!TextUtils.isEmpty(adPosName)) {
                    // 检查并发加载
                    if (AdLoadCache.getInstance().requestLoad(adPosName, this)) {
                        AppLogger.verbose(logTag,
                                positionId + " " + adPosName + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long cost = System.currentTimeMillis() - t0;
                        if (cost > 1713751835822L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    }
                    AppLogger.verbose(logTag,
                            positionId + " " + adPosName + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
            if (!isInitialized.compareAndSet(false, true)) {
                AppLogger.error(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - t0;
                if (cost > 1713751835822L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            if (!allLoadersReady()) {
                AdLoader loaderX = getActiveLoader();
                // 已有加载器仍可用
                if (loaderX != null && !loaderX.isConsumed() && !isBelowBidLimit(posConfig, loaderX) && !AdLoaderEntry.isLoaderExpired(loaderX)) {
                    AppLogger.error(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdEventDispatcher adListener2 = this.adListener2;
                    if (adListener2 != null) {
                        adListener2.onAdLoaded();
                    }
                    long cost = System.currentTimeMillis() - t0;
                    if (cost > 1713751835822L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            }
            String adStrategyTitle = getAdConfig() != null ? getAdConfig().getAdTitle() : null;
            cache.refreshWith(adStrategyTitle);
            if (posConfig != null) {
                adPosName = posConfig.getVAdPosId();
                retryCount = posConfig.getAdPositionType();
                adPositionTypeName = posConfig.getAdPositionTypeName();
                AdLoader currentLoader = chooseLoader(posConfig, false);
                if (currentLoader != null && !isBelowBidLimit(posConfig, currentLoader)) {
                    loadWithCachedKey(posConfig, currentLoader, newRequestId);
                    if (!DataEntry.isStateOne(strategyMode)) {
                        DataEntry entry = DataEntry.builder().withTitle(adPositionName).withCategory(positionId).withName(newRequestId)
                                .withWeight(getPrice()).withPriority(getLoadState2()).withLevel(strategyMode).build();
                        PositionConfigManager.getInstance(context).requestPositionConfig(entry);
                    }
                    long cost = System.currentTimeMillis() - t0;
                    if (cost > 1713751835822L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            }
        }
        if (isPaused() && posConfig != null) {
            adPosName = posConfig.getVAdPosId();
            retryCount = posConfig.getAdPositionType();
            adPositionTypeName = posConfig.getAdPositionTypeName();
            adSource = getUnitId();
            AdLoader currentLoader = this.adLoader;
            if (currentLoader != null) {
                loadWithLoader(posConfig, currentLoader);
                AppLogger.verbose(logTag,
                        positionId + " " + adPosName + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1713751835822L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isBlockedFlag() && posConfig != null) {
            adPosName = posConfig.getVAdPosId();
            AdLoader currentLoader = chooseLoader(posConfig, true);
            if (currentLoader != null && !isBelowBidLimit(posConfig, currentLoader)) {
                AppLogger.debug(logTag,
                        positionId + " " + adPosName + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                cache.applyPreloadConfig(posConfig);
                AdEventDispatcher adListener2 = this.adListener2;
                if (adListener2 != null) {
                    adListener2.onAdLoaded();
                }
                long cost = System.currentTimeMillis() - t0;
                if (cost > 1713751835822L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        }
        AppLogger.verbose(logTag,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionId + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        getOrCreateBucket(newRequestId).setTimestamp(SystemClock.uptimeMillis());
        DataEntry.DataEntryBuilder builder = DataEntry.builder().withTitle(adPositionName).withCategory(positionId).withName(newRequestId).withWeight(getPrice())
                .withPriority(getLoadState2()).withLevel(strategyMode).withHandler(new AdLoadCallback(this, newRequestId));
        NativeAdState state = adConfig;
        DataEntry entry = builder.withEnabled(state != null && state.isFinished() ? true : preloadDone).build();
        PositionConfigManager.getInstance(context).requestPositionConfig(entry);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1713751835822L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 释放加载器
    private void releaseLoader(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        if (loader == null) {
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1713751835823L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loader.stopLoad();
        loader.destroy();
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1713751835823L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
