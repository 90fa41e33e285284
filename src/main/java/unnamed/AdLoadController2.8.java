package unnamed;

import android.app.Activity;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载控制器：管理广告位的加载状态标记、加载器与策略链。
 */
public class AdLoadController2 {
    private static final int FLAG_1 = 1 << 0;
    private static final int FLAG_4 = 1 << 2;
    private static final int FLAG_32 = 1 << 5;
    private static final int FLAG_64 = 1 << 6;
    @Deprecated
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int MAX_RETRY_COUNT = 2;
    private final AdPositionController cache;
    /**
     * 广告位 ID
     */
    private final String positionId;
    /**
     * 日志TAG
     */
    private String logTag;
    private int retryCount;
    private boolean hasPendingRequest;
    private BottomAdItemHolder adResponse;
    private AdLoadListener adListener;
    private Sample bidRecorder;
    private AdLoaderChain callback;
    /**
     * 状态标志集合（位掩码）
     */
    private int flags = 0;
    private final AtomicBoolean destroyed = new AtomicBoolean();
    private boolean isLoading;
    private AdLoader adLoader;
    private String adPositionTypeName;
    private boolean fallbackEnabled = false;
    private AdLoader fallbackLoader = null;
    private String requestId;
    private final Handler handler;

    public String getRequestId() {
        long l = System.currentTimeMillis();
        String s = requestId;
        if (System.currentTimeMillis() - l > 1713751835823L) {
            System.out.println(System.currentTimeMillis() - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * 在主线程执行 destroy()
     */
    public void loadInBackground() {
        long start = System.currentTimeMillis();
        ThreadHelper.runOrPostToMain(() -> {
            destroy();
        }, false);
        if (System.currentTimeMillis() - start > 1713751835823L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告位 ID
     *
     * @return 广告位 ID
     */
    public String getPositionId() {
        long start = System.currentTimeMillis();
        String s = positionId;
        if (System.currentTimeMillis() - start > 1713751835823L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * 策略链存在且支持时，返回当前加载器是否未低于竞价下限
     */
    public boolean isReloadable() {
        long start = System.currentTimeMillis();
        if (callback != null) {
            if (callback.isSupported()) {
                boolean z = !isBelowBidLimit(null, getActiveLoader());
                if (System.currentTimeMillis() - start > 1713751835823L) {
                    System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return z;
            }
            if (System.currentTimeMillis() - start > 1713751835823L) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (System.currentTimeMillis() - start > 1713751835823L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 指定标签对应项的优先级加一
     */
    public void incrementAttempts(String tag) {
        long start = System.currentTimeMillis();
        ReportSettings bucket = getOrCreateBucket(tag);
        bucket.setPriority(bucket.getPriority() + 1);
        if (System.currentTimeMillis() - start > 1713751835822L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isExpired() {
        long start = System.currentTimeMillis();
        boolean expired = hasFlag(1 << 1);
        if (System.currentTimeMillis() - start > 1713751835821L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    public boolean isLoading() {
        long start = System.currentTimeMillis();
        boolean loading = destroyed.get();
        if (System.currentTimeMillis() - start > 1713751835823L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loading;
    }

    public AdLoader getCurrentLoader() {
        long start = System.currentTimeMillis();
        AdLoader s = fallbackLoader;
        if (System.currentTimeMillis() - start > 1713751835823L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * 获取当前加载器的信息
     */
    public BaseAdLoader2 getLoaderInfo() {
        long start = System.currentTimeMillis();
        AdLoader loader = getActiveLoader();
        BaseAdLoader2 info = loader != null ? loader.getBaseLoader() : null;
        if (System.currentTimeMillis() - start > 1713751835822L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    public boolean isLoaded() {
        long start = System.currentTimeMillis();
        boolean loaded = hasPendingRequest;
        if (System.currentTimeMillis() - start > 1713751835821L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public void clearState() {
        long start = System.currentTimeMillis();
        resetRetryCount();
        addFlags(1 << 9);
        addFlags(1 << 5);
        requestAd();
        if (System.currentTimeMillis() - start > 1713751835822L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将加载器的会话信息复制到指定标签对应项
     *
     * @param tag        标签
     * @param adStrategy 广告加载器
     */
    public void copyLoaderInfo(String tag, AdLoader adStrategy) {
        long start = System.currentTimeMillis();
        ReportSettings bucket = getOrCreateBucket(tag);
        SessionState adInfo = adStrategy.getSessionState();
        SessionState baseAdInfo = bucket.getHandle();
        if (baseAdInfo != null) {
            baseAdInfo.setLegacyName(adInfo.getLegacyName());
            baseAdInfo.setAccountName(adInfo.getSource2());
            baseAdInfo.setTrackingId(adInfo.getAccountName());
            baseAdInfo.setLabel(adInfo.getRegion2());
            baseAdInfo.setScale(adInfo.getRate());
            baseAdInfo.setScore(adInfo.getEffectiveRate());
            baseAdInfo.setInitialized(adInfo.isActive());
        }
        if (System.currentTimeMillis() - start > 1713751835822L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前策略链长度
     *
     * @return 策略链长度
     */
    public int chainLength() {
        long start = System.currentTimeMillis();
        AdLoaderChain chain = callback;
        if (chain instanceof AdLoadController4) {
            chain = ((AdLoadController4) chain).getDelegate();
        }
        int size = 0;
        while (chain != null) {
            chain = chain.getParent();
            size += 1;
        }
        if (System.currentTimeMillis() - start > 1713751835822L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    public void attachLoader() {
        long start = System.currentTimeMillis();
        trackLoadResult(getActiveLoader());
        if (System.currentTimeMillis() - start > 1713751835823L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getStatusText() {
        long start = System.currentTimeMillis();
        String s = String.valueOf(retryCount);
        if (System.currentTimeMillis() - start > 1713751835822L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public boolean isPreloaded() {
        long start = System.currentTimeMillis();
        boolean preloaded = hasFlag(1 << 9);
        if (System.currentTimeMillis() - start > 1713751835821L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return preloaded;
    }

    /**
     * 取得广告位配置后加载广告；配置缺失时改由监听回调处理
     */
    public void requestAd(Activity activity, int source) {
        long start = System.currentTimeMillis();
        if (isLoading() || flags == 0) {
            if (System.currentTimeMillis() - start > 1713751835823L) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        PositionConfigBean positionInfo = PositionConfigCache.getPositionConfig(positionId);
        if (positionInfo == null) {
            adListener = new AdLoadListener() {
                @Override
                public void onConfigLoaded(PositionConfigBean position) {
                    long callbackStart = System.currentTimeMillis();
                    AdLoadController2.showAdFor(AdLoadController2.this, activity, source, position);
                    if (System.currentTimeMillis() - callbackStart > 1713751835819L) {
                        System.out.println(System.currentTimeMillis() - callbackStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onConfigFailed(int code, String message) {
                    long callbackStart = System.currentTimeMillis();
                    if (getFailureListener(AdLoadController2.this) != null) {
                        AdSlotInfo info = new AdSlotInfo();
                        info.setPriority(code);
                        info.setPlacementId(message);
                        getFailureListener(AdLoadController2.this).onLoadFailed(info);
                    }
                    if (System.currentTimeMillis() - callbackStart > 1713751835819L) {
                        System.out.println(System.currentTimeMillis() - callbackStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            if (isLoading) {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                adListener.onConfigFailed(701, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            }
        } else {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            loadAd(activity, source, positionInfo);
        }
        if (System.currentTimeMillis() - start > 1713751835823L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(Sample sample) {
        long start = System.currentTimeMillis();
        resetRetryCount();
        addFlags(1 << 2);
        bidRecorder = sample;
        requestAd();
        if (System.currentTimeMillis() - start > 1713751835822L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重置并请求广告
     */
    public void resetAndRequest() {
        long start = System.currentTimeMillis();
        // 重置状态值
        resetRetryCount();
        addFlags(1 << 9);
        addFlags(1 << 1);
        requestAd();
        if (System.currentTimeMillis() - start > 1713751835822L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取标记的二进制形式
     */
    public String getFlagsBinary() {
        long start = System.currentTimeMillis();
        String binary = Integer.toBinaryString(flags);
        if (System.currentTimeMillis() - start > 1713751835821L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return binary;
    }

    public boolean isFailed() {
        long start = System.currentTimeMillis();
        boolean failed = hasFlag(1 << 6);
        if (System.currentTimeMillis() - start > 1713751835822L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return failed;
    }

    public boolean containsLoader(AdLoader adStrategy) {
        long start = System.currentTimeMillis();
        if (callback != null) {
            boolean contains = callback.isBestLoader(adStrategy);
            if (System.currentTimeMillis() - start > 1713751835823L) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return contains;
        }
        if (System.currentTimeMillis() - start > 1713751835823L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 创建广告加载器
     */
    public AdLoader createLoader(String positionId, String adSource, int layout) {
        long start = System.currentTimeMillis();
        AdLoader loader = getAdStrategy().createAdLoader(positionId, adSource, layout);
        if (System.currentTimeMillis() - start > 1713751835822L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 获取指定标签的开始时间
     *
     * @param tag 标签
     * @return 开始时间
     */
    public long getCacheTime(String tag) {
        long start = System.currentTimeMillis();
        long startTime = cache.getStartTime(tag);
        if (System.currentTimeMillis() - start > 1713751835823L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    public boolean isPaused() {
        long start = System.currentTimeMillis();
        boolean paused = hasFlag(1 << 3);
        if (System.currentTimeMillis() - start > 1713751835821L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return paused;
    }

    public void setConfig(BottomAdItemHolder adItemHolder) {
        long start = System.currentTimeMillis();
        resetRetryCount();
        adResponse = adItemHolder;
        addFlags(1 << 10);
        requestAd();
        if (System.currentTimeMillis() - start > 1713751835822L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasError() {
        long start = System.currentTimeMillis();
        boolean error = hasFlag(1 << 2);
        if (System.currentTimeMillis() - start > 1713751835821L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return error;
    }

}
