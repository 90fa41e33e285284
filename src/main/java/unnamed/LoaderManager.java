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
    void pruneLoaders(String slotId, AdLoaderPool policy);
    boolean hasLoader(String slotId);
    void removeExpired(ConcurrentSkipListSet<AdLoaderEntry> loaders);
    void removeLoader(String slotId);
    void addLoader4(String slotId, AdLoader loader);
    void storeLoader(String slotId, AdLoader loader);
    Set<AdLoaderEntry> getLoaderSet(String slotId, boolean autoLoad);
    AdLoader buildLoader(String slotId, @Nullable AdLoader fromLoader, boolean muted, boolean autoLoad);
    AdLoader requestLoader(String slotId, boolean autoLoad);
    Collection<? extends SortedSet<AdLoaderEntry>> getAllSets();
    Set<AdLoaderEntry> getLoaders(String slotId);
    AdLoader[] buildLoaders(String slotId, @Nullable AdLoader fromLoader, boolean muted);
}
