/*
 * Maps a string-keyed loader registry interface onto the inherited LoaderCache. Most public
 * methods prepend a decoded prefix to the caller's key and forward to a cache operation such as
 * takeLoaders, selectLoaders, addLoader or clearKey. Lookups pack the prefixed slot and their
 * options (cacheable, muted, loader) into an AdConfig4 built with its builder. getCachedLoader and
 * registerLoader2 pass the raw key to other wrappers, which add the prefix themselves, so it is
 * applied once. Each method times itself with the wall clock and prints the elapsed milliseconds
 * only above a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Uses the logTag and the loaderSets map inherited from LoaderCache; loaderSets is keyed by
 * prefixed strings and holds concurrent sorted sets of entries.
 */
public final class AdLoaderRegistry2 extends LoaderCache implements AdLoaderRegistry4 {
    /**
     * The superclass no-arg constructor runs implicitly before the tag is changed.
     */
    public AdLoaderRegistry2() {
        // Extends the inherited log tag with this registry's suffix
        this.logTag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public AdLoader[] getLoaders(String str, @Nullable AdLoader adLoader, boolean z) {
        long startTime = System.currentTimeMillis();
        AdLoader[] loaders = takeLoaders(AdConfig4.Builder.forSlot(StringDecoder.decode(new byte[]{}, new byte[]{}) + str).setCacheable(true).setRequestId(null).setPlacementId(null).setLoader(adLoader).setMuted(z).setAutoRefresh(true).build());
        long elapsed = System.currentTimeMillis() - startTime;
        // The timing output appears only when elapsed exceeds this constant; every method repeats
        // this block, so a change to the reporting must be made in each one.
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override
    public String describeKey(String str) {
        long startTime = System.currentTimeMillis();
        // The prefixed key is computed once and used both for the lookup and in the output text,
        // so the description shows the stored form of the key.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<AdLoaderEntry> concurrentSkipListSet = this.loaderSets.get(key);
        // An unknown key leaves only the decoded header in the result.
        if (concurrentSkipListSet != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(key);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The skip-list iterator walks entries in sorted order and does not throw if loaders
            // are added or removed at the same time. A separator follows every loader, including
            // the last.
            Iterator<AdLoaderEntry> it = concurrentSkipListSet.iterator();
            while (it.hasNext()) {
                sb.append(it.next().loader.i1ii1iI());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String sb2 = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
    }

    @Override
    public Set<AdLoaderEntry> getLoaderSet(String str, boolean z) {
        long startTime = System.currentTimeMillis();
        // The flag is passed through to selectLoaders unchanged.
        Set<AdLoaderEntry> loaders = selectLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, z);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override
    public AdLoader getCachedLoader(String str) {
        long startTime = System.currentTimeMillis();
        // Passes the raw key because getLoader adds the prefix, with no preferred loader and muted
        // set to false.
        AdLoader loader = getLoader(str, null, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public int getPriority(String str, boolean z) {
        long startTime = System.currentTimeMillis();
        // The returned int is whatever countLoaders2 yields for the prefixed key and flag.
        int countLoaders2 = countLoaders2(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, z);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countLoaders2;
    }

    @Override
    public boolean isStrictMode() {
        long startTime = System.currentTimeMillis();
        // Nothing runs between the two clock reads, so elapsed is close to zero.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result is always false whatever state the cache holds.
        return false;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaderSets3() {
        long startTime = System.currentTimeMillis();
        // Takes no key, so no prefix is involved; the raw Collection is returned as a collection
        // of sorted sets without a check.
        Collection allLoaderSets = getAllLoaderSets();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allLoaderSets;
    }

    @Override
    public void setLoader(String str, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Called before the loader is stored, so a null loader throws NullPointerException and
        // nothing is added.
        adLoader.i1l11Ili1();
        addLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void registerLoaders(String str, AdDispatcher adDispatcher) {
        long startTime = System.currentTimeMillis();
        // The dispatcher is asked with the raw key, while the result is stored under the prefixed
        // key.
        putLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, adDispatcher.loadersFor(str));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoader(String str) {
        long startTime = System.currentTimeMillis();
        // Clears the prefixed key, not the raw key the caller passed.
        clearKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getLoader(String str, @Nullable AdLoader adLoader, boolean z) {
        long startTime = System.currentTimeMillis();
        // Single-loader take with caching on; unlike getLoaders it leaves the IDs and auto-refresh
        // at the builder's defaults.
        AdLoader takeLoader = takeLoader(AdConfig4.Builder.forSlot(StringDecoder.decode(new byte[]{}, new byte[]{}) + str).setCacheable(true).setLoader(adLoader).setMuted(z).build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return takeLoader;
    }

    @Override
    public AdLoader createLoader(String str, String str2, int i) {
        long startTime = System.currentTimeMillis();
        // Only the first argument gets the prefix; str2 and i reach lookupLoader unchanged.
        AdLoader loader = lookupLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, str2, i);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public void putLoader(String str, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Unlike setLoader, this stores the loader without first calling a method on it, so it
        // does not need a non-null loader for that step.
        storeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void registerLoader2(String str, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Passes the raw key on; setLoader adds the prefix and runs its own timer inside this one.
        setLoader(str, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader findLoader(String str) {
        long startTime = System.currentTimeMillis();
        // Non-cacheable lookup with no preferred loader or mute flag, so the builder's defaults
        // apply to both.
        AdLoader takeLoader = takeLoader(AdConfig4.Builder.forSlot(StringDecoder.decode(new byte[]{}, new byte[]{}) + str).setCacheable(false).build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return takeLoader;
    }

    @Override
    public Set<AdLoaderEntry> findLoaderSet(String str) {
        long startTime = System.currentTimeMillis();
        // Forwards the prefixed key to getLoadersUnchecked and returns its set as is.
        Set<AdLoaderEntry> loadersUnchecked = getLoadersUnchecked(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadersUnchecked;
    }

    @Override
    public boolean isLoaderEnabled(String str, boolean z) {
        long startTime = System.currentTimeMillis();
        // The boolean comes straight from hasLoaders for the prefixed key and flag.
        boolean hasLoaders = hasLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, z);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasLoaders;
    }

    @Override
    public void onPoolEmpty(int i) {
        long startTime = System.currentTimeMillis();
        // The int argument is ignored: the method logs under the registry's tag and then asks the
        // shared pool manager to refresh.
        AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        BottomAdPoolManager.getInstance().refreshPools();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835785L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderRegistry2(String str) {
        // Hands the tag argument to the superclass and does not append the suffix that the no-arg
        // constructor adds.
        super(str);
    }
}
