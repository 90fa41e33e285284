/*
 * Interface for a per-slot cache of ad loaders, kept as sorted sets of AdLoaderEntry keyed by slot
 * id. Implementations supply the abstract methods. Each default method below is a second name that
 * forwards its arguments unchanged to one of them, so callers using either name reach the same
 * code.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 按广告位缓存加载器的接口（默认实现 AdLoaderManager）。
 */
public interface LoaderManager extends AdDispatcher {
    AdLoader getLoader(String slotId);
    AdLoader getLoaderForSlot(String slotId, String positionId, int reqMode);
    void cacheLoader(String slotId, AdLoader loader);
    void pruneLoaders(String slotId, AdDispatcher policy);
    boolean hasLoader(String slotId);
    /**
     * Takes a concurrent skip-list set, so the set stays sorted and can be scanned while other
     * threads change it.
     */
    void removeExpired(ConcurrentSkipListSet<AdLoaderEntry> loaders);
    void removeLoader(String slotId);
    void addLoader4(String slotId, AdLoader loader);
    void storeLoader(String slotId, AdLoader loader);
    Set<AdLoaderEntry> getLoaderSet(String slotId, boolean autoLoad);
    /**
     * fromLoader may be null; buildLoaders accepts the same null.
     */
    AdLoader buildLoader(String slotId, @Nullable AdLoader fromLoader, boolean muted, boolean autoLoad);
    AdLoader requestLoader(String slotId, boolean autoLoad);
    Collection<? extends SortedSet<AdLoaderEntry>> getAllSets();
    Set<AdLoaderEntry> getLoaders(String slotId);
    AdLoader[] buildLoaders(String slotId, @Nullable AdLoader fromLoader, boolean muted);

    // LoaderCache.dumpKey
    String dumpKey(String key);

    // the names AdDispatcher and the callers use
    default Set<AdLoaderEntry> getEntrySet(String key) {
        return getLoaders(key);
    }

    /**
     * Forwards requestId as positionId and targetEcpm as reqMode, so an implementation sees these
     * values under those parameter names.
     */
    default AdLoader createAdLoader(String key, String requestId, int targetEcpm) {
        return getLoaderForSlot(key, requestId, targetEcpm);
    }

    default void record(String key, AdLoader loader) {
        cacheLoader(key, loader);
    }

    /**
     * Forwards to pruneLoaders with the dispatcher in the policy argument; nothing is stored here.
     */
    default void putDispatcher(String key, AdDispatcher dispatcher) {
        pruneLoaders(key, dispatcher);
    }

    default String describeKey(String key) {
        return dumpKey(key);
    }

    default void track(String key, AdLoader loader) {
        addLoader4(key, loader);
    }

    default Collection<? extends SortedSet<AdLoaderEntry>> getLoaderSets() {
        return getAllSets();
    }

    default AdLoader findLoader(String key) {
        return getLoader(key);
    }

    /**
     * findLoader and getLoaderByUnit both return getLoader's result for the same key.
     */
    default AdLoader getLoaderByUnit(String key) {
        return getLoader(key);
    }

    default boolean hasLoaders(String key) {
        return hasLoader(key);
    }

    default AdLoader getFactoryLoader(String key, boolean autoLoad) {
        return requestLoader(key, autoLoad);
    }

    default AdLoader selectOne(String key, AdLoader loader, boolean muted, boolean autoLoad) {
        return buildLoader(key, loader, muted, autoLoad);
    }

    default AdLoader[] selectMany(String key, AdLoader loader, boolean muted) {
        return buildLoaders(key, loader, muted);
    }

    /**
     * checkTimeOut is passed as getLoaderSet's autoLoad flag.
     */
    default Set<AdLoaderEntry> listCached(String key, boolean checkTimeOut) {
        return getLoaderSet(key, checkTimeOut);
    }
}
