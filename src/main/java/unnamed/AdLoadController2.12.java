package unnamed;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载控制器核心类，负责管理广告的加载、策略调度和生命周期
 */
public class AdLoadController2 {

    private static final int CACHE_CAPACITY = 0x400;
    private static final int MAX_RETRY_COUNT = 2;
    private static final int FLAG_2048 = 0x800;
    private static final int FLAG_1 = 0x1;
    private static final int FLAG_32 = 0x20;
    private static final int BATCH_SIZE = 0x200;
    private static final int FLAG_8 = 0x8;
    private static final int BATCH_SIZE2 = 0x10;
    private static final int FLAG_128 = 0x80;
    private static final int FLAG_64 = 0x40;
    private static final int CHUNK_SIZE = 0x100;
    private static final int FLAG_4 = 0x4;
    @Deprecated
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private boolean isLoading;
    private long lastCostMs;
    private String adPositionTypeName;
    private final String adPositionName;
    private final String positionId;
    public String adSource;
    private int retryCount;
    private AdEventListener callback;
    private List<AdListener> listeners = new CopyOnWriteArrayList<>();
    private AdLoader adLoader;
    private Context context;
    private long bidStartUptime;
    private final AtomicBoolean destroyed = new AtomicBoolean();
    private AdDispatcher adStrategy;
    private long lastLoadTime;
    private String adPositionId;

    public static long loadTimeoutMs = 5000;

    public static class AdLoadCallback implements AdLoadListener {
        private final String adPosName;
        private final AdLoadController2 owner;

        @Override
        public void onConfigReady(PositionConfigBean bean) {
            //获取开始时间
            long startTime = System.currentTimeMillis();
            if (owner == null) {
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1713751835820L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // 已停止时直接返回
            if (owner.isStopped()) {
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1713751835820L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 通知监听器数据已准备
            if (AdLoadController2.getAdListener(owner) != null) {
                AdLoadController2.getAdListener(owner).onBeanReceived(bean);
            }

            // 更新控制器状态
            AdLoadController2.setAdPositionId(owner, bean.getVAdPosId());
            AdLoadController2.setRetryCount(owner, bean.getAdPositionType());
            AdLoadController2.setSessionId(owner, bean.getAdPositionTypeName());

            AdLoadController2.getStatsReporter(owner).recordConfig(bean, adPosName);

            // 根据加载状态确定广告来源标识
            if (owner.isFailed() || owner.isHighPriority()) {
                owner.adSource = String.valueOf(bean.getAdPositionType());
            } else {
                owner.adSource = owner.getUnitId();
            }


            // 自动策略或竞价策略
            if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                AppLogger.info(EventReporter2.TAG, owner.getLogPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdConfigManager.allowedIds().forceEnable();
            }

            // 处理预缓存场景
            if (owner.hasFlagOne()) {
                // 如果有广告单元ID则尝试使用缓存
                if (!TextUtils.isEmpty(AdLoadController2.getAdUnitId(owner))) {
                    if (AdLoadCache.getInstance().requestLoad(AdLoadController2.getAdUnitId(owner), owner)) {
                        AppLogger.verbose(AdLoadController2.getLogTag(owner),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + AdLoadController2.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getAdUnitId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long endTime = System.currentTimeMillis();
                        if ((endTime - startTime) > 1713751835820L) {
                            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        AppLogger.verbose(AdLoadController2.getLogTag(owner),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + AdLoadController2.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getAdUnitId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // 尝试从配置中加载广告
                AdLoader loader = AdLoadController2.loadFromConfigOf(owner, bean, false);
                if (loader != null) {
                    AdLoadController2.dispatchLoad(owner, bean, loader, adPosName);
                    long endTime = System.currentTimeMillis();
                    if ((endTime - startTime) > 1713751835820L) {
                        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            if (owner.isPaused() && AdLoadController2.getAdLoader(owner) != null) {
                AdLoadController2.bindAdData(owner, bean, AdLoadController2.getAdLoader(owner));
                AppLogger.verbose(AdLoadController2.getLogTag(owner), AdLoadController2.getPositionId(owner) + " " + AdLoadController2.getAdUnitId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1713751835820L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 处理阻塞标志
            if (owner.isBlockedFlag()) {
                if (AdLoadController2.loadFromConfigOf(owner, bean, true) != null) {
                    AppLogger.debug(AdLoadController2.getLogTag(owner), AdLoadController2.getPositionId(owner) + " " + AdLoadController2.getAdUnitId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdLoadController2.getStatsReporter(owner).recordCacheHit(bean);
                    if (AdLoadController2.getFailureListener(owner) != null) {
                        AdLoadController2.getFailureListener(owner).onAdLoaded();
                    }
                    long endTime = System.currentTimeMillis();
                    if ((endTime - startTime) > 1713751835820L) {
                        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            AdLoadController2.getStatsReporter(owner).recordLoadStart(bean);

            int adNetType = bean.getAdPositionType();
            AllowedIds.AdNetConfigBean nets = AdConfigManager.allowedIds().getAdSource(adNetType);

            int delay = nets.delay;
            ReportSettings tracker = owner.getOrCreateBucket(adPosName);
            long lastAttemptTime = tracker.getTimestamp();

            // 处理无广告情况
            if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
                SessionState payload = SessionState.fromPositionConfig(bean);
                payload.setSequence(owner.hashCode());
                EventReporter2.applyLimits(payload, bean);
                payload.setAdPosName(adPosName);
                // 设置广告位ID
                payload.setPositionId(AdLoadController2.getPositionId(owner));
                long time = SystemClock.uptimeMillis();
                payload.setOffsetMillis(time);
                if (owner.hasError()) {
                    payload.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isFailed()) {
                    payload.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isHighPriority()) {
                    payload.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isFlagged256()) {
                    payload.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isPreloaded()) {
                    payload.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.hasFlag2048()) {
                    payload.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    payload.setLoadScene(bean.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                payload.setActive(bean.isConfigFromCache());

                if (owner.isFailed()) {
                    payload.setLoadStartTime(AdLoadController2.getLoadTime(owner));
                } else {
                    payload.setLoadStartTime(SystemClock.uptimeMillis());
                }
                payload.setMaxLoadCount(0);

                payload.setExpiry(delay);

                payload.setFlags(owner.getFlagsBinary());

                if (AdLoadController2.getAdConfig(owner) != null) {
                    payload.setPayload(AdLoadController2.getAdConfig(owner).getExtraData());
                }

                EventReporter2.reportFull2(payload);


                AppLogger.verbose(AdLoadController2.getLogTag(owner), AdLoadController2.getPositionId(owner) + " " + AdLoadController2.getAdUnitId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));

                ThreadHelper.postToMainThread(() -> owner.reportBeanFailure(bean));
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1713751835820L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            long currentTime = SystemClock.uptimeMillis();
            tracker.setDeadline(currentTime);
            SessionState payload = SessionState.fromPositionConfig(bean);
            payload.setAdPosName(adPosName);
            // 设置广告位ID
            payload.setPositionId(AdLoadController2.getPositionId(owner));
            payload.setLevel(bean.getFillAdTargetNum());
            payload.setOffsetMillis(currentTime);
            if (owner.hasError()) {
                payload.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFailed()) {
                payload.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isHighPriority()) {
                payload.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFlagged256()) {
                payload.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isPreloaded()) {
                payload.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.hasFlag2048()) {
                payload.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                payload.setLoadScene(bean.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            payload.setExpiry(delay);
            payload.setActive(bean.isConfigFromCache());
            payload.setEnabled2(bean.isUsePresetCache());
            payload.setApiKey(bean.getUseLocalStgReason());

            payload.setFlags(owner.getFlagsBinary());

            if (AdLoadController2.getAdConfig(owner) != null) {
                payload.setPayload(AdLoadController2.getAdConfig(owner).getExtraData());
            }
            payload.setRating(owner.getPrice());
            EventReporter2.applyLimits(payload, bean);
            tracker.setHandle(payload);

            SessionState payload2 = SessionState.fromPositionConfig(bean);
            EventReporter2.applyLimits(payload2, bean);
            payload2.setAdPosName(adPosName);
            payload2.setSequence(owner.hashCode());
            payload2.setPositionId(AdLoadController2.getPositionId(owner));
            payload2.setOffsetMillis(lastAttemptTime);
            if (owner.hasError()) {
                payload2.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFailed()) {
                payload2.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isHighPriority()) {
                payload2.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFlagged256()) {
                payload2.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isPreloaded()) {
                payload2.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (owner.hasFlag2048()) {
                payload2.setLoadScene(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                payload2.setLoadScene(bean.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            payload2.setActive(bean.isConfigFromCache());
            payload2.setApiKey(bean.getUseLocalStgReason());
            if (owner.isFailed()) {
                payload2.setLoadStartTime(AdLoadController2.getLoadTime(owner));
            } else {
                payload2.setLoadStartTime(SystemClock.uptimeMillis());
            }
            payload2.setMaxLoadCount(0);

            payload2.setExpiry(delay);

            payload2.setFlags(owner.getFlagsBinary());

            if (AdLoadController2.getAdConfig(owner) != null) {
                payload2.setPayload(AdLoadController2.getAdConfig(owner).getExtraData());
            }

            EventReporter2.reportFull2(payload2);
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getAdSlot(owner));
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner));
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getCpAdPosId());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getVAdPosId());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getAdPosName());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getStgId());
            AppLogger.debug(AdLoadController2.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getAdSlot(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.debug(AdLoadController2.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getAdSlot(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getVAdPosId());

            AdLoadController2.reloadPosition(owner, adPosName, bean);

            if (AdLoadController2.getAdStrategy(owner) == null) {
                AppLogger.error(AdLoadController2.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getAdSlot(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ThreadHelper.postToMainThread(() -> owner.reportFailure());
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1713751835820L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AdLoadController2.reportErrorTo(owner, adPosName);

            AppLogger.debug(AdLoadController2.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner));
            AdLoadController2.setAdReady(owner, false);
            // 启动定时任务
            AdLoadController2.getAdStrategy(owner).start();

            int msgCount = owner.chainLength();

            AdLoadController2.getHandler(owner).removeCallbacksAndMessages(null);
            AdLoadController2.getHandler(owner).postDelayed(() -> {
                long start = System.currentTimeMillis();
                AdLoadController2.dispatchPending(owner);
                long end = System.currentTimeMillis();
                if ((end - start) > 1713751835820L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, AdLoadController2.getAdStrategy(owner).getInterval() * msgCount);
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1713751835820L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
