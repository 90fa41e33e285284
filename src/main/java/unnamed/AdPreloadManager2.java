/*
 * Keeps a cache of ad loaders keyed by position id, each stamped with the time it was stored, and
 * starts a new load only when no fresh loader is cached and that id is not already loading. At
 * most five loads run at once; they are tracked in activeRequests under a read-write lock, and
 * further requests wait in a FIFO queue. Each load's listener stores the result loader and its
 * time on success. On success or failure it frees the active slot, starts the next queued request
 * and may run an idle refresh of expired entries. Callers read fresh loaders with getLoader or
 * consume them with takeLoader, and the expiry window is static, so it is shared by every
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载管理器，负责广告的预加载、缓存与生命周期管理。
 */
public class AdPreloadManager2 {

    /**
     * Tag passed to AppLogger for this manager's info and verbose messages in cleanupExpired and
     * doLoad.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile AdPreloadManager2 instance;
    /**
     * Cap on concurrent loads: doLoad queues a request once activeRequests.size() reaches this
     * value.
     */
    private static final int maxActiveRequests = 5;
    /**
     * Serves both as the cache lifetime in isExpired and as the minimum gap between cleanupExpired
     * runs; the default 45 minutes is 2,700,000 ms.
     */
    private static long cacheExpiryMillis = TimeUnit.MINUTES.toMillis(45);

    /**
     * Position id to cached loader; written by the load listener and removed by takeLoader and
     * removeLoaderIfSame.
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    /**
     * Position id to the epoch millis at which its loader was cached; takeLoader and
     * removeLoaderIfSame leave the entry here, and the next successful load of that id overwrites
     * it.
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    /**
     * In-flight loads; membership is judged by getValue() string equality in isActive and
     * removeActiveByKey, so two NamedValue objects with the same id count as the same request.
     */
    private volatile Set<NamedValue> activeRequests = new HashSet<>();
    /**
     * Read lock for isActive's scan, write lock for addActive and removeActiveByKey.
     */
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Unbounded FIFO of requests deferred because the cap was reached; showNextPending takes one
     * entry each time a load finishes.
     */
    private Queue<NamedValue> pendingRequests = new LinkedBlockingQueue<>();
    /**
     * Starts at 0, so the first cleanupExpired call that finds the manager idle runs at once.
     */
    private volatile long lastCleanupTime;

    private AdPreloadManager2() {
    }

    /**
     * The unlocked null check avoids synchronizing on every call, and the second check inside the
     * lock stops two racing threads from both constructing an instance.
     */
    public static AdPreloadManager2 getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdPreloadManager2.class) {
                if (instance == null) {
                    instance = new AdPreloadManager2();
                }
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835590L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return instance;
    }

    /**
     * Looks for any in-flight request with the same position id; the read lock lets concurrent
     * checks run while blocking addActive and removeActiveByKey.
     */
    private boolean isActive(NamedValue position) {
        long startTime = System.currentTimeMillis();
        lock.readLock().lock();

        boolean found;
        try {
            Iterator<NamedValue> iterator = activeRequests.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getValue().equals(position.getValue())) {
                    // Returning from inside try still runs the finally block, so the read lock is
                    // released on the early exit too.
                    return true;
                }
            }

            found = false;
        } finally {
            lock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1713751835590L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        return found;
    }

    /**
     * Static bridge that lets the anonymous listener in doLoad reach the private
     * removeActiveByKey.
     */
    public static void removeActive(AdPreloadManager2 manager, String position) {
        long startTime = System.currentTimeMillis();
        manager.removeActiveByKey(position);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835591L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * An id with no timestamp counts as expired. With the 45-minute window and a load at time T,
     * T+44:59 gives 2,699,000 < 2,700,000 and the entry is fresh, while exactly T+45:00 is expired
     * because the test is >=.
     */
    private boolean isExpired(String position) {
        long startTime = System.currentTimeMillis();
        Long loadTime = loadTimes.get(position);
        boolean expired;
        if (loadTime == null) {
            expired = true;
        } else {
            long elapsed = System.currentTimeMillis() - loadTime;
            expired = elapsed >= cacheExpiryMillis;
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835590L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return expired;
    }

    /**
     * Does nothing, leaving the queue untouched, when there is no current activity; a polled entry
     * with an empty id is dropped; loadAd may re-queue the entry if the cap is still full.
     */
    private void showNextPending() {
        long startTime = System.currentTimeMillis();
        Activity activity = AppCore.getCurrentActivity();
        if (activity != null) {
            NamedValue next = pendingRequests.poll();
            if (next != null && !TextUtils.isEmpty(next.getValue())) {
                loadAd(activity, next);
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835590L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the field itself, not a copy, so the listener's puts go straight into the cache.
     */
    public static ConcurrentMap getLoadTimes(AdPreloadManager2 manager) {
        long startTime = System.currentTimeMillis();
        ConcurrentMap loadTimes = manager.loadTimes;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835591L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return loadTimes;
    }

    /**
     * The write lock excludes isActive readers while the set changes.
     */
    private void addActive(NamedValue position) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();

        try {
            activeRequests.add(position);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1713751835590L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

    }

    /**
     * Returns the live loaders map, which the load listener writes into directly.
     */
    public static ConcurrentMap getLoaders(AdPreloadManager2 manager) {
        long startTime = System.currentTimeMillis();
        ConcurrentMap loaders = manager.loaders;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835591L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return loaders;
    }

    /**
     * Static bridge so the listener can run the private cleanupExpired.
     */
    public static void triggerCleanup(AdPreloadManager2 manager) {
        long startTime = System.currentTimeMillis();
        manager.cleanupExpired();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835591L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * LinkedBlockingQueue is unbounded here, so add never blocks or rejects.
     */
    private void addPending(NamedValue position) {
        long startTime = System.currentTimeMillis();
        pendingRequests.add(position);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835590L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Removes every entry whose id equals position, including distinct NamedValue objects that
     * share it. Matches are gathered first and removed after the loop rather than changing the set
     * while its iterator is open.
     */
    private void removeActiveByKey(String position) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();

        try {
            ArrayList matched = new ArrayList();
            Iterator iterator = activeRequests.iterator();

            while (iterator.hasNext()) {
                NamedValue request = (NamedValue) iterator.next();
                if (request.getValue().equals(position)) {
                    matched.add(request);
                }
            }

            activeRequests.removeAll(matched);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1713751835590L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

    }

    // When idle, reloads cached positions whose loaders have expired.
    private void cleanupExpired() {
        // Runs at most once per expiry window, and only when no load is active and none is queued,
        // so a refresh never competes with the five-slot cap.
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now - lastCleanupTime >= cacheExpiryMillis
                && activeRequests.size() == 0 && pendingRequests.size() == 0) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Stamping the time before the loop means any cleanup triggered while the loop runs
            // finds the window not yet elapsed.
            lastCleanupTime = now;

            // A key is skipped only when its loader exists and is fresh; keys needing a reload are
            // reloaded from their loader's getPosition(), so a key whose map value is null is
            // passed over at the inner null check.
            for (String key : loaders.keySet()) {
                if (loaders.get(key) != null && !isExpired(key)) {
                    continue;
                }

                Activity activity = AppCore.getCurrentActivity();
                if (activity != null) {
                    AdLoader loader = loaders.get(key);
                    if (loader != null) {
                        loadAd(activity, new NamedValue(loader.getPosition()));
                    }
                }
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835591L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Static bridge so the listener can advance the pending queue.
     */
    public static void triggerShowNext(AdPreloadManager2 manager) {
        long startTime = System.currentTimeMillis();
        manager.showNextPending();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835591L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Non-forced load: passes force false, so the new NativeAdState starts not ready.
     */
    public void loadAd(Activity activity, NamedValue position) {
        long startTime = System.currentTimeMillis();
        doLoad(activity, position, false);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835590L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the cached loader only while it is fresh; an expired loader is left in the map and
     * null is returned.
     */
    public AdLoader getLoader(String position) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = loaders.get(position);
        if (loader != null && !isExpired(position)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1713751835590L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return loader;
        } else {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1713751835590L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return null;
        }
    }

    /**
     * A null or empty list is a no-op. Each id goes through doLoad's rules, so six new ids with
     * nothing active start five loads and queue the sixth, and a repeated id is skipped because
     * its first occurrence is already active.
     */
    public void preload(Activity activity, List<String> positions) {
        long startTime = System.currentTimeMillis();
        if (positions != null && !positions.isEmpty()) {
            Iterator<String> iterator = positions.iterator();

            while (iterator.hasNext()) {
                String positionId = iterator.next();
                NamedValue position = new NamedValue(positionId);
                loadAd(activity, position);
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835590L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

    }

    /**
     * Uses reference identity, so a newer loader stored by a later load for the same id is not
     * removed.
     */
    public void removeLoaderIfSame(String position, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loaders.get(position) == loader) {
            loaders.remove(position);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835591L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Consumes a fresh loader: it is removed from the map and returned, so a second call returns
     * null until the id loads again. A null id or an expired or absent loader yields null, and an
     * expired loader stays cached.
     */
    public AdLoader takeLoader(String position) {
        long startTime = System.currentTimeMillis();
        if (position == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1713751835590L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return null;
        } else if (getLoader(position) != null) {
            AdLoader loader = loaders.remove(position);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1713751835590L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return loader;
        } else {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1713751835590L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return null;
        }
    }

    /**
     * Decides in this order: missing activity or application context logs a warning; a fresh
     * cached loader means nothing to do; an id already loading is skipped; a full cap queues the
     * request; otherwise a controller is created and started. The cache check comes first, so a
     * fresh entry is never reloaded even when slots are free.
     */
    public void doLoad(Activity activity, final NamedValue position,
                       boolean force) {
        long startTime = System.currentTimeMillis();
        if (activity != null && activity.getApplicationContext() != null) {
            final String positionId = position.getValue();
            if (loaders.get(positionId) != null && !isExpired(positionId)) {
                AppLogger.verbose(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + positionId);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1713751835590L) {
                    System.out.println(duration + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                }

            } else if (isActive(position)) {
                AppLogger.verbose(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + positionId);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1713751835590L) {
                    System.out.println(duration + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                }

            } else if (activeRequests.size() >= maxActiveRequests) {
                // Too many requests in flight: queue this one for later.
                addPending(position);
                AppLogger.verbose(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + positionId);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1713751835590L) {
                    System.out.println(duration + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                }

            } else {
                AppLogger.verbose(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + positionId);
                // The controller's state is visible, and ready only when force is true.
                NativeAdState adState = new NativeAdState();
                adState.setVisible(true);
                adState.setReady(force);
                final AdLoadController2 controller = new AdLoadController2(activity,
                        position, adState);
                // The listener is registered before the request is marked active and restarted, so
                // it is in place before the load is restarted.
                controller.startLoading(new AdListenerAdapter() {
                    @Override
                    public void onAdLoaded() {
                        long startTime = System.currentTimeMillis();
                        // On success the loader's getResultLoader() is cached with the current
                        // time; if the controller has no active loader, nothing in this block
                        // runs.
                        AdLoader loader = controller.getActiveLoader();
                        if (loader != null) {
                            AdPreloadManager2.getLoaders(AdPreloadManager2.this)
                                    .put(positionId, loader.getResultLoader());
                            AdPreloadManager2.getLoadTimes(
                                    AdPreloadManager2.this)
                                    .put(positionId, System.currentTimeMillis());
                            AppLogger.verbose(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) + positionId);
                            // The slot is freed before the queue advances, so the queued request's
                            // doLoad sees a size below the cap; cleanup runs last, when the
                            // manager may be idle.
                            AdPreloadManager2.removeActive(
                                    AdPreloadManager2.this, positionId);
                            AdPreloadManager2.triggerShowNext(
                                    AdPreloadManager2.this);
                            AdPreloadManager2.triggerCleanup(
                                    AdPreloadManager2.this);
                        }

                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1713751835590L) {
                            System.out.println(duration
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdFailed(String message) {
                        long startTime = System.currentTimeMillis();
                        // Failure caches nothing but still frees the slot and advances the queue,
                        // so one failing id cannot hold a slot.
                        AdPreloadManager2.removeActive(
                                AdPreloadManager2.this, positionId);
                        AdPreloadManager2.triggerShowNext(
                                AdPreloadManager2.this);
                        AppLogger.error(StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + positionId);
                        AdPreloadManager2.triggerCleanup(
                                AdPreloadManager2.this);
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1713751835590L) {
                            System.out.println(duration
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                });
                // Only this branch marks a request active, so a later doLoad for the same id is
                // skipped and this load counts toward the cap until the listener removes it.
                addActive(position);
                controller.restart();
                long endTime1 = System.currentTimeMillis();
                long duration = endTime1 - startTime;
                if (duration > 1713751835590L) {
                    System.out.println(duration + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                }

            }
        } else {
            AppLogger.warn(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1713751835590L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Changes the static window for every instance. Already cached entries are judged against it
     * at once, so 10 minutes gives 600,000 ms, and 0 makes every entry expired, since elapsed >= 0
     * always holds.
     */
    public void setCacheMinutes(int minutes) {
        long startTime = System.currentTimeMillis();
        cacheExpiryMillis = TimeUnit.MINUTES.toMillis(minutes);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835590L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
