/*
 * Declares a registry of ad loaders keyed by an ad type or key string, on top of the AdDispatcher
 * contract. The abstract members do the real work. Each default method only forwards to one of
 * them under another name: getConfigLoader and findByLoadState both go to getCachedLoader,
 * selectOne and selectMany go to getLoader and getLoaders, and record goes to setLoader. An
 * implementer therefore supplies only the abstract members, and every alias follows their
 * behaviour.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 广告加载注册器接口
 */
public interface AdLoaderRegistry4 extends AdDispatcher {

    /**
     * Interface fields are implicitly public static final, so this value is decoded once, when the
     * interface is initialised, and shared by every implementer.
     */
    String defaultTag = StringDecoder.decode(new byte[]{}, new byte[]{});


    AdLoader[] getLoaders(String adType, @Nullable AdLoader defaultHandler, boolean create);

    AdLoader getLoader(String adType, @Nullable AdLoader defaultHandler, boolean create);

    /**
     * Forwards to putLoader, not setLoader, so registration and the record alias can behave
     * differently in an implementation.
     */
    default void registerLoader(String adType, AdLoader handler) {
        putLoader(adType, handler);
    }

    boolean isLoaderEnabled(String adType, boolean enable);

    AdLoader getCachedLoader(String adType);

    int getPriority(String adType, boolean highPriority);

    AdLoader findLoader(String adType);

    void removeLoader(String adType);

    void setLoader(String adType, AdLoader handler);

    // the other members of the cache interface (AdDispatcher), and the names callers use for them
    AdLoader createLoader(String key, String requestId, int targetEcpm);
    String describeKey(String key);
    Set<AdLoaderEntry> getLoaderSet(String key, boolean checkTimeOut);
    boolean isStrictMode();
    Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaderSets3();
    void registerLoaders(String key, AdDispatcher dispatcher);
    void putLoader(String key, AdLoader loader);
    void registerLoader2(String key, AdLoader loader);
    Set<AdLoaderEntry> findLoaderSet(String key);
    void onPoolEmpty(int total);

    default Set<AdLoaderEntry> getEntrySet(String key) {
        return findLoaderSet(key);
    }

    default AdLoader createAdLoader(String key, String requestId, int targetEcpm) {
        return createLoader(key, requestId, targetEcpm);
    }

    default void record(String key, AdLoader loader) {
        setLoader(key, loader);
    }

    default void putDispatcher(String key, AdDispatcher dispatcher) {
        registerLoaders(key, dispatcher);
    }

    default Collection<? extends SortedSet<AdLoaderEntry>> getLoaderSets() {
        return getAllLoaderSets3();
    }

    default AdLoader getConfigLoader(String key) {
        return getCachedLoader(key);
    }

    default AdLoader findByLoadState(String key) {
        return getCachedLoader(key);
    }

    /**
     * Returns whatever getPriority gives for the same key, with strict passed on as its
     * highPriority flag.
     */
    default int getCount(String key, boolean strict) {
        return getPriority(key, strict);
    }

    /**
     * The third argument is passed on as getLoader's create flag, so muted set to true asks for
     * creation.
     */
    default AdLoader selectOne(String key, AdLoader loader, boolean muted) {
        return getLoader(key, loader, muted);
    }

    default AdLoader[] selectMany(String key, AdLoader loader, boolean muted) {
        return getLoaders(key, loader, muted);
    }

    default Set<AdLoaderEntry> listCached(String key, boolean checkTimeOut) {
        return getLoaderSet(key, checkTimeOut);
    }
}
