package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * High eCPM ad cache.
 */
public final class HighEcpmAdCache {

    /**
     * Tag used by most log calls in this class; several callbacks pass their own tag string
     * instead.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Pending high eCPM config items.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = new ArrayList<>();

    /**
     * Positions with an ad load in progress.
     */
    private final Set<String> cachedPositions = new HashSet<>();

    /**
     * Retry counts per position.
     */
    private final Map<String, Integer> positionCounts = new HashMap<>();

    /**
     * Positions with a delayed preload scheduled.
     */
    private final Set<String> loadingPositions =
            Collections.synchronizedSet(new HashSet<String>());

    /**
     * Lock for cached positions.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Listeners for ad status changes.
     */
    private final List<CacheListener<AdStatusInfo>> listeners = new ArrayList<>();

    /**
     * Whether a batch load is running.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Timestamp of last config fetch request.
     */
    private long requestTime;

    /**
     * Timestamp of last config update.
     */
    private long lastConfigTime;

    /**
     * Timestamp of last config resolution.
     */
    private long lastSyncTime;

    /**
     * Returns true when a load is in progress for the given adPositionType key.
     *
     * @param adPositionType position identifier
     * @return true if loading
     */
    private boolean isCached(String adPositionType) {

        // Each method here records its start time and, on every exit path, prints the elapsed
        // milliseconds to standard output only when they exceed the fixed threshold constant; the
        // same pattern repeats in every method and callback below.
        long startTime = System.currentTimeMillis();

        try {
            // The read lock lets lookups from several threads overlap, while addCached and
            // removeFromCache take the exclusive write lock; the contains result is captured by
            // the return before the finally block unlocks.
            lock.readLock().lock();
            // A hit means a load started by processItem or loadAd for this position type has not
            // yet reported success or failure: both add the key after configure, and each of their
            // callbacks removes it.
            return cachedPositions.contains(adPositionType);
        } finally {
            lock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835748L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Loads a single ad for the given config item.
     *
     * @param item ad config item
     */
    private void loadAd(final HighEcpmPositionConfigBean
            .HighEcpmPositionConfigItem item) {

        long startTime = System.currentTimeMillis();

        // The int position type becomes the String key used by every position set and map here, so
        // every lookup must convert it the same way with String.valueOf.
        final String adPositionType = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        final NamedValue adPoolIdRef = new NamedValue(poolId);

        // Returns without loading when this position type already has a load in flight, so this
        // path never starts a second controller for the same key; nothing is rescheduled here, and
        // the running load's callbacks continue the cycle.
        if (isCached(adPositionType)) {
            AppLogger.info(
                    LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + adPositionType
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + poolId
            );

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835748L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A new controller is built per call; unlike the one in processItem, its third argument is
        // null rather than a NativeAdState.
        final AdLoadController2 adLoadController = new AdLoadController2(AppCore.getApplication(), adPoolIdRef, null);

        adLoadController.addListener(new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {

                long startTime = System.currentTimeMillis();

                AppLogger.info(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + poolId
                );

                // Clears the in-flight marker first, so the preload scheduled below, and any later
                // loadAd or processItem for this type, is not turned away by isCached.
                removeCachedPosition(adPositionType);

                // Passes the controller's loader result to every registered listener, tagged with
                // the item's int position type.
                dispatchNotify(
                        adLoadController.getLoaderResult(),
                        item.getAdPositionType()
                );

                // trigger preload for next
                triggerPreload(true, adPositionType, item);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835746L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String code) {

                long startTime = System.currentTimeMillis();

                AppLogger.info(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + poolId
                );

                // A failure also frees the key. The retry below passes false, so the stored retry
                // count is kept and computeDelayMillis gives a longer wait than after a success.
                // Unlike the batch path in processItem, this path retries whether or not the item
                // has ad or bid configs.
                removeCachedPosition(adPositionType);

                // continue preloading on error
                triggerPreload(false, adPositionType, item);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835746L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        AppLogger.info(
                LOG_TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId
        );

        // configure receives the item together with the request time and last config resolution
        // time stamped by fetchConfig or fetchConfigAndLoad; both fields hold 0 until one of those
        // has run.
        adLoadController.configure(item, requestTime, lastSyncTime);

        // The key is added after configure returns and stays in cachedPositions until one of the
        // two callbacks above removes it.
        addCached(adPositionType);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Processes a high eCPM config item, loading or skipping when already loading.
     *
     * @param item ad config item
     */
    private void processItem(final HighEcpmPositionConfigBean
            .HighEcpmPositionConfigItem item) {

        long startTime = System.currentTimeMillis();

        final String adPositionType = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();

        // If this position type already has a load in flight, the item is dropped from the pending
        // list rather than queued, and checkEmptyItems moves straight on to the new head. This
        // recursion walks through consecutive in-flight items until one starts a load or the list
        // runs out.
        if (isCached(adPositionType)) {
            AppLogger.info(
                    LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId
            );

            // remove(Object) drops the first element equal to item; every caller passes
            // items.get(0), so this removes the head.
            this.items.remove(item);
            checkEmptyItems();
        } else {
            final NamedValue adPoolIdRef = new NamedValue(poolId);
            // Batch loads get a NativeAdState, and below the controller is tagged with a pending
            // tag that ends with the pool id.
            final AdLoadController2 adLoadController = new AdLoadController2(AppCore.getApplication(), adPoolIdRef, new NativeAdState());

            adLoadController.addListener(new AdListenerAdapter() {
                @Override
                public void onAdLoaded() {

                    long startTime = System.currentTimeMillis();

                    AppLogger.info(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId
                    );

                    // Completion frees the key, then checkEmptyItems starts the next pending item
                    // before listeners are notified, so each finished batch load starts at most
                    // one new one.
                    removeCachedPosition(adPositionType);

                    triggerEmptyCheck();

                    dispatchNotify(
                            adLoadController.getLoaderResult(),
                            item.getAdPositionType()
                    );

                    // After a success the retry count is reset to 0, so the next scheduled preload
                    // for this position waits only minDuration seconds.
                    triggerPreload(true, adPositionType, item);

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751835745L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String code) {

                    long startTime = System.currentTimeMillis();

                    AppLogger.warn(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + adPositionType
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId
                    );

                    removeCachedPosition(adPositionType);

                    triggerEmptyCheck();

                    // A failed batch item is retried by delayed preload only if it carries ad
                    // configs or bid configs; if both lists are null or empty, the failure ends
                    // that position's part of the batch.
                    ArrayList<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                    ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                    boolean hasConfig = (adConfig != null && !adConfig.isEmpty())
                            || (bidConfigs != null && !bidConfigs.isEmpty());

                    if (hasConfig) {
                        triggerPreload(false, adPositionType, item);
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751835746L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            AppLogger.info(
                    LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId
            );

            adLoadController.setPendingTag(
StringDecoder.decode(new byte[]{}, new byte[]{})
                    + poolId);

            adLoadController.configure(item, requestTime, lastSyncTime);

            // The item leaves the pending list once its load is configured, so refillCache and
            // checkEmptyItems can keep treating items.get(0) as the next item to process.
            items.remove(item);

            // mark position as loading
            addCached(adPositionType);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from the load callbacks; the removal itself happens under the write lock in
     * removeFromCache.
     */
    private void removeCachedPosition(String adPositionType) {

        long startTime = System.currentTimeMillis();

        removeFromCache(adPositionType);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from the batch load callbacks to move the batch on after a position's load finishes.
     */
    private void triggerEmptyCheck() {

        long startTime = System.currentTimeMillis();

        checkEmptyItems();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to preloadPosition; passing true for resetCount clears the retry counter before
     * scheduling, and false keeps it so the delay grows.
     */
    private void triggerPreload(boolean resetCount,
                                String adPositionType,
                                HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {

        long startTime = System.currentTimeMillis();

        preloadPosition(resetCount, adPositionType, item);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the batch size from triggerStartLoading to refillCache.
     */
    private void triggerRefill(int targetCount) {

        long startTime = System.currentTimeMillis();

        refillCache(targetCount);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared flag object itself, so compareAndSet on the result changes this
     * instance's running state.
     */
    private AtomicBoolean getRunning() {

        long startTime = System.currentTimeMillis();

        AtomicBoolean result = running;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    private void dispatchNotify(AdInfo4 adInfo, int type) {

        long startTime = System.currentTimeMillis();

        notifyListeners(adInfo, type);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Processes the next item when items remain; otherwise stops preloading.
     */
    private void checkEmptyItems() {

        long startTime = System.currentTimeMillis();

        // Takes the head of the pending list. processItem removes it in both of its branches, so
        // repeated calls walk the list front to back.
        if (!items.isEmpty()) {
            processItem(items.get(0));
        } else if (!hasCachedPositions()) {
            AppLogger.debug(
                    LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            // compareAndSet leaves the flag false if it already was, so reaching this branch again
            // only repeats the startPush call.
            running.compareAndSet(true, false);
            AdPreloadManager.getInstance().startPush();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean hasCachedPositions() {

        long startTime = System.currentTimeMillis();

        try {
            lock.readLock().lock();
            // True while any load started by processItem or loadAd is still unfinished.
            return cachedPositions.size() > 0;
        } finally {
            lock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835748L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Finds a config item by position id.
     *
     * @param positionId position id
     * @return config item or null
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItem(String positionId) {

        long startTime = System.currentTimeMillis();

        // The stored config is used only when isConfigExpired says it is fresh. lastConfigTime is
        // 0 until the first successful remote fetch in this process, so until then this method
        // returns null.
        HighEcpmPositionConfigBean bean = PositionConfigCache.loadHighEcpmConfig();

        if (!isConfigExpired(bean)) {
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> highEcpmConfigs =
                    collectItems(bean);

            // collectItems puts pool config entries before error config entries, so if both hold
            // the same position type, the pool config entry is returned. The position id is
            // compared with the type converted by String.valueOf.
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfig : highEcpmConfigs) {
                if (String.valueOf(highEcpmConfig.getAdPositionType()).equals(positionId)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751835748L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return highEcpmConfig;
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    private int getPositionCount(String positionId) {

        long startTime = System.currentTimeMillis();

        // ensureCount guarantees a non-null value, so the unboxing on the next line cannot throw
        // for a position seen for the first time.
        ensureCount(positionId);
        int result = positionCounts.get(positionId);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    private void putPositionCount(String positionId, int count) {

        long startTime = System.currentTimeMillis();

        positionCounts.put(positionId, count);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void ensureCount(String positionId) {

        long startTime = System.currentTimeMillis();

        // Covers both an absent key and a key mapped to null, setting either to 0.
        if (!positionCounts.containsKey(positionId)) {
            positionCounts.put(positionId, 0);
        } else if (positionCounts.get(positionId) == null) {
            positionCounts.put(positionId, 0);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Computes delayed load time in milliseconds based on retry count for a
     * given item.
     *
     * @param count retry count
     * @param item  ad config item
     * @return delay in milliseconds
     */
    public static int computeDelayMillis(int count,
                                         HighEcpmPositionConfigBean
                                                 .HighEcpmPositionConfigItem item) {

        long startTime = System.currentTimeMillis();

        // The durations are treated as seconds; seconds becomes milliseconds only at the end.
        int minDuration = item.minDuration;
        int maxDuration = item.maxDuration;
        int stepCount = item.stepCount;

        // Protect against configs where stepCount is 0 or 1.
        int denominator = Math.max(1, stepCount - 1);
        // Integer division. With minDuration 5, maxDuration 30 and stepCount 6, the step is 25 / 5
        // = 5 seconds; with stepCount 4 it is 25 / 3 = 8, truncated. With stepCount 0 or 1 the
        // step is the whole 25-second range.
        int stepInterval = (maxDuration - minDuration) / denominator;

        // Ensure not to exceed max duration.
        int seconds = minDuration + (count - 1) * stepInterval;
        // Continuing with 5, 30 and 6: count 1 gives 5, count 4 gives 5 + 3 * 5 = 20, and count 10
        // gives 50, which is capped to 30. preloadPosition passes the stored count plus 1, so
        // counts start at 1 and the first delay is minDuration.
        seconds = Math.min(seconds, maxDuration);

        AppLogger.debug(
                LOG_TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + minDuration
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxDuration
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + stepCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + stepInterval
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + seconds
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        // For example, 20 seconds becomes 20000 ms, the value preloadPosition hands to
        // ThreadHelper.postToMainDelayed.
        int result = seconds * 1000;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Removes the loading marker of a position when it finishes.
     *
     * @param adPositionType position id
     */
    private void removeFromCache(String adPositionType) {

        long startTime = System.currentTimeMillis();

        // The lock is taken before the try, so unlock runs only after a successful acquire.
        // Holding the write lock shuts out the readers in isCached and hasCachedPositions.
        lock.writeLock().lock();
        try {
            cachedPositions.remove(adPositionType);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835748L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Marks a position as loading.
     *
     * @param adPositionType position id
     */
    private void addCached(String adPositionType) {

        long startTime = System.currentTimeMillis();

        lock.writeLock().lock();
        try {
            // Because this is a set, marking a key that is already marked changes nothing.
            cachedPositions.add(adPositionType);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835748L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Assigns the provided items list.
     *
     * @param newItems items list
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> setItems(
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> newItems) {

        long startTime = System.currentTimeMillis();

        // Replaces the list reference rather than copying it. refillCache and processItem later
        // remove from this same list, so it must be mutable, which the ArrayList built by
        // collectItems is.
        this.items = newItems;
        var result = this.items;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns true if enough items are cached for the position.
     *
     * @param item ad config item
     * @return true when enough cached
     */
    private boolean isEnoughCached(HighEcpmPositionConfigBean
                                           .HighEcpmPositionConfigItem item) {

        long startTime = System.currentTimeMillis();

        final String adPositionType = String.valueOf(item.getAdPositionType());

        // Counts the loaders that LoaderCache's registry holds for this position type.
        AdLoaderRegistry3 loaderCache = LoaderCache.defaultRecordFactory();
        int size = loaderCache.countLoaders(adPositionType, true);

        // Enough means at least minCacheCount: 2 loaders against a minCacheCount of 3 is not
        // enough, and a minCacheCount of 0 or less always counts as enough.
        boolean enough = size >= item.minCacheCount;
        AppLogger.debug(
                LOG_TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adPositionType
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + size
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minCacheCount
        );

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return enough;
    }

    /**
     * Runs on the main thread when a delayed preload posted by preloadPosition fires, with the
     * count computed at scheduling time.
     */
    private void runPreload(final HighEcpmPositionConfigBean
                                    .HighEcpmPositionConfigItem item,
                            final String positionId,
                            final int count) {

        long startTime = System.currentTimeMillis();

        AppLogger.debug(
                LOG_TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        // The cache may have filled during the wait; in that case the retry count is reset and the
        // scheduled marker dropped without loading.
        if (isEnoughCached(item)) {
            AppLogger.debug(
                    LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            resetCount(positionId);
            loadingPositions.remove(positionId);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835748L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Stores the attempt number used for this delay, so a later failure makes preloadPosition
        // compute count + 1 and wait longer.
        putPositionCount(positionId, count);
        // The marker is cleared before loadPosition, so a later preloadPosition or preloadByKey
        // for this key is not refused as already scheduled.
        loadingPositions.remove(positionId);
        // loadPosition does nothing unless AdPreloadManager reports preloading; the count stored
        // above keeps its new value in either case.
        loadPosition(positionId);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resets retry count for a position.
     *
     * @param positionId position id
     */
    private void resetCount(String positionId) {

        long startTime = System.currentTimeMillis();

        // Stores 0 rather than removing the key, so getPositionCount returns 0 and the next delay
        // is minDuration.
        positionCounts.put(positionId, 0);
        AppLogger.debug(
                LOG_TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void preloadPosition(boolean clearCount,
                                 String positionId,
                                 HighEcpmPositionConfigBean
                                         .HighEcpmPositionConfigItem item) {

        long startTime = System.currentTimeMillis();

        // Success callbacks pass true and failure callbacks pass false, which is how repeated
        // failures lead to longer delays.
        if (clearCount) {
            resetCount(positionId);
        }

        // Nothing is scheduled if the position already has enough cached loaders; the retry count
        // keeps whatever value it had, unless it was just reset above.
        if (isEnoughCached(item)) {
            AppLogger.debug(
                    LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835748L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Allows at most one delayed preload per position: the marker is added after posting and
        // removed in runPreload.
        if (loadingPositions.contains(positionId)) {
            AppLogger.warn(
                    LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835748L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Trace: a stored 0 gives count 1 and the minDuration delay; runPreload stores 1, so a
        // failure then schedules count 2, and so on until computeDelayMillis caps the delay at
        // maxDuration.
        int count = getPositionCount(positionId) + 1;
        int delayMs = computeDelayMillis(count, item);

        AppLogger.info(
                LOG_TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + count
        );

        // The lambda captures count, so runPreload stores it only if the preload actually goes
        // ahead.
        ThreadHelper.postToMainDelayed(() -> {
            runPreload(item, positionId, count);
        }, delayMs);

        loadingPositions.add(positionId);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void refillCache(int count) {

        long startTime = System.currentTimeMillis();

        // With nothing to load, the batch ends at once: running is cleared and
        // AdPreloadManager.startPush is called, the same ending as in checkEmptyItems.
        if (items == null || items.isEmpty()) {
            AppLogger.info(
                    LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            running.compareAndSet(true, false);
            AdPreloadManager.getInstance().startPush();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835748L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Items are collected first and removed after the loop, because removing from items while
        // iterating it with for-each would throw ConcurrentModificationException.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> removeList = new ArrayList<>();
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
            if (isEnoughCached(item)) {
                removeList.add(item);
            }
        }
        items.removeAll(removeList);

        // If every item already has enough cached loaders, the batch ends here; on this exit
        // startPush is called before the flag is cleared.
        if (items.isEmpty()) {
            AppLogger.info(
                    LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            AdPreloadManager.getInstance().startPush();
            running.compareAndSet(true, false);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835748L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Do not exceed current list size.
        if (items.size() < count) {
            // For example, a count of 5 with 3 items left limits the loop to 3 iterations.
            count = items.size();
        }

        for (int i = 0; i < count; i++) {
            // One processItem call can use up several items when it skips in-flight positions and
            // recurses through checkEmptyItems, so the list can empty before the loop ends; this
            // check keeps get(0) from running on an empty list.
            if (items.isEmpty()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835748L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Each iteration starts a load or skips through to one. The remaining items are
            // started later by the load callbacks through checkEmptyItems, one per finished load.
            processItem(items.get(0));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Flattens a config bean into one list of items. bean must not be null, because its fields are
     * read directly.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectItems(
            HighEcpmPositionConfigBean bean) {

        long startTime = System.currentTimeMillis();

        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result
                = new ArrayList<>();

        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> poolConfigs
                = bean.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            // Pool config items go first, which sets the match order for findItem, loadPosition
            // and loadPositionFromConfig.
            result.addAll(poolConfigs);
        }

        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorConfigs
                = bean.errorPoolConfigs;
        if (errorConfigs != null && !errorConfigs.isEmpty()) {
            // Error pool items follow. Null or empty lists add nothing, so a bean with neither
            // gives an empty list.
            result.addAll(errorConfigs);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public boolean isConfigExpired(HighEcpmPositionConfigBean bean) {

        long startTime = System.currentTimeMillis();

        // Config is valid for 12 hours (43200 seconds).
        long duration = System.currentTimeMillis() - lastConfigTime;
        // 3600000 * 12 is 43,200,000 ms and fits in an int. Only a successful remote fetch sets
        // lastConfigTime, so before that every check reports expired. A null bean also counts as
        // expired, so any caller that takes the not-expired path has a non-null bean.
        boolean expired = duration > 3600000 * 12 || bean == null;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return expired;
    }

    /**
     * Decides from the stored ad source list whether positionId may load for item's position type.
     * Each high pool entry lists position ids to exclude for one ad type.
     */
    public boolean shouldLoadPosition(String positionId, PositionConfigBean item) {

        long startTime = System.currentTimeMillis();

        AdConfig7 offline = PositionConfigCache.loadAdSourceList();
        // If item is missing, or the high pool list is missing or empty, no exclusion applies and
        // the answer is true.
        if (item == null || offline == null || offline.highPoolConfigList == null || offline.highPoolConfigList.size() == 0) {
            AppLogger.warn(
                    LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835748L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // Debug builds log the whole exclusion configuration before deciding; this does not affect
        // the result.
        if (AppCore.isDebugBuild()) {
            StringBuilder debugStr = new StringBuilder();
            debugStr.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 拼装排除策略内容
            for (AdConfig7.BasePoolConfig highPool : offline.highPoolConfigList) {
                debugStr.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                debugStr.append(highPool.adType).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                List<String> ignorePositions = highPool.positionIds;
                if (ignorePositions != null) {
                    for (String ignorePosition : ignorePositions) {
                        debugStr.append(ignorePosition);
                        debugStr.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                debugStr.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AppLogger.debug(LOG_TAG, debugStr.toString());
        }

        int adPositionType = item.getAdPositionType();
        // 判断排除位置
        for (AdConfig7.BasePoolConfig highPool : offline.highPoolConfigList) {
            // Only the first entry whose adType equals the position type decides; later entries
            // with the same type are never checked.
            if (adPositionType == highPool.adType) {
                List<String> ignorePositions = highPool.positionIds;
                // An entry with no position ids excludes nothing.
                if (ignorePositions == null || ignorePositions.isEmpty()) {
                    AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751835748L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                } else {
                    // Example: adType 3 with positionIds a and b gives false for a and true for c.
                    // Despite its name, the variable holds "not contained".
                    boolean contains = !ignorePositions.contains(positionId);
                    AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + contains);

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751835748L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return contains;
                }
            }
        }

        // If no entry matches this ad type, loading is also allowed.
        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    /**
     * Notifies listeners with ad status change.
     *
     * @param adInfo ad info
     * @param type   ad type
     */
    private void notifyListeners(AdInfo4 adInfo, int type) {

        long startTime = System.currentTimeMillis();

        // Each listener gets its own AdStatusInfo built from the same adInfo, the constant 2 and
        // the type, in registration order. Adding or removing listeners from inside onChanged
        // would make this for-each throw ConcurrentModificationException.
        for (CacheListener<AdStatusInfo> listener : listeners) {
            AdStatusInfo status = new AdStatusInfo(
                    adInfo,
                    2,
                    type
            );
            listener.onChanged(status);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to InstanceHolder, so every caller of this method shares one instance and all of
     * its state.
     */
    public static HighEcpmAdCache getInstance() {

        long startTime = System.currentTimeMillis();

        var result = InstanceHolder.getInstance();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Sets the position config processing time.
     *
     * @param time current time
     * @return given time
     */
    private long setLastConfigTime(long time) {

        long startTime = System.currentTimeMillis();

        // Only the remote-success callbacks call this, so the 12-hour window in isConfigExpired
        // counts from the last successful fetch.
        this.lastConfigTime = time;
        long result = lastConfigTime;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Records the time of the last config resolution, whether from a remote success, a remote
     * failure, or a stored config that was still fresh.
     */
    private long setLastSyncTime(long time) {

        long startTime = System.currentTimeMillis();

        this.lastSyncTime = time;
        long result = lastSyncTime;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Adds a listener.
     */
    public void addListener(CacheListener<AdStatusInfo> listener) {

        long startTime = System.currentTimeMillis();

        // Duplicates are allowed; a listener added twice is notified twice for each change.
        listeners.add(listener);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 移除监听
     *
     * @param listener 监听器
     * @return true=移除成功
     */
    public boolean removeListener(CacheListener<AdStatusInfo> listener) {

        long startTime = System.currentTimeMillis();

        // Removes only the first occurrence and returns false if the listener is absent.
        var result = listeners.remove(listener);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * 收集配置中的所有广告池配置项
     *
     * @return 配置项列表
     */
    private List collectItemsFrom(HighEcpmPositionConfigBean bean) {

        long startTime = System.currentTimeMillis();

        // Uses the raw List type; callers pass the result straight to callbacks that expect item
        // lists.
        var result = collectItems(bean);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Fetches the config and starts loading up to the given number of items.
     *
     * @param count number of items to load
     */
    public void triggerStartLoading(int count) {

        long startTime = System.currentTimeMillis();

        AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // compareAndSet(false, true) leaves a flag that is already set unchanged; the fetch below
        // runs in either case.
        running.compareAndSet(false, true);

        fetchConfig(new BidCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {

                long startTime = System.currentTimeMillis();

                // The fetched list becomes the pending list before the refill, so refillCache and
                // the later load callbacks work on it.
                setItems(result);
                triggerRefill(count);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835745L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String code) {

                long startTime = System.currentTimeMillis();

                AppLogger.info(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                );

                // A config failure with no stored fallback ends the batch before anything loads;
                // this path does not call startPush.
                getRunning().compareAndSet(true, false);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835745L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches position configs and loads the target position id.
     * Only loads while preloading is active and the position cache is not full.
     *
     * @param positionId target position id
     */
    public void loadPosition(final String positionId) {

        long startTime = System.currentTimeMillis();

        // Only load while preloading is active.
        if (!AdPreloadManager.getInstance().isPreloading()) {
            AppLogger.warn(
                    HighEcpmAdCache.LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835748L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The config comes through fetchConfig, so a stored config that is still fresh is used
        // without a network request.
        AppLogger.info(HighEcpmAdCache.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        fetchConfig(new BidCallback<>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> extra) {

                long startTime = System.currentTimeMillis();

                // A null or empty list means nothing is configured; the position is left alone and
                // nothing is rescheduled, so a delayed retry chain for it ends here.
                if (extra == null || extra.isEmpty()) {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751835746L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Find target pool.
                HighEcpmPositionConfigBean.HighEcpmPositionConfigItem targetItem = null;
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : extra) {
                    // Matches by position type as a String; the first match in pool-then-error
                    // order wins.
                    if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                        targetItem = item;
                        break;
                    }
                }

                // A position missing from the config also ends its retry chain.
                if (targetItem == null) {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751835746L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // loadAd does its own in-flight check, so this adds only the cached-loader check.
                if (!isEnoughCached(targetItem)) {
                    loadAd(targetItem);
                } else {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + targetItem.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835746L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String code) {

                long startTime = System.currentTimeMillis();

                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835746L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same lookup as loadPosition, but it always fetches remotely through fetchConfigAndLoad and
     * does not check AdPreloadManager.isPreloading.
     */
    public void loadPositionFromConfig(final String positionId) {

        long startTime = System.currentTimeMillis();

        AppLogger.info(HighEcpmAdCache.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        fetchConfigAndLoad(new BidCallback<>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> extra) {

                long startTime = System.currentTimeMillis();

                if (extra == null || extra.isEmpty()) {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751835746L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Find target pool.
                HighEcpmPositionConfigBean.HighEcpmPositionConfigItem targetItem = null;
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : extra) {
                    if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                        targetItem = item;
                        break;
                    }
                }

                if (targetItem == null) {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713751835746L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                if (!isEnoughCached(targetItem)) {
                    loadAd(targetItem);
                } else {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835746L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String code) {

                long startTime = System.currentTimeMillis();

                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835746L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always fetches the latest config remotely and calls back its items.
     * Falls back to the stored config when the fetch fails.
     */
    public void fetchConfigAndLoad(BidCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {

        long startTime = System.currentTimeMillis();

        // Both fetch paths stamp requestTime when the request starts; loadAd and processItem pass
        // it to configure.
        requestTime = System.currentTimeMillis();
        // Snapshot of the stored config, taken before the request and captured by the error
        // callback as the fallback, even if it is expired.
        HighEcpmPositionConfigBean config = PositionConfigCache.loadHighEcpmConfig();

        PositionConfigManager
                .getInstance(AppCore.getApplication())
                .loadHighEcpmConfig(new BidCallback<HighEcpmPositionConfigBean>() {
                    @Override
                    public void onSuccess(HighEcpmPositionConfigBean extra) {

                        long startTime = System.currentTimeMillis();

                        // On success both times are stamped, the new bean goes to
                        // BottomAdPoolManager, its items go to the caller, and only then is it
                        // saved, so the callback runs before the stored copy is replaced.
                        setLastConfigTime(System.currentTimeMillis());
                        setLastSyncTime(System.currentTimeMillis());

                        BottomAdPoolManager.getInstance().updateHighEcpmConfig(extra);

                        callback.onSuccess(collectItemsFrom(extra));

                        PositionConfigCache.saveHighEcpmConfig(extra);

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713751835747L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onError(String code) {

                        long startTime = System.currentTimeMillis();

                        // A failure updates only lastSyncTime. lastConfigTime keeps its old value,
                        // so a stored config that was expired for fetchConfig stays expired.
                        setLastSyncTime(System.currentTimeMillis());

                        // The failure code is reported as an ErrorInfo event before a fallback is
                        // chosen.
                        ErrorInfo error = new ErrorInfo();
                        error.code = StringDecoder.decode(new byte[]{}, new byte[]{});
                        error.message = code;

                        EventReporter2.reportBean(error);

                        // With a stored config the caller still gets onSuccess with its items, so
                        // callers cannot tell a fallback from a fresh fetch; onFailure runs only
                        // when nothing is stored.
                        if (config != null) {
                            AppLogger.info(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            );

                            BottomAdPoolManager.getInstance().updateHighEcpmConfig(config);
                            callback.onSuccess(collectItemsFrom(config));
                        } else {
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            callback.onFailure(code);
                        }

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713751835747L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取位置配置，缓存过期时从远端拉取.
     */
    private void fetchConfig(BidCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {

        long startTime = System.currentTimeMillis();

        requestTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = PositionConfigCache.loadHighEcpmConfig();
        // A stored config is used while isConfigExpired says it is fresh; otherwise the remote
        // fetch runs with the same success and fallback handling as fetchConfigAndLoad.
        if (isConfigExpired(config)) {
            PositionConfigManager
                    .getInstance(AppCore.getApplication())
                    .loadHighEcpmConfig(new BidCallback<HighEcpmPositionConfigBean>() {
                        @Override
                        public void onSuccess(HighEcpmPositionConfigBean extra) {

                            long startTime = System.currentTimeMillis();

                            setLastConfigTime(System.currentTimeMillis());
                            setLastSyncTime(System.currentTimeMillis());

                            BottomAdPoolManager.getInstance().updateHighEcpmConfig(extra);

                            callback.onSuccess(collectItemsFrom(extra));

                            PositionConfigCache.saveHighEcpmConfig(extra);

                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1713751835747L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onError(String code) {

                            long startTime = System.currentTimeMillis();

                            setLastSyncTime(System.currentTimeMillis());

                            ErrorInfo error = new ErrorInfo();
                            error.code = StringDecoder.decode(new byte[]{}, new byte[]{});
                            error.message = code;

                            EventReporter2.reportBean(error);

                            if (config != null) {
                                BottomAdPoolManager.getInstance().updateHighEcpmConfig(config);
                                callback.onSuccess(collectItemsFrom(config));
                            } else {
                                callback.onFailure(code);
                            }

                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1713751835747L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
        } else {
            // Cached path: no network request, only lastSyncTime is refreshed, and the callback
            // runs before fetchConfig returns, so triggerStartLoading's refill runs inside this
            // call.
            setLastSyncTime(System.currentTimeMillis());
            BottomAdPoolManager.getInstance().updateHighEcpmConfig(config);
            // config is not null here, because isConfigExpired treats null as expired.
            callback.onSuccess(collectItems(config));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据位置 ID 进行预加载.
     *
     * @param positionId 位置 ID
     * @param reason     预加载原因
     */
    public void preloadByKey(String positionId, String reason) {

        long startTime = System.currentTimeMillis();

        // Single-position preloads are refused while a batch started by triggerStartLoading is
        // running.
        if (this.running.get()) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835748L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 该位置已有延迟预加载任务.
        if (loadingPositions.contains(positionId)) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835748L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // findItem returns null while the in-memory config time is expired, which sends the
        // request to the remote fetch below.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = findItem(positionId);

        // Loads if the position is unknown locally or short of cached loaders; a known position
        // with enough loaders needs nothing.
        if (item == null || !isEnoughCached(item)) {
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Uses loadPositionFromConfig, so the fetch is always remote and does not depend on
            // the preloading state.
            HighEcpmAdCache.getInstance().loadPositionFromConfig(positionId);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835748L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holder class: the JVM initializes it, and so creates INSTANCE, once, on the first call to
     * its getInstance.
     */
    public static class InstanceHolder {

        private static final HighEcpmAdCache INSTANCE = new HighEcpmAdCache();

        public static HighEcpmAdCache getInstance() {

            long startTime = System.currentTimeMillis();

            var result = INSTANCE;

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835747L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }
}
