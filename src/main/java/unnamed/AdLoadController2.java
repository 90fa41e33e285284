/*
 * Controls loading and showing ads for one ad position. Callers choose a load mode through a
 * public entry point such as restart, configure, setConfig or resetAndLoad. Each entry point
 * zeroes retryCount, ORs bits into flags and calls the private requestAd(). Depending on those
 * bits, requestAd reuses a cached or preset loader, replays a stored high-eCPM or bottom item, or
 * asks PositionConfigManager for the position config. That answer comes back through
 * AdLoadCallback.onSuccess or onError, and onSuccess builds the loader chain held in callback.
 * Per-request report data lives in ReportSettings buckets in loaderCache, and results reach
 * callers through the AdEventDispatcher built in startLoading.
 */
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
import android.os.SystemClock;
import android.text.TextUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import android.os.Looper;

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

    /**
     * The FLAG_ constants each name one bit of flags, but most tests below use shifted literals
     * instead. For example, FLAG_1 << 8 and 1 << 8 both test the same bit as FLAG_256.
     */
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
    /**
     * This is the load time passed to configure(). When flag 64 is set, failure and config reports
     * use it as the load start time instead of the current uptime.
     */
    private long lastCostMs;
    /**
     * Copied from the position config's type name in requestAd, loadAd(Activity, int, …) and
     * through setSessionId in AdLoadCallback.onSuccess.
     */
    private String adPositionTypeName;
    /**
     * Head of the current loader chain, built by AdLoadHelper.loadAds or
     * AdLoaderFactory.createAndLoad. Each new load replaces it, and requestAd(String, …) destroys
     * the old chain first. getActiveLoader, allLoadersReady, chainLength and reportChainStatus all
     * start here and walk through getParent().
     */
    private AdLoaderChain
            callback;
    /**
     * 当前加载器的请求 ID
     */
    private String requestId;
    /**
     * Preset loader handed in by setCurrentLoader(). requestAd and AdLoadCallback.onSuccess load
     * it only while flag 8 is set.
     */
    private AdLoader adLoader;
    /**
     * Set by setListener() together with flag 4. getPrice() returns null without it. When flag 4
     * is set, loadAd(String) reads its count, label, title, weight and code without a null check,
     * so flag-4 paths expect it to be present.
     */
    private Sample bidRecorder;
    /**
     * Uptime taken in requestAd() just before the config request. requestAd(String, …) passes the
     * uptime elapsed since then to AdLoadHelper as the chain timeout.
     */
    private long bidStartUptime;
    /**
     * 广告加载状态标记
     */
    private boolean isLoading;
    /**
     * Dispatcher created in startLoading() that wraps the caller's AdListener plus the listeners
     * list. Every load, failure, click, close and error outcome leaves the controller through it.
     */
    private AdEventDispatcher adListener2;
    /**
     * Holder stored by setConfig(). When flag 1024 is set, dispatchResponse() replays its item
     * through an AdLoadCallback.
     */
    private BottomAdItemHolder adResponse;
    /**
     * 当前生效的广告来源
     */
    public String adSource;
    /**
     * Plain field, separate from isPaused(), which tests flag 8. It is set by setPaused from the
     * dispatcher's onAdClosed. requestAd(String, …) clears it before destroying the old chain, and
     * while it is false that method's debug-build warning can fire.
     */
    private boolean isPaused;

    /**
     * Created lazily and appended to only in debug builds, through appendLog. getLog() returns its
     * whole content.
     */
    private StringBuilder
            logBuffer;
    /**
     * Creation time passed to configure(). notifyLoadResult writes it into the new request's
     * bucket as the timestamp that onError measures elapsed time from.
     */
    private long createdAtMs;
    /**
     * Despite its name, this holds the position's ad position type once a config has been seen.
     * Its string form is the key for the record and counter caches. Every reset entry sets it to
     * 0, and loadAd(Activity, int, …) refuses to show while it is 0.
     */
    private int retryCount;
    private long lastLoadTime;

    /**
     * Set by loadWithCachedKey on this controller and on the loader's own controller. isLoaded()
     * reports it, and nothing in this class sets it back to false.
     */
    private boolean hasPendingRequest;
    /**
     * Dispatcher chosen lazily by getAdStrategy() from the flags present at its first call. It is
     * then reused by createLoader, recordLoader and dispatchLoad(String).
     */
    private AdDispatcher adStrategy;
    private String logTag;
    /**
     * Extra listeners added through addListener() and shared with the dispatcher. Because it is a
     * CopyOnWriteArrayList, the dispatcher can iterate it while another thread adds a listener
     * without a ConcurrentModificationException.
     */
    private List<AdListener>
            listeners =
            new CopyOnWriteArrayList<>();

    /**
     * Set to true by destroy() and never reset here. The instance isLoading() returns this value,
     * so every isLoading() guard in the class really means "already destroyed".
     */
    private final AtomicBoolean destroyed =
            new AtomicBoolean();
    /**
     * Bit set of load modes. Entry points only OR bits in, so modes accumulate across calls on the
     * same controller. reportLoadStatus, getLoadState2 and the load-scene chains read the bits in
     * a fixed precedence order.
     */
    private int flags = 0x0;
    /**
     * ReportSettings buckets keyed by request id or tag. getOrCreateBucket creates them on demand,
     * and this class never removes them. Each bucket carries a timestamp, deadline, label,
     * counters, enabled/active state and a SessionState handle.
     */
    private final Map<String, ReportSettings>
            loaderCache = new ConcurrentHashMap<>();

    /**
     * When true, getActiveLoader falls back to loadBestAd() if the chain head is null or consumed.
     * requestAd() clears it, and loadAd(Activity, int, …) sets it together with fallbackLoader.
     */
    private boolean fallbackEnabled = false;
    private AdLoader fallbackLoader = null;
    /**
     * 上下文
     */
    private Context context;
    /**
     * Bound to the main looper. It carries the delayed releaseAd task posted by
     * AdLoadCallback.onSuccess, and cancelTimeout removes everything on it.
     */
    private final Handler handler;
    /**
     * 广告位名称
     */
    private final String adPositionName;
    /**
     * Real position id: either the NamedValue itself or the id AdConfigManager maps a registered
     * name to. Configs, closed-position checks, reports and the AdPositionController are all keyed
     * by it.
     */
    private final String positionId;
    /**
     * 加载事件监听器
     */
    private NamedValue adEventListener;
    /**
     * 广告位置配置实体
     */
    private NativeAdState adConfig;
    /**
     * Virtual position id taken from the config's getVAdPosId. getUnitId prefers it over
     * positionId, getPendingKey returns it, and AdLoadCache is asked to deduplicate concurrent
     * loads by it.
     */
    private String adPosName;
    /**
     * Guards one flag-1 request cycle. requestAd compares and sets it from false to true and stops
     * if it was already true. releaseAd and cancelTimeout set it back to false, and
     * trackLoadResult reports only while it is true.
     */
    private final AtomicBoolean isInitialized;
    /**
     * Per-position AdPositionController created in the constructor. It receives config, load, show
     * and error events and holds the state returned by getAdStats().
     */
    private final AdPositionController cache;
    /**
     * Cleared at the start of every requestAd() and in the constructor. The dispatcher's
     * onAdFailed sets it only when the message equals one specific decoded string.
     */
    public volatile boolean failed;

    /**
     * 构造广告加载控制器，兼容指定 Context 使用。
     *
     * @param context  宿主上下文
     * @param adConfig 广告位置配置
     */
    public AdLoadController2(Context context,
                             @NonNull
                             NamedValue adConfig) {
        // The NamedValue becomes the position identifier. No load config and no AdListener are
        // supplied, so the dispatcher starts out wrapping null.
        this(context, adConfig, null, null);
    }

    /**
     * 根据当前状态为事件设置加载质量标记。
     *
     * @param event    待上报的事件
     * @param snapshot 提供备注信息的响应
     */
    private void reportLoadStatus(final SessionState event, final ApiResponse snapshot) {
        // Picks the first matching rule in this order: flag 4 gives 3, flag 64 gives 4, neither
        // flag 2 nor flag 32 gives 0, flag 256 gives 1, flag 512 or 2048 gives 2, and anything
        // else gives 0. For example, flags 2|256 pass the third test and stop at 256, giving 1.
        // Flags 256 alone stop at the third test, giving 0. Before that, the session key is copied
        // from the snapshot's locale.
        long markerStart2058 = System.currentTimeMillis();

        // 设置备注
        event.setSessionKey(snapshot.getLocale());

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
        // Returns the highest of up to three loaders, compared by il1l1lili(). The candidates are
        // the first result of AdLoaderSelector.selectTopTwoLoaders for positionId, and the
        // layout-0 and layout-1 loaders that the lazily chosen dispatcher builds for the current
        // adSource and requestId.
        long markerStart2059 = System.currentTimeMillis();
        AdLoader bestAdFetchItem = null;
        // 调用广告选择逻辑选出最优加载器
        AdLoader[] bestLoaders = AdLoaderSelector.selectTopTwoLoaders(positionId,
                this, null, true, false);
        // Only the first selector result is used. A null or empty array leaves no candidate from
        // this source.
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
        // Without an adSource, neither source loader is built, so the result can only be the
        // selector's candidate or null.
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
        // Between the two source loaders, layout 0 wins only when its value is strictly greater. A
        // tie, or a null layout-0 loader, keeps layout 1, and if layout 1 is null, layout 0 is
        // taken as it is.
        AdLoader normalAdFetchItemBidPrice = normalAdFetchItem == null
                || (bidAdFetchItem != null && bidAdFetchItem.il1l1lili()
                > normalAdFetchItem.il1l1lili()) ? bidAdFetchItem
                : normalAdFetchItem;
        // The selector's candidate replaces that winner only when its value is strictly greater,
        // or when both source loaders were null. Example: candidate 5, layout-0 8 and layout-1 8
        // give the layout-1 loader; a candidate of 9 would win instead.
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

    /**
     * Static accessor used by AdLoadCallback. It returns the loader chain head, not the dispatcher
     * that the instance getAdStrategy() returns.
     */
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

    /**
     * Delegates to reportChainStatus. The bucket for errCode gets a label describing the chain's
     * shape, and nothing is sent as an error here.
     */
    public static void reportErrorTo(AdLoadController2 controller, String errCode) {
        long markerStart2062 = System.currentTimeMillis();
        controller.reportChainStatus(errCode);
        long markerEnd2062 = System.currentTimeMillis() - markerStart2062;
        if (markerEnd2062 > 1713751835823L) {
            System.out.println(markerEnd2062
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The third argument reaches chooseLoader as its preload switch. Passing true leaves the
     * chosen loader unmarked.
     */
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

    /**
     * Runs cancelTimeout: every pending message on the handler is dropped, the flag-1 cycle guard
     * is released and the isLoading field becomes true.
     */
    public static void refreshLoaders(AdLoadController2 controller) {
        long markerStart2064 = System.currentTimeMillis();
        controller.cancelTimeout();
        long markerEnd2064 = System.currentTimeMillis() - markerStart2064;
        if (markerEnd2064 > 1713751835823L) {
            System.out.println(markerEnd2064
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry used by the config listener that requestAd(Activity, int) installs, once the config
     * arrives.
     */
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
        // The new controller reuses the same NamedValue and the same NativeAdState object, whose
        // extra JSON is cleared first, so old and new controllers share that state. No AdListener
        // is passed, so the copy starts with a dispatcher wrapping null and an empty listeners
        // list. It takes the application context when this controller's context is null, for
        // example after destroy().
        long markerStart2067 = System.currentTimeMillis();
        Context ctxForClone = controller.context;
        if (ctxForClone == null) {
            ctxForClone = AppCore.getApplicationContext();
        }
        NativeAdState listener = controller.adConfig;
        if (listener != null) {
            listener.clearExtraJson();
        }
        AdLoadController2 nextController
                = new AdLoadController2(ctxForClone, controller.adEventListener, controller.adConfig);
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

    /**
     * Stores the value into adPositionTypeName, not into any session field, and returns it
     * unchanged.
     */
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
        // This is the flag-64 path started by configure(). The stored high-eCPM item is fed
        // straight into a fresh AdLoadCallback under a new request id, as if PositionConfigManager
        // had answered. The bucket's timestamp is first set to createdAtMs, so onError's elapsed
        // time counts from the item's creation. A failed item goes to onError with code -1, and
        // without an item the dispatcher gets a failure.
        long markerStart2174 = System.currentTimeMillis();
        if (highEcpmItem != null) {
            String errorCode = EventReporter2.getDeviceId();
            getOrCreateBucket(errorCode).setTimestamp(createdAtMs);
            if (highEcpmItem.isSuccess()) {
                new AdLoadCallback(this, errorCode).onSuccess(highEcpmItem);
            } else {
                new AdLoadCallback(this,
                        errorCode).onError(-1, highEcpmItem.errorMsg);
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

    /**
     * Reads the isLoading field, unlike the instance isLoading(), which reads destroyed.
     * AdLoadTask.isPending reports this value.
     */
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

    /**
     * Sets the plain isPaused field, not flag 8, and returns the argument.
     */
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

    /**
     * Builds a Card that describes this controller, its position, dispatcher, context, load config
     * and the given loader. AdLoaderFactory then creates a chain that becomes callback. The card
     * position is 0 for cache type 0 and 1 for any other type. This path serves the flag-8 preset
     * loader and records the full config with the position controller.
     */
    private void loadWithLoader(PositionConfigBean item, AdLoader loader) {
        long start = System.currentTimeMillis();
        Card card = new Card();
        card.setSource(this);
        card.setLabel(positionId);
        card.setIcon(adListener2);
        card.setContext(context);
        card.setSettings(adConfig);
        card.setSubtitle(item.getStgId());
        card.setOffset(item.getAdPositionType());
        card.setPosition(loader.getCacheType() == 0 ? 0 : 1);
        card.setDescription(loader.getCacheKey());

        callback = AdLoaderFactory.createAndLoad(card, loader);

        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getUnitId());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getCacheType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdInfo());

        // loadWithCachedKey records the preload config instead; this path applies the normal one.
        cache.applyConfig(item);

        // callback is assigned before onRelease runs, so getActiveLoader() already sees the new
        // chain by then.
        callback.onRelease();
        long end = System.currentTimeMillis();
        if (end - start > 1713751835822L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like loadWithLoader, with three differences. The card's description is the supplied
     * key instead of the loader's cache key; requestAd passes the new request id and
     * AdLoadCallback passes its own key. Both this controller and the loader's controller are
     * marked pending. The preload config is applied instead of the full one.
     */
    private void loadWithCachedKey(PositionConfigBean positionConfig, AdLoader loader, String cachedKey) {
        long start = System.currentTimeMillis();

        Card card = new Card();
        card.setSource(this);
        card.setLabel(positionId);
        card.setIcon(adListener2);
        card.setContext(context);
        card.setSettings(adConfig);
        card.setSubtitle(positionConfig.getStgId());
        card.setOffset(positionConfig.getAdPositionType());
        card.setDescription(cachedKey);
        card.setPosition(loader.getCacheType() == 0 ? 0 : 1);

        // 广告所属的控制器同样标记为有待处理的请求
        AdLoadController2 localController = loader.getController();
        // The loader may belong to another controller, and that controller's flags decide what
        // goes into the loader's statistics. When neither flag 4 nor flag 64 is set, a load source
        // is chosen by whether the config is a local cache config. When flag 64 is set, module and
        // position fields are copied. When only flag 4 is set, the statistics are left alone.
        if (localController != null) {
            localController.hasPendingRequest = true;
            if (!localController.hasError() && !localController.isFailed()) {
                if (positionConfig.isLocalCacheConfig()) {
                    loader.getStatistics().setLoadSource(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    loader.getStatistics().setLoadSource(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            } else if (localController.isFailed()) {
                loader.getStatistics().setAuthHeader(positionConfig.getModuleId());
                loader.getStatistics().setModuleName(positionConfig.getModuleName());
                loader.getStatistics().setAdPosName(positionConfig.getAdPosName());
                loader.getStatistics().setResponseBodyStartCode(positionConfig.getAdPositionType());
                loader.getStatistics().setResponseHeadersEndTag(positionConfig.getAdPositionTypeName());
            }
        }
        callback = AdLoaderFactory.createAndLoad(card, loader);

        hasPendingRequest = true;
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getUnitId());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getCacheType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdInfo());

        cache.applyPreloadConfig(positionConfig);

        callback.onRelease();
        long end = System.currentTimeMillis();
        if (end - start > 1713751835822L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Builds a new loader chain for the config through requestAd(String, …).
     * AdLoadCallback.onSuccess calls it once the config has been reported.
     */
    public static void reloadPosition(AdLoadController2 controller, String errorReason, PositionConfigBean config) {
        long start = System.currentTimeMillis();
        controller.requestAd(errorReason, config);
        long end = System.currentTimeMillis();
        if (end - start > 1713751835823L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gathers up to three cached candidates and returns the highest-eCPM one. The first is a
     * high-eCPM record loader keyed by getRequestCount(), taken only when the config is not muted
     * and HighEcpmAdCache accepts this position; a miss asks that cache to load the key. The
     * second is a counter loader keyed by getStatusText(). The third is a sink loader keyed by
     * unit id, taken only when the config enables caching. Both string keys are
     * String.valueOf(retryCount), so type 3 gives "3" for each.
     */
    private AdLoader chooseLoader(PositionConfigBean item, boolean isPreload) {
        long start = System.currentTimeMillis();
        String unitId = getUnitId();
        String idleKey = getRequestCount();
        String lockedKey = getStatusText();
        boolean isLocked = false;
        if (getAdConfig() != null) {
            // A muted load config counts as locked and skips the record-loader source entirely.
            isLocked = getAdConfig().isMuted();
        }

        AdLoader local = null;
        // 加锁时不使用本地高价缓存
        if (!isLocked && HighEcpmAdCache.getInstance().shouldLoadPosition(positionId, item)) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            local = LoaderCache.defaultRecordFactory().pollAd(idleKey, false);
            if (local != null) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + local.getAdInfo());
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + local.getEcpm());
            } else {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                HighEcpmAdCache.getInstance().loadPosition(idleKey);
            }
        } else {
            if (isLocked) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        AdLoader local2 = LoaderCache.defaultCounterFactory().pollAd(lockedKey, getPositionId(), getPendingKey(), false);
        // This presence check is made separately from the poll above and only feeds the null rule
        // below.
        boolean isCache = LoaderCache.defaultCounterFactory().hasAd(unitId, lockedKey);
        if (local2 != null) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + local2.getAdInfo());
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + local2.getEcpm());
        } else {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader cached = null;
        if (item.isEnableCache()) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cached = LoaderCache.defaultSinkFactory().getLoader(unitId);
            if (cached != null) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cached.getAdInfo());
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cached.getEcpm());
            } else {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 在三个候选广告中选取价格较高的一个
        AdLoader target = pickHigherPriced(cached, pickHigherPriced(local, local2));
        // A counter-only result is dropped. With no record loader, no sink loader and hasAd false,
        // the method returns null even if local2 was found.
        if (local == null && cached == null && !isCache) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            target = null;
        }

        if (target != null) {
            if (local != null) {
                // 本地缓存广告未被选中时，记录其价格与选中广告的价格
                if (target != local) {
                    local.getStatistics().setOriginalEcpm(local.getEcpm());
                    double ecpm = target.getEcpm();
                    local.getStatistics().setFinalEcpm(ecpm);
                }
            }
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + target.getAdInfo());
            // Only calls made with isPreload false mark the chosen loader used. The flag-128 paths
            // pass true and leave it available.
            if (!isPreload) {
                target.markUsed();
            }
            if (target.isPreloaded()) {
                adSource = idleKey;
            }

            if (target.isCached()) {
                adSource = lockedKey;
            }
            adSource = unitId;
            long end = System.currentTimeMillis();
            if (end - start > 1713751835822L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return target;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713751835822L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * ORs bits in, so adding a bit that is already set changes nothing. None of the public entry
     * points clears bits, so modes from earlier calls stay set.
     */
    private void addFlags(int i) {
        long start = System.currentTimeMillis();
        flags |= i;
        long end = System.currentTimeMillis();
        if (end - start > 1713751835821L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs from the delayed handler task posted in AdLoadCallback.onSuccess. It releases the
     * flag-1 cycle guard. While the isLoading field is false, it also asks AdLoadCache to cancel
     * this controller's loads; once a dispatcher callback has run cancelTimeout, the field is true
     * and nothing is cancelled.
     */
    private void releaseAd() {
        long currentTimeMillis = System.currentTimeMillis();
        isInitialized.compareAndSet(true, false);

        if (!isLoading) {
            AdLoadCache.getInstance()
                    .cancelLoads(this);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835822L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This is the flag-1024 path. It runs on a TaskExecutor thread but only posts dispatchResponse
     * to the main thread.
     */
    private void preloadInBackground() {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadHelper.postToMainThread(this::dispatchResponse);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835822L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears bits with AND NOT. For example, flags 0b1010 with flag 2 leaves 0b1000.
     */
    private void clearFlag(int flag) {
        long currentTimeMillis = System.currentTimeMillis();
        flags &= ~flag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835821L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The loader argument is not read. Load start is reported to the position controller, and
     * while a flag-1 cycle is open, a result with code 500 is also posted to the main thread.
     */
    private void trackLoadResult(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        cache.reportLoadStart(this);

        if (isInitialized.get()) {
            runInBackground(new AdSlotInfo(500, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 展示广告.
     */
    private void showAd(Activity activity, int serialNumber) {
        // Does nothing once the controller is destroyed or before any chain exists. Otherwise the
        // show is recorded against the chain's slot id, both in the position controller and by
        // AdEventTracker, before the chain is asked to show.
        long currentTimeMillis = System.currentTimeMillis();
        if (!destroyed.get() && callback != null) {
            cache.recordEvent(this, positionId, callback.getSlotId());
            AdEventTracker.reportPair(positionId, callback.getSlotId());
            callback.showAd(activity, serialNumber);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks from the head through getParent() and stops once it has seen both a node with fewer
     * than two loaders and a node with two or more. The label depends on whether any grouped node
     * exists and whether the head is an AdLoadController4. Example: a head with 1 loader and a
     * parent with 3 gives hasGroup true. A null chain leaves both false and picks the
     * non-waterfall, non-group label.
     */
    private void reportChainStatus(String type) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isWaterfall = callback instanceof AdLoadController4;

        boolean hasSingle = false;
        boolean hasGroup = false;

        AdLoaderChain chain = callback;
        while (chain != null) {
            if (chain.getLoaderCount() < 2) {
                if (!hasSingle) {
                    hasSingle = true;
                }
            } else {
                if (!hasGroup) {
                    hasGroup = true;
                }
            }

            if (hasSingle && hasGroup) {
                break;
            }

            chain = chain.getParent();
        }

        String label;
        if (hasGroup) {
            label = isWaterfall ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            label = isWaterfall ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // 报告链路信息.
        getOrCreateBucket(type)
                .setLabel(label);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835822L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报广告位信息.
     */
    private void reportPositionInfo(PositionConfigBean config, int serialNumber) {
        // Sends one network-response report with code 701 for a show that found no loader. Ad
        // title and extra JSON come from the load config, and position, strategy, crowd, module
        // and eCPM-limit fields come from the position config.
        long currentTimeMillis = System.currentTimeMillis();
        SessionState info = new SessionState();

        // 广告信息.
        if (adConfig != null) {
            info.setTitle(adConfig.getAdTitle());
            info.setPositionId(positionId);
            info.setHost(adConfig.getAdTitle());
            info.setPayload(adConfig.getExtraJson());
        }

        // 广告位信息.
        if (config == null) {
            // Falls back to the cached config for positionId when the caller passed none. If that
            // is also null, only the load-config fields are filled in.
            config = PositionConfigCache.getPositionConfig(positionId);
        }

        if (config != null) {
            info.setRequestHeadersEndTag(config.getCpAdPosId());
            info.setCallEndTag(config.getVAdPosId());
            info.setDnsStartTag(config.getVadPosName());
            info.setAdPosName(config.getAdPosName());
            info.setResponseBodyStartCode(config.getAdPositionType());
            info.setResponseHeadersEndTag(config.getAdPositionTypeName());
            info.setDataUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.setDescription2(String.valueOf(serialNumber));
            info.setHostName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.setAlias(config.getStgId());
            info.setVersion(config.getStgName());
            info.setDescription(config.getCrowdId());
            info.setAuthHeader(config.getModuleId());
            info.setModuleName(config.getModuleName());
            info.setMinimum(config.getEcpmLimit());
            info.setRequestId(requestId);
        }

        AdEventTracker.reportNetworkResponse(info, getAdStats(), 701, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * AdLoadCallback.onSuccess passes the ad position type here, so retryCount ends up holding a
     * type, not a count.
     */
    public static int setRetryCount(AdLoadController2 instance, int retryCount) {
        long currentTimeMillis = System.currentTimeMillis();
        instance.retryCount = retryCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryCount;
    }

    public static String getLogTag(AdLoadController2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = instance.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoader getAdLoader(AdLoadController2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = instance.adLoader;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Entry AdLoadCallback uses for the flag-8 preset loader.
     */
    public static void bindAdData(AdLoadController2 instance, PositionConfigBean config, AdLoader client) {
        long currentTimeMillis = System.currentTimeMillis();
        instance.loadWithLoader(config, client);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Goes through runInBackground, which posts reportResult to the main thread.
     */
    public static void reportError(AdLoadController2 instance, AdSlotInfo error) {
        long currentTimeMillis = System.currentTimeMillis();
        instance.runInBackground(error);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NativeAdState getAdConfig(AdLoadController2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdState adConfig = instance.adConfig;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig;
    }

    /**
     * Returns adPosName as it is, possibly null or empty. The instance getUnitId() falls back to
     * positionId instead.
     */
    public static String getAdUnitId(AdLoadController2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String adPosName = instance.adPosName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835823L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosName;
    }

    public String getAdUnitId() {
        return getAdUnitId(this);
    }
    private static final int FLAG_1024 = 1024;

    private static final int FLAG_2 = 2;
    private static final int FLAG_512 = 512;
    private static final int FLAG_16 = 16;
    private static final int FLAG_256 = 256;

    /**
     * Central request step that every reset entry point runs. After the readiness, destroyed and
     * closed-position checks, the flags pick the path in this order: 64 replays the high-eCPM
     * item, 1024 replays the bottom item, 1 tries a cached loader, 8 loads the preset loader, and
     * 128 only checks that a cached loader exists. Anything left over asks PositionConfigManager
     * for the config, with an AdLoadCallback as handler.
     */
    private void requestAd() {
        long t0 = System.currentTimeMillis();
        if (!AppCore.isReady()) {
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
        // isLoading() is the destroyed flag, so a destroyed controller logs and refuses new
        // requests without telling the listener.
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
        // Each request starts with failed and fallbackEnabled cleared, so a show from an earlier
        // cycle no longer falls back to loadBestAd.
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
            // Flag 64 is tested before 1024, so when both are set, only the high-eCPM item is
            // replayed.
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
        // Taken only on the non-replay paths. requestAd(String, …) later turns it into the chain
        // timeout.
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
        // The value returned here becomes requestId, the key of this request's bucket, and the key
        // handed to the AdLoadCallback below.
        String newRequestId = EventReporter2.getDeviceId();
        requestId = newRequestId;
        // This is the flag-1 path. Basic info is sent, the position is bound to the new id, and a
        // cached loader is tried before any network config request.
        if (hasFlagOne()) {
            // 广告上报基础信息
            SessionState stateTracker2 = new SessionState();
            stateTracker2.setPositionId(positionId);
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
            // A second flag-1 request before releaseAd or cancelTimeout has reset the guard stops
            // here.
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
            // This check runs only when some chain node has not finished loading. A head that is
            // not consumed, not below the bid floor and not expired is then reported as loaded
            // instead of starting another load.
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
                // A found loader below the bid floor is ignored, and the request falls through to
                // the later branches.
                if (currentLoader != null && !isBelowBidLimit(posConfig, currentLoader)) {
                    loadWithCachedKey(posConfig, currentLoader, newRequestId);
                    // Unless DataEntry.isStateOne holds for the strategy mode, the config is still
                    // requested. That entry has no handler, so its answer does not come back
                    // through AdLoadCallback.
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
        // This is the flag-8 path, which loads the preset loader from setCurrentLoader. Without
        // one, nothing is loaded and the method still returns.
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
        // This is the flag-128 path. It checks that a cached loader exists without marking it
        // used, and reports onAdLoaded without attaching it to any chain. A missing or below-floor
        // loader falls through to the config request.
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
        // Records when the config request starts. AdLoadCallback.onSuccess uses this as payload2's
        // offset, and onError measures elapsed time from it.
        getOrCreateBucket(newRequestId).setTimestamp(SystemClock.uptimeMillis());
        DataEntry.DataEntryBuilder builder = DataEntry.builder().withTitle(adPositionName).withCategory(positionId).withName(newRequestId).withWeight(getPrice())
                .withPriority(getLoadState2()).withLevel(strategyMode).withHandler(new AdLoadCallback(this, newRequestId));
        NativeAdState state = adConfig;
        // preloadDone is still false here, so enabled is true only when a load config exists and
        // reports itself finished.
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
        // A null loader is ignored. Otherwise loading is stopped before the loader is destroyed.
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

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});        // 广告位类型名称
    private int adPositionType;

    /**
     * Marks the controller destroyed first, so every isLoading() guard rejects new work from then
     * on. The dispatcher's primary listener is detached. The active loader is released only when
     * AdLoadCache allows it and the loader has already been shown. context and adConfig are
     * dropped last, so later calls that read them get null.
     */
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
        // getActiveLoader() may fall back to loadBestAd() here when fallbackEnabled is set.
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
        // Removes every pending message and callback on the main-thread handler, including the
        // delayed releaseAd task. It then sets the isLoading field to true. After that, releaseAd
        // skips cancelling AdLoadCache loads, and loadAd(Activity, int, …) shows the existing
        // chain head directly.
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
        // Writes the isLoading field and returns the argument. AdLoadCallback.onSuccess sets it to
        // false just before starting a new chain.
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
        // Null-tolerant maximum by getEcpm(), and a tie keeps current. Examples: 2.0 against 2.0
        // returns current, 1.5 against 2.0 returns other, and null against x returns x. Two nulls
        // return null.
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
        // Passes the slot result, together with the current active loader, to the position
        // controller's onAdLoaded.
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
        // Show path that runs once a position config is known. It either shows the ready chain
        // head, or picks the best cached loader through loadBestAd and shows that, reporting a 701
        // error when nothing usable exists.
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
        // The isLoading field becomes true through cancelTimeout, which the dispatcher runs on
        // both load and failure callbacks. In that state the chain head is remembered as the
        // fallback and shown through scheduleLoad.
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
        // The variable name notwithstanding, this is loadBestAd's single highest-priced loader.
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
                adListener2.onAdError(info);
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
            // A compound loader replaces the chosen one and joins the current chain. If creation
            // returns null, the 701 error path at the end runs.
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
            // This local shadows the field. It takes the chain's request id when a chain exists,
            // and the controller's otherwise.
            String requestId;
            if (callback != null) {
                requestId = callback.requestId;
            } else {
                requestId = getRequestId();
            }
            EventReporter2.reportPair(positionId, requestId);

            // 显示缓存广告
            secondBest.show(activity, adType, true);
            ReportSettings bucket = getOrCreateBucket(requestId);
            // applyAdConfig runs only once the bucket for that id has been marked enabled, which
            // loadAd(String) does after reporting.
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
            adListener2.onAdError(info);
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
        // Runs releaseAd. It is the body of the delayed handler task posted by
        // AdLoadCallback.onSuccess.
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
        // Stores the value into adPosName, the virtual position id, and returns it.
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
        // First step of every public reset entry. Zero makes loadAd(Activity, int, …) refuse to
        // show until a config sets the type again.
        long currentTimeMillis = System.currentTimeMillis();
        retryCount = 0;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713751835821L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The argument is not read. The current chain is attached to fallbackLoader, and the loader's
     * stored load result payload is replayed. If either the loader or the chain is missing, or
     * there is no stored result, the method only logs.
     */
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

    /**
     * Despite its name, this posts reportResult to the main thread.
     */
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

    /**
     * Builds a new loader chain for the config and stores it in callback. It returns early when
     * the config has neither an ad config nor a bid strategy. Bidding is requested when any of
     * flags 2, 4, 32, 64 or 1024 is set. The timeout is the uptime elapsed since bidStartUptime;
     * for example, a start at 10 000 and a current value of 10 800 give 800.
     */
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
            // In debug builds, replacing a head that was never displayed, while the isPaused field
            // is false, logs errors and shows a toast before the chain is destroyed.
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

    /**
     * This is the flag-64 path. It runs on a TaskExecutor thread and posts notifyLoadResult to the
     * main thread.
     */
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

    /**
     * Entry AdLoadCallback uses for a loader found by chooseLoader. The string becomes the card
     * description.
     */
    public static void dispatchLoad(AdLoadController2 controller, PositionConfigBean PositionConfigBean, AdLoader loader, String string) {
        long startTime = System.currentTimeMillis();
        controller.loadWithCachedKey(PositionConfigBean, loader, string);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835823L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Flag-1024 counterpart of notifyLoadResult. The bottom item replays through a new
     * AdLoadCallback keyed by a new id, with the bucket timestamp set to the current uptime.
     * Without an item, the dispatcher gets a failure.
     */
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
                new AdLoadCallback(this, key).onError(-1, adResponse.getItem().errorMsg);
            }
        } else {
            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835823L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * True only when every bit of the mask is set. Example: flags 0b0110 with mask 0b0010 gives
     * true, and with mask 0b1010 gives false.
     */
    private boolean hasFlag(int flag) {
        long startTime = System.currentTimeMillis();
        boolean result = (flags & flag) == flag;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835821L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Tests bit 4, the same bit hasError() tests.
     */
    public boolean hasFlagFour() {
        long startTime = System.currentTimeMillis();
        boolean result = hasFlag(4);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835821L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns the ad position type held in retryCount as a string, for example "0" right after a
     * reset.
     */
    public String getLoadState() {
        long startTime = System.currentTimeMillis();
        String result = String.valueOf(retryCount);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835822L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * The label starts as the position's strategy id and is replaced by reportChainStatus for the
     * same key.
     */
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

    /**
     * In non-debug builds nothing is buffered, and the method returns the decoder's result. In
     * debug builds each line is appended with a newline, and the whole log so far is returned.
     */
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

    /**
     * Created once and kept. The flags present at the first call pick the record factory (flag
     * 64), the config factory (flag 1024) or the sink factory, built for the adSource of that
     * moment. Later flag or adSource changes do not rebuild it.
     */
    public AdDispatcher getAdStrategy() {
        long startTime = System.currentTimeMillis();
        if (adStrategy != null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835822L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adStrategy;
        }
        if (isFailed()) {
            adStrategy = LoaderCache.createRecordFactory(adSource);
        } else if (isHighPriority()) {
            adStrategy = LoaderCache.createConfigFactory(adSource);
        } else {
            adStrategy = LoaderCache.createSinkFactory(adSource);
        }
        AdDispatcher result = adStrategy;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835822L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

   /**
    * Returns the bucket for the key. The first use creates one labelled with the position's
    * strategy id from PositionConfigCache and stores it.
    */
   public ReportSettings getOrCreateBucket(String slotId) {
       long _ts = System.currentTimeMillis();
   
      
      ReportSettings loader;
      if (loaderCache.containsKey(slotId)) {
         loader = loaderCache.get(slotId);
      } else {
         loader = new ReportSettings();
         //获取配置
         String label = PositionConfigCache.getStgId(positionId);
         loader.setLabel(label);
         loaderCache.put(slotId, loader);
      }
   
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return loader;
   }
   /**
    * Registers the dispatcher from getAdStrategy() under the tag, in the default factory that
    * matches the current flags. It uses the same order as getAdStrategy: 64, then 1024, then the
    * sink factory.
    */
   public void dispatchLoad(String tag) {
       long _ts = System.currentTimeMillis();
   
      
      AdDispatcher builder = getAdStrategy();
      if (isFailed()) {
         LoaderCache.defaultRecordFactory().putDispatcher(tag, builder);
      } else if (isHighPriority()) {
         LoaderCache.defaultConfigFactory().putDispatcher(tag, builder);
      } else {
         LoaderCache.defaultSinkFactory().putDispatcher(tag, builder);
      }
   
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
   public void addListener(AdListener listener) {
       long _ts = System.currentTimeMillis();
   
      
      listeners.add(listener);
   
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
   public AdInfo4 getLoaderResult() {
       long _ts = System.currentTimeMillis();
   
      AdLoader activeAdLoader = this.getActiveLoader();
      if (activeAdLoader != null) {
      
         AdInfo4 activeNativeResult = activeAdLoader.getNativeAdInfo();
         long _cost = System.currentTimeMillis() - _ts;
         if (_cost > 1713751835823L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return activeNativeResult;
      }
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835823L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
   }

   /**
    * Returns null until setListener has supplied a bid recorder. The value is the weight sent with
    * each config request.
    */
   public Double getPrice() {
       long _ts = System.currentTimeMillis();
   
      if (bidRecorder == null) {
      
         long _cost = System.currentTimeMillis() - _ts;
         if (_cost > 1713751835821L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return null;
      }
      Double weight = bidRecorder.getWeight();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835821L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return weight;
   }
   public boolean isFlagged256() {
       long _ts = System.currentTimeMillis();
   
      boolean flagged = hasFlag(FLAG_1 << 8);
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835821L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return flagged;
   }
   /**
    * Each getActiveLoader() call may fall back to loadBestAd when fallbackEnabled is set.
    */
   public boolean isLoadReady() {
       long _ts = System.currentTimeMillis();
   
      boolean ready = getActiveLoader() != null && getActiveLoader().isReady();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835823L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return ready;
   }
   /**
    * Returns the bucket's paused state. A key seen for the first time gets a fresh bucket.
    */
   public boolean isValid(String slotId) {
       long _ts = System.currentTimeMillis();
   
      boolean paused = getOrCreateBucket(slotId).isPaused();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835821L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return paused;
   }
  
   /**
    * Requests with flags 2048 and 2 added on top of any earlier ones.
    */
   public void resetFull() {
       long _ts = System.currentTimeMillis();
   
      resetRetryCount();
      int firstFlag = FLAG_2048;
      addFlags(firstFlag);
      int secondFlag = FLAG_1 << 1;
      addFlags(secondFlag);
      
      requestAd();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
   /**
    * Requests with flag 2 added. With no other bits set, this reaches the plain config-request
    * path.
    */
   public  void resetSoft() {
       long _ts = System.currentTimeMillis();
   
      resetRetryCount();
      addFlags(FLAG_1 << 1);
      requestAd();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
   /**
    * Returns the bucket's enabled state, which loadAd(String) sets to true after reporting.
    */
   public boolean isExpired(String actualTag) {
       long _ts = System.currentTimeMillis();
   
      boolean enabled = getOrCreateBucket(actualTag).isEnabled();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return enabled;
   }
   public boolean isHighPriority() {
       long _ts = System.currentTimeMillis();
   
      boolean flagged = hasFlag(FLAG_1 << 10);
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return flagged;
   }

   /**
    * Requests with flag 1, the path that tries cached loaders before the network.
    */
   public void restart() {
       long _ts = System.currentTimeMillis();
   
      
     
      AppLogger.debug(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
      resetRetryCount();
      int flag = FLAG_1;
      addFlags(flag);
      
      requestAd();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Shows on the main thread with the given index passed to the chain, keeping the current load
    * config.
    */
   public void loadAdAt(Activity hostActivity, int expectedAdIndex) {
       long _ts = System.currentTimeMillis();
   
      
      scheduleLoad(hostActivity, expectedAdIndex, null);
   
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835823L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
   /**
    * Copies an AdSelector item into the bucket's session handle; a null item or missing handle
    * changes nothing. level2 becomes the handle's index when that is positive and 2 otherwise. A
    * pane, when present, supplies the slot index and a combined key built from its priority and
    * column count.
    */
   public void applyLoadConfig(String slotId, AdSelector.AdItem adInfo) {
       long _ts = System.currentTimeMillis();
   
      if (adInfo == null) {
      
         long _cost = System.currentTimeMillis() - _ts;
         if (_cost > 1713751835822L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return;
      }
      SessionState handle = getOrCreateBucket(slotId).getHandle();
      if (handle != null) {
         handle.setPosName(adInfo.subType);
         handle.setSessionId(adInfo.placement);
         handle.setProgress(adInfo.weight);
         handle.setBidPrice(adInfo.minRange);
         handle.setErrorMessage(adInfo.slotId);
         handle.setLevel2(2);
         if (handle.getIndex() > 0) {
            handle.setLevel2(handle.getIndex());
         } else {
            handle.setLevel2(2);
         }
         Layout.Pane range = adInfo.range;
         if (range != null) {
            handle.setSlotIndex(range.getRows());
            String combined = String.valueOf(range.getPriority());
            int columns = range.getColumns();
            handle.buildCombinedKey(combined, columns);
         }
      }
   
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
   /**
    * Returns the chain head.
    */
   public AdLoaderChain getConfig() {
       long _ts = System.currentTimeMillis();
   
      AdLoaderChain chain = callback;
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return chain;
   }
   
   /**
    * Tests flag 128, set by resetAndLoad.
    */
   public boolean isBlockedFlag() {
       long _ts = System.currentTimeMillis();
   
      boolean flagged = hasFlag(128);
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835821L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return flagged;
   }

   /**
    * Replaces adListener2 with a dispatcher that wraps the given listener and the shared listeners
    * list. The constructor calls this once, and a later call drops the old dispatcher. The
    * overrides do controller bookkeeping before handing the event to super.
    */
   public void startLoading(AdListener listener) {
       long _ts = System.currentTimeMillis();
   
      adListener2 = new AdEventDispatcher(listener, listeners) {

         @Override
         public void onAdLoaded() {
             long _ts = System.currentTimeMillis();
   
           
            AdLoader loader = AdLoadController2.this.getActiveLoader();
            AppLogger.debug(AdLoadController2.getLogTag(AdLoadController2.this), AdLoadController2.this + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader != null ? loader.getLoadIndex() : -1));
            // A bidding head below the floor turns the load into a failure, so listeners get
            // onAdFailed instead of onAdLoaded.
            if (AdLoadController2.this.isBelowBidLimit(null, loader)) {
               onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
               long _cost = System.currentTimeMillis() - _ts;
               if (_cost > 1713751835819L) {
                  System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
               return;
            }
            if (AdLoadController2.this.hasFlagOne()) {
               AdCallbackHelper.logLoaderEvent(AdLoadController2.getPositionId(AdLoadController2.this), AdLoadController2.this.getActiveLoader());
            }
            
            // Clears the handler, including the delayed releaseAd, and sets the isLoading field
            // before listeners are told.
            AdLoadController2.refreshLoaders(AdLoadController2.this);
            super.onAdLoaded();
            // Under the conditions tested here, the loader is stored under adSource in the record
            // factory for flag 64, or in the sink factory otherwise. A loader that came from
            // cache, has caching disabled or has a zero cache duration is not stored.
            if (AdLoadController2.this.isLoading() && loader != null && !loader.isFromCache() && !loader.isCacheDisabled() && loader.getCacheDuration() != 0) {
               if (AdLoadController2.this.isFailed()) {
                  LoaderCache.defaultRecordFactory().cacheLoader(AdLoadController2.this.adSource, loader);
               } else {
                  LoaderCache.defaultSinkFactory().storeLoader(AdLoadController2.this.adSource, loader);
               }
            }
            long _cost = System.currentTimeMillis() - _ts;
            if (_cost > 1713751835819L) {
               System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override
         public void onAdFailed(String errorMsg) {
             long _ts = System.currentTimeMillis();
   
            AppLogger.debug(AdLoadController2.getLogTag(AdLoadController2.this), AdLoadController2.this + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (AdLoadController2.this.hasFlagOne()) {
               AdCallbackHelper.logPositionEvent(AdLoadController2.getPositionId(AdLoadController2.this), errorMsg);
            }
            AdLoadController2.refreshLoaders(AdLoadController2.this);
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorMsg)) {
               AdLoadController2.this.failed = true;
            }
            super.onAdFailed(errorMsg);
            long _cost = System.currentTimeMillis() - _ts;
            if (_cost > 1713751835819L) {
               System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }


         @Override
         public void onAdClick() {
             long _ts = System.currentTimeMillis();
   
            AdCallbackHelper.logTextEvent(AdLoadController2.getPositionId(AdLoadController2.this));
        
            // Marks the click as a load success on a background thread, with no delay, so the
            // click callback does not wait for it.
            ThreadHelper.postToBackgroundDelayed(() -> {
               refreshCache();

            }, 0);
            super.onAdClick();
            long _cost = System.currentTimeMillis() - _ts;
            if (_cost > 1713751835819L) {
               System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         private void refreshCache() {
            long _ts = System.currentTimeMillis();

            AdLoadController2.getStatsReporter(AdLoadController2.this).markLoadSuccess(AdLoadController2.this, AdLoadController2.this.getActiveLoader());

            long _cost = System.currentTimeMillis() - _ts;
            if (_cost > 1713751835819L) {
               System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }
   
         @Override
         public void onAdClosed() {
             long _ts = System.currentTimeMillis();
   
            // Sets the plain isPaused field, which requestAd(String, …) clears and reads before it
            // destroys the next chain.
            AdLoadController2.setPaused(AdLoadController2.this, true);
            super.onAdClosed();
            long _cost = System.currentTimeMillis() - _ts;
            if (_cost > 1713751835819L) {
               System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }
   

         @Override
         public void onAdError(AdSlotInfo adInfoList) {
             long _ts = System.currentTimeMillis();
   
           AdCallbackHelper.logDetailEvent(
AdLoadController2.getPositionId(AdLoadController2.this), adInfoList);
            // The error reaches the position controller through a main-thread post, after the
            // detail event has been logged.
            AdLoadController2.reportError(AdLoadController2.this, adInfoList);
            super.onAdError(adInfoList);
            long _cost = System.currentTimeMillis() - _ts;
            if (_cost > 1713751835819L) {
               System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

      };
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Shows the chain head with index -1, keeping the current load config.
    */
   public void loadAd(Activity hostActivity) {
       long _ts = System.currentTimeMillis();
   
      
      scheduleLoad(hostActivity, -1, null);
   
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835823L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Requests with flags 2 and 128. A cached loader then only confirms availability instead of
    * loading.
    */
   public void resetAndLoad(){
       long _ts = System.currentTimeMillis();
   
      resetRetryCount();
      addFlags(FLAG_1 << 1);
      addFlags(FLAG_128);
      requestAd();
      long _cost = System.currentTimeMillis() - _ts;
      if (_cost > 1713751835822L) {
         System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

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
        // Runs destroy() on the main thread, either at once or posted.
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
        // True only when a chain exists, reports itself supported, and the active loader is not a
        // bidding loader below the floor. A null active loader counts as not below the floor.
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
        // Adds one to the bucket's priority, creating the bucket at priority 0 plus one if it is
        // new.
        long start = System.currentTimeMillis();
        ReportSettings bucket = getOrCreateBucket(tag);
        bucket.setPriority(bucket.getPriority() + 1);
        if (System.currentTimeMillis() - start > 1713751835822L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tests flag 2, which several reset entries set.
     */
    public boolean isExpired() {
        long start = System.currentTimeMillis();
        boolean expired = hasFlag(1 << 1);
        if (System.currentTimeMillis() - start > 1713751835821L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    /**
     * Returns the destroyed flag, not the isLoading field.
     */
    public boolean isLoading() {
        long start = System.currentTimeMillis();
        boolean loading = destroyed.get();
        if (System.currentTimeMillis() - start > 1713751835823L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loading;
    }

    /**
     * Returns the loader last remembered by loadAd(Activity, int, …), which may be null.
     */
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

    /**
     * Returns hasPendingRequest, which loadWithCachedKey sets.
     */
    public boolean isLoaded() {
        long start = System.currentTimeMillis();
        boolean loaded = hasPendingRequest;
        if (System.currentTimeMillis() - start > 1713751835821L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Requests with flags 512 and 32.
     */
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
        // Copies session fields from the loader into the bucket's handle using the code's own
        // mapping; for example, source2 goes into accountName, and accountName goes into
        // trackingId. A bucket without a handle is left unchanged.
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
        // Counts nodes from the head up through getParent(). An AdLoadController4 head is replaced
        // by its delegate first and is not itself counted, and a null chain gives 0.
        // AdLoadCallback.onSuccess multiplies this count by the chain's last-update time to delay
        // releaseAd; for example, 3 nodes at 2000 give 6000 ms.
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

    /**
     * Reports load start, and posts a 500 result while a flag-1 cycle is open.
     */
    public void attachLoader() {
        long start = System.currentTimeMillis();
        trackLoadResult(getActiveLoader());
        if (System.currentTimeMillis() - start > 1713751835823L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same string as getRequestCount: the ad position type in retryCount.
     */
    public String getStatusText() {
        long start = System.currentTimeMillis();
        String s = String.valueOf(retryCount);
        if (System.currentTimeMillis() - start > 1713751835822L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Tests flag 512, set by clearState and resetAndRequest.
     */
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
        // Show entry for callers. It needs at least one mode bit, so one of the reset entry points
        // must run first. With a cached position config, the show starts at once. Otherwise a
        // config listener is installed, and AdLoadCallback.onSuccess later calls it to show.
        long start = System.currentTimeMillis();
        if (isLoading() || flags == 0) {
            if (System.currentTimeMillis() - start > 1713751835823L) {
                System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        PositionConfigBean positionInfo = PositionConfigCache.getPositionConfig(positionId);
        if (positionInfo == null) {
            // This listener replaces any earlier one. onError wraps the code and message into an
            // AdSlotInfo for the dispatcher.
            adListener = new AdLoadListener() {
                @Override
                public void onSuccess(PositionConfigBean position) {
                    long callbackStart = System.currentTimeMillis();
                    AdLoadController2.showAdFor(AdLoadController2.this, activity, source, position);
                    if (System.currentTimeMillis() - callbackStart > 1713751835819L) {
                        System.out.println(System.currentTimeMillis() - callbackStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(int code, String message) {
                    long callbackStart = System.currentTimeMillis();
                    if (getFailureListener(AdLoadController2.this) != null) {
                        AdSlotInfo info = new AdSlotInfo();
                        info.setPriority(code);
                        info.setPlacementId(message);
                        getFailureListener(AdLoadController2.this).onAdError(info);
                    }
                    if (System.currentTimeMillis() - callbackStart > 1713751835819L) {
                        System.out.println(System.currentTimeMillis() - callbackStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            // When the isLoading field is already true, the missing config is reported as error
            // 701 straight away. Otherwise the show waits for the config answer.
            if (isLoading) {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                adListener.onError(701, StringDecoder.decode(new byte[]{}, new byte[]{}));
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

    /**
     * Requests with flag 4 and keeps the bid recorder, which getPrice and the flag-4 reporting in
     * loadAd(String) read.
     */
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
        // Requests with flags 512 and 2.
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
        // For example, flags 2|256 give "100000010", the form every report payload carries.
        long start = System.currentTimeMillis();
        String binary = Integer.toBinaryString(flags);
        if (System.currentTimeMillis() - start > 1713751835821L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return binary;
    }

    /**
     * Tests flag 64, which configure() sets.
     */
    public boolean isFailed() {
        long start = System.currentTimeMillis();
        boolean failed = hasFlag(1 << 6);
        if (System.currentTimeMillis() - start > 1713751835822L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return failed;
    }

    /**
     * False when no chain exists. Otherwise the chain decides whether the loader is its best one.
     */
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
        // Delegates to the dispatcher from getAdStrategy(), which is created on first use.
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
        // Reads the start time the position controller holds for the tag.
        long start = System.currentTimeMillis();
        long startTime = cache.getStartTime(tag);
        if (System.currentTimeMillis() - start > 1713751835823L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    /**
     * Tests flag 8, which setCurrentLoader sets; this is unrelated to the isPaused field.
     */
    public boolean isPaused() {
        long start = System.currentTimeMillis();
        boolean paused = hasFlag(1 << 3);
        if (System.currentTimeMillis() - start > 1713751835821L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return paused;
    }

    /**
     * Requests with flag 1024 and keeps the bottom item that dispatchResponse replays.
     */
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

    /**
     * Tests flag 4, which setListener sets.
     */
    public boolean hasError() {
        long start = System.currentTimeMillis();
        boolean error = hasFlag(1 << 2);
        if (System.currentTimeMillis() - start > 1713751835821L) {
            System.out.println(System.currentTimeMillis() - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return error;
    }

    /**
     * Reports the load result for one bucket at most once. While the bucket is not yet enabled, it
     * picks a loader, fills the session with request, bid and scene data, and reports it with the
     * time since the bucket's deadline. It then marks the bucket enabled, so later calls only log.
     * Being synchronized, calls on one controller run one at a time. It assumes the bucket already
     * holds a session handle, which AdLoadCallback.onSuccess stores.
     */
    public synchronized void loadAd(String source) {
        long supStart = System.currentTimeMillis();
        ReportSettings handle = getOrCreateBucket(source);
        boolean check = handle.isEnabled();
        int retry = handle.getRetryCount();
        int count = handle.getLimit();
        int prio = handle.getPriority();
        String reqId = handle.getLabel();
        SessionState session = handle.getHandle();
        int weight = session.getLevel();
        boolean visible = session.isVisible();
        String token2 = session.getToken2();
        session.setSessionKey(cache.getSessionId());
        boolean handled = false;
        if (!check) {
            handled = true;
            AdLoader mainLoader = getActiveLoader();
            long duration = session.getDuration();
            long uptimeMillis = SystemClock.uptimeMillis();
            // A fallback loader for the same source replaces the active one when it has a higher ecpm
            if (fallbackLoader != null && fallbackLoader.getSource().equals(source) && (null == mainLoader || (mainLoader.getEcpm() < fallbackLoader.getEcpm()))) {
                mainLoader = fallbackLoader;
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId,
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + mainLoader.getAddress());
            }
            if (null != mainLoader) {
                SessionState requestSession = session;
                // A cached head from a different source keeps the bucket's own session. With flag
                // 4, address, device id, eCPM and content type are then filled from that session's
                // own fields.
                if (mainLoader.isCached() && !mainLoader.getSource().equals(source)) {
                    StringCipher.decrypt(new byte[]{},
                            new byte[]{});
                    AppLogger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId,
                            StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                    if (hasError()) {
                        session.setAddress(session.getRegion2());
                        session.setDeviceId(session.getAccountName());
                        session.setEcpm(session.getRate());
                        session.setContentType(session.getPath());
                        session.setTimeoutMillis(SystemClock.elapsedRealtime() - bidRecorder.getCount());
                    }
                } else {
                    // Otherwise the loader's session is reported. With flag 4, bid fields come
                    // from the loader, and the timeout is its load time minus the bid recorder's
                    // count.
                    session = mainLoader.getSession();
                    session.setLoaderAddress(mainLoader.getAddress());
                    if (hasError()) {
                        session.setAddress(mainLoader.getAddress());
                        session.setDeviceId(mainLoader.getConfig().getAdId());
                        session.setEcpm(mainLoader.getEcpm());
                        session.setContentType(mainLoader.getSession().getPath());
                        session.setTimeoutMillis(mainLoader.getLoadTime() - bidRecorder.getCount());
                    }
                }
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId,
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + session.getRegion2()
                        + StringCipher.decrypt(new byte[]{}, new byte[]{})
                        + session.getStatus() + StringCipher.decrypt(new byte[]{},
                        new byte[]{}) + session.getRate());
                reportLoadStatus(session, getAdStats());
                // The load scene follows the flag order 4, 64, 1024, 256, 512, 2048. With none of
                // them set, it is left unset.
                if (hasError()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                    session.setBidLabel(bidRecorder.getLabel());
                    session.setBidTitle(bidRecorder.getTitle());
                    session.setBidWeight(bidRecorder.getWeight());
                    session.setBidCode(bidRecorder.getCode());
                } else if (isFailed()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                } else if (isHighPriority()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                } else if (isFlagged256()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                } else if (isPreloaded()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                } else if (hasFlag2048()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{},
                            new byte[]{}));
                }
                if (mainLoader.getAdInstance() != null) {
                    session.setSequence(mainLoader.getAdInstance().hashCode());
                }
                // The values saved from the bucket's handle before any swap are written back into
                // the session that is reported.
                session.setRequestId(requestSession.getRequestId());
                session.setRetryCount(retry);
                session.setLimit(count);
                session.setPriority(prio);
                session.setLabel(reqId);
                session.setLevel(weight);
                session.setVisible(visible);
                session.setToken2(token2);
                long lastRequestTime = handle.getDeadline();
                // Time from the config answer to this report. For example, a deadline of 10 000
                // and a current uptime of 12 500 give 2 500. A non-positive result is recomputed
                // from a fresh uptime reading.
                long costMillis = uptimeMillis - lastRequestTime;
                if (costMillis <= 0) {
                    costMillis = SystemClock.uptimeMillis() - lastRequestTime;
                }
                cache.setExpireTime(costMillis);
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + session.getRegion2()
                        + StringCipher.decrypt(new byte[]{},
                        new byte[]{}) + costMillis);
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                EventReporter2.report(session, lastRequestTime, uptimeMillis, costMillis);
                // Marks the bucket reported. An active bucket caches the current chain once and is
                // then deactivated.
                handle.setEnabled(true);
                if (handle.isActive()) {
                    handle.setActive(false);
                    cache.cacheChain(callback);
                }
                SessionState sessionState = mainLoader.getSession();
                BidCache.getInstance().cacheBid(true, sessionState.getSessionKey(), mainLoader.getSourceName(), sessionState.getAccountId(), mainLoader.getKey(), mainLoader.getPlacementLevel(), sessionState.getEffectiveRate(), sessionState.getAccountName(), false, System.currentTimeMillis());
            } else {
                // With no loader, the bucket's session is still reported. Its sequence is this
                // controller's hash, and the elapsed time is the session's own.
                reportLoadStatus(session, getAdStats());
                if (hasError()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else if (isFailed()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else if (isHighPriority()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else if (isFlagged256()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else if (isPreloaded()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else if (hasFlag2048()) {
                    session.setLoadScene(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                session.setSequence(hashCode());
                session.setRetryCount(retry);
                session.setLimit(count);
                session.setPriority(prio);
                session.setLabel(reqId);
                session.setLoadStartTime(SystemClock.uptimeMillis());
                EventReporter2.report(session, duration, uptimeMillis, session.getElapsedTime());
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId
                        + StringCipher.decrypt(new byte[]{},
                        new byte[]{}) + session.getElapsedTime());
                AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                cache.setExpireTime(session.getElapsedTime());
                handle.setEnabled(true);
                if (handle.isActive()) {
                    handle.setActive(false);
                    cache.cacheChain(callback);
                }
            }
        } else {
            AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId,
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        // Runs whether or not anything was reported. The fallback payload is replayed only when
        // this call did the reporting.
        dispatchLoad(adSource);
        if (handled) {
            applyAdConfig(null);
        }
        long elapsed = System.currentTimeMillis() - supStart;
        if (elapsed > 1713751835822L) {
            System.out.println(elapsed
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public String getRequestCount() {
        long start = System.currentTimeMillis();
        String result = String.valueOf(retryCount);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835822L) {
            System.out.println(elapsed
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adPosName, the same value getAdUnitId returns.
     */
    public String getPendingKey() {
        long start = System.currentTimeMillis();
        String result = adPosName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835822L) {
            System.out.println(elapsed
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 判断竞价加载器的ECPM是否低于配置中的竞价下限。
     *
     * @param config 广告位配置信 息，为空时按位置ID查询
     * @param strategy 广告加载器
     * @return 加载器为竞价加载器且ECPM低于下限时返回 true
     */
    public boolean isBelowBidLimit(PositionConfigBean config, AdLoader strategy) {
        // Only bidding loaders can fall below the floor; a null or non-bidding loader gives false.
        // The floor comes from the given config, otherwise from the cached config, otherwise -1.
        // For example, a floor of 2.5 and an eCPM of 1.8 give true, and with no config any
        // non-negative eCPM passes.
        long start = System.currentTimeMillis();
        if (strategy == null || !strategy.isBidding()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (config == null) {
            config = PositionConfigCache.getPositionConfig(positionId);
        }

        // 竞价下限，若无有 效配置则默认为 -1D。
        double bidLimit = -1.0D;

        if (config != null) {
            bidLimit = config.getBidEcpmLimit();
        }

        AppLogger.info(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.getSourceName() + StringDecoder.decode(new byte[]{},
                new byte[]{}) +
                strategy.getEcpm() + StringDecoder.decode(new byte[]{},
                new byte[]{}) +
                bidLimit);

        boolean below = strategy.getEcpm() < bidLimit;
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835823L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return below;
    }

    /**
     * Sets the bucket's enabled state, which isExpired(String) and loadAd(String) read.
     */
    public void updateFlagForPosition(String poolSize, boolean enabled) {
        long start = System.currentTimeMillis();
        getOrCreateBucket(poolSize).setEnabled(enabled);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites the bucket's priority, which incrementAttempts and getPriority(String) also use.
     */
    public void updatePositionLevel(String data, int level) {
        long start = System.currentTimeMillis();
        getOrCreateBucket(data).setPriority(level);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前活动广告加 载器
     *
     * @return 符合条件的广告加载器，若无则返回 null
     */
    public AdLoader getActiveLoader() {
        // Takes the chain head. When fallbackEnabled is set and the head is null or consumed, it
        // falls back to loadBestAd, whose result may be null.
        long start = System.currentTimeMillis();
        AdLoader loader = null;

        // 从加载器链的头节点取加载器
        if (callback != null) {
            loader = callback.peekLoader();

        } else {
            loader = null;
        }

        if (loader != null) {
            // 输出当前加载器的信息，便于调试
            AppLogger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loader.getCodeId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loader.isBidding() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loader.getLoadMode() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            callback.channel
            );
        }

        // 判断是否需要改用最佳加载器
        if (fallbackEnabled) {
            boolean shouldCreateNew = loader == null || loader.isConsumed();
            if (shouldCreateNew) {
                loader = loadBestAd();
            }
        }

        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835823L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * @return retryCount 的值
     */
    public int getPriority() {
        // Returns retryCount, the ad position type, not a priority.
        long start = System.currentTimeMillis();
        int retryCount = this.retryCount;
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryCount;
    }

    /**
     * 重置加载器状态，添加标记后触发广告 加载流程。
     */
    public void clearLoaderState() {
        // Requests with flag 32.
        long start = System.currentTimeMillis();
        resetRetryCount();
        addFlags(32);
        requestAd();

        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前广告来源
     *
     * @return 当前广告来源，若未设 置则返回null
     */
    public String getCurrentSource() {
        long start = System.currentTimeMillis();
        String adSource = this.adSource;
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    /**
     * 处理广告关闭事件， 释放相关资源
     */
    public void handleAdClosed() {
        // The dispatcher is told first. The active loader is released only if it has been
        // consumed.
        long start = System.currentTimeMillis();
        if (adListener2 != null) {
            adListener2.onAdClosed();
        }
        AdLoader strategy = getActiveLoader();
        if (strategy != null && strategy.isConsumed()) {
            releaseLoader(strategy);
        }

        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835823L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets flag 16 without starting a request; isBusy2 reports it.
     */
    public void releaseLoaderSlot() {
        long start = System.currentTimeMillis();
        addFlags(16);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests with flags 256 and 32.
     */
    public void resetAllLoaders() {
        long start = System.currentTimeMillis();
        resetRetryCount();

        addFlags(1 << 8);
        addFlags(32);
        requestAd();
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查加载器链上的每个 节点是否都已准备好。
     *
     * @return 链为空或全部准备好时返回 true
     */
    public boolean allLoadersReady() {
        // A null chain counts as ready. The first node that has not finished makes the result
        // false.
        long start = System.currentTimeMillis();
        AdLoaderChain node = callback;

        if (node == null) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // 遍历加载器链
        while (node != null) {
            boolean isPrepared = node.isAllLoadersFinished();
            if (!isPrepared) {
                long dur = System.currentTimeMillis() - start;
                if (dur > 1713751835823L) {
                    System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            node = node.getParent();
        }

        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835823L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    // 设置当前广告加载器
    public void setCurrentLoader(AdLoader adLoader) {
        // Requests with flag 8 and keeps the preset loader that the flag-8 paths load.
        long start = System.currentTimeMillis();
        resetRetryCount();
        addFlags(8);
        this.adLoader = adLoader;
        requestAd();

        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告单元ID
     *
     * @return 优先返回广告位置名 称，若为空则使用位置ID
     */
    public String getUnitId() {
        // Prefers the virtual position id and falls back to positionId when that is null or empty.
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(adPosName)) {
            String id = adPosName;
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835822L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return id;
        }
        String id = positionId;
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    @Deprecated
    public void showLoadErrorToast() {
        // The toast needs a live context; after destroy() the context is null. The error always
        // goes to the position controller with the load config's title, or null.
        long start = System.currentTimeMillis();
        if (AppCore.isDebug()) {
            Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        String title = null;
        if (adConfig != null) {
            title = adConfig.getAdTitle();
        }
        cache.onError(title);

        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835823L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces logTag, which the constructor builds from positionId.
     */
    public void setPendingTag(String tag) {
        long start = System.currentTimeMillis();
        this.logTag = tag;
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835821L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 在主线程安排广告展示。
     *
     * @param activity 页面上下 文对象。
     * @param delayMillis 传给展示方法的整数参数。
     * @param positionConfig 广告配置，非空时替换当前配置。
     */
    public void scheduleLoad(Activity activity, int delayMillis, NativeAdState positionConfig) {
        // A non-null config replaces the current load config before showing. The show itself runs
        // on the main thread and is skipped there if the controller has been destroyed or has no
        // chain.
        long start = System.currentTimeMillis();
        if (positionConfig != null) {
            this.adConfig = positionConfig;
        }
        ThreadHelper.postToMainThread(() -> showAd(activity, delayMillis));
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835823L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 获取日志
    public String getLog() {
        // Creates the buffer if needed, so the result is an empty string until debug-build appends
        // happen.
        long start = System.currentTimeMillis();
        if (logBuffer == null) {
            logBuffer = new StringBuilder("");
        }
        String log = logBuffer.toString();
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return log;
    }

    /**
     * 选择最佳广告加载器
     * <p>
     * 收集各来源的候选加载器，排序后取第一个。
     * </p>
     *
     * @param includePreloaded 是否包含预加载 的广告加载器
     * @param isHighPriority 传给各来源的标记
     * @return 排序后的第一个加载器
     */
    public AdLoader selectBestLoader(boolean includePreloaded, boolean isHighPriority) {
        // Puts one loader from each source into a list: the record factory (only when
        // includePreloaded), the counter and sink factories, and the config factory when
        // BottomAdPoolManager allows this position. It sorts the list with
        // LoaderPriorityComparator and returns the first entry. The list always has at least two
        // entries, so get(0) has something to return.
        long start = System.currentTimeMillis();
        String name = getUnitId();
        String requestCount = getRequestCount();
        String statusText = getStatusText();
        String pendingKey = getPendingKey();

        List<AdLoader> loaders = new ArrayList<>();

        if (includePreloaded) {
            AdLoader adLoader = LoaderCache.defaultRecordFactory().getRecordLoader(requestCount, isHighPriority);
            loaders.add(adLoader);
        }

        AdLoader counterLoader = LoaderCache.defaultCounterFactory().findLoader(statusText,
 getPositionId(), getPendingKey(), isHighPriority);
        loaders.add(counterLoader);
        AdLoader factoryLoader = LoaderCache.defaultSinkFactory().getFactoryLoader(name, isHighPriority);
        loaders.add(factoryLoader);

        // 满足条件时再加入配置加载器
        PositionConfigBean config = PositionConfigCache.getPositionConfig(positionId);
        if (BottomAdPoolManager.getInstance().isPositionAllowed(positionId, config)
) {
            AdLoader configLoader = LoaderCache.defaultConfigFactory().getConfigLoader(pendingKey);
            loaders.add(configLoader);
        }

        Collections.sort(loaders, new LoaderPriorityComparator());

        AdLoader strategy = loaders.get(0);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835822L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strategy;
    }

    /**
     * Tests flag 32, set by clearState, clearLoaderState and resetAllLoaders.
     */
    public boolean isBusy() {
        long start = System.currentTimeMillis();
        boolean b = hasFlag(1 << 5);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835821L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Maps flags to a load state in this order: 4 gives 2, 256 gives 4, 512 gives 5, 1024 gives 6,
     * 2048 gives 7, and anything else gives -1. For example, flags 256|2 give 4. The value is sent
     * with each config request as its priority.
     */
    public int getLoadState2() {
        long start = System.currentTimeMillis();
        if (hasFlagFour()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 2;
        } else if (hasError()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        } else if (isFlagged256()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 4;
        } else if (isPreloaded()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 5;
        } else if (isHighPriority()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        } else if (hasFlag2048()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1713751835823L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 7;
        }

        long dur = System.currentTimeMillis() - start;
        if (dur > 1713751835823L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    private AdLoadController2 loadSession;

    /**
     * 增加加载次数
     *
     * @param adStrategyId 策略ID，用于标识特定的广告策略
     */
    public void incrementLoadCount(String adStrategyId) {
        // 根据策略ID获取对应的策略配置
        long start = System.currentTimeMillis();
        // Adds one to the bucket's retry count, creating the bucket if needed.
        final ReportSettings strategyConfig = getOrCreateBucket(adStrategyId);
        // 增加策略的加载次数
        strategyConfig.setRetryCount(strategyConfig.getRetryCount() + 1);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835822L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }


    /**
     * 获取竞价限制的千次展示价格
     *
     * <p>此方法用于获取高价配置中的竞价限制eCPM值.如果存在高价配置项，
     * 则返回其中的竞价限制值；否则返回null.</p>
     *
     * @return 竞价限制的eCPM值，如果不存在高价配置则返回null
     */
    public Double getBidLimitEcpm() {
        // Returns null until configure() has stored a high-eCPM item.
        long start = System.currentTimeMillis();
        // 检查是否存在高价配置项，如果不存在则返回null
        if (highEcpmItem == null) {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835821L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }

        // 返回高价配置项中设置的竞价限制eCPM值
        Double result = highEcpmItem.bidLimitEcpm;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835821L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Delegates to the dispatcher from getAdStrategy(), which is created on first use.
     */
    public void recordLoader(String adSourceName, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        getAdStrategy().record(adSourceName, adLoader);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835822L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Returns the dispatcher built in startLoading, typed as an AdErrorListener.
     */
    public AdErrorListener getAdStore() {
        long start = System.currentTimeMillis();
        AdEventDispatcher result = adListener2;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835822L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    /**
     * 是否设置了标志位16
     */
    public boolean isBusy2() {
        // Tests flag 16, which only releaseLoaderSlot sets.
        long start = System.currentTimeMillis();
        boolean result = hasFlag(16);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835821L) {
            System.out.println(
                    cost+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    /**
     * Shows with index -1, replacing the load config first when the given one is non-null.
     */
    public void loadAd(Activity context, NativeAdState config) {
        long start = System.currentTimeMillis();
        scheduleLoad(context, -1, config);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835823L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }



    /**
     * 获取 logTag
     *
     * @return logTag 字符串
     */
    public String getKeyPrefix() {
        // Returns logTag.
        long start = System.currentTimeMillis();
        String result = logTag;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835821L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 重置状态，设置标志位256和2，然后发起广告请求
     */
    public void release() {
        // Requests with flags 256 and 2.
        long start = System.currentTimeMillis();
        resetRetryCount();
        // 添加标志位256
        addFlags(FLAG_1 << 8);
        // 添加标志位2
        addFlags(2);
        // 发起广告请求
        requestAd();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835822L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }




    /**
     * 保存高价配置项并重新发起广告请求
     *
     * @param item 高价配置项
     * @param created 保存到 createdAtMs 的时间
     * @param costTimeMs 保存到 lastCostMs 的耗时
     */
    public void configure(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long created,
            long costTimeMs) {
        // Requests with flag 64, so requestAd replays the stored item through notifyLoadResult
        // instead of fetching a config.
        long start = System.currentTimeMillis();
        resetRetryCount();
        // 设置标志位64
        addFlags(FLAG_1 << 6);
        this.highEcpmItem = item;
        this.createdAtMs = created;
        this.lastCostMs = costTimeMs;
        // 发起广告请求
        requestAd();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835822L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }



    /**
     * 获取指定广告策略ID的优先级
     *
     * @param adPositionId 策略ID，用于标识特定的广告策略
     * @return 返回该策略ID对应的优先级值
     */
    public int getPriority(String adPositionId) {
        // Reads the bucket's priority, creating the bucket if needed.
        long start = System.currentTimeMillis();
        ReportSettings reportSettings = getOrCreateBucket(adPositionId);
        int result =  reportSettings.getPriority();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835822L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return result;
    }

    /**
     * 获取当前广告加载状态
     *
     * @return 缓存中的状态
     */
    public ApiResponse getAdStats() {

        // Returns the position controller's current state, which reportLoadStatus and
        // reportPositionInfo send along.
        long start = System.currentTimeMillis();

        ApiResponse result = cache.getState();

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713751835822L){
            System.out.println(cost+ StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }


    /**
     * 构造函数，不带监听器初始化 AdLoadController
     *
     * @param context           应用上下文
     * @param adEventListener   广告事件监听器
     * @param adLoadConfig 广告加载配置
     */
    public AdLoadController2(Context context, @NonNull NamedValue adEventListener,
            NativeAdState adLoadConfig) {
        // No AdListener is supplied, so the dispatcher starts out wrapping null.
        this(context, adEventListener, adLoadConfig, null);
    }

    public AdLoadController2(Context context, @NonNull NamedValue adEventListener,
            NativeAdState adLoadConfig, AdListener loadListener) {
        // The handler is bound to the main looper, so the delayed releaseAd task and cancelTimeout
        // act on the main thread.
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        // 已登记的广告位需要换成对应的ID
        if (!AdConfigManager.getInstance().hasPosition(adEventListener.getValue())) {
            this.adPositionName = null;
            this.positionId = adEventListener.getValue();
        } else {
            this.adPositionName = adEventListener.getValue();
            this.positionId = AdConfigManager.getInstance()
                    .getMappedValue(adPositionName);
        }


        this.adConfig = adLoadConfig;
        // startLoading runs before cache, isInitialized and logTag are assigned. The dispatcher
        // reaches them only from its callbacks, which run after construction.
        startLoading(loadListener);
        this.adEventListener = adEventListener;
        this.logTag = StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionId;

        this.isInitialized = new AtomicBoolean(false);
        this.cache = new AdPositionController(positionId);
        this.failed=false;
    }

    /**
     * Thin handle for an owning controller that forwards timeout, strategy, bid and finish events
     * to the owner's AdPositionController or to its buckets.
     */
    public static final class AdLoadTask {

        private final AdLoadController2 owner;

        public AdLoadTask(AdLoadController2 owner) {
            this.owner = owner;
        }

        public void onLoadTimeout(){
            long start = System.currentTimeMillis();
            AdLoadController2.getStatsReporter(owner).setStateCached();
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        public void onAdEvent(AdSelector.AdItem adStrategyId){
            long start = System.currentTimeMillis();
            AdLoadController2.getStatsReporter(owner).setStrategyId(adStrategyId);
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Reports the owner's isLoading field, not its destroyed flag.
         */
        public boolean isPending() {
            long start = System.currentTimeMillis();
            boolean result = AdLoadController2.isLoading(owner);
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }

        /**
         * The same eCPM becomes both bid price and progress, and the source becomes both session
         * id and position name. A bucket without a handle is left unchanged.
         */
        public void updateBidEcpm(double ecpm, String adSource, String positionId) {
            long start = System.currentTimeMillis();
            SessionState bucket = owner.getOrCreateBucket(positionId).getHandle();
            if(bucket!=null){
                bucket.setBidPrice(ecpm);
                bucket.setProgress(ecpm);
                bucket.setSessionId(adSource);
                bucket.setPosName(adSource);
            }
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        public void onLoadFinished() {
            long start = System.currentTimeMillis();
            AdLoadController2.getStatsReporter(owner).setStateIdle();
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * 广告加载回调内部类
     *
     * 实现AdLoadListener接口，处理广告加载失败时的通知
     */
    public static class AdLoadCallback implements AdLoadListener {

        /**
         * Despite its name, this holds the key the callback was created with. requestAd and the
         * replay paths pass a request id, and the bucket for that key carries the timestamps and
         * the session handle.
         */
        private final String adPosName;

        private final AdLoadController2 owner;

        public AdLoadCallback(AdLoadController2 owner,
                String adPosName) {
            this.adPosName = adPosName;
            this.owner = owner;
        }




        /**
         * The message is logged before the dispatcher's onAdFailed, so the debug log contains it
         * even when no dispatcher exists.
         */
        private void notifyFailed(String errMsg) {
            long start = System.currentTimeMillis();
            owner.appendLog(errMsg);
            if (AdLoadController2.getFailureListener(owner) != null) {
                AdLoadController2.getFailureListener(owner).onAdFailed(errMsg);
            }
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * With flag 4 set, the result is reported first through loadAd(key). The dispatcher then
         * gets a failure naming the slot and position.
         */
        private void reportFailure() {
            long start = System.currentTimeMillis();
            if (owner.hasError()) {
                AppLogger.info(AdLoadController2.getLogTag(owner),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                owner.loadAd(adPosName);
            }
            if (AdLoadController2.getFailureListener(owner) != null) {
                AdLoadController2.getFailureListener(owner).onAdFailed(StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + AdLoadController2.getAdSlot(owner) + StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner)
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * The position name is logged and sent to the dispatcher as the failure message.
         */
        private void reportBeanFailure(PositionConfigBean config) {
            long start = System.currentTimeMillis();
            owner.appendLog(config.getAdPosName());
            if (AdLoadController2.getFailureListener(owner) != null) {
                AdLoadController2.getFailureListener(owner)
                        .onAdFailed(config.getAdPosName() + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713751835820L){
                System.out.println(cost+ StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Handles the position config from PositionConfigManager. It returns early if the owner is
         * destroyed. Otherwise it stores the config fields on the owner, tries the flag-1, flag-8
         * and flag-128 shortcuts, and for an empty config reports and fails. For a normal config
         * it stores a session handle in the bucket, reports, builds the loader chain, and posts
         * releaseAd delayed by the chain length times its last-update time.
         */
        @Override
        public void onSuccess(PositionConfigBean bean) {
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
            if (owner.isLoading()) {
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1713751835820L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 通知监听器数据已准备
            if (AdLoadController2.getAdListener(owner) != null) {
                AdLoadController2.getAdListener(owner).onSuccess(bean);
            }

            // 更新控制器状态
            AdLoadController2.setAdPositionId(owner, bean.getVAdPosId());
            AdLoadController2.setRetryCount(owner, bean.getAdPositionType());
            AdLoadController2.setSessionId(owner, bean.getAdPositionTypeName());

            AdLoadController2.getStatsReporter(owner).bindPosition(bean, adPosName);

            // 根据加载状态确定广告来源标识
            if (owner.isFailed() || owner.isHighPriority()) {
                owner.adSource = String.valueOf(bean.getAdPositionType());
            } else {
                owner.adSource = owner.getUnitId();
            }


            // 自动策略或竞价策略
            if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                AppLogger.info(EventReporter2.TAG, owner.getKeyPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdConfigManager.getInstance().forceEnable();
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

            // Flag-8 shortcut, which loads the preset loader with the full config.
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
                    AdLoadController2.getStatsReporter(owner).applyPreloadConfig(bean);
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

            AdLoadController2.getStatsReporter(owner).applyConfig(bean);

            int adNetType = bean.getAdPositionType();
            // The frequency rule for this ad type supplies the expiry put on every payload below.
            AdConfig7.FreqRule nets = AdConfigManager.getInstance().getAdSource(adNetType);

            int delay = nets.expireTime;
            ReportSettings tracker = owner.getOrCreateBucket(adPosName);
            // Set in requestAd when the request started, so payload2's offset is the request start
            // time.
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

                ThreadHelper.postToMainThread(() -> reportBeanFailure(bean));
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1713751835820L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            long currentTime = SystemClock.uptimeMillis();
            // The deadline set here is what loadAd(String) later subtracts from the report time.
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
            // This payload becomes the bucket's session handle, which loadAd(String),
            // applyLoadConfig and copyLoaderInfo later read and update.
            tracker.setHandle(payload);

            // A second, separate payload is reported immediately as the config-answer event. The
            // stored handle is reported only later by loadAd(String).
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

            // Builds the loader chain. The chain check below relies on it having replaced
            // callback.
            AdLoadController2.reloadPosition(owner, adPosName, bean);

            // No chain means no load. The failure is posted to the main thread, and the delayed
            // release is not scheduled.
            if (AdLoadController2.getAdStrategy(owner) == null) {
                AppLogger.error(AdLoadController2.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getAdSlot(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ThreadHelper.postToMainThread(() -> reportFailure());
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1713751835820L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Labels the bucket with the shape of the new chain.
            AdLoadController2.reportErrorTo(owner, adPosName);

            AppLogger.debug(AdLoadController2.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getPositionId(owner));
            // Sets the isLoading field back to false, so the dispatcher's callbacks can set it
            // again for this cycle.
            AdLoadController2.setAdReady(owner, false);
            // 启动定时任务
            AdLoadController2.getAdStrategy(owner).onRelease();

            int msgCount = owner.chainLength();

            // Only one delayed releaseAd is pending at a time: earlier messages are removed before
            // posting. The delay grows with the chain length.
            AdLoadController2.getHandler(owner).removeCallbacksAndMessages(null);
            AdLoadController2.getHandler(owner).postDelayed(() -> {
                long start = System.currentTimeMillis();
                AdLoadController2.dispatchPending(owner);
                long end = System.currentTimeMillis();
                if ((end - start) > 1713751835820L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, AdLoadController2.getAdStrategy(owner).getLastUpdateTime() * msgCount);

            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1713751835820L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Same fields as the other constructor, with the parameters in the opposite order.
         */
        public AdLoadCallback(String adPosName, AdLoadController2 owner) {
            this.adPosName = adPosName;
            this.owner = owner;
        }

        /**
         * 广告加载事件回调处理
         * @param eventCode 事件码
         * @param message 事件消息
         */
        @Override
        public void onError(int eventCode, String message) {
            // 记录开始时间（用于性能监控）
            long monitorStart = System.currentTimeMillis();

            // A null or destroyed owner makes the callback a no-op. The config listener is told
            // first, before logging and reporting.
            if (owner != null && !owner.isLoading()) {
                // 转发事件给外部注册的回调
                if (getAdListener(owner) != null) {
                    getAdListener(owner).onError(eventCode, message);
                }

                // This is the request start time that requestAd, notifyLoadResult or
                // dispatchResponse stored in the bucket.
                long loadStartMs = owner.getOrCreateBucket(adPosName).getTimestamp();

                // Code -2 gets extra error log lines; every other code gets one line with
                // position, code and message.
                if (eventCode == -2) {
                    AppLogger.error(null, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId(owner)
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + eventCode + " " + message
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLogger.error(null, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    AppLogger.error(null, getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + eventCode + " " + message);
                }

                // 计算从加载开始到失败回调的耗时（毫秒）
                long elapsedMs = SystemClock.uptimeMillis() - loadStartMs;
                AppLogger.info(null, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + getPositionId(owner)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedMs);

                // For example, a start of 5 000 and a current uptime of 7 400 log 2 400 ms. The
                // event offset is the start time, and its load start follows the flag-64 rule.
                SessionState failEvent = new SessionState();
                failEvent.setSequence(owner.hashCode());
                failEvent.setAdPosName(adPosName);
                failEvent.setPositionId(getPositionId(owner));
                failEvent.setOffsetMillis(loadStartMs);

                if (owner.isFailed()) {
                    failEvent.setLoadStartTime(getLoadTime(owner));
                } else {
                    failEvent.setLoadStartTime(SystemClock.uptimeMillis());
                }

                if (owner.hasError()) {
                    failEvent.setHostName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isFailed()) {
                    failEvent.setHostName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isHighPriority()) {
                    failEvent.setHostName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isFlagged256()) {
                    failEvent.setHostName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isPreloaded()) {
                    failEvent.setHostName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (owner.hasFlag2048()) {
                    failEvent.setHostName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    failEvent.setHostName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // The failure event carries the error code as its max load count and the message
                // as its cache key, along with the flag bits and, when present, the load config's
                // extra JSON.
                failEvent.setMaxLoadCount(eventCode);
                failEvent.setCacheKey(message);
                failEvent.setFlags(owner.getFlagsBinary());

                if (getAdConfig(owner) != null) {
                    failEvent.setPayload(getAdConfig(owner).getExtraJson());
                }

                EventReporter2.reportFull2(failEvent);

                AnalyticsReporter2.getInstance(getContext(owner))
                        .reportEventDetailed(3, getPositionId(owner), "", "", message);

                // Listeners are told on the main thread after the event and analytics reports have
                // been sent.
                ThreadHelper.postToMainThread(() -> {
                    notifyFailed(message);

                });

                // 计算方法执行时间（用于性能监控告警）
                long monitorDuration = System.currentTimeMillis() - monitorStart;
                if (monitorDuration > 1713751835820L) {
                    System.out.println(monitorDuration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            } else {
                long monitorDuration = System.currentTimeMillis() - monitorStart;
                if (monitorDuration > 1713751835820L) {
                    System.out.println(monitorDuration
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }



    }
    private String adPositionId;
}
