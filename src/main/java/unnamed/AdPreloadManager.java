/*
 * Preloads ads: it fetches a preload configuration, then works through its list of ad positions
 * with at most queueSize loads in flight at once. When a push-mode run has nothing left in flight,
 * it starts the high-eCPM cache load. One set of pending IDs, guarded by a read-write lock, is
 * shared by the position preloader (keyed by unit ID) and by loadAndShow (keyed by request ID), so
 * the same string in either role blocks the other. Each completion callback takes the next config
 * from the list the run started with, so loads proceed as a sliding window. Three atomic flags
 * make the config fetch, the cache start and the pool refresh run only once until reset.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloadManager {

    /**
     * 当前正在参与预加载或补充的位置 ID，用于去重
     */
    private final Set<String> pendingPositions = new HashSet<>();

    /**
     * 已发起加载、尚未结束的配置
     */
    private final List<PreLoadBean.AdConfigBean> loadedConfigs = new CopyOnWriteArrayList<>();

    // pendingPositions 的读写锁
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Set once by startLoading and never cleared in this class, so the high-eCPM cache is started
     * at most once for this instance.
     */
    private final AtomicBoolean preloading = new AtomicBoolean(false);
    /**
     * Guards requestPreload. Within this class only onError clears it, so after a successful fetch
     * later requests are refused until the flag is cleared through getRunningFlag.
     */
    private final AtomicBoolean preloadRunning = new AtomicBoolean(false);
    /**
     * Makes startPush refresh the bottom pools only on its first call.
     */
    private final AtomicBoolean pushStarted = new AtomicBoolean(false);

    /**
     * 预加载队列大小（一次性加载多少个位置）
     */
    private int queueSize = 3;

    /**
     * Common tag for most of this class's log calls; the load listeners pass tags of their own.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 从 pending 集合中移除指定位置 ID
     *
     * @param positionId 位置 ID（posId 或 vPosId）
     */
    private void removePending(String positionId) {
        // HashSet is not safe for concurrent changes, so every add, remove and lookup goes through
        // this lock.
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingPositions.remove(positionId);
        } finally {
            lock.writeLock().unlock();
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1713751835763L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Called when the fetched position list is empty and again after every preload completion.
     * Only a push run with nothing in flight starts the cache load, and startLoading's own flag
     * turns every call after the first into a no-op. Non-push runs, and push runs with loads still
     * in flight, only log.
     */
    private void handleEmptyPositions(boolean isPush) {
        long startTime = System.currentTimeMillis();
        // 位置为空，判断是否需要开始预加载
        if (isPush && loadedConfigs.isEmpty()) {
            // push 且 loadedConfigs 为空，启动预加载
            startLoading();
        } else if (!isPush) {
            String logTag = AdPreloadManager.logTag;
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Push mode with at least one config still loading; the last completion to arrive
            // repeats this check.
            String logTag = AdPreloadManager.logTag;
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets the anonymous callback in requestPreload reach the private flag. It returns the live
     * AtomicBoolean, so setting it changes the manager's state.
     */
    public static AtomicBoolean getRunningFlag(AdPreloadManager adPreloadManager) {
        long startTime = System.currentTimeMillis();
        AtomicBoolean preloadRunning = adPreloadManager.preloadRunning;
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return preloadRunning;
    }

    /**
     * Starts one load for config, or skips forward through pendingQueue when config is not needed.
     * Every path removes config from pendingQueue, so each call either starts exactly one load or
     * recurses until the queue is empty.
     */
    private void loadConfig(List<PreLoadBean.AdConfigBean> pendingQueue, PreLoadBean.AdConfigBean config, boolean isPush) {
        long startTime = System.currentTimeMillis();
        final String posId = config.adPosId;           // 正式广告位 ID
        final String vPosId = config.vAdPosId;         // 虚拟广告位 ID（可能为空）

        // 优先使用 vPosId，如果为空则使用 posId
        String unitId = TextUtils.isEmpty(vPosId) ? posId : vPosId;

        // 如果当前广告单元已经有缓存好的广告，就不再重复预加载
        if (LoaderCache.defaultSinkFactory().hasLoaders(unitId)) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + vPosId);
            pendingQueue.remove(config);  // 从待加载队列中移除
            loadFirstConfig(pendingQueue, isPush);  // 加载队列中的下一个配置
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1713751835763L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 判断该广告单元是否已在准备中，避免重复加载
        if (isPending(unitId)) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + vPosId);
            pendingQueue.remove(config);  // 从待加载队列中移除
            loadFirstConfig(pendingQueue, isPush);  // 加载队列中的下一个配置
        } else {
            // 标记为准备中
            addPending(unitId);
            // The controller is built with posId even when the dedupe key is vPosId. The listener
            // captures unitId, config and pendingQueue, so each completion frees its own key and
            // continues the same queue.
            AdLoadController2 adLoadController2 = new AdLoadController2(
                    AppCore.getApplicationContext(),
                    new NamedValue(posId),
                    new NativeAdState(),
                    new AdListenerAdapter() {
                        @Override
                        public void onAdFailed(String errorMsg) {
                            long startTime = System.currentTimeMillis();
                            super.onAdFailed(errorMsg);
                            // 加载结束，从 pending 集合和加载中列表移除
                            removePendingPosId(AdPreloadManager.this, unitId);
                            getLoadedConfigs(AdPreloadManager.this).remove(config);
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posId +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + vPosId);

                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPreloadManager.getLoadedConfigs(AdPreloadManager.this).size()  +  StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPreloadManager.getLoadedConfigs(AdPreloadManager.this).toString());
                            AdPreloadManager.dispatchLoadConfigs(AdPreloadManager.this, pendingQueue, isPush);
                            AdPreloadManager.dispatchIdle(AdPreloadManager.this, isPush);
                            long timeCost = System.currentTimeMillis() - startTime;
                            if (timeCost > 1713751835762L) {
                                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            long startTime = System.currentTimeMillis();
                            super.onAdLoaded();
                            // 加载结束，从 pending 集合和加载中列表移除
                            removePendingPosId(AdPreloadManager.this, unitId);
                            getLoadedConfigs(AdPreloadManager.this).remove(config);
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posId +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + vPosId);

                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPreloadManager.getLoadedConfigs(AdPreloadManager.this).size()  +  StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPreloadManager.getLoadedConfigs(AdPreloadManager.this).toString());
                            AdPreloadManager.dispatchLoadConfigs(AdPreloadManager.this, pendingQueue, isPush);
                            AdPreloadManager.dispatchIdle(AdPreloadManager.this, isPush);
                            long timeCost = System.currentTimeMillis() - startTime;
                            if (timeCost > 1713751835762L) {
                                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
            // The config is moved to loadedConfigs before either start call below. If that call
            // reports completion at once, the listener's remove still finds the config and the
            // idle check sees the real list.
            pendingQueue.remove(config);  // 从待加载队列中移除
            loadedConfigs.add(config);    // 加入加载中列表

            // Units with a virtual ID go through resetAllLoaders and plain positions through
            // release; the choice depends only on whether vPosId is empty.
            if (!TextUtils.isEmpty(vPosId)) {
                adLoadController2.resetAllLoaders();
            } else {
                adLoadController2.release();
            }
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + vPosId);
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loadedConfigs.size()  +  StringDecoder.decode(new byte[]{}, new byte[]{}) + loadedConfigs.toString());
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Continues a queue from its head. An empty queue ends the chain here, and the remaining work
     * is left to handleEmptyPositions.
     */
    private void loadFirstConfig(List<PreLoadBean.AdConfigBean> pendingQueue, boolean isPush) {
        long startTime = System.currentTimeMillis();
        // 队列不为空时加载第一个配置
        if (!pendingQueue.isEmpty()) {
            loadConfig(pendingQueue, pendingQueue.get(0), isPush);
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Write lock for the same reason as removePending; HashSet.add ignores an ID that is already
     * present.
     */
    private void addPending(String positionId) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingPositions.add(positionId);
        } finally {
            lock.writeLock().unlock();
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1713751835763L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 判断某个位置 ID 是否已在 pending 集合中
     *
     * @param positionId 位置 ID
     * @return true 表示已经在预加载/补充中
     */
    private boolean isPending(String positionId) {
        // Takes the read lock, so concurrent lookups do not block each other but do wait for a
        // writer.
        long startTime = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            return pendingPositions.contains(positionId);
        } finally {
            lock.readLock().unlock();
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1713751835763L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 单例持有类，保证线程安全且延迟加载
     */
    public static class SingletonHolder {
        // 私有构造，防止外部实例化
        private SingletonHolder() {
        }

        // 唯一实例
        private static final AdPreloadManager INSTANCE = new AdPreloadManager();

        /**
         * 获取单例实例
         */
        public static AdPreloadManager get() {
            long startTime = System.currentTimeMillis();
            AdPreloadManager instance = INSTANCE;
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1713751835763L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Delegates to SingletonHolder.get. Every caller shares the same pending set, flags and queue
     * size.
     */
    public static AdPreloadManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdPreloadManager instance = SingletonHolder.get();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Static bridge that the anonymous listeners use to free a pending key.
     */
    public static void removePendingPosId(AdPreloadManager adPreloadManager, String positionId) {
        long startTime = System.currentTimeMillis();
        adPreloadManager.removePending(positionId);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live in-flight list as a raw List; a caller that removes from it changes the
     * manager's state.
     */
    public static List getLoadedConfigs(AdPreloadManager adPreloadManager) {
        long startTime = System.currentTimeMillis();
        List<PreLoadBean.AdConfigBean> loadedConfigs = adPreloadManager.loadedConfigs;
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadedConfigs;
    }

    /**
     * Reuses a cached loader for a request when its position's config allows auto-bidding on a
     * non-empty cache. It returns without effect for a null controller, an unknown position, a
     * disabled flag or a cache miss.
     */
    public void loadAdForRequest(AdLoadController2 adLoadController2) {
        long startTime = System.currentTimeMillis();
        if (adLoadController2 == null) {
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1713751835763L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String positionId = adLoadController2.getPositionId();
        // 获取广告位配置
        PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionId);
        if (positionConfig != null) {
            if (positionConfig.isCacheNotEmptyAutoBidding()) {
                // 先从缓存中查找广告加载器
                AdLoader loader = LoaderCache.defaultCounterFactory().findLoader(adLoadController2.getStatusText(), adLoadController2.getPositionId(), adLoadController2.getPendingKey(), false);

                if (loader != null) {
                    AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                } else {
                    // 缓存未命中，按广告单元再查找一次
                    AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loader = LoaderCache.defaultSinkFactory().getLoaderByUnit(adLoadController2.getUnitId());

                    if (loader != null) {
                        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    } else {
                        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }

                if (loader == null) {
                    long timeCost = System.currentTimeMillis() - startTime;
                    if (timeCost > 1713751835763L) {
                        System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceInfo().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getWeight());

                // The hit is applied to a retry copy made by copyForRetry; the listener is set on
                // that copy, not on the controller passed in.
                AdLoadController2 newLoadController2 = AdLoadController2.copyForRetry(adLoadController2);

                // 用命中 loader 的信息填充 Sample，并设为新控制器的监听
                Sample sample = new Sample();
                sample.setLabel(loader.getLabel());
                // The Sample's title carries the loader's unit ID, and its code carries the SDK ad
                // tag.
                sample.setTitle(loader.getSourceInfo().getUnitId());
                sample.setWeight(loader.getWeight());
                sample.setCode(loader.getSdkInfo().getAdTag());
                sample.setCount(loader.getCount());

                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getWeight());

                newLoadController2.setListener(sample);

            } else {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载和展示广告
     *
     * @param adLoaderChain 已匹配到指定 adPosId/vAdPosId 的广告加载器链
     * @param isPush    是否从 push 逻辑触发
     */
    public void loadAndShow(AdLoaderChain adLoaderChain, boolean isPush) {
        long startTime = System.currentTimeMillis();
        if (adLoaderChain == null) {
            AppLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1713751835763L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 同一个位置可能多次请求，使用请求ID去重
        final String requestId = adLoaderChain.requestId;
        String logContext = adLoaderChain.logPrefix;

        String positionId = adLoaderChain.getPlacementKey();
        // push 时根据广告位配置判断是否继续
        if (isPush) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId, logContext + StringDecoder.decode(new byte[]{}, new byte[]{}));
            PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionId);
            if (positionConfig != null) {
                if (positionConfig.isCacheEmptyAutoPush()) {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId, logContext + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!adLoaderChain.isChainValid()) {
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId, logContext + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long timeCost = System.currentTimeMillis() - startTime;
                        if (timeCost > 1713751835763L) {
                            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                } else {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId, logContext + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long timeCost = System.currentTimeMillis() - startTime;
                    if (timeCost > 1713751835763L) {
                        System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            } else {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId, logContext + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId, logContext + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Request IDs share the pending set with unit IDs. A second request with the same ID while
        // one is in flight is only logged, not queued.
        if (isPending(requestId)) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId, logContext + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            addPending(requestId);
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId, StringDecoder.decode(new byte[]{}, new byte[]{}) + logContext + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 获取原始请求控制器
            AdLoadController2 originalController = adLoaderChain.getRequest();

            // 复制原始请求的控制器
            AdLoadController2 controller = AdLoadController2.copyForRetry(originalController);

            // 加载结束后移出 pending 集合
            controller.startLoading(new AdListenerAdapter() {
                @Override
                public void onAdLoaded() {
                    long startTime = System.currentTimeMillis();
                    super.onAdLoaded();
                    removePendingPosId(AdPreloadManager.this, requestId);
                    long timeCost = System.currentTimeMillis() - startTime;
                    if (timeCost > 1713751835762L) {
                        System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String errorMsg) {
                    long startTime = System.currentTimeMillis();
                    super.onAdFailed(errorMsg);
                    removePendingPosId(AdPreloadManager.this, requestId);
                    long timeCost = System.currentTimeMillis() - startTime;
                    if (timeCost > 1713751835762L) {
                        System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

            });

            // Four cases: paused and push calls clearState, paused and not push calls
            // clearLoaderState, not paused and push calls resetAndRequest, not paused and not push
            // calls resetSoft. Each runs after startLoading has set the listener.
            if (originalController.isPaused()) {
                if (isPush) {
                    controller.clearState();
                } else {
                    controller.clearLoaderState();
                }
            } else {
                if (isPush) {
                    controller.resetAndRequest();
                } else {
                    controller.resetSoft();
                }
            }
        }

        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 等同于 loadAndShow(adLoaderChain, true)
     */
    public void requestAd(AdLoaderChain adLoaderChain) {
        long startTime = System.currentTimeMillis();
        loadAndShow(adLoaderChain, true);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动广告推送（仅首次生效）
     */
    public void startPush() {
        long startTime = System.currentTimeMillis();
        // compareAndSet lets only one caller, even across threads, trigger the pool refresh.
        if (pushStarted.compareAndSet(false, true)) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            BottomAdPoolManager.getInstance().refreshPools();
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * startLoading 是否已经执行过
     */
    public boolean isPreloading() {
        long startTime = System.currentTimeMillis();
        // startLoading sets this flag and nothing in this class clears it, so once true it stays
        // true.
        boolean preloading = this.preloading.get();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return preloading;
    }

    /**
     * 以 push 模式请求预加载配置
     */
    public void startPreloadAll() {
        long startTime = System.currentTimeMillis();
        this.requestPreload(true);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public route to startLoading that skips the push and in-flight checks in
     * handleEmptyPositions; it still takes effect only once.
     */
    public void startLoad() {
        long startTime = System.currentTimeMillis();
        startLoading();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 拉取预加载配置（同一时间只执行一次），失败时复位运行标志
     */
    public void requestPreload(boolean isPush) {
        long startTime = System.currentTimeMillis();
        // Only the caller that flips the flag fetches; concurrent and later callers take the
        // warning branch. onError clears the flag so that a failed fetch can be retried.
        if (preloadRunning.compareAndSet(false, true)) {
            AdCallbackHelper.logSimpleEvent();
            PositionConfigManager.getInstance(AppCore.getApplicationContext()).loadPreLoadConfig(new BidCallback() {
                @Override
                public void onError(String msg) {
                    long startTime = System.currentTimeMillis();
                    getRunningFlag(AdPreloadManager.this).set(false);
                    long timeCost = System.currentTimeMillis() - startTime;
                    if (timeCost > 1713751835762L) {
                        System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long startTime = System.currentTimeMillis();
                    // The result is cast without a check, so a result of another type throws
                    // ClassCastException here. The running flag stays set after success.
                    handlePreLoad((PreLoadBean) result);
                    long timeCost = System.currentTimeMillis() - startTime;
                    if (timeCost > 1713751835762L) {
                        System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                public void handlePreLoad(PreLoadBean result) {
                    long startTime = System.currentTimeMillis();
                    // Passes on the isPush value given to the requestPreload call that started
                    // this fetch.
                    dispatchPreLoad(AdPreloadManager.this, result, isPush);
                    long timeCost = System.currentTimeMillis() - startTime;
                    if (timeCost > 1713751835762L) {
                        System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            AppLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查是否有预加载任务正在执行
     */
    public boolean isPreloadRunning() {
        long startTime = System.currentTimeMillis();
        boolean preloadRunning = this.preloadRunning.get();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return preloadRunning;
    }

    /**
     * compareAndSet makes the high-eCPM start run once. It passes the queueSize in effect at that
     * moment, which is 3 if no config has been applied yet.
     */
    private void startLoading() {
        long startTime = System.currentTimeMillis();
        if (preloading.compareAndSet(false, true)) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            HighEcpmAdCache.getInstance().triggerStartLoading(queueSize);  // 启动高 eCPM 广告缓存
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void applyPreLoadBean(PreLoadBean preLoadBean, boolean isPush) {
        long startTime = System.currentTimeMillis();
        // 检查 SDK 是否已初始化
        if (!AppCore.isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1713751835763L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 从 PreLoadBean 中提取队列大小和广告位列表
        int queueSize = preLoadBean.adLoadQueueSize;
        // The field is overwritten with no bounds check. A size of 0 or less gives loadCount of 0
        // or less, so the loop starts nothing, the positions stay in the list and
        // handleEmptyPositions is not reached.
        this.queueSize = queueSize;
        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.queueSize);
        List<PreLoadBean.AdConfigBean> list = preLoadBean.positionList;
        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + list.toString());

        if (list.isEmpty()) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            handleEmptyPositions(isPush);
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1713751835763L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 确保预加载数量不超过队列大小和实际位置数量
        int loadCount = Math.min(list.size(), this.queueSize);
        // 逐一加载队列大小范围内的广告位
        for (int i = 0; i < loadCount; i++) {
            // loadConfig can drain several entries in one iteration when it skips cached or
            // pending units. Example: with [A cached, B, C] and a size of 3, iteration 1 drops A
            // and starts B, iteration 2 starts C, and iteration 3 breaks here.
            if (list.isEmpty()) {
                // 没有更多广告位可加载
                break;
            }
            loadConfig(list, list.get(0), isPush);  // 加载队列中的第一个配置
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that the requestPreload callback uses to reach the private applyPreLoadBean.
     */
    public static void dispatchPreLoad(AdPreloadManager adPreloadManager, PreLoadBean preLoadBean, boolean isPush) {
        long startTime = System.currentTimeMillis();
        adPreloadManager.applyPreLoadBean(preLoadBean, isPush);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Raw-typed bridge that lets the listeners continue the same queue they captured when their
     * load started.
     */
    public static void dispatchLoadConfigs(AdPreloadManager adPreloadManager, List list, boolean isPush) {
        long startTime = System.currentTimeMillis();
        adPreloadManager.loadFirstConfig(list, isPush);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the idle check after each completion, once the next config has had its chance to start.
     */
    public static void dispatchIdle(AdPreloadManager adPreloadManager, boolean isPush) {
        long startTime = System.currentTimeMillis();
        adPreloadManager.handleEmptyPositions(isPush);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1713751835763L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
