/*
 * Runs a price-bidding round for one ad slot's load chain. It gathers the eCPM of every loaded or
 * cached loader and sends those prices, with the slot's identifiers, in a position-config request.
 * It then waits for the config to come back through its own listener callbacks. Entry goes through
 * checkReady, which may finish at once when every loader is ready; after that, onStart or the
 * retry task funnel into startBidding. A five-second task on the context's main handler races the
 * reply: onSuccess and onError both remove it, and onTimeout sets timedOut so a late reply is
 * dropped. Handled outcomes end in dispatchResult, which either releases the delegate or resets
 * flags on the shared context and keeps loading.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 按照价格进行出价（bidding）
 */
public class BiddingController implements AdLoadStrategy, AdLoadListener {

    /**
     * 出价超时
     */
    public static final int TIMEOUT_MS = 5000;

    /**
     * 所属广告加载链
     */
    private final AdLoadController4 context;
    /**
     * 用于日志打印，便于定位对应特定广告位
     */
    private final String tag;
    /**
     * 当前广告位本次请求
     */
    private final AdLoadController2 request;
    /**
     * 是否已经开始请求，防止重复请求
     */
    private final AtomicBoolean requesting;
    /**
     * 出价超时
     */
    private final Runnable timeoutTask;
    /**
     * 本次请求开始时间，单位：毫秒
     */
    private long requestStartTime;
    /**
     * 是否配置已返回
     */
    private volatile boolean loaded;
    /**
     * 出价是否超时
     */
    private volatile boolean timedOut;
    /**
     * 用于日志定位
     */
    private String logPrefix;

    /**
     * 构造方法
     *
     * @param context 所属广告加载链
     */
    public BiddingController(AdLoadController4 context) {
        this.context = context;
        // Tag and request are copied from the context once, so later changes to context.logTag or
        // context.adRequest are not seen by methods using these fields; sendRequest and
        // startBidding read context.adRequest directly instead.
        this.tag = context.logTag;
        this.request = context.adRequest;
        this.requesting = new AtomicBoolean(false);
        this.timedOut = false;
        // The timeout runnable is created once and kept, so the same object goes to postDelayed
        // and later to removeCallbacks; a fresh method reference at each call would not match when
        // removing.
        this.timeoutTask = this::onTimeout;
    }

    /**
     * 出价超时
     */
    private void onTimeout() {
        // onError runs before timedOut is set, so the timeout failure itself passes onError's
        // timedOut guard and is reported and dispatched, unless the request is null or loading;
        // only afterwards does the flag block a late onSuccess or onError.
        long start = System.currentTimeMillis();
        // 出价超时，按失败处理
        onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 标记：出价超时
        this.timedOut = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记加载状态
     */
    private void markStarted() {
        long start = System.currentTimeMillis();
        // Both flags are set to true here; this runs when the delegate is absent, when all loaders
        // are already ready, and on every dispatch that does not end in release.
        context.canRetry = true;
        context.attached = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重新加载
     */
    private void retryLoad() {
        long start = System.currentTimeMillis();
        // Turns bidding on for the context before trying again; startBidding's once-only guard on
        // requesting still applies to this call.
        context.biddingEnabled = true;
        AppLogger.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        startBidding();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 收集所有加载器的价格
     *
     * @return 所有加载器的价格
     */
    private Map<String, Double> collectPrices() {
        long start = System.currentTimeMillis();
        // Walks the chain from context.firstLoader through getNextLoader, considering only loaders
        // that are loaded or cached, each keyed by its source unit id.
        Map<String, Double> prices = new HashMap<>();
        String bestChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
        double bestValue = 0;
        AdLoader current = context.firstLoader;
        while (current != null) {
            if (current.isLoaded() || current.isCached()) {
                String channel = current.getSource().getUnitId();
                double value;
                // A loader without an eCPM gets -1, so it is still recorded in the map but can
                // never become the best price.
                if (current.hasEcpm() || current.ecpmReady) {
                    value = current.getEcpm();
                } else {
                    value = -1;
                }
                // Several loaders may share a unit id; the map keeps the highest value per key,
                // with a stored null treated as -1. Example: prices -1 then 3.5 on unit u1 leave
                // u1 at 3.5, and the reverse order also leaves 3.5.
                if (!prices.containsKey(channel)) {
                    prices.put(channel, value);
                } else {
                    Double previous = prices.get(channel);
                    if (previous == null) {
                        previous = -1D;
                    }
                    if (value > previous) {
                        prices.put(channel, value);
                    }
                }
                // bestValue starts at 0, so only a strictly positive price picks a channel: prices
                // 2.0 on u2 and 3.5 on u1 give 3.5 on u1, while only -1 or 0 prices report 0 with
                // the channel left at its initial value.
                if (value > bestValue) {
                    bestValue = value;
                    bestChannel = channel;
                }
            }
            current = current.getNextLoader();
        }
        // The best price is reported before the map is returned, so it goes out before the config
        // request is sent.
        reportResult(bestValue, bestChannel, context.slotId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prices;
    }

    /**
     * 对象转json字符串
     *
     * @param o 要处理的对象
     * @return json字符串
     */
    private String toJson(Map<?, ?> o) {
        long start = System.currentTimeMillis();
        // Serialization is skipped and an empty string returned when the map is null or logging is
        // off, so the result can always be appended to a log line.
        if (o == null || !AppLogger.isEnabled()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835767L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String json = JSON.toJSONString(o);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * 上报结果
     *
     * @param value       出价
     * @param channel     出价的渠道
     * @param adSlotId    广告位id
     */
    private void reportResult(double value, String channel, String adSlotId) {
        long start = System.currentTimeMillis();
        // A new AdLoadTask wrapper is built on each call around the request captured at
        // construction.
        new AdLoadController2.AdLoadTask(request).updateBidEcpm(value, channel, adSlotId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 配置是否已返回
     *
     * @return true：已经返回配置信息
     */
    private boolean isLoaded() {
        long start = System.currentTimeMillis();
        // Reads the volatile flag that, within this class, only onSuccess sets, and only after a
        // non-empty config has been stored on the delegate.
        boolean result = loaded;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 广告位配置完整
     */
    @Override
    public void onSuccess(PositionConfigBean configBean) {
        long start = System.currentTimeMillis();
        AppLogger.debug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 已经出价完成，移除出价超时
        context.mainHandler.removeCallbacks(timeoutTask);

        // 出价超时后，不再处理
        if (timedOut) {
            AppLogger.debug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835767L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A config counts only when it and its ad config list are non-null and the list is
        // non-empty; otherwise, or when the delegate is not an AbstractPositionAd, the path goes
        // through onError with -500.
        if (configBean != null && configBean.getAdConfig() != null && configBean.getAdConfig().size() != 0) {
            if (!(context.delegate instanceof AbstractPositionAd)) {
                AppLogger.debug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                onError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.debug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

                // 标记已加载
                loaded = true;

                // costTime is the uptime elapsed since sendRequest stamped requestStartTime;
                // stamped at 10000 and returning at 10800 passes 800 to setExpireTime.
                long costTime = SystemClock.uptimeMillis() - requestStartTime;
                ((AbstractPositionAd) context.delegate).setExpireTime(costTime);
                ((AbstractPositionAd) context.delegate).setPositionConfig(configBean);

                dispatchResult();
            }
        } else {
            AppLogger.debug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开始
     */
    @Override
    public void onStart() {
        long start = System.currentTimeMillis();
        // context.started makes this one-shot across the chain: only the first onStart begins
        // bidding.
        if (!context.started) {
            context.started = true;
            AppLogger.debug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            startBidding();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 出价
     */
    @Override
    public void startBidding() {
        long start = System.currentTimeMillis();
        // compareAndSet lets exactly one caller through per instance even if onStart and the retry
        // task race; requesting is never set back to false here, so later calls return at once.
        if (!requesting.compareAndSet(false, true)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835767L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 收集当前广告加载器的ecpm
        Map<String, Double> prices = collectPrices();
        new AdLoadController2.AdLoadTask(context.adRequest).onLoadTimeout();

        // 出价超时处理
        context.mainHandler.postDelayed(timeoutTask, TIMEOUT_MS);
        // 上报信息
        sendRequest(prices, this);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告位配置加载失败
     *
     * @param code  错误码
     * @param error 错误信息
     */
    @Override
    public void onError(int code, String error) {
        long start = System.currentTimeMillis();
        AppLogger.debug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + error);

        // 已经出价完成，移除出价超时
        context.mainHandler.removeCallbacks(timeoutTask);

        // 出价超时后，不再处理
        if (timedOut || request == null || request.isLoading()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835767L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 当前时间
        long ct = SystemClock.uptimeMillis();

        // 跟踪加载失败事件
        SessionState session = new SessionState();
        // The session event packs the failure. The sequence comes from the request's hash code,
        // the offset from the request start uptime, and the load start from now. The error code
        // and message go into the max-load-count and cache-key fields, with level 2 fixed at 4.
        session.setSequence(request.hashCode());
        session.setAdUnitId(context.slotId);
        session.setPositionId(request.getPositionId());
        session.setOffsetMillis(requestStartTime);
        session.setLoadStartTime(ct);
        session.setHostName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        session.setMaxLoadCount(code);
        session.setCacheKey(error);
        session.setSessionKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        session.setFlags(request.getFlagsBinary());
        session.setLevel2(4);
        EventReporter2.reportSession(session);
        dispatchResult();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查条件是否满足，开始广告加载
     *
     * @return 是否继续广告加载
     */
    @Override
    public boolean checkReady() {
        long start = System.currentTimeMillis();
        // logPrefix is refreshed from the context here, so log lines in the other methods use
        // whatever prefix the context held at the last checkReady.
        this.logPrefix = context.logPrefix;
        // With no delegate the context flags are set up front; dispatchResult will later take its
        // non-release branch for the same reason.
        if (context.delegate == null) {
            markStarted();
        }
        AppLogger.debug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 判断是否无需继续加载
        if (context.allLoadersReady()) {
            AppLogger.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            markStarted();
            dispatchResult();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835767L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 获取重新加载任务
     *
     * @return 重新加载任务
     */
    @Override
    public Runnable getRetryTask() {
        long start = System.currentTimeMillis();
        // Each call returns a new method reference to retryLoad, so two returned tasks are
        // distinct objects.
        Runnable task = this::retryLoad;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return task;
    }

    /**
     * 上报请求
     *
     * @param prices  价格列表，kv对
     * @param listener 监听器
     */
    public void sendRequest(Map<String, Double> prices, AdLoadListener listener) {
        long start = System.currentTimeMillis();
        // The JSON dump of prices is built only in debug builds, and toJson still yields an empty
        // string when logging is off.
        if (AppCore.isDebugBuild()) {
            AppLogger.debug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + toJson(prices));
        }

        // The entry bundles the slot identity (channel, placement key, slot id), the request's
        // price and load state, a fixed level of 1, the collected prices, and the listener that
        // receives onSuccess or onError.
        DataEntry entry = DataEntry.builder()
                .withTitle(context.channel)
                .withCategory(context.placementKey)
                .withName(context.slotId)
                .withWeight(context.adRequest.getPrice())
                .withPriority(context.adRequest.getLoadState2())
                .withLevel(1)
                .withValues(prices).withHandler(listener).build();

        // requestStartTime is stamped right before the request is issued, giving onSuccess and
        // onError a start point on the uptime clock.
        requestStartTime = SystemClock.uptimeMillis();
        PositionConfigManager.getInstance(context.context).requestPositionConfig(entry);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 分发处理结果
     */
    @Override
    public void dispatchResult() {
        long start = System.currentTimeMillis();
        // Release happens only when a delegate exists and a config was stored; any other
        // combination resets the chain and keeps loading.
        if (context.delegate != null && isLoaded()) {
            // 请求完成
            AppLogger.debug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            context.delegate.onRelease();
        } else {
            // 请求未完成
            if (!isLoaded()) {
                AppLogger.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // 重置状态为未加载
            context.loaded = false;

            // 标记状态
            markStarted();

            // preloadEnabled chooses between continuing the load in background and posting a load
            // task.
            if (context.preloadEnabled) {
                // 后台继续加载
                context.loadInBackground();
            } else {
                context.postLoadTask();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查加载器可用性
     */
    @Override
    public void refreshAvailability() {
        long start = System.currentTimeMillis();
        // context.loaded mirrors whether findBestLoader found any loader; when none is found the
        // loaders are cleared with true, and background loading starts in both cases.
        AdLoader loader = context.findBestLoader();
        context.loaded = loader != null;
        if (!context.loaded) {
            // 不可用时清除
            context.clearLoaders(true);
        }
        context.loadInBackground();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
