package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载和管理的控制器类，负责处理广告的加载、缓存复用和展示逻辑
 */
public class AdLoadController2 {

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int FLAG_64 = 64;

    private final String positionId;           // 广告位ID，用于标识广告位
    private final AtomicBoolean isInitialized;
    private final Handler handler;             // 用于延迟任务的Handler
    private final AdPositionController cache;   // 用于上报加载结果和事件
    public String adSource;
    private List<AdListener> listeners = new CopyOnWriteArrayList<>(); // 广告监听器集合（线程安全）
    private boolean isLoading;
    private boolean hasPendingRequest;
    private String adPositionTypeName;        // 广告位类型名称
    private int adPositionType;               // 广告位类型
    private NativeAdState adConfig;
    private AdLoaderChain callback;           // 广告加载器链
    private long lastCostMs;
    private long bidStartUptime;
    private String adPosName;                 // 广告位的VAdPosId
    private AdEventDispatcher adListener2;    // 广告事件分派器
    private String requestId;
    private String logTag;
    private InnerAdListener adListener;
    private final AtomicBoolean destroyed = new AtomicBoolean(); // 原子布尔值，标记控制器是否销毁

    private int retryCount = 0;
    private AdDispatcher adStrategy;
    private Context context;                  // 上下文对象

    private boolean fallbackEnabled = false;
    private AdLoader fallbackLoader = null;

    private void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.debug(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 1. 设置销毁标志
        destroyed.set(true);

        // 2. 清理监听器
        if (adListener2 != null) {
            adListener2.setPrimaryListener(null);
        }

        // 3. 释放加载器
        AdLoader activeLoader = getActiveLoader();
        if (activeLoader != null) {
            if (AdLoadCache.getInstance().canLoad(this)) {
                if (activeLoader.isShown()) {
                    AppLogger.debug(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}) + activeLoader);
                    releaseLoader(activeLoader);
                }
            } else {
                AppLogger.debug(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // 4. 清理上下文和配置
        context = null;
        adConfig = null;

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835823L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取Handler实例
     *
     * @param ii 广告加载控制器实例
     * @return Handler实例
     */
    public static Handler getHandler(AdLoadController2 ii) {
        long currentTimeMillis = System.currentTimeMillis();
        Handler handler = ii.handler;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835823L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    /**
     * 获取上报对象
     *
     * @param ii 广告加载控制器实例
     * @return 上报对象
     */
    public static AdPositionController getStatsReporter(
            AdLoadController2 ii) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionController reporter = ii.cache;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835823L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * 取消所有超时任务
     * 移除所有待执行的handler消息，重置初始化和加载状态
     */
    private void cancelTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        handler.removeCallbacksAndMessages(null);

        // 重置状态
        isInitialized.compareAndSet(true, false);

        isLoading = true;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835823L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置广告是否准备就绪的状态
     *
     * @param ii    广告加载控制器实例
     * @param ready 广告是否准备就绪
     * @return 设置后的广告准备状态
     */
    public static boolean setAdReady(AdLoadController2 ii, boolean ready) {
        long currentTimeMillis = System.currentTimeMillis();
        ii.isLoading = ready;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835823L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * 比较两个广告加载器的价格，选择价格更高的那个
     *
     * @param current 当前广告加载器
     * @param other    另一个广告加载器
     * @return 价格更高的广告加载器
     */
    private AdLoader pickHigherPriced(AdLoader current,
                                         AdLoader other) {
        long currentTimeMillis = System.currentTimeMillis();
        // 另一个加载器为空，返回当前加载器
        if (other == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751835822L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return current;
        }
        // 当前没有加载器，返回其他加载器
        if (current == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751835822L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return other;
        }
        // 比较价格
        if (current.getEcpm() >= other.getEcpm()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751835822L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return current;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835822L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return other;
    }

    /**
     * 上报广告加载结果
     *
     * @param error 广告加载结果信息
     */
    private void reportResult(AdSlotInfo error) {
        long currentTimeMillis = System.currentTimeMillis();
        cache.onAdLoaded(this, getActiveLoader(), error);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835823L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取 lastCostMs 的值
     *
     * @param ii 广告加载控制器实例
     * @return lastCostMs
     */
    public static long getLoadTime(AdLoadController2 ii) {
        long currentTimeMillis = System.currentTimeMillis();
        long cost = ii.lastCostMs;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835823L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cost;
    }

    /**
     * 加载广告（内部方法）
     *
     * @param activity 上下文
     * @param adType   广告类型
     * @param config   广告配置信息
     */
    private void loadAd(Activity activity, int adType, PositionConfigBean config) {
        long currentTimeMillis = System.currentTimeMillis();

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + (callback != null) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + isLoading +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + this);
        // 1. 基础状态检查
        if (isLoading() || retryCount == 0 || config == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751835823L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 2. 已有就绪的加载器时直接加载
        final AdLoader activeLoader = getActiveLoader();
        if (isLoading && activeLoader != null) {
            fallbackEnabled = true;
            fallbackLoader = activeLoader;

            loadAdAt(activity, adType);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751835823L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // 3. 缓存检查逻辑
        adPosName = config.getVAdPosId();
        adPositionType = config.getAdPositionType();
        adPositionTypeName = config.getAdPositionTypeName();
        AdLoader secondBest = loadBestAd();
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + secondBest);
        // 3.1 没有可用的缓存加载器
        if (secondBest == null || secondBest.isShown() || isBelowBidLimit(config, secondBest)) {

            reportPositionInfo(config, adType);
            if(adListener2 !=null){
                AdSlotInfo info = new AdSlotInfo();
                info.setPriority(701);
                info.setPlacementId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adListener2.dispatchError(info);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751835823L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + secondBest.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondBest.getSourcePositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondBest.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondBest.isCompoundSupported() + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondBest.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondBest.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondBest.getCacheTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);

        // 3.2 按需生成组合加载器
        if (secondBest.isCompoundSupported()) {
            secondBest = secondBest.createCompoundLoader(activity, this,
                    adConfig, requestId, adListener2);
            if (secondBest != null) {
                if (callback != null) {
                    secondBest.setLoaderChain(callback);
                }
            }
        }
        // 4. 缓存命中处理
        if (secondBest != null) {
            cache.recordEvent(this, positionId, requestId);
            fallbackEnabled = true;
            fallbackLoader = secondBest;
            String requestId;
            if (callback != null) {
                requestId = callback.getRequestId();
            } else {
                requestId = getRequestId();
            }
            EventReporter2.reportPair(positionId, requestId);

            // 显示缓存广告
            secondBest.show(activity, adType, true);
            ReportSettings bucket = getOrCreateBucket(requestId);
            if(bucket!=null && bucket.isEnabled()) {
                applyAdConfig(config);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713751835823L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        reportPositionInfo(config, adType);
        if(adListener2 !=null){
            AdSlotInfo info = new AdSlotInfo();
            info.setPriority(701);
            info.setPlacementId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adListener2.dispatchError(info);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835823L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 调用实例的 releaseAd()
     *
     * @param ii 广告加载控制器实例
     */
    public static void dispatchPending(AdLoadController2 ii) {
        long currentTimeMillis = System.currentTimeMillis();
        ii.releaseAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835823L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置广告位置ID
     *
     * @param ii 广告加载控制器实例
     * @param str 广告位置ID
     * @return 设置后的广告位置ID
     */
    public static String setAdPositionId(AdLoadController2 ii,
                                              String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ii.adPosName = str;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835823L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 重置重试次数
     */
    private void resetRetryCount() {
        long currentTimeMillis = System.currentTimeMillis();
        retryCount = 0;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835821L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
