/*
 * Defines a registry of AdLoader objects grouped by a string scene or key, built on the
 * AdDispatcher cache contract. Implementations supply the core operations: register, unregister,
 * clear, the lookups and counts, and the AdDispatcher members. Every default method here is a
 * one-line alias that passes its arguments unchanged to one of those core methods. So what any
 * alias does is decided entirely by the implementing class.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface AdLoaderRegistry3 extends AdDispatcher {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    void clear(String sceneId);

    AdLoader[] getAllLoaders(String sceneId, @Nullable AdLoader loader, boolean requireSucceed);

    int countLoaders(String sceneId, boolean requireSucceed);

    void register(String sceneId, AdLoader loader);

    void unregister(String sceneId, AdLoader loader);

    AdLoader getLoader(String sceneId, boolean requireSucceed);

    AdLoader findLoader(String sceneId);

    /**
     * Forwards to addLoader. forceCreate goes into its muted parameter and requireSucceed into
     * autoRefresh, so this behaves exactly like selectOne.
     */
    default AdLoader obtainLoader(String sceneId, @Nullable AdLoader loader, boolean forceCreate, boolean requireSucceed) {
        return addLoader(sceneId, loader, forceCreate, requireSucceed);
    }

    boolean hasLoader(String sceneId);

    // the other members of the cache interface (AdDispatcher), and the names callers use for them
    AdLoader createLoader(String key, String requestId, int targetEcpm);
    String describeKey(String key);
    void addLoader2(String key, AdLoader loader);
    void setLoaders(String key, AdDispatcher dispatcher);
    Set<AdLoaderEntry> getLoaderSet(String key, boolean checkTimeOut);
    void onPoolEmpty(int total);
    Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaderSets2();
    Set<AdLoaderEntry> getLoaders(String key);
    AdLoader addLoader(String key, @Nullable AdLoader loader, boolean muted, boolean autoRefresh);
    void cacheLoader(String key, AdLoader loader);

    default Set<AdLoaderEntry> getEntrySet(String key) {
        return getLoaders(key);
    }

    default AdLoader createAdLoader(String key, String requestId, int targetEcpm) {
        return createLoader(key, requestId, targetEcpm);
    }

    /**
     * Despite its name this forwards to unregister with the same key and loader, so whatever
     * unregister does to that scene happens here too.
     */
    default void record(String key, AdLoader loader) {
        unregister(key, loader);
    }

    default void putDispatcher(String key, AdDispatcher dispatcher) {
        setLoaders(key, dispatcher);
    }

    /**
     * This method and getLoaderSets both return the result of getAllLoaderSets2 and can be used
     * interchangeably.
     */
    default Collection<? extends SortedSet<AdLoaderEntry>> getEntrySets() {
        return getAllLoaderSets2();
    }

    default Collection<? extends SortedSet<AdLoaderEntry>> getLoaderSets() {
        return getAllLoaderSets2();
    }

    /**
     * pollAd, getRecordLoader and findByRequestCount all reduce to getLoader, with autoRefresh
     * passed as its requireSucceed argument.
     */
    default AdLoader pollAd(String key, boolean autoRefresh) {
        return getLoader(key, autoRefresh);
    }

    default AdLoader getRecordLoader(String key, boolean autoRefresh) {
        return getLoader(key, autoRefresh);
    }

    default AdLoader findByRequestCount(String key, boolean autoRefresh) {
        return getLoader(key, autoRefresh);
    }

    default AdLoader selectOne(String key, AdLoader loader, boolean muted, boolean autoRefresh) {
        return addLoader(key, loader, muted, autoRefresh);
    }

    /**
     * The muted flag becomes the requireSucceed argument of getAllLoaders. The loader is passed on
     * as given, and getAllLoaders declares that parameter nullable.
     */
    default AdLoader[] selectMany(String key, AdLoader loader, boolean muted) {
        return getAllLoaders(key, loader, muted);
    }

    default Set<AdLoaderEntry> listCached(String key, boolean checkTimeOut) {
        return getLoaderSet(key, checkTimeOut);
    }
}
