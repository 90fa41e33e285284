/*
 * Schedules waterfall loading of a list of ad candidates: it starts batches of not-yet-started
 * loaders within a priority range and picks the first finished success in list order as the
 * result. Requests arrive through startLoad or the main-looper handler. Enqueued loaders post a
 * continue message, which either hands over to the controller's fallback check when a result is
 * already chosen, or posts a start message that leads to runLoad. runLoad computes a range with
 * computeLoadRange, starts loaders in it with loadInRange, and arms a timeout message for each
 * loader; when that message fires, the loader is marked timed out, enqueued, and selection is
 * retried. The scheduled and retryPending flags keep at most one run queued and replay one
 * coalesced request afterwards, while loading latches once a result is chosen; setLoadItems must
 * come before any run, since the range and load paths read the list without a null check.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载调度器：按优先级范围分批加载候选广告，并通过主线程 Handler 消息驱动。
 * <p>
 * MSG_LOAD_CONTINUE(2): loader 入队后发送；若已选定结果则检查回退，否则转发 MSG_START
 * MSG_START(3):         发起一次加载调度
 * MSG_TIMEOUT(4):       单条广告加载超时
 */
public class AdLoadManager implements WaterfallLoadStrategy {
    // 消息类型：loader 已入队（arg1 为 TYPE_NORMAL 或 TYPE_RETRY）
    private static final int MSG_LOAD_CONTINUE = 2;
    // 消息类型：发起一次加载调度
    private static final int MSG_START = 3;
    // 消息类型：单条广告加载超时
    private static final int MSG_TIMEOUT = 4;
    // 操作类型：普通入队（arg1 = TYPE_NORMAL，该值不触发 isRetry 分支）
    private static final int TYPE_NORMAL = 1;
    // 操作类型：重试入队（arg1 = TYPE_RETRY，isRetry = arg1==TYPE_RETRY 为 true）
    private static final int TYPE_RETRY = 2;
    // 无优先级约束（-1 表示不限制优先级）
    private static final int NO_INDEX = -1;
    /**
     * Controller that owns the loader chain; read for its destroyed flag, its timeout delay, slot
     * id, request counter, chain check and fallback hooks.
     */
    private final AbstractAdController callback;
    // 调度进行中又收到加载请求时置位，调度结束后补发一次
    public final AtomicBoolean retryPending = new AtomicBoolean(false);
    // 是否已选定加载结果
    private final AtomicBoolean loading;
    // 调度器已排期标记：同一时刻只允许一次加载调度
    private final AtomicBoolean scheduled;
    // 广告源通道选择器
    private final AdSourceResolver channelSelector;
    // 场景名称（用于日志）
    private String scene;
    // 候选广告列表
    public List<AdCandidate>
            loadItems;
    // 已入队的 loader 唯一标识集合，防止重复入队
    public final Set<String> loadedKeys;
    /**
     * Bound to the main looper, so every continue, start and timeout message is handled on the
     * main thread in posting order; being public, other code can post to it or clear it.
     */
    public final Handler handler;
    /**
     * Prefix put before every log message; set by configureTags and read only to build log text.
     */
    private String logPrefix;
    /**
     * Tag for the regular info, debug and warn logs.
     */
    private String logTag;
    /**
     * Tag for the detailed per-candidate trace logs written while tryStartLoad scans and
     * loadInRange skips started entries.
     */
    private String verboseTag;

    /**
     * Both flags start cleared and the key set starts empty, so the first startLoad always wins
     * the scheduled flag and the first enqueue of any key is accepted.
     */
    public AdLoadManager(AbstractAdController controller) {
        callback = controller;
        scheduled = new AtomicBoolean(false);
        loading = new AtomicBoolean(false);
        loadedKeys = new HashSet<>();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long t0 = System.currentTimeMillis();
                // A continue message carries the enqueue type in arg1, the loader's priority in
                // arg2 and its ad id in obj, as posted by addLoader.
                if (msg.what == MSG_LOAD_CONTINUE) {
                    int type = msg.arg1;
                    boolean isRetry = type == TYPE_RETRY;
                    // Only a retry keeps the loader's priority; a normal enqueue forwards
                    // NO_INDEX, so the start message then carries -1. Either way the value reaches
                    // only the logging in startLoad and runLoad.
                    int index = isRetry ? msg.arg2 : NO_INDEX;
                    String key = (String) msg.obj;
                    // Once a result is chosen no new batch is started; the enqueue instead only
                    // asks the controller whether to fall back, and handling ends here.
                    if (getLoading(AdLoadManager.this).get()) {
                        String name = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{});
                        name += isRetry
                                ? StringDecoder.decode(new byte[]{-44, -108, -103, -43, -77, -77, -45, -66, -87, -35, -69, -86}, new byte[]{})
                                : StringDecoder.decode(new byte[]{-44, -108, -103, -43, -77, -77, -48, -110, -120, -48, -123, -112}, new byte[]{});
                        AppLogger.info(getLogTag(AdLoadManager.this), getLogPrefix(AdLoadManager.this) + name + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        checkAndRestart();
                        long t1 = System.currentTimeMillis();
                        long rem = t1 - t0;
                        if (rem > 1713751835771L) {
                            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        return;
                    }
                    // Posting rather than calling startLoad directly defers the start until
                    // messages already in the queue have been handled; the ad id travels on as
                    // obj.
                    obtainMessage(MSG_START, index, 0, key).sendToTarget();
                } else if (msg.what == MSG_START) {
                    String key = msg.obj == null ? null : (String) msg.obj;
                    int priority = msg.arg1;
                    // Start messages are dropped once the controller reports itself destroyed, so
                    // no new batch begins after teardown.
                    if (!callback.destroyed) {
                        startLoad(key, priority);
                    }
                } else if (msg.what == MSG_TIMEOUT) {
                    // The obj is the loader itself, as posted by scheduleLoadTimeout;
                    // cancelTimeout removes the message by that same instance, so a message that
                    // reaches here was not cancelled.
                    AdLoader loader = (AdLoader) msg.obj;
                    dispatchLoaded(AdLoadManager.this, loader);
                }
                long t2 = System.currentTimeMillis();
                long rem = t2 - t0;
                if (rem > 1713751835771L) {
                    System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        };
        // Resolves the channel pool for a loader; the same resolver serves both starting a loader
        // in loadInRange and removing it in addLoader.
        channelSelector = new AdSourceResolver();
    }

    /**
     * Static accessor that the handler's anonymous subclass uses to read the loading latch.
     */
    public static AtomicBoolean getLoading(AdLoadManager manager) {
        long t0 = System.currentTimeMillis();
        AtomicBoolean result = manager.loading;
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }

    /**
     * 单条广告加载超时：标记超时 → 以普通方式入队 → 尝试选定结果 → 通知控制器。
     */
    private void notifyLoaded(AdLoader loader) {
        // Order: mark the loader timed out, enqueue it as a normal (non-retry) entry, try to
        // choose a result with the updated state, then let the controller decide on fallback. The
        // enqueue is skipped if this loader's unique key was already enqueued.
        long t0 = System.currentTimeMillis();
        AppLogger.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        loader.onLoadTimeout();
        // 以普通方式入队
        addLoader(loader, false);
        tryStartLoad(loader);
        AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        callback.tryFallback(loader);
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Returns the main-looper handler; the timeout helpers use it to post and remove timeout
     * messages.
     */
    private Handler getHandler() {
        long t0 = System.currentTimeMillis();
        Handler result = handler;
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }

    /**
     * 执行一次加载调度：尚未选定结果时计算优先级范围并加载，结束后清除排期标记；
     * 若调度期间又收到加载请求（retryPending），且仍未选定结果，则再发一次 MSG_START。
     */
    private void runLoad(String key, int priority) {
        long t0 = System.currentTimeMillis();
        // The finally block clears scheduled on every exit, including the early returns below, so
        // a later startLoad can win the flag again.
        try {
            // A result is already chosen, so nothing new is started. key and priority are used
            // only in this method's log output, never to pick what loads.
            if (loading.get()) {
                if (AppLogger.isEnabled()) {
                    String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{});
                    str += priority > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                    AppLogger.info(logTag, logPrefix + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The range comes from the current list state alone (see computeLoadRange); null means
            // no candidate is pending, so nothing loads.
            int[] range = computeLoadRange();
            if (range == null) {
                return;
            }
            loadInRange(range[0], range[1]);
            AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            scheduled.compareAndSet(true, false);
            long t1 = System.currentTimeMillis();
            long rem = t1 - t0;
            if (rem > 1713751835772L) {
                System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        // Reached only when the try block completes normally; the early returns above leave
        // retryPending set, so a coalesced request stays recorded until a later run gets here. The
        // compareAndSet consumes one replay however many requests were coalesced.
        if (retryPending.compareAndSet(true, false)) {
            if (loading.get()) {
                return;
            }
            AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The replay goes through the handler with NO_INDEX and a null key, so it passes the
            // destroyed check again and startLoad skips its request log.
            handler.obtainMessage(MSG_START, NO_INDEX, 0, null).sendToTarget();
        }
    }

    /**
     * 为单条广告加载器设置超时定时器：
     * 发送一条延迟的 MSG_TIMEOUT 消息，超时后触发 dispatchLoaded。
     */
    private void scheduleLoadTimeout(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        Handler timeoutHandler = getHandler();
        // The delay in milliseconds is the controller's lastUpdateTime value; obj is the loader,
        // so each started loader gets its own timeout message.
        timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(MSG_TIMEOUT, loader), callback.lastUpdateTime);
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }


    /**
     * 取消超时定时器：移除对应的 MSG_TIMEOUT 消息。
     */
    private void cancelTimeout(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        // Matches both the message type and the loader instance, so only this loader's pending
        // timeout is removed and other loaders keep theirs.
        getHandler().removeMessages(MSG_TIMEOUT, loader);
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Static accessor that the handler's anonymous subclass uses to read the log tag.
     */
    public static String getLogTag(AdLoadManager manager) {
        long t0 = System.currentTimeMillis();
        String result = manager.logTag;
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }

    private int findReadyPriority() {
        long t0 = System.currentTimeMillis();
        // Scans in list order and returns the priority of the first candidate whose loader has
        // finished successfully and has not expired, or -1. Callers test the result with > 0, so a
        // ready candidate with priority 0 or below counts as no ready candidate.
        for (AdCandidate item : loadItems) {
            AdLoader loader = item.loader;
            if (loader.loadCompleted && loader.loadSucceeded) {
                if (!loader.isExpired()) {
                    AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.priority + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int resultPriority = item.priority;
                    long t1 = System.currentTimeMillis();
                    long rem = t1 - t0;
                    if (rem > 1713751835772L) {
                        System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    return resultPriority;
                }
            }
        }
        long t2 = System.currentTimeMillis();
        long rem = t2 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return -1;
    }

    /**
     * Static bridge that the handler uses to run notifyLoaded when a timeout message fires.
     */
    public static void dispatchLoaded(AdLoadManager manager, AdLoader loader) {
        long t0 = System.currentTimeMillis();
        manager.notifyLoaded(loader);
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Wraps AppLogger.isEnabled so that the trace logs in tryStartLoad are only built when logging
     * is on.
     */
    private boolean isLogEnabled() {
        long t0 = System.currentTimeMillis();
        boolean enabled = AppLogger.isEnabled();
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return enabled;
    }

    /**
     * Static accessor that the handler's anonymous subclass uses to read the log prefix.
     */
    public static String getLogPrefix(AdLoadManager manager) {
        long t0 = System.currentTimeMillis();
        String result = manager.logPrefix;
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }

    /**
     * 计算本次要加载的优先级范围 { 起始, 结束 }。
     * 起始为待加载候选的优先级；若已有加载成功的广告，结束为其优先级，
     * 否则在起始基础上加配置窗口（无配置时为 3），且不超过列表最后一项的优先级。
     * 返回 null 表示没有待加载的候选。
     */
    @WorkerThread
    public int[] computeLoadRange() {
        long t0 = System.currentTimeMillis();
        int[] range = new int[2];
        // priority holds the first successful candidate's priority, or -1; readyItem below holds
        // the first candidate not yet finished, found by findCandidate.
        int priority = findReadyPriority();
        AdCandidate readyItem = findCandidate(priority);
        if (readyItem == null) {
            if (AppLogger.isEnabled()) {
                int displayPriority = priority;
                // With no success, the warning reports the last entry's priority instead; this
                // lookup needs a non-empty list.
                if (priority == -1) {
                    displayPriority = loadItems.get(loadItems.size() - 1).priority;
                }
                String info = priority > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + displayPriority + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.warn(logTag, logPrefix + info + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long t1 = System.currentTimeMillis();
            long rem = t1 - t0;
            if (rem > 1713751835772L) {
                System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return null;
        }
        // A success exists: everything pending from the first pending entry up to the success's
        // priority is loaded, with no window. For example, a success at priority 3 and a first
        // pending entry at 1 give the range {1, 3}.
        if (priority > 0) {
            range[0] = readyItem.priority;
            range[1] = priority;
            long t1 = System.currentTimeMillis();
            long rem = t1 - t0;
            if (rem > 1713751835772L) {
                System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return range;
        }
        int minPriority = readyItem.priority;
        AdConfig7 config = PositionConfigCache.loadAdSourceList();
        // The window comes from the cached position config, or is 3 when nothing is cached.
        int window = config != null ? config.priority : 3;
        int maxPriority = minPriority + window;
        List<AdCandidate> items = loadItems;
        // Example: first pending entry at priority 2 with window 3 gives 5; if the last entry has
        // priority 4, the range is {2, 4}. loadInRange treats both bounds as inclusive.
        int clamped = Math.min(items.get(items.size() - 1).priority, maxPriority);
        if (AppLogger.isEnabled()) {
            AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + readyItem.loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + readyItem.loader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPriority + StringDecoder.decode(new byte[]{}, new byte[]{}) + window + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPriority + StringDecoder.decode(new byte[]{}, new byte[]{}) + clamped + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        range[0] = minPriority;
        range[1] = clamped;
        long t2 = System.currentTimeMillis();
        long rem = t2 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return range;
    }

    /**
     * 设置候选广告列表。
     */
    @Override
    public void setLoadItems(List<AdCandidate> items) {
        long t0 = System.currentTimeMillis();
        // Keeps the caller's list reference itself, so each later scan sees the entries and their
        // current started and finished state.
        loadItems = items;
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 尝试选定加载结果：按列表顺序检查候选，遇到已启动且加载成功的广告即选定，
     * 置位 loading 并从控制器链表中移除未在加载的 loader；
     * 若前面已有未完成的候选且优先级发生变化，则停止查找。
     * 返回是否选定结果；列表为空或已选定时返回 true。
     */
    @Override
    public boolean tryStartLoad(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        // A null loader is accepted here; it only changes the log text.
        String key = loader != null ? loader.getAdId() : "";
        if (isLogEnabled()) {
            AppLogger.debug(verboseTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true without scanning when there is nothing to choose from or a result is
        // already chosen, so true alone does not mean this call made the choice. After destroy,
        // the null list also leads here.
        if (loadItems == null || loadItems.size() == 0 || loading.get()) {
            if (isLogEnabled()) {
                AppLogger.debug(verboseTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long t1 = System.currentTimeMillis();
            long rem = t1 - t0;
            if (rem > 1713751835772L) {
                System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return true;
        }
        AdCandidate readyItem = null;
        // highestPriority holds the priority of the entry visited just before, not a maximum; it
        // is updated at the end of each pass.
        int highestPriority = 0;
        boolean loadingFound = false;
        for (AdCandidate recordA : loadItems) {
            int priority = recordA.priority;
            // Once an unfinished entry has been seen, the scan goes on only through entries with
            // the same priority as the one before, and the first change ends it. Example with
            // priorities 1, 1, 2: if the first 1 is still loading, a success at the second 1 is
            // chosen, but a success at 2 is never reached.
            if (loadingFound) {
                if (isLogEnabled()) {
                    AppLogger.debug(verboseTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + highestPriority + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (highestPriority != priority) {
                    if (isLogEnabled()) {
                        AppLogger.debug(verboseTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + highestPriority + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
                }
            }
            if (recordA.started.get()) {
                AdLoader recordB = recordA.loader;
                // A finished success is chosen at once. A finished failure is logged and passed
                // over without setting loadingFound, so it does not block later entries.
                if (recordB.loadCompleted) {
                    if (recordB.loadSucceeded) {
                        if (isLogEnabled()) {
                            String stateDesc = describeState(recordA.loader);
                            AppLogger.debug(verboseTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + recordA.loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + stateDesc + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        readyItem = recordA;
                        break;
                    }
                    if (isLogEnabled()) {
                        String stateDesc = describeState(recordA.loader);
                        AppLogger.debug(verboseTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + recordA.loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + stateDesc);
                    }
                } else {
                    if (isLogEnabled()) {
                        AppLogger.debug(verboseTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + recordA.loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // A started entry that has not finished blocks selection beyond its priority
                    // group.
                    loadingFound = true;
                }
            } else {
                if (isLogEnabled()) {
                    AppLogger.debug(verboseTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + recordA.loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // An entry not yet started blocks selection the same way as one still loading.
                loadingFound = true;
            }
            highestPriority = priority;
        }
        if (readyItem != null) {
            AdLoader toLoad = readyItem.loader;
            // The latch is set before pruning; after this, tryStartLoad returns early, runLoad
            // starts nothing, and continue messages only run the fallback check.
            loading.set(true);
            AppLogger.debug(logTag, logPrefix + scene + StringDecoder.decode(new byte[]{}, new byte[]{}) + toLoad.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + toLoad.priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + toLoad.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Walks the controller's loader chain and passes every loader whose isLoading() is
            // false to recordAndRemove. The next link is read before that call, so the walk keeps
            // going even if removal unlinks the node.
            AdLoader next = callback.firstLoader;
            while (next != null) {
                AdLoader nextNext = next.getNext();
                if (!next.isLoading()) {
                    callback.recordAndRemove(next, true);
                    if (isLogEnabled()) {
                        AppLogger.debug(verboseTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.priority + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                next = nextNext;
            }
        }
        long t2 = System.currentTimeMillis();
        long rem = t2 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return readyItem != null;
    }

    /**
     * 标记已选定加载结果。
     */
    @Override
    public void beginLoading() {
        // Sets the latch directly without a scan, with the same effect on later runs and enqueues
        // as a choice made by tryStartLoad.
        long t0 = System.currentTimeMillis();
        loading.set(true);
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 配置日志标签。
     */
    @Override
    public void configureTags(String baseTag, String prefix, String verboseTag) {
        long t0 = System.currentTimeMillis();
        // The three values only affect log output; nothing in scheduling reads them.
        logPrefix = prefix;
        this.verboseTag = verboseTag;
        logTag = baseTag;
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 取消该广告的超时消息，并尝试选定加载结果。
     */
    @Override
    public void onLoadError(AdLoader loader, boolean fromRetry) {
        long t0 = System.currentTimeMillis();
        // The timeout is cancelled first, so this loader's timeout message can no longer send it
        // down the timeout path. Selection is then retried with this loader's updated state.
        cancelTimeout(loader);
        tryStartLoad(loader);
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 销毁加载管理器：移除所有消息，清空已入队标识和候选列表。
     */
    @Override
    public void destroy() {
        long t0 = System.currentTimeMillis();
        if (handler != null) {
            // A null token removes every pending continue, start and timeout message and every
            // callback posted to this handler.
            handler.removeCallbacksAndMessages(null);
        }
        loadedKeys.clear();
        // After this the list is null: tryStartLoad returns true early, and computeLoadRange,
        // findCandidate and loadInRange need a list to be set again first.
        loadItems = null;
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 输出一条加载事件日志。
     */
    @Override
    public void logLoadEvent(AdLoader loader, int eventType) {
        long t0 = System.currentTimeMillis();
        boolean loading = loader.loadCompleted;
        AppLogger.verbose(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 按列表顺序返回第一个未启动或尚未完成的候选广告；
     * 若 readyPriority > 0 且遇到优先级大于它的已完成候选，则停止查找并返回 null。
     */
    public AdCandidate findCandidate(int readyPriority) {
        long t0 = System.currentTimeMillis();
        // Example: entries finished at priorities 1 and 2 and one unstarted at 3, with
        // readyPriority 1. The entry at 2 is finished with a priority above 1, so the scan stops
        // and returns null before reaching 3. With readyPriority -1 the stop test never applies.
        for (AdCandidate item : loadItems) {
            if (!item.started.get()) {
                long t1 = System.currentTimeMillis();
                long rem1 = t1 - t0;
                if (rem1 > 1713751835772L) {
                    System.out.println(rem1 + (StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return item;
            }
            // Started but not finished also counts as pending, so computeLoadRange can begin its
            // range at an entry already in flight; loadInRange then skips that entry as started.
            if (!item.loader.loadCompleted) {
                long t2 = System.currentTimeMillis();
                long rem2 = t2 - t0;
                if (rem2 > 1713751835772L) {
                    System.out.println(rem2 + (StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return item;
            }
            if (readyPriority > 0 && item.priority > readyPriority) {
                AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            }
        }
        long t3 = System.currentTimeMillis();
        long rem = t3 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return null;
    }

    /**
     * 触发加载请求。
     * 通过 scheduled CAS 确保同一时刻只有一次调度排队；
     * 若已有调度排队则标记 retryPending，待当前调度结束后补发；
     * 否则通过 ThreadHelper 执行 runLoad。
     */
    public void startLoad(String key, int priority) {
        long t0 = System.currentTimeMillis();
        // Only the caller that flips scheduled from false to true queues a run; runLoad's finally
        // block flips it back.
        if (scheduled.compareAndSet(false, true)) {
            if (AppLogger.isEnabled() && !TextUtils.isEmpty(key)) {
                String priStr = priority > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + priStr);
            }
            // runLoad is handed to ThreadHelper.runOnMainThread, and the flag stays set until that
            // run finishes.
            ThreadHelper.runOnMainThread(() -> runLoad(key, priority));
        } else {
            if (AppLogger.isEnabled() && !TextUtils.isEmpty(key)) {
                String priStr = priority > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + priStr);
            }
            // Any number of calls made while a run is queued collapse into this one flag, which
            // leads to at most one replay after the run.
            retryPending.set(true);
        }
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public void addLoader(AdLoader loader, boolean fromRetry) {
        long t0 = System.currentTimeMillis();
        // Deduplicated by the loader's unique key: later enqueues of the same key are ignored
        // until clearAll or destroy empties loadedKeys.
        if (isLoaded(loader)) {
            long t1 = System.currentTimeMillis();
            long rem = t1 - t0;
            if (rem > 1713751835772L) {
                System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        loadedKeys.add(loader.getUniqueKey());
        // The loader is taken out of its channel pool before the continue message is posted;
        // fromRetry is passed through to the pool.
        getChannel(loader).remove(loader, fromRetry);
        // arg1 marks a retry or a normal enqueue, arg2 carries the loader's priority, and obj
        // carries the ad id rather than the unique key used for deduplication.
        handler.obtainMessage(MSG_LOAD_CONTINUE, fromRetry ? TYPE_RETRY : TYPE_NORMAL, loader.priority,
                loader.getAdId()).sendToTarget();
        long t2 = System.currentTimeMillis();
        long rem = t2 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 比较两个 loader：priority 不同时，loader1 的 priority 数值更大则返回 true；
     * priority 相同时，loader1 在 loadItems 中更靠后则返回 true。
     */
    @Override
    public boolean isHigherPriority(AdLoader loader1, AdLoader loader2) {
        long t0 = System.currentTimeMillis();
        if (loader1.priority == loader2.priority) {
            // Positions are 1-based, and a loader not found in the list keeps -1. Example: equal
            // priorities, loader1 at the third entry and loader2 at the first gives 3 > 1, so
            // true; if loader1 is absent, -1 > pos2 is false.
            int pos1 = -1;
            int pos2 = -1;
            int index = 0;
            for (AdCandidate item : loadItems) {
                index++;
                if (item.loader == loader1) {
                    pos1 = index;
                } else if (item.loader == loader2) {
                    pos2 = index;
                }
                // Stops early once both positions are known; otherwise the scan runs to the end of
                // the list.
                if (pos1 > 0 && pos2 > 0)
                    break;
            }
            boolean result = pos1 > pos2;
            long t1 = System.currentTimeMillis();
            long rem = t1 - t0;
            if (rem > 1713751835772L) {
                System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return result;
        }
        boolean result2 = loader1.priority > loader2.priority;
        long t2 = System.currentTimeMillis();
        long rem2 = t2 - t0;
        if (rem2 > 1713751835772L) {
            System.out.println(rem2 + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result2;
    }

    @Override
    public String describeState(AdLoader loader) {
        // Builds the text from the loader's state: an expiry marker first, then success, timeout
        // or failure for a finished loader, and otherwise loading or not started.
        long t0 = System.currentTimeMillis();
        String desc = "";
        String status = desc;
        if (loader.isExpired()) {
            status += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        desc = status;
        if (loader.loadCompleted) {
            if (loader.loadSucceeded) {
                desc += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (loader.isTimeout()) {
                desc += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                desc += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (loader.isLoading()) {
            desc += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            desc += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return desc;
    }

    @Override
    public boolean isLoading() {
        // Reports the selection latch, not whether any loader is currently in flight.
        long t0 = System.currentTimeMillis();
        boolean result = loading.get();
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }

    public boolean isLoaded(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        // Checks the same unique key that addLoader stores, not the ad id carried in messages.
        boolean result = loadedKeys.contains(loader.getUniqueKey());
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }

    @Override
    public void triggerLoad() {
        long t0 = System.currentTimeMillis();
        // A null key suppresses startLoad's request log; NO_INDEX reaches only logging.
        startLoad(null, NO_INDEX);
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public void enqueueLoader(AdLoader loader, boolean fromRetry) {
        long t0 = System.currentTimeMillis();
        // Same path as a direct addLoader call, including the duplicate-key check and the continue
        // message.
        addLoader(loader, fromRetry);
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public AdLoaderPool getChannel(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        // Asks the resolver on every call, so the pool for adding and the pool for removing are
        // looked up the same way.
        AdLoaderPool result = channelSelector.resolveAd(loader);
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }

    /**
     * 在指定优先级范围内遍历候选广告：已启动的跳过，
     * 其余交给对应通道尝试加载，成功则标记启动并设置超时。
     */
    public void loadInRange(int minPriority, int maxPriority) {
        long t0 = System.currentTimeMillis();
        for (AdCandidate item : loadItems) {
            int priority = item.priority;
            // Both bounds are inclusive; entries outside are left for a later run whose range
            // covers them.
            if (priority < minPriority || priority > maxPriority)
                continue;
            // Started entries are skipped whatever their state, so a candidate is started at most
            // once while its started flag stays set.
            if (item.started.get()) {
                if (AppLogger.isEnabled()) {
                    String desc = describeState(item.loader);
                    AppLogger.debug(verboseTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + desc + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                continue;
            }
            AdLoaderPool pool = getChannel(item.loader);
            // When the pool refuses, started stays false, so a later run with this entry in range
            // tries it again.
            if (pool.add(item.loader)) {
                // On acceptance, the attempt count for this slot is increased, the entry is marked
                // started and its timeout is armed, in that order.
                callback.getRequest().incrementAttempts(callback.slotId);

                item.started.set(true);
                scheduleLoadTimeout(item.loader);
                AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public void checkAndRestart() {
        long t0 = System.currentTimeMillis();
        // The fallback runs only when the controller reports its chain as valid; this path is
        // reached from continue messages after a result is already chosen.
        if (callback.isChainValid()) {
            AppLogger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onFallback();
        }
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public void setScene(String newScene) {
        long t0 = System.currentTimeMillis();
        // The scene appears only in the log written when tryStartLoad chooses a result.
        scene = newScene;
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public void clearAll() {
        long t0 = System.currentTimeMillis();
        // Unlike destroy, the candidate list and the loading latch are kept, so enqueued keys can
        // be accepted again while the selection state stays as it was.
        loadedKeys.clear();
        handler.removeCallbacksAndMessages(null);
        long t1 = System.currentTimeMillis();
        long rem = t1 - t0;
        if (rem > 1713751835772L) {
            System.out.println(rem + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }
}
