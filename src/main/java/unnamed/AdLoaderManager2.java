/*
 * Declares the contract for loading, pooling, caching and querying AdLoader instances keyed by ad
 * id, and extends AdDispatcher so one implementation fills both roles. The abstract methods carry
 * all the behaviour. Each default method passes its arguments unchanged to a single abstract
 * method, so several names callers use share one implementation. Implementers need only supply the
 * abstract members; overriding a default would make that alias behave differently from its target.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface AdLoaderManager2 extends AdDispatcher {
    /**
     * As an interface field this is implicitly public static final, so it is computed once, when
     * the interface is initialised.
     */
    String sourceTag = StringDecoder.decode(new byte[]{}, new byte[]{});


    AdLoader loadAd(String adId, @Nullable String adSlot, @Nullable String extra);
    void releaseAdLoader(String adId, AdLoader adLoader);
    AdLoader loadAdFromPool(String adId, @Nullable String adType, @Nullable String adSlot, @Nullable AdLoader existingLoader, boolean removeOld, boolean preload);
    AdLoader[] loadAdBatch(String adId, @Nullable String adType, @Nullable String adSlot, @Nullable AdLoader existingLoader, boolean removeOld);
    void cacheAdLoader(String adId, AdLoader adLoader);
    boolean isAdReady(String adId, @Nullable String adType, @Nullable String adSlot);
    void clearAdsFor(String adId);
    AdLoader preloadAd(String adId, @Nullable String adType, @Nullable String adSlot, boolean lazyLoad);
    boolean hasCachedAd(String adId, String adSlot);

    // the other members of the cache interface (AdDispatcher), and the names callers use for them
    AdLoader loadAdLoader(String key, String placementId, int index);
    String describeKey(String key);
    void cacheLoaderTimed(String key, AdLoader loader);
    void cacheSource(String key, AdDispatcher dispatcher);
    Set<AdLoaderEntry> getCachedEntries(String key, boolean checkTimeOut);
    Collection<? extends SortedSet<AdLoaderEntry>> getAllEntrySets();

    /**
     * Passes requestId as loadAdLoader's placementId and targetEcpm as its int index, so the
     * meaning of the number is whatever loadAdLoader gives the index.
     */
    default AdLoader createAdLoader(String key, String requestId, int targetEcpm) {
        return loadAdLoader(key, requestId, targetEcpm);
    }

    /**
     * Goes to cacheAdLoader, not cacheLoaderTimed, so a record call follows whatever caching rule
     * cacheAdLoader applies.
     */
    default void record(String key, AdLoader loader) {
        cacheAdLoader(key, loader);
    }

    default void putDispatcher(String key, AdDispatcher dispatcher) {
        cacheSource(key, dispatcher);
    }

    /**
     * getEntrySets and getLoaderSets both return getAllEntrySets unchanged and can be used
     * interchangeably.
     */
    default Collection<? extends SortedSet<AdLoaderEntry>> getEntrySets() {
        return getAllEntrySets();
    }

    default Collection<? extends SortedSet<AdLoaderEntry>> getLoaderSets() {
        return getAllEntrySets();
    }

    default boolean hasAd(String unitId, String key) {
        return hasCachedAd(unitId, key);
    }

    /**
     * pollAd, findByKeys and findLoader are three aliases of preloadAd, and autoRefresh lands in
     * its lazyLoad parameter.
     */
    default AdLoader pollAd(String key, String requestId, String placementId, boolean autoRefresh) {
        return preloadAd(key, requestId, placementId, autoRefresh);
    }

    default AdLoader findByKeys(String key, String requestId, String placementId, boolean autoRefresh) {
        return preloadAd(key, requestId, placementId, autoRefresh);
    }

    default AdLoader findLoader(String key, String requestId, String placementId, boolean autoRefresh) {
        return preloadAd(key, requestId, placementId, autoRefresh);
    }

    /**
     * The flags are mapped by position: muted becomes removeOld and autoRefresh becomes preload of
     * loadAdFromPool. The names differ, so check loadAdFromPool before relying on what either flag
     * does.
     */
    default AdLoader selectOne(String key, String requestId, String placementId, AdLoader loader, boolean muted, boolean autoRefresh) {
        return loadAdFromPool(key, requestId, placementId, loader, muted, autoRefresh);
    }

    /**
     * Same mapping as selectOne without the last flag: muted becomes removeOld of loadAdBatch.
     */
    default AdLoader[] selectMany(String key, String requestId, String placementId, AdLoader loader, boolean muted) {
        return loadAdBatch(key, requestId, placementId, loader, muted);
    }

    /**
     * checkTimeOut is passed through to getCachedEntries untouched.
     */
    default Set<AdLoaderEntry> listCached(String key, boolean checkTimeOut) {
        return getCachedEntries(key, checkTimeOut);
    }
}
