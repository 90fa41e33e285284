package unnamed;
import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告加载请求管理类
 */
public class AdLoadController2 {

    private static final int MAX_RETRY_COUNT = 2;
    private static final int CHUNK_SIZE = 256;
    private static final int FLAG_4 = 4;

    /**
     * 默认标签
     */
    @Deprecated
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private long lastCostMs;

    /**
     * 当前的 Loader 链
     */
    private AdLoaderChain callback;

    /**
     * 最近一次加载的结果
     */
    private BottomAdItemHolder adResponse;

    /**
     * 广告事件回调
     */
    private AdEventDispatcher adListener2;

    private AdDispatcher adStrategy;

    /**
     * 广告位请求来源标识
     */
    public String adSource;

    private boolean isPaused;

    /**
     * 调试模式下拼接的日志
     */
    private StringBuilder logBuffer;

    private int retryCount;

    /**
     * 发起请求时的 uptime
     */
    private long bidStartUptime;

    private boolean hasPendingRequest;

    private Sample bidRecorder;

    private String logTag;

    /**
     * 标志位，按位判断
     */
    private int flags = 0;

    /**
     * 按 key 保存的记录
     */
    private final Map<String, ReportSettings> loaderCache = new ConcurrentHashMap<>();

    private AdLoader fallbackLoader = null;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 加载广告的位置名称
     */
    private final String adPositionName;

    private NativeAdState adConfig;

    private NamedValue adEventListener;

    private String adPosName;

    private final AdCacheQueue cache;

    private void applyAdConfig(PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        if (fallbackLoader != null && callback != null) {
            fallbackLoader.attachChain(callback);
            if (fallbackLoader.getLoadResult() != null) {
                fallbackLoader.applyPayload(fallbackLoader.getLoadResult().getPayload());
            } else {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackLoader + StringDecoder.decode(new byte[]{}, new byte[]{}) + callback);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835823L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void runInBackground(AdSlotInfo slotInfo) {
        long startTime = System.currentTimeMillis();
        ThreadHelper.postToMainThread(new Runnable() {
            @Override
            public void run() {
                reportResult(slotInfo);
            }
        });
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835822L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void requestAd(final String position, final PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        // 配置为空且未开启竞价时直接返回
        if (positionConfigBean.getAdConfig() == null && !positionConfigBean.isBidStrategy()) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835822L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 销毁原来的 Loader 链
        if (callback != null) {
            if (AppCore.isDebugBuild()) {
                AdLoader adLoader = getActiveLoader();
                if (adLoader != null && !adLoader.isDisplayed()) {
                    if (!isPaused) {
                        AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            isPaused = false;
            callback.destroy();
        }

        long timeout = SystemClock.uptimeMillis() - bidStartUptime;
        boolean useHeaderBidding = isExpired() || hasError() || isBusy() || isFailed() || isHighPriority();

        AdLoadHelper.LoadRequest loadRequest = new AdLoadHelper.LoadRequest();
        loadRequest.positionId = position;
        loadRequest.adPositionName = adPositionName;
        loadRequest.useBidding = useHeaderBidding;
        loadRequest.context = context;
        loadRequest.requestParams = this;
        loadRequest.positionConfig = positionConfigBean;
        loadRequest.adCallback = adEventListener;
        loadRequest.timeoutMillis = timeout;

        this.callback = AdLoadHelper.loadAds(loadRequest);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835822L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void startAdAsync() {
        long startTime = System.currentTimeMillis();
        ThreadHelper.postToMainThread(new Runnable() {
            @Override
            public void run() {
                notifyLoadResult();
            }
        });
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835822L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static Context getContext(AdLoadController2 controller) {
        long startTime = System.currentTimeMillis();
        Context result = controller.context;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835823L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String getAdSlot(AdLoadController2 controller) {
        long startTime = System.currentTimeMillis();
        String result = controller.adPositionName;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835823L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static void dispatchLoad(AdLoadController2 controller, PositionConfigBean PositionConfigBean, AdLoader loader, String string) {
        long startTime = System.currentTimeMillis();
        controller.loadWithCachedKey(PositionConfigBean, loader, string);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835823L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void dispatchResponse() {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adResponse != null && adResponse.getItem() != null) {
            String key = EventReporter2.getDeviceId();
            ReportSettings item = getOrCreateBucket(key);
            item.setTimestamp(SystemClock.uptimeMillis());
            if (adResponse.getItem().isSuccess()) {
                new AdLoadCallback(this, key).onSuccess(adResponse.getItem());
            } else {
                new AdLoadCallback(this, key).onEvent(-1, adResponse.getItem().errorMsg);
            }
        } else {
            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835823L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    private boolean hasFlag(int flag) {
        long startTime = System.currentTimeMillis();
        boolean result = (flags & flag) == flag;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835821L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean hasFlagFour() {
        long startTime = System.currentTimeMillis();
        boolean result = hasFlag(4);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835821L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getLoadState() {
        long startTime = System.currentTimeMillis();
        String result = String.valueOf(retryCount);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835822L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getStatsValue(String key) {
        long startTime = System.currentTimeMillis();
        String result = getOrCreateBucket(key).getLabel();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835822L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public NativeAdState getAdConfig() {
        long startTime = System.currentTimeMillis();
        NativeAdState result = adConfig;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835823L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean hasFlag2048() {
        long startTime = System.currentTimeMillis();
        boolean result = hasFlag(2048);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835822L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String appendLog(String string) {
        long startTime = System.currentTimeMillis();
        if (!AppCore.isDebugBuild()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835822L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        if (logBuffer == null) {
            logBuffer = new StringBuilder("");
        }
        logBuffer.append(string);
        logBuffer.append("\n");
        String result = logBuffer.toString();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835822L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean hasFlagOne() {
        long startTime = System.currentTimeMillis();
        boolean result = hasFlag(1);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835821L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public AdDispatcher getAdStrategy() {
        long startTime = System.currentTimeMillis();
        if (adStrategy != null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835822L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adStrategy;
        }
        if (isFailed()) {
            adStrategy = LoaderCache.createTagRecord(adSource);
        } else if (isHighPriority()) {
            adStrategy = LoaderCache.createConfigNode(adSource);
        } else {
            adStrategy = LoaderCache.createNamedSink(adSource);
        }
        AdDispatcher result = adStrategy;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835822L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

}
