package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载控制器
 */
public class AdLoadController2 {

    private static final int MAX_RETRY_COUNT = 2;

    private static
    final int
            BATCH_SIZE = 512;
    private static final int BATCH_SIZE2 = 16;

    private static final int CACHE_CAPACITY = 1024;

    private static final int CHUNK_SIZE = 256;

    private
    static final int FLAG_1 =
            1;
    private static final int FLAG_4 = 4;

    private static
    final int FLAG_8 =
            8;
    private static final int FLAG_32
            = 32;

    private static final int FLAG_64 = 64;

    private static final int FLAG_128 = 128;

    private static final int FLAG_2048 =
            2048;

    @Deprecated
    public static final String DEFAULT_TAG = StringDecoder
            .
            decode(new byte[]{},
                    new byte[]{});

    public static long loadTimeoutMs = 5000L;
    /**
     * 高 eCPM 广告位配置项
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem
            highEcpmItem;
    /**
     * 广告加载监听器
     */
    private AdLoadListener adListener;
    private long lastCostMs;
    private String adPositionTypeName;
    private AdLoaderChain
            callback;
    /**
     * 当前加载器的请求 ID
     */
    private String requestId;
    private AdLoader adLoader;
    private Sample bidRecorder;
    private long bidStartUptime;
    /**
     * 广告加载状态标记
     */
    private boolean isLoading;
    private AdEventDispatcher adListener2;
    private BottomAdItemHolder adResponse;
    /**
     * 当前生效的广告来源
     */
    public String adSource;
    private boolean isPaused;

    private StringBuilder
            logBuffer;
    private long createdAtMs;
    private int retryCount;
    private long lastLoadTime;

    private boolean hasPendingRequest;
    private AdDispatcher adStrategy;
    private String logTag;
    private List<AdListener>
            listeners =
            new CopyOnWriteArrayList<>();

    private final AtomicBoolean destroyed =
            new AtomicBoolean();
    private int flags = 0x0;
    private final Map<String, ReportSettings>
            loaderCache = new ConcurrentHashMap<>();

    private boolean fallbackEnabled = false;
    private AdLoader fallbackLoader = null;
    /**
     * 上下文
     */
    private Context context;
    private final Handler handler;
    /**
     * 广告位名称
     */
    private final String adPositionName;
    private final String positionId;
    /**
     * 加载事件监听器
     */
    private NamedValue adEventListener;
    /**
     * 广告位置配置实体
     */
    private NativeAdState adConfig;
    private String adPosName;
    private final AtomicBoolean isInitialized;
    private final AdPositionController cache;
    public volatile boolean failed;

    /**
     * 构造广告加载控制器，兼容指定 Context 使用。
     *
     * @param context  宿主上下文
     * @param adConfig 广告位置配置
     */
    public AdLoadController2(Context context,
                             @NonNull
                             NativeAdState adConfig) {
        this(context, adConfig, null, null);
    }

    /**
     * 根据当前状态为事件设置加载质量标记。
     *
     * @param event    待上报的事件
     * @param snapshot 提供备注信息的响应
     */
    private void reportLoadStatus(final SessionState event, final ApiResponse snapshot) {
        long markerStart2058 = System.currentTimeMillis();

        // 设置备注
        event.setNotes2(snapshot.getLocale());

        if (hasError()) {
            event.setQuality(3);
        } else if (isFailed()) {
            event.setQuality(4);
        } else if (!isExpired() && !isBusy()) {
            event.setQuality(0);
        } else if (isFlagged256()) {
            event.setQuality(1);
        } else if (isPreloaded()) {
            event.setQuality(2);
        } else if (hasFlag2048()) {
            event.setQuality(2);
        } else {
            event.setQuality(0);
        }

        long markerEnd2058 = System.currentTimeMillis() - markerStart2058;
        if (markerEnd2058 > 1713751835822L) {
            System.out.println(markerEnd2058
                    + StringDecoder
                    .
                    decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 获取展示广告的对象
     *
     * @return 价格最高的加载器，可能为 null
     */
    private AdLoader loadBestAd() {
        long markerStart2059 = System.currentTimeMillis();
        AdLoader bestAdFetchItem = null;
        // 调用广告选择逻辑选出最优加载器
        AdLoader[] bestLoaders = AdLoaderSelector.selectTopTwoLoaders(positionId,
                this, null, true, false);
        AdLoader optimalCandidate = (bestLoaders != null && bestLoaders.length > 0)
                ? bestLoaders[0] : null;
        if (optimalCandidate != null) {
            AppLogger.info(StringDecoder
                    .
                    decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder
                            .
                            decode(new byte[]{},
                                    new byte[]{}) + optimalCandidate.Ii1lI11Il()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + optimalCandidate.i1ii1iI() + StringDecoder.decode(new byte[]{}, new byte[]{}) + optimalCandidate.IIilillI()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + optimalCandidate.i11Iill11I() + StringDecoder.decode(new byte[]{}, new byte[]{}) + optimalCandidate.il1l1lili()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + optimalCandidate.lllIl11() + StringDecoder.decode(new byte[]{}, new byte[]{}) + optimalCandidate.i1IIiIliiI()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
        }

        // 再取当前来源下两类加载器，与最优加载器比较价格
        AdLoader bidAdFetchItem = null;
        AdLoader normalAdFetchItem = null;
        String bidAdSource2 = getCurrentSource();
        if (bidAdSource2 != null) {
            bidAdFetchItem = createLoader(bidAdSource2, requestId, 0);
            if (bidAdFetchItem != null) {
                AppLogger.info(StringDecoder
                        .
                        decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder
                                .
                                decode(new byte[]{},
                                        new byte[]{}) + bidAdFetchItem.Ii1lI11Il()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidAdFetchItem.i1ii1iI() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidAdFetchItem.IIilillI()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidAdFetchItem.i11Iill11I() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidAdFetchItem.il1l1lili()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidAdFetchItem.lllIl11() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidAdFetchItem.i1IIiIliiI()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
            }
            normalAdFetchItem = createLoader(bidAdSource2, requestId, 1);
            if (normalAdFetchItem != null) {
                AppLogger.info(StringDecoder
                        .
                        decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder
                                .
                                decode(new byte[]{},
                                        new byte[]{}) + normalAdFetchItem.Ii1lI11Il()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + normalAdFetchItem.i1ii1iI() + StringDecoder.decode(new byte[]{}, new byte[]{}) + normalAdFetchItem.IIilillI()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + normalAdFetchItem.i11Iill11I() + StringDecoder.decode(new byte[]{}, new byte[]{}) + normalAdFetchItem.il1l1lili()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + normalAdFetchItem.lllIl11() + StringDecoder.decode(new byte[]{}, new byte[]{}) + normalAdFetchItem.i1IIiIliiI()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
            }
        }
        AdLoader normalAdFetchItemBidPrice = normalAdFetchItem == null
                || (bidAdFetchItem != null && bidAdFetchItem.il1l1lili()
                > normalAdFetchItem.il1l1lili()) ? bidAdFetchItem
                : normalAdFetchItem;
        bestAdFetchItem = normalAdFetchItemBidPrice == null
                || (optimalCandidate != null && optimalCandidate.il1l1lili()
                > normalAdFetchItemBidPrice.il1l1lili()) ? optimalCandidate :
                normalAdFetchItemBidPrice;
        long markerEnd2059 = System.currentTimeMillis() - markerStart2059;
        if (markerEnd2059 > 1713751835823L) {
            System.out.println(markerEnd2059
                    + StringDecoder
                    .
                    decode(new byte[]{},
                            new byte[]{}));
        }
        // 返回最优广告,可能为null
        return bestAdFetchItem;
    }

    public static AdLoaderChain getAdStrategy(AdLoadController2 controller) {
        long markerStart2060 = System.currentTimeMillis();
        AdLoaderChain adLoaderChain2060
                = controller.callback;
        long markerEnd2060
                = System.currentTimeMillis() - markerStart2060;
        if (markerEnd2060
                > 1713751835823L) {
            System.out.println(markerEnd2060
                    + StringDecoder
                    .
                    decode(new byte[]{},
                            new byte[]{}));
        }
        return adLoaderChain2060;
    }

    public static void reportErrorTo(AdLoadController2 controller, String errCode) {
        long markerStart2062 = System.currentTimeMillis();
        controller.reportChainStatus(errCode);
        long markerEnd2062 = System.currentTimeMillis() - markerStart2062;
        if (markerEnd2062 > 1713751835823L) {
            System.out.println(markerEnd2062
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoader loadFromConfigOf(AdLoadController2 controller, PositionConfigBean config2, boolean isLastChainLoader) {
        long markerStart2063 = System.currentTimeMillis();
        AdLoader adLoader2063 = controller.chooseLoader(config2, isLastChainLoader);
        long markerEnd2063 = System.currentTimeMillis() - markerStart2063;
        if (markerEnd2063 > 1713751835823L) {
            System.out.println(markerEnd2063
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader2063;
    }

    public static void refreshLoaders(AdLoadController2 controller) {
        long markerStart2064 = System.currentTimeMillis();
        controller.cancelTimeout();
        long markerEnd2064 = System.currentTimeMillis() - markerStart2064;
        if (markerEnd2064 > 1713751835823L) {
            System.out.println(markerEnd2064
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showAdFor(AdLoadController2 controller, Activity resumeActLi, int sceneType, PositionConfigBean bean) {
        long markerStart2065 = System.currentTimeMillis();
        controller.loadAd(resumeActLi, sceneType, bean);
        long markerEnd2065 = System.currentTimeMillis() - markerStart2065;
        if (markerEnd2065 > 1713751835823L) {
            System.out.println(markerEnd2065
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 以相同配置和监听器创建新的控制器，Context 为空时回退到应用级 Context。
     */
    public static AdLoadController2 copyForRetry(AdLoadController2 controller) {
        long markerStart2067 = System.currentTimeMillis();
        Context ctxForClone = controller.context;
        if (ctxForClone == null) {
            ctxForClone = AppCore.getApplicationContext();
        }
        NamedValue listener = controller.adEventListener;
        if (listener != null) {
            listener.clearExtraJson();
        }
        AdLoadController2 nextController
                = new AdLoadController2(ctxForClone, controller.adConfig, controller.adEventListener);
        long markerEnd2067 = System.currentTimeMillis() - markerStart2067;
        if (markerEnd2067 > 1713751835821L) {
            System.out.println(markerEnd2067
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nextController;
    }

    public static AdLoadListener getAdListener(AdLoadController2 controller) {
        long markerStart2061 = System.currentTimeMillis();
        AdLoadListener adLoadListener2061 = controller.adListener;
        long markerEnd2061 = System.currentTimeMillis() - markerStart2061;
        if (markerEnd2061 > 1713751835823L) {
            System.out.println(markerEnd2061
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoadListener2061;
    }

    public static String getPositionId(AdLoadController2 controller) {
        long markerStart2169 = System.currentTimeMillis();
        String posid2169 = controller.positionId;
        long markerEnd2169 = System.currentTimeMillis() - markerStart2169;
        if (markerEnd2169 > 1713751835823L) {
            System.out.println(markerEnd2169
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posid2169;
    }

    public static String setSessionId(AdLoadController2 controller, String adId2258) {
        long markerStart2173 = System.currentTimeMillis();
        controller.adPositionTypeName = adId2258;
        long markerEnd2173 = System.currentTimeMillis() - markerStart2173;
        if (markerEnd2173 > 1713751835823L) {
            System.out.println(markerEnd2173
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adId2258;
    }

    /**
     * 执行失败通知或高 eCPM 回传处理逻辑。
     */
    private void notifyLoadResult() {
        long markerStart2174 = System.currentTimeMillis();
        if (highEcpmItem != null) {
            String errorCode = EventReporter2.getDeviceId();
            getOrCreateBucket(errorCode).setStartTime(createdAtMs);
            if (highEcpmItem.isSuccess()) {
                new AdLoadCallback(this, errorCode).onHighEcpmLoaded(highEcpmItem);
            } else {
                new AdLoadCallback(this,
                        errorCode).onEvent(-1, highEcpmItem.errorMsg);
            }
        } else {
            AdEventDispatcher adListener2 = this.adListener2;
            if (adListener2 != null) {
                // 没有高 eCPM 配置时直接通知失败
                adListener2.onAdFailed(StringDecoder
                        .
                        decode(new byte[]{},
                                new byte[]{}));

            }
        }
        long markerEnd2174 = System.currentTimeMillis() - markerStart2174;
        if (markerEnd2174 > 1713751835823L) {
            System.out.println(markerEnd2174
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isLoading(AdLoadController2 controller) {
        long markerStart2175 = System.currentTimeMillis();
        boolean loading2175 = controller.isLoading;
        long markerEnd2175 = System.currentTimeMillis() - markerStart2175;
        if (markerEnd2175 > 1713751835823L) {
            System.out.println(markerEnd2175
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loading2175;
    }

    public static AdEventDispatcher getFailureListener(AdLoadController2 controller) {
        long markerStart2176 = System.currentTimeMillis();
        AdEventDispatcher failureListener2176 = controller.adListener2;
        long markerEnd2176 = System.currentTimeMillis() - markerStart2176;
        if (markerEnd2176 > 1713751835823L) {
            System.out.println(markerEnd2176
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return failureListener2176;
    }

    public static boolean setPaused(AdLoadController2 controller, boolean paused) {
        long markerStart2177 = System.currentTimeMillis();
        controller.isPaused = paused;
        long markerEnd2177 = System.currentTimeMillis() - markerStart2177;
        if (markerEnd2177 > 1713751835823L) {
            System.out.println(markerEnd2177
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return paused;
    }
}
