/*
 * Exposes the LoaderManager operations by handing each one to an inherited LoaderCache method.
 * Every call is wrapped in a wall-clock timer that prints the elapsed milliseconds only when they
 * exceed a fixed constant. The loader-producing calls build a cacheable AdConfig4 for the slot and
 * pass it to takeLoader or takeLoaderPair. pruneLoaders is the one method with its own logic: it
 * reads the slot's entries from the given dispatcher, filters them against a configured price and
 * hands both the kept and the removed sets to applyPrunedLoaders. The only inherited state written
 * here is logTag and destroyed, set in the constructors.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager extends LoaderCache implements LoaderManager {

    /**
     * The no-argument constructor appends the StringDecoder.decode result to the inherited logTag,
     * so only this constructor changes the tag after super() runs.
     */
    public AdLoaderManager() {
        super();
        logTag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdLoaderManager(String tag) {
        super(tag);
    }

    /**
     * Like the tag constructor, but it also overwrites the inherited destroyed flag with the given
     * value after super(tag) has run.
     */
    public AdLoaderManager(String tag, boolean destroyed) {
        super(tag);
        this.destroyed = destroyed;
    }


    /**
     * Returns a loader through buildLoader with no source loader, not muted and no auto refresh.
     * buildLoader runs its own timer, so the time measured here includes it.
     */
    @Override
    public AdLoader getLoader(String slotId) {
        long startTime = System.currentTimeMillis();
        AdLoader resultLoader = buildLoader(slotId, null, false, false);
        long elapsed = System.currentTimeMillis() - startTime;
        // Timing pattern shared by every method in this class: the print runs only when the
        // elapsed milliseconds exceed this fixed constant, and the measurement never changes the
        // returned value.
        if ((elapsed > 1713751835780L)) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultLoader;

    }

    /**
     * Passes the slot, position and request mode to findLoader unchanged.
     */
    @Override
    public AdLoader getLoaderForSlot(String slotId, String positionId, int reqMode) {
        long startTime = System.currentTimeMillis();
        AdLoader resultLoader = findLoader(slotId, positionId, reqMode);
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713751835780L)) {
            System.out.println(elapsed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultLoader;

    }

    /**
     * Goes through the overridden storeLoader below, which forwards to addLoader, so one call
     * passes through two timed wrappers.
     */
    @Override
    public void cacheLoader( String slotId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        storeLoader(slotId, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713751835780L)) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Moves shareable loaders whose eCPM reaches the threshold into the shared cache and drops them,
    // together with invalid ones, from the slot's set.
    @Override
    public void pruneLoaders( String slotId, AdDispatcher policy) {
        // The start time is taken before the dispatcher lookup, so the early-return path is timed
        // too.
        long startTime = System.currentTimeMillis();
        Set<AdLoaderEntry> older = policy.findLoaders(slotId);
        // A null or empty set from the dispatcher ends the call after logging, and
        // applyPrunedLoaders is not called.
        if (null == older || older.isEmpty()) {
            AppLogger.info(logTag,  StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if ((elapsed > 1713751835780L)) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


        // Collects the entries to drop. It stays empty when the eCPM filter is off or no price is
        // cached, so applyPrunedLoaders then gets the set unchanged and an empty removal set.
        Set<AdLoaderEntry> invalid = new HashSet<>();

        if (AdConfigManager.isEcpmFilterEnabled()) {
            Double expireValue = AdConfigManager.getCachedPrice();

            if (expireValue != null) {
                double delta = expireValue;
                AppLogger.debug(logTag,  StringDecoder.decode(new byte[]{}, new byte[]{}) + delta);

                for (AdLoaderEntry entry : older) {
                    AdLoader loader = entry.loader;
                    // Invalid loaders are dropped whatever their eCPM or shareability.
                    if (loader.isInvalid()) {
                        invalid.add(entry);
                    } else {
                        int id = loader.getCacheId();
                        // Example: with a cached price of 2.0, a shareable loader at eCPM 2.0 is
                        // moved, because >= includes equality, while one at 1.9 stays. A
                        // non-shareable loader always stays in the slot's set and is only logged.
                        if (loader.isShareable() && loader.getEcpm() >= delta) {
                            AppLogger.debug(logTag,
                                    loader.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + delta);
                            // The moved loader is keyed in the shared cache by its cache id as a
                            // string, not by slotId.
                            LoaderCache.defaultRecordFactory().cacheLoader(String.valueOf(id), entry.loader);
                            invalid.add(entry);
                        } else if (!loader.isShareable()) {
                            AppLogger.debug(logTag,
                                     StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                }
                if (!invalid.isEmpty()) {
                    // removeAll returns false when the set did not change, and in that case each
                    // entry is then passed to remove one at a time.
                    if (!older.removeAll(invalid)) {
                        for (AdLoaderEntry entry : invalid) {
                            older.remove(entry);
                        }
                    }
                }
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + older.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Runs on every path past the early return, including when filtering was skipped.
        applyPrunedLoaders(slotId, older, invalid);
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713751835780L)) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Delegates to containsLoader.
     */
    @Override
    public boolean hasLoader(String slotId) {
        long startTime = System.currentTimeMillis();
        boolean hasLoader = containsLoader(slotId);
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713751835780L)) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasLoader;

    }

    /**
     * Forwards to the superclass removeExpired; the override only adds timing.
     */
    @Override
    public void removeExpired( ConcurrentSkipListSet<AdLoaderEntry> loaders) {
        long startTime = System.currentTimeMillis();
        super.removeExpired(loaders);
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713751835780L)) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes the slot's entry through clearKey.
     */
    @Override
    public void removeLoader( String slotId) {
        long startTime = System.currentTimeMillis();
        clearKey(slotId);
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713751835780L)) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to removeCachedLoader with the same slot and loader.
     */
    @Override
    public void addLoader4( String slotId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        removeCachedLoader(slotId, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713751835780L)) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to the inherited addLoader.
     */
    @Override
    public void storeLoader( String slotId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        addLoader(slotId, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713751835780L)) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to collectLoaders with the same autoLoad flag.
     */
    @Override
    public Set<AdLoaderEntry> getLoaderSet( String slotId, boolean autoLoad) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderEntry> loaderSet = collectLoaders(slotId, autoLoad);
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713751835780L)) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSet;

    }

    /**
     * Builds a cacheable AdConfig4 for the slot that carries the optional source loader and the
     * mute and auto-refresh flags, then takes one loader with it. fromLoader may be null, as
     * getLoader passes it.
     */
    @Override
    public AdLoader buildLoader( String slotId, @Nullable AdLoader fromLoader, boolean muted, boolean autoLoad) {
        long startTime = System.currentTimeMillis();
        AdLoader rLoader = takeLoader(AdConfig4.Builder.forSlot(slotId)
                .setCacheable(true)
                .setLoader(fromLoader)
                .setMuted(muted)
                .setAutoRefresh(autoLoad)
                .build());
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713751835780L)) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rLoader;

    }

    /**
     * Same config as buildLoader with no source loader and muted false; only autoLoad varies.
     */
    @Override
    public AdLoader requestLoader( String slotId, boolean autoLoad) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = takeLoader(AdConfig4.Builder.forSlot(slotId)
                .setCacheable(true)
                .setLoader(null)
                .setMuted(false)
                .setAutoRefresh(autoLoad)
                .build());
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713751835780L)) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;

    }

    /**
     * Returns getAllLoaderSets unchanged.
     */
    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllSets() {
        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<AdLoaderEntry>> allloaderset = getAllLoaderSets();
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713751835780L)) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allloaderset;

    }

    /**
     * Delegates to getLoadersUnchecked.
     */
    @Override
    public Set<AdLoaderEntry> getLoaders( String slotId) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderEntry> loaders = getLoadersUnchecked(slotId);
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713751835780L)) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;

    }

    /**
     * Like buildLoader, except that request and placement ids are set to null and auto refresh is
     * always on. takeLoaderPair returns an array rather than a single loader.
     */
    @Override
    public AdLoader[] buildLoaders( String slotId,@Nullable AdLoader fromLoader,
                                    boolean muted
                                    ) {
        long startTime = System.currentTimeMillis();
        AdLoader[] rLoader = takeLoaderPair(AdConfig4.Builder.forSlot(slotId)
                .setCacheable(true)
                .setRequestId(null)
                .setPlacementId(null)
                .setLoader(fromLoader)
                .setMuted(muted)
                .setAutoRefresh(true)
                .build());
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713751835780L)) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rLoader;

    }
}
