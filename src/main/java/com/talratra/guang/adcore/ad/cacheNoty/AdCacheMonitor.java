package com.talratra.guang.adcore.ad.cacheNoty;

import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdCacheManager;
import unnamed.AdCallback3;
import unnamed.AdLoaderEntry;
import unnamed.AdMonitorListener;
import unnamed.CacheListener;
import unnamed.StatsRecord;
import unnamed.ThreadHelper;

/**
 * Watches the ad cache (AdCacheManager's filters and selectors): answers a query for the best cached ad of a position
 * type (AppCore.requestAdFromList), and while started (AdCacheEventListener, when the global config turns high-price
 * recycling on) refreshes the cache once a minute and tells the bound monitors (AppCore.bindAdMonitor) what it holds.
 */
public class AdCacheMonitor {
    private static final List<AdMonitorListener> listeners = new CopyOnWriteArrayList<>();
    private static final AdCacheManager queryManager = new AdCacheManager(null);
    private static volatile AdCacheMonitor active;

    private final AdCacheManager manager;
    private final Runnable refreshTask = this::refresh;
    private volatile boolean running;

    public AdCacheMonitor() {
        manager = new AdCacheManager(new CacheListener<Object>() {
            @Override
            public void onCacheRefreshed(HashMap<Integer, AdLoaderEntry> pool) {
                notifyListeners(pool);
            }
        });
    }

    /** Best cached ad of a position type, or null, to the callback on the main thread. */
    public static void request(int positionType, AdCallback3 callback) {
        ThreadHelper.postToBackgroundDelayed(() -> queryManager.loadAd(positionType, callback), 0);
    }

    /** Binds a monitor; with an owner it is unbound when the owner is destroyed. */
    public static void addListener(LifecycleOwner owner, AdMonitorListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (owner != null) {
            owner.getLifecycle().addObserver(new AutoUnregisterLifeObserver() {
                @Override
                protected void onDestroyed() {
                    removeListener(listener);
                }
            });
        }
    }

    public static void removeListener(AdMonitorListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        running = true;
        ThreadHelper.removeBackgroundCallbacks(refreshTask);
        ThreadHelper.postToBackgroundDelayed(refreshTask, 0);
    }

    public void stop() {
        running = false;
        ThreadHelper.removeBackgroundCallbacks(refreshTask);
    }

    public void register() {
        active = this;
    }

    public void unregister() {
        if (active == this) {
            active = null;
        }
    }

    private void refresh() {
        if (!running) {
            return;
        }
        manager.refreshCache();
        ThreadHelper.postToBackgroundDelayed(refreshTask, AdCacheManager.MILLIS_PER_MINUTE);
    }

    private void notifyListeners(HashMap<Integer, AdLoaderEntry> pool) {
        if (active != this) {
            return;
        }
        List<StatsRecord> records = new ArrayList<>();
        for (Map.Entry<Integer, AdLoaderEntry> e : pool.entrySet()) {
            AdLoaderEntry entry = e.getValue();
            records.add(new StatsRecord(e.getKey(), entry.loader.getEcpm(), entry.getRemainingTime()));
        }
        ThreadHelper.postToMainThread(() -> {
            for (AdMonitorListener listener : listeners) {
                listener.onCacheChanged(records);
            }
        });
    }
}
