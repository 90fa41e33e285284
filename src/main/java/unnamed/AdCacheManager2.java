/*
 * Adapts the LoaderCache base class to the AdLoaderManager2 interface: each method that takes a
 * key prefixes it with a decoded string and passes it to an inherited operation such as addLoader,
 * findLoader, takeLoader or removeLoader, so callers only ever pass the raw key. The loadAd,
 * loadAdFromPool, preloadAd and loadAdBatch variants differ only in the AdConfig4 they build
 * before calling takeLoader or takeLoaderPair. Only hasCachedAd and describeKey read the inherited
 * loaderSets map directly. Every method apart from the constructor times itself with
 * System.currentTimeMillis and prints the elapsed milliseconds to standard output only when they
 * exceed a fixed large threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdCacheManager2 extends LoaderCache implements AdLoaderManager2 {

    public AdCacheManager2() {
        // Appends a decoded suffix to the logTag inherited from LoaderCache; the debug log in
        // hasCachedAd uses the extended tag.
        this.logTag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns true when some entry under the prefixed slot key has a controller whose unit id
     * equals unitId. A null slotKey returns false before any map access, and a null unitId never
     * matches under the equals contract.
     */
    @Override
    public boolean hasCachedAd(String unitId, String slotKey) {
        long startTime = System.currentTimeMillis();
        if (slotKey == null) {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1713751835782L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String fullKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey;
        if (loaderSets.containsKey(fullKey)) {
            ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(fullKey);
            AbstractSet<AdLoaderEntry> target = set;
            // The live set is passed to removeExpired before the scan; this is skipped for an
            // empty set, and any change made there stays in the shared set for later calls.
            if (target != null && !set.isEmpty()) {
                removeExpired(set);
            }
            if (AppCore.isDebugBuild()) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + fullKey
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
            }
            // When AdConfigManager reports enabled, the scan runs over a copy that leaves out
            // entries whose loader isPending accepts; otherwise it runs over the live set.
            // Example: a set holding loaders A (pending) and B gives a copy holding only B, so a
            // match on A's unit id is ignored.
            if (AdConfigManager.getInstance().isEnabled()) {
                HashSet<AdLoaderEntry> filtered = new HashSet<>();
                for (AdLoaderEntry entry : set) {
                    if (isPending(entry.loader)) {
                        continue;
                    }
                    filtered.add(entry);
                }
                target = filtered;
            }
            // Stops at the first matching entry; entries whose controller is null are skipped.
            Iterator<AdLoaderEntry> iterator = target.iterator();
            while (iterator.hasNext()) {
                AdLoadController2 controller = iterator.next().loader.getController();
                if (controller != null && controller.getUnitId().equals(unitId)) {
                    long endTime = System.currentTimeMillis();
                    long cost = endTime - startTime;
                    if (cost > 1713751835782L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        }
        // Reached both when the key is absent and when no entry matched.
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1713751835782L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns whatever findLoader yields for the prefixed key, placementId and index.
     */
    @Override
    public AdLoader loadAdLoader(String key, String placementId, int index) {
        long startTime = System.currentTimeMillis();
        String slotKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        AdLoader result = findLoader(slotKey, placementId, index);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a text dump for one key: a decoded header, then, when the prefixed key has a set, the
     * key itself and each entry's describe() text followed by a decoded separator. An unknown key
     * yields only the header.
     */
    @Override
    public String describeKey(String key) {
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String slotKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(slotKey);
        if (set != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(slotKey);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdLoaderEntry entry : set) {
                sb.append(entry.loader.describe());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * markForCache runs before addLoader stores the loader under the prefixed key, so the loader
     * is already marked once it is reachable through the store.
     */
    @Override
    public void cacheAdLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.markForCache();
        String slotKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        addLoader(slotKey, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to cacheAdLoader, whose own timing runs inside this one, so one slow call can
     * print two elapsed times.
     */
    @Override
    public void cacheLoaderTimed(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        cacheAdLoader(key, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The dispatcher is queried with the raw key while its entries are stored under the prefixed
     * key; passing an already-prefixed key would prefix it twice.
     */
    @Override
    public void cacheSource(String key, AdDispatcher dispatcher) {
        long startTime = System.currentTimeMillis();
        String slotKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        putLoaders(slotKey, dispatcher.getEntrySet(key));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes a loader for a non-cacheable request. placementId becomes the config's request id and
     * extra becomes its placement id; the three builders below map these two arguments the same
     * way.
     */
    @Override
    public AdLoader loadAd(String key, @Nullable String placementId, @Nullable String extra) {
        long startTime = System.currentTimeMillis();
        AdConfig4 config = AdConfig4.Builder
                .forSlot(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setCacheable(false)
                .setRequestId(placementId)
                .setPlacementId(extra)
                .build();
        AdLoader result = takeLoader(config);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same request as loadAd but cacheable, also carrying paramLoader, param as the muted setting
     * and flag as auto-refresh.
     */
    @Override
    public AdLoader loadAdFromPool(String key, @Nullable String placementId, @Nullable String extra,
                                   @Nullable AdLoader paramLoader, boolean param, boolean flag) {
        long startTime = System.currentTimeMillis();
        AdConfig4 config = AdConfig4.Builder
                .forSlot(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setCacheable(true)
                .setRequestId(placementId)
                .setPlacementId(extra)
                .setLoader(paramLoader)
                .setMuted(param)
                .setAutoRefresh(flag)
                .build();
        AdLoader result = takeLoader(config);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Cacheable request with auto-refresh taken from flag, but with no loader or muted setting,
     * unlike loadAdFromPool.
     */
    @Override
    public AdLoader preloadAd(String key, @Nullable String placementId, @Nullable String extra, boolean flag) {
        long startTime = System.currentTimeMillis();
        AdConfig4 config = AdConfig4.Builder
                .forSlot(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setCacheable(true)
                .setRequestId(placementId)
                .setPlacementId(extra)
                .setAutoRefresh(flag)
                .build();
        AdLoader result = takeLoader(config);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds the same config as loadAdFromPool with auto-refresh forced on, and returns the array
     * from takeLoaderPair instead of a single loader.
     */
    @Override
    public AdLoader[] loadAdBatch(String key, @Nullable String placementId, @Nullable String extra,
                                  @Nullable AdLoader paramLoader, boolean param) {
        long startTime = System.currentTimeMillis();
        AdConfig4 config = AdConfig4.Builder
                .forSlot(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setCacheable(true)
                .setRequestId(placementId)
                .setPlacementId(extra)
                .setLoader(paramLoader)
                .setMuted(param)
                .setAutoRefresh(true)
                .build();
        AdLoader[] result = takeLoaderPair(config);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Passes param straight through to getLoaders for the prefixed key.
     */
    @Override
    public Set<AdLoaderEntry> getCachedEntries(String key, boolean param) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderEntry> result = getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, param);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Unlike the AdConfig4 builders, placementId and extra reach hasLoaderFor in their own order,
     * next to the prefixed key.
     */
    @Override
    public boolean isAdReady(String key, @Nullable String placementId, @Nullable String extra) {
        long startTime = System.currentTimeMillis();
        boolean result = hasLoaderFor(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, placementId, extra);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Takes no key, so no prefix is applied; returns the collection built by describeAllSets.
     */
    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllEntrySets() {
        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<AdLoaderEntry>> result = describeAllSets();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads the prefixed key through getLoadersUnchecked, whereas getCachedEntries goes through
     * getLoaders with a flag.
     */
    @Override
    public Set<AdLoaderEntry> getEntrySet(String key) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderEntry> result = getLoadersUnchecked(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Passes one specific loader with the prefixed key to removeLoader.
     */
    @Override
    public void releaseAdLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands the prefixed key to clearKey; unlike releaseAdLoader, no loader argument is involved.
     */
    @Override
    public void clearAdsFor(String key) {
        long startTime = System.currentTimeMillis();
        clearKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
