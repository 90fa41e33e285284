/*
 * Keeps cached ad loaders in concurrent sorted sets keyed by slot or position string, and decides
 * which cached loader a caller gets. Loaders enter through addLoader or partitionLoaders, which
 * wrap them in time-stamped entries and trim each set to a configured maximum. Readers call
 * takeLoader, takeLoaderPair, findLoader or the has/count queries; most of these first prune the
 * set with removeExpired. On expiry or eviction the code reports the removal and hands the loader
 * to handleLoaderRelease. All methods share the one loaderSets map, and every returned set is the
 * live set stored in that map, not a copy.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Base class for loader caches; subclasses call the public methods, mostly through the alias
 * methods near the end of the class. All state sits in the loaderSets map and the destroyed flag.
 * Each value set keeps AdLoaderEntry objects in their natural order, and several methods depend on
 * that order: selectLoader, the pick order of the take methods, and trimToLimit's fallback head.
 * The order is decided by AdLoaderEntry, not here.
 */
@SuppressWarnings("unchecked")
public abstract class LoaderCache {
    /**
     * Tag for every AppLogger call made with logTag; the tagged constructor appends a separator
     * and the caller's tag to this base value.
     */
    public String logTag = II1IIl11II.iIiil1(new byte[]{}, new byte[]{});
    /**
     * Only trimToLimit reads this flag: while it is true, sets are not trimmed, so addLoader and
     * partitionLoaders can grow a set past the maximum.
     */
    public boolean destroyed = false;
    /**
     * Maps a cache key to the sorted set of entries for that key. The map and the sets are
     * concurrent types, so lookups and iteration do not lock. Some paths replace a key's set with
     * a new object (removeFromSet), while others change the stored set in place, so a caller
     * holding an older reference may not see later changes.
     */
    public final Map<String, ConcurrentSkipListSet<AdLoaderEntry>> loaderSets = new ConcurrentHashMap<>();

    /**
     * Builds the log tag as base plus separator plus the given tag, so log lines from different
     * caches can be told apart.
     */
    public LoaderCache(String tag) {
        logTag = logTag + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + tag;
    }

    public LoaderCache() {

    }

    /**
     * Fallback removal used by removeLoader when removing through the set's ordering found no
     * equal entry. It copies the set into a list, drops the first entry whose loader is the same
     * object as the given entry's loader, and stores a new set under key. A null entry changes
     * nothing.
     */
    private void removeFromSet(String key, ConcurrentSkipListSet<AdLoaderEntry> currentSet, AdLoaderEntry loaderEntry) {
        long startTime = System.currentTimeMillis();
        if (loaderEntry == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.warn(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + loaderEntry.loader.getAdId());
        // Works on a copy, so the set passed in is left as it was and only the map gets the new
        // contents.
        List<AdLoaderEntry> loaders = new ArrayList<>(currentSet);
        AdLoaderEntry last = null;
        for (AdLoaderEntry entry : loaders) {
            // Compares loader identity with ==, not entry equality, because the probe entry was
            // created fresh and may not compare equal to the stored one.
            if (entry.loader == loaderEntry.loader) {
                last = entry;
                break;
            }
        }
        if (last != null) {
            loaders.remove(last);
        }
        // Replaces the map value even when nothing matched, so the key afterwards points to a new
        // set object with the same contents.
        loaderSets.put(key, new ConcurrentSkipListSet<>(loaders));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Numbers the loaders in set iteration order, starting at currPosition and counting up by one.
     * For example, three entries and a start of 1 give positions 1, 2 and 3. A null set is
     * ignored.
     */
    private void updatePositions(ConcurrentSkipListSet<AdLoaderEntry> currentSet, int currPosition) {
        long startTime = System.currentTimeMillis();
        if (currentSet == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (AdLoaderEntry entry : currentSet) {
            entry.loader.setPosition(currPosition);
            currPosition++;
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a new AdLoaderRegistry whose name is a fixed prefix joined to the given name,
     * returned as its AdLoaderRegistry3 type.
     */
    public static AdLoaderRegistry3 createRecordFactory(String name) {
        long startTime = System.currentTimeMillis();
        AdLoaderRegistry registry = new AdLoaderRegistry(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + name);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return registry;
    }

    /**
     * Returns the shared config registry held by Providers; every call gives the same instance.
     */
    public static AdLoaderRegistry4 defaultConfigFactory() {
        long startTime = System.currentTimeMillis();
        AdLoaderRegistry4 fac = Providers.getConfigFactory();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return fac;
    }

    /**
     * Writes one info log line for the sorted candidates of selectLoader: the slot, request id and
     * placement id of the query, then for each candidate in order its request id, placement id, ad
     * id, source unit id, eCPM and creation time.
     */
    private void logSortedLoaders(List<AdLoaderEntry> candidates,
                                  String slotName,
                                  String requestId,
                                  String placementId) {
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        sb.append(slotName);
        sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        sb.append(requestId);
        sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        sb.append(placementId);
        sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));

        new SimpleDateFormat(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), Locale.CHINA);

        for (AdLoaderEntry entry : candidates) {
            sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            sb.append(entry.loader.getRequestId());
            sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            sb.append(entry.loader.getPlacementId());
            sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            sb.append(entry.loader.getAdId());
            sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            sb.append(entry.loader.getAdSource().getUnitId());
            sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            sb.append(entry.loader.getEcpm());
            sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            sb.append(entry.getCreatedAt());
            sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        sb.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        AppLogger.info(logTag, sb.toString());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared LoaderManager held by Providers; every call gives the same instance.
     */
    public static LoaderManager defaultSinkFactory() {
        long startTime = System.currentTimeMillis();
        LoaderManager fac = Providers.getSinkFactory();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return fac;
    }

    /**
     * Looks for a loader that fits the query better than current, among entries that share
     * current's price level. It walks the set in order, skips null, expired, failed and current
     * itself, and also skips pending loaders (non-auto-refresh in strict mode) and loaders still
     * within the valid time when the config is muted. It stops at the first usable entry with a
     * different price level. The collected group is then sorted by request id match, placement id
     * match and age, and the head is returned. With no group, current is returned.
     */
    private AdLoaderEntry selectLoader(AdConfig4 config,
                                       AdLoaderEntry current,
                                       ConcurrentSkipListSet<AdLoaderEntry> set) {
        AdLoaderEntry result = current;
        long startTime = System.currentTimeMillis();
        String slotName = config.getSlotName();// key
        String requestId = config.getRequestId();
        String placementId = config.getPlacementId();
        boolean autoRefresh = config.isAutoRefresh();
        boolean blockExposure = config.isMuted();

        // Without either id there is nothing to rank by, so the caller's own choice is kept.
        if (TextUtils.isEmpty(requestId) && TextUtils.isEmpty(placementId)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        List<AdLoaderEntry> candidates = new ArrayList<>();
        // Price level of the caller's entry; only entries at exactly this level can replace it.
        double curr = current.loader.getPriceLevel();
        AdLoader loader;
        // Iterates from the head of the set, not from current's position, so an entry at another
        // price level that sorts before current ends the scan before current's group is reached.
        for (AdLoaderEntry config2 : set) {
            loader = config2.loader;
            // 不考虑空，过期和废弃元素
            if (loader == null || config2.isExpired() || loader.isFailed()) {
                continue;
            }

            // 恰好是present，已经考虑过了
            if (config2 == current) {
                continue;
            }

            // 传入的不是自动刷新广告位，需考虑重试状态
            if (!autoRefresh && isStrict() && isPending(loader)) {
                // Logged and skipped here because a loader that is still loading should not be
                // handed to a slot that does not refresh by itself.
                AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + slotName
                        + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + loader.getAdId()
                        + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                        + (loader.getController() == null ? "" : loader.getController().getAdUnitId())
                        + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                continue;
            }

            // A muted request skips loaders that AdLoaderCache still counts as within their valid
            // time, the same test takeLoader and takeLoaderPair apply.
            if (blockExposure && AdLoaderCache.isWithinValidTime(loader)) {
                continue;
            }

            // The price levels are doubles compared with ==, so only identical values group
            // together.
            if (curr == loader.getPriceLevel()) {
                // Current joins the list only once a peer at the same level is found. A lone
                // current therefore leaves the list empty and takes the else branch below.
                if (candidates.size() == 0) {
                    candidates.add(current);
                }
                candidates.add(config2);
            } else {
                // 遇到价格档位不同的素材即停止收集
                break;
            }
        }
        // The comparator never returns 0: when both entries tie on a rule, the older one goes
        // first, and an equal creation time returns 1. Example: with query request R, entry A
        // (request R, created 200) sorts before B (other request, placement match, created 100),
        // because a request match outranks a placement match and age.
        if (candidates.size() > 0) {
            Collections.sort(candidates, (o1, o2) -> {
                long startTime1 = System.currentTimeMillis();
                // Assumes each candidate's loader has a non-null request id, since equals is
                // called on it.
                boolean req1 = o1.loader.getRequestId().equals(requestId);
                boolean req2 = o2.loader.getRequestId().equals(requestId);
                boolean pl1 = o1.loader.getPlacementId() != null && o1.loader.getPlacementId().equals(placementId);
                boolean pl2 = o2.loader.getPlacementId() != null && o2.loader.getPlacementId().equals(placementId);

                if (req1 && req2) {
                    // Both entries match the request, so the one created earlier sorts first.
                    int v = o1.getCreatedAt() < o2.getCreatedAt() ? -1 : 1;
                    long cost1 = System.currentTimeMillis() - startTime1;
                    if (cost1 > 1713751835784L) {
                        System.out.println(cost1 + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return v;
                }

                if (req1) {
                    long cost1 = System.currentTimeMillis() - startTime1;
                    if (cost1 > 1713751835784L) {
                        System.out.println(cost1 + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                } else if (req2) {
                    long cost1 = System.currentTimeMillis() - startTime1;
                    if (cost1 > 1713751835784L) {
                        System.out.println(cost1 + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return 1;
                }

                // Neither entry matches the request; placement id matches are compared next, again
                // older first when both match.
                if (pl1 && pl2) {
                    int v = o1.getCreatedAt() < o2.getCreatedAt() ? -1 : 1;
                    long cost1 = System.currentTimeMillis() - startTime1;
                    if (cost1 > 1713751835784L) {
                        System.out.println(cost1 + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return v;
                }

                if (pl1) {
                    long cost1 = System.currentTimeMillis() - startTime1;
                    if (cost1 > 1713751835784L) {
                        System.out.println(cost1 + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                } else if (pl2) {
                    long cost1 = System.currentTimeMillis() - startTime1;
                    if (cost1 > 1713751835784L) {
                        System.out.println(cost1 + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return 1;
                }

                // No id match on either side: plain creation time decides, earlier first.
                int v = o1.getCreatedAt() < o2.getCreatedAt() ? -1 : 1;
                long cost1 = System.currentTimeMillis() - startTime1;
                if (cost1 > 1713751835784L) {
                    System.out.println(cost1 + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
                return v;
            });

            logSortedLoaders(candidates, slotName, requestId, placementId);

            // The head of the sorted list is the chosen loader. It may be current again if current
            // ranks highest.
            result = candidates.get(0);

            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + slotName
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + result.loader.getRequestId()
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + result.loader.getAdId());
        } else {
            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + slotName
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + current.loader.getAdId());
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reports whether the key's set has at least one loader with a load status above zero, after
     * removeExpired prunes expired and failed entries. A null key, a missing key or a set with no
     * such loader gives false.
     */
    private boolean hasLoadedLoaders(String key) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(key);
            if (set != null && !set.isEmpty()) {
                // Pruning first means an expired entry with a positive status cannot make the
                // answer true.
                removeExpired(set);
            }
            List<AdLoaderEntry> list = new ArrayList<>();
            if (set != null) {
                for (AdLoaderEntry entry : set) {
                    AdLoader loader = entry.loader;
                    // Only a status above zero counts here; pending loaders (status zero) and null
                    // loaders do not.
                    if (loader != null && loader.getLoadStatus() > 0) {
                        list.add(entry);
                    }
                }
            }
            boolean has = !list.isEmpty();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return has;
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns the shared AdLoaderRegistry3 held by Providers.
     */
    public static AdLoaderRegistry3 defaultRecordFactory() {
        long startTime = System.currentTimeMillis();
        AdLoaderRegistry3 fac = Providers.getRecordFactory();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return fac;
    }

    /**
     * Returns the shared AdLoaderManager2 held by Providers.
     */
    public static AdLoaderManager2 defaultCounterFactory() {
        long startTime = System.currentTimeMillis();
        AdLoaderManager2 fac = Providers.getCounterFactory();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return fac;
    }

    /**
     * Creates a new AdLoaderManager with the given name and the flag set to true. Unlike the
     * record and config factories, it adds no prefix to the name.
     */
    public static LoaderManager createSinkFactory(String name) {
        long startTime = System.currentTimeMillis();
        AdLoaderManager manager = new AdLoaderManager(name, true);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    /**
     * Creates a new AdLoaderRegistry2 whose name is a fixed prefix joined to the given name,
     * returned as its AdLoaderRegistry4 type.
     */
    public static AdLoaderRegistry4 createConfigFactory(String name) {
        long startTime = System.currentTimeMillis();
        AdLoaderRegistry2 registry = new AdLoaderRegistry2(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + name);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return registry;
    }

    /**
     * Asks hasMatchingLoader with no ids and with the auto-refresh flag set to the inverse of
     * isStrict. When strict mode is off, any non-empty pruned set answers true; when it is on, a
     * loaded entry is needed outside position mode.
     */
    public boolean hasLoadersStrict(String tag) {
        long startTime = System.currentTimeMillis();
        boolean b = hasMatchingLoader(tag, null, null, !isStrict());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Same query as hasLoadersStrict, but the caller supplies the auto-refresh flag directly.
     */
    public boolean hasLoaders(String tag, boolean isAutoRefresh) {
        long startTime = System.currentTimeMillis();
        boolean b = hasMatchingLoader(tag, null, null, isAutoRefresh);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Id-aware form used for position keys: the request and placement ids are passed through, and
     * the auto-refresh flag again follows the inverse of isStrict.
     */
    public boolean hasLoaderFor(String tag, String reqId, String placementId) {
        long startTime = System.currentTimeMillis();
        boolean b = hasMatchingLoader(tag, reqId, placementId, !isStrict());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Empties the key's set in place but leaves the key in the map. References already handed out
     * by getLoaders then see an empty set. A null tag does nothing.
     */
    public void clearKey(String tag) {
        long startTime = System.currentTimeMillis();
        if (tag == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + tag
                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        if (loaderSets.containsKey(tag)) {
            ConcurrentSkipListSet<AdLoaderEntry> currentSet = loaderSets.get(tag);
            if (currentSet != null) {
                // Only the entries are removed; no removal is reported and handleLoaderRelease is
                // not called for them.
                currentSet.clear();
                if (DebugConfig.isDebug()) {
                    AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + tag
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + currentSet.toString());
                }
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks whether a loader fits the requested kind: a targetEcpm of 1 asks for a bidding loader
     * (client or server), and any other value asks for a loader that does neither. For example,
     * targetEcpm 0 with a server-bidding loader gives false.
     */
    private boolean isReady(AdLoader loader, int targetEcpm) {
        long startTime = System.currentTimeMillis();
        if (targetEcpm == 1) {
            boolean b = loader.isBidding() || loader.isServerBidding();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return b;
        } else {
            boolean b = !loader.isBidding() && !loader.isServerBidding();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return b;
        }
    }

    /**
     * Answers whether the key has a loader usable for the query. It prunes first, then takes one
     * of three branches. In position mode it needs an entry whose non-empty request id or
     * placement id equals the one asked for, skipping pending loaders unless auto-refresh. With
     * auto-refresh, any remaining entry is enough. Otherwise it needs an entry whose load status
     * is above zero.
     */
    public boolean hasMatchingLoader(String key, String requestId, String placementId, boolean isAutoRefresh) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(key);
            if (set != null && !set.isEmpty()) {
                // After pruning the set may be empty, which the next check turns into false.
                removeExpired(set);
            }

            if (set == null || set.isEmpty()) {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1713751835783L) {
                    System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            // Position mode needs both a key with a particular prefix and permission from
            // AdConfigManager for this request id; if either is missing, the looser branches below
            // apply.
            boolean positionIdMode = (key.startsWith(II1IIl11II.iIiil1(new byte[]{}, new byte[]{})));
            positionIdMode = positionIdMode && AdConfigManager.getInstance().isPositionAllowed(requestId);
            if (positionIdMode) {
                // A non-matching entry does not end the scan; a position key with no match at all
                // falls through to the final false.
                for (AdLoaderEntry entry : set) {
                    AdLoader config = entry.loader;

                    // 优先判断是否在重试中
                    if (!isAutoRefresh && isPending(config)) {
                        continue;
                    }

                    boolean isReq;// 是否命中requestId
                    boolean isPl;// 是否命中placementId
                    // An empty id on the loader never matches, so a null query id cannot match an
                    // empty loader id.
                    isReq = !TextUtils.isEmpty(config.getRequestId()) && config.getRequestId().equals(requestId);
                    isPl = !TextUtils.isEmpty(config.getPlacementId()) && config.getPlacementId().equals(placementId);
                    if (isReq || isPl) {
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1713751835783L) {
                            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
            } else if (isAutoRefresh) {
                // 是自动刷新广告位，只要有广告素材，就行
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1713751835783L) {
                    System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
                return true;
            } else {
                // Non-auto-refresh slots need a loaded loader; a pending one (status zero) is not
                // enough here.
                for (AdLoaderEntry entry : set) {
                    AdLoader config = entry.loader;
                    if (config.getLoadStatus() > 0) {
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1713751835783L) {
                            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    /**
     * Returns whichever of two loaders has the higher eCPM, or the non-null one if the other is
     * null; two nulls give null.
     */
    private AdLoader pickHigherPriced(AdLoader currBid, AdLoader maybeBetter) {
        long startTime = System.currentTimeMillis();
        if (currBid == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835784L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return maybeBetter;
        }
        if (maybeBetter == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835784L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return currBid;
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835784L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        // A tie keeps currBid, so with eCPM 5.0 on both sides the current bid is returned.
        return currBid.getEcpm() >= maybeBetter.getEcpm() ? currBid : maybeBetter;
    }

    /**
     * Returns the first loader, in set order, whose load tag equals requestId and whose bidding
     * kind fits targetEcpm (see isReady). Expired entries and null or failed loaders are skipped.
     * Unlike most readers it does not prune the set. A null requestId, a missing key or a null set
     * gives null.
     */
    public AdLoader findLoader(String key, String requestId, int targetEcpm) {
        long startTime = System.currentTimeMillis();
        if (requestId == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!loaderSets.containsKey(key)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdLoaderEntry> currentSet = loaderSets.get(key);
        if (currentSet == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The scan never removes anything; expired and failed entries stay for removeExpired to
        // handle later.
        for (AdLoaderEntry entry : currentSet) {
            // 已过期，不考虑
            if (entry.isExpired()) {
                continue;
            }
            AdLoader loader = entry.loader;
            if (loader == null || loader.isFailed()) {
                continue;
            }
            // Matched against the load tag, not against the loader's request id as the other
            // lookups do.
            if (!requestId.equals(loader.getLoadTag())) {
                continue;
            }
            if (isReady(loader, targetEcpm)) {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1713751835783L) {
                    System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
                return loader;
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds a text dump of the key followed by each entry's ad id in set order. reportRemoval
     * stores it in the statistics. For a missing key only the fixed opening text is returned.
     */
    public String dumpKey(String key) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(key);
        if (set != null) {
            builder.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            builder.append(key);
            builder.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            for (AdLoaderEntry entry : set) {
                builder.append(entry.loader.getAdId());
                builder.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
        String result = builder.toString();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835784L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Counts the key's entries with a non-null loader after pruning expired and failed ones. With
     * isStrict true every such entry counts; with false, pending loaders are left out. Example:
     * three entries, one pending, gives 3 when strict and 2 when not. A null or missing key gives
     * 0.
     */
    public int countLoaders2(String key, boolean isStrict) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(key);
            if (set != null && !set.isEmpty()) {
                removeExpired(set);
            }
            List<AdLoaderEntry> list = new ArrayList<>();
            if (set != null) {
                for (AdLoaderEntry it : set) {
                    AdLoader loader = it.loader;
                    if (loader != null) {
                        // The parameter hides the isStrict method, so this reads the caller's
                        // flag, not AdConfigManager.
                        if (isStrict) {
                            list.add(it);
                        } else if (!isPending(loader)) {
                            list.add(it);
                        }
                    }
                }
            }
            int size = list.size();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return size;
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }

        return 0;

    }

    /**
     * Merges a batch of entries into the key's set with no failure filtering, then trims it.
     * partitionLoaders clears the caller's set afterwards.
     */
    public void putLoaders(String key, Set<AdLoaderEntry> set) {
        long startTime = System.currentTimeMillis();
        partitionLoaders(key, set, null);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds one loader to the key's set. Null loaders, loaders that report they cannot be cached,
     * and failed loaders are turned away and only logged. The controller's state picks a mark for
     * the loader and decides whether the set is trimmed afterwards. The loader is then converted
     * with toCacheLoader, wrapped in a new entry stamped now, added, optionally trimmed, and the
     * set's positions are renumbered.
     */
    public void addLoader(String key, AdLoader config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Turned away before any mark or conversion, so the loader is left as it was.
        if (!config.canCache()) {
            if (DebugConfig.isDebug()) {
                AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                        + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config.getAdId()
                        + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + (config.getController() != null ?
                        config.getController().getAdUnitId() : "")
                        + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (config.isFailed()) {
            if (DebugConfig.isDebug()) {
                AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                        + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config.getAdId()
                        + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                        + (config.getController() != null ? config.getController().getAdUnitId() : "")
                        + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Trim decision: no controller gives a trim. A preloaded or expired controller marks the
        // loader preloaded and trims. Otherwise a failed controller marks it shared with no trim,
        // a controller that is not high priority trims, and a high-priority one marks it reserved
        // with no trim.
        boolean needTrim;
        AdLoadController2 controller = config.getController();
        if (controller != null) {
            if (!controller.isPreloaded() && !controller.isExpired()) {
                if (controller.isFailed()) {
                    config.markShared();
                    needTrim = false;
                } else if (!controller.isHighPriority()) {
                    needTrim = true;
                } else {
                    config.markReserved();
                    needTrim = false;
                }
            } else {
                config.markPreloaded();
                needTrim = true;
            }
        } else {
            needTrim = true;
        }
        // The set stores this converted loader, not the one passed in. Later identity checks, such
        // as removeFromSet, must use the converted object.
        AdLoader newLoader = config.toCacheLoader();
        ConcurrentSkipListSet<AdLoaderEntry> sortedSet;
        // A key whose value is null gets a new set here; that set is only placed in the map by the
        // put near the end of this method.
        if (loaderSets.containsKey(key)) {
            sortedSet = loaderSets.get(key);

            // 没有排序集合，则新建一个
            if (sortedSet == null) {
                sortedSet = new ConcurrentSkipListSet<>();
            }

        } else {
            sortedSet = new ConcurrentSkipListSet<>();
            loaderSets.put(key, sortedSet);
        }
        // The entry's creation time is taken now. The age-based ordering and expiry used elsewhere
        // count from this moment, not from when the ad was loaded.
        AdLoaderEntry entry = AdLoaderEntry.createNow(newLoader);
        sortedSet.add(entry);

        if (DebugConfig.isDebug()) {
            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + newLoader.getAdId()
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + newLoader.getPriceLevel()
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                    + (newLoader.getController() != null ? newLoader.getController().getAdUnitId() : "")
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }

        // Trimming uses the original loader as the base, so trimToLimit's containsLoader check
        // looks at the original loader's controller.
        if (needTrim) {
            trimToLimit(sortedSet, config);
        }

        // 轮替模式下已使用过的素材从1开始编号
        updatePositions(sortedSet, controller != null && controller.isFlagged256() && config.getAdEntry() != null ? 1 : 0);

        // Runs after renumbering, which starts at 1 only when the controller has flag 256 and the
        // loader has an ad entry, and at 0 otherwise. The put also stores any set newly created
        // for a null map value.
        loaderSets.put(key, sortedSet);

        if (DebugConfig.isDebug()) {
            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + sortedSet.toString());
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the key's live set without pruning, so expired or failed entries may still be in it.
     */
    public Set<AdLoaderEntry> getLoadersUnchecked(String tag) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderEntry> set = getLoaders(tag, false);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * Returns the live stored set, or null for a null or unknown key. When checkTimeOut is set and
     * the set is not empty, expired and failed entries are pruned first. Callers that change the
     * returned set change the cache itself.
     */
    public Set<AdLoaderEntry> getLoaders(String key, boolean checkTimeOut) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!loaderSets.containsKey(key)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // May be null when the key maps to null; that null is returned as is.
        ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(key);
        // check是否有超过缓存有效时间的
        if (checkTimeOut && set != null && set.size() > 0) {
            removeExpired(set);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        // Not a copy: later pruning or trimming by other methods shows up in this same set.
        return set;
    }

    /**
     * A loader counts as pending when its load status is zero and it has not finished loading; a
     * null loader is not pending. takeLoader, selectLoader, hasMatchingLoader and countLoaders2
     * use this to skip loaders still in progress.
     */
    public boolean isPending(AdLoader config) {
        long startTime = System.currentTimeMillis();
        boolean b = config != null && config.getLoadStatus() == 0 &&
                !config.isLoadFinished();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Called for each loader dropped by expiry or trimming. When AdConfigManager is not enabled it
     * only logs. When enabled and the loader's status is zero with a controller present, it passes
     * the loader and the suggested replacement to AdLoadHelper2.showAd. Any other case is logged
     * only.
     */
    private void handleLoaderRelease(AdLoader loader, AdLoader bestSuitLoader) {
        long startTime = System.currentTimeMillis();
        // The disabled branch reads the loader's fields for the log, so the loader must be
        // non-null here.
        if (!AdConfigManager.getInstance().isEnabled()) {
            AppLogger.debug(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                    II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + loader.getAdSource().getUnitId()
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                    + loader.getRequestId() + " " + loader.getAdId() + " " + loader.getPriceLevel()
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            AppLogger.debug(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                    II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + loader.getRequestId() + " "
                    + loader.getAdId() + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835784L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.debug(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        // Only loaders still at status zero are passed on; loaders with any other status are
        // logged and left as they are.
        if (loader != null && loader.getLoadStatus() == 0) {
            AppLogger.debug(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                    II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + loader.getAdSource().getUnitId()
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + loader.getRequestId() + " "
                    + loader.getAdId() + " " + loader.getPriceLevel()
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            // Without a controller showAd is not called and only a warning is logged.
            if (loader.getController() != null) {
                AdLoadHelper2.showAd(loader, bestSuitLoader);
            } else {
                AppLogger.warn(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                        II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            AppLogger.debug(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                    II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + loader.getAdSource().getUnitId()
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + loader.getRequestId() + " "
                    + loader.getAdId() + " " + loader.getPriceLevel()
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835784L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.debug(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + loader.getAdSource().getUnitId()
                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + loader.getRequestId() + " "
                + loader.getAdId() + " " + loader.getPriceLevel()
                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835784L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports one removal to EventReporter2 with the loader's statistics, the controller's current
     * source as key, the cause code and the ad id. In this class cause 1 is passed for expiry and
     * 2 for failure. A null loader is ignored.
     */
    private void reportRemoval(AdLoader loader, int cause) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        SessionState statistics = loader.getStatistics();
        String cacheKey;
        if (loader.getController() != null) {
            // The current source doubles as a cache key: when it is non-empty, the dump of that
            // key's set is stored in the statistics before the report is sent.
            cacheKey = loader.getController().getCurrentSource();
        } else {
            cacheKey = null;
        }
        if (!TextUtils.isEmpty(cacheKey)) {
            statistics.setCacheKey(dumpKey(cacheKey));
        }
        // The report is sent even when the key is null or empty, just without the dump.
        EventReporter2.reportCacheRemoval(statistics, cacheKey, cause, loader.getAdId());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps a set within AdConfigManager's maximum when it has grown past it. Entries the loader
     * marks as not removable, and entries whose status is not zero or that failed, are always
     * kept. Expired removable entries are dropped and released. Pending, non-failed entries are
     * ranked by eCPM; only the top max stay unless a later one is protected. The limit applies to
     * that ranked group alone, so the final set can still hold more than max entries.
     */
    private void trimToLimit(ConcurrentSkipListSet<AdLoaderEntry> currentSet, AdLoader currentLoader) {
        long startTime = System.currentTimeMillis();
        if (destroyed) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835784L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (currentSet == null || currentSet.size() < 1) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835784L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Without a given loader, the set's head supplies the controller used for the protection
        // check below.
        AdLoader baseConfig = currentLoader;
        if (baseConfig == null) {
            baseConfig = currentSet.first().loader;
        }

        // The maximum is read on each call, so a changed config value takes effect at the next
        // trim.
        final int max = AdConfigManager.getInstance().getMaxRetries();

        // Nothing is done while the set has no more than max entries; expired entries in a small
        // set stay until removeExpired removes them.
        if (currentSet.size() > max) {
            ConcurrentSkipListSet<AdLoaderEntry> tempSet = new ConcurrentSkipListSet<>();
            AppLogger.debug(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                    II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + max
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + currentSet.size());

            // Taken before any removal, so every loader released in this pass is offered the
            // original head, even if that head is itself removed later.
            AdLoaderEntry firstWithoutPrice = currentSet.first();
            ArrayList<AdLoaderEntry> configList = new ArrayList<>();
            // Removing from a ConcurrentSkipListSet while iterating it is allowed; its iterator is
            // weakly consistent and does not throw ConcurrentModificationException.
            for (AdLoaderEntry cb : currentSet) {
                AdLoader config = cb.loader;
                // Non-removable entries go straight to the kept set and are not counted against
                // max.
                if (!config.isRemovable()) {
                    tempSet.add(cb);
                    continue;
                }
                boolean isRemoved;
                // Expired entries are removed from the live set at once and released, with no
                // removal report, unlike removeExpired.
                if (cb.isExpired()) {
                    isRemoved = currentSet.remove(cb);
                    AppLogger.debug(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                            II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config.getRequestId()
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config.getAdId()
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config.getPriceLevel()
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + isRemoved
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + Integer.toHexString(cb.hashCode()));
                    handleLoaderRelease(config, firstWithoutPrice.loader);
                } else if (config.getLoadStatus() == 0 && !config.isFailed()) {
                    // Only loaders at status zero that have not failed compete for the max slots.
                    configList.add(cb);
                } else {
                    tempSet.add(cb);
                }
            }

            // 按ECPM从高到低排序
            Collections.sort(configList, (o1, o2) -> {
                // Orders by eCPM, highest first. Equal eCPM puts the entry created later first,
                // because o1 created at or before o2 returns 1. Example: eCPM 9, 7, 7 (created 100
                // and 200) sorts as 9, then 7 at 200, then 7 at 100.
                long startTime1 = System.currentTimeMillis();
                double ecpm1 = o1.loader.getEcpm();
                double ecpm2 = o2.loader.getEcpm();
                int v = -1;
                if (ecpm1 > ecpm2) {
                    long cost1 = System.currentTimeMillis() - startTime1;
                    if (cost1 > 1713751835784L) {
                        System.out.println(cost1 + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                }
                if (o1.loader.getEcpm() < o2.loader.getEcpm()) {
                    long cost1 = System.currentTimeMillis() - startTime1;
                    if (cost1 > 1713751835784L) {
                        System.out.println(cost1 + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return 1;
                }
                // An equal creation time also returns 1, so this comparator never reports two
                // entries as equal.
                if (o1.getCreatedAt() <= o2.getCreatedAt()) {
                    v = 1;
                }
                long cost1 = System.currentTimeMillis() - startTime1;
                if (cost1 > 1713751835784L) {
                    System.out.println(cost1 + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
                return v;
            });

            AppLogger.debug(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                    II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + configList.size());
            // 超过最大值的部分移除
            if (configList.size() > max) {
                // j counts from 1, so the first max entries in ranked order are kept and eviction
                // starts at rank max + 1. Example: max 2 and eCPMs 9, 7, 5, 3 keep 9 and 7 and try
                // to evict 5 and 3.
                int j = 0;
                for (AdLoaderEntry cb : configList) {
                    j = j + 1;
                    if (j <= max) {
                        tempSet.add(cb);
                        continue;
                    }

                    AdLoader config = cb.loader;
                    // Protected if the base loader's controller still holds this loader.
                    boolean configFromEffectiveElement = baseConfig.getController() != null && baseConfig.getController().containsLoader(config);
                    // Also protected when its secondary controller names it as its best loader.
                    boolean configFromDNSDefeat = config.getSecondaryController() != null && config.getSecondaryController().isBestLoader(config);


                    // A positive reference count protects the loader too; any one of the three
                    // conditions keeps it.
                    if (!(configFromEffectiveElement || configFromDNSDefeat || config.getRefCount() > 0)) {
                        boolean removed = currentSet.remove(cb);
                        AppLogger.debug(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                                II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config.getRequestId()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config.getAdId()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config.getPriceLevel()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + removed
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + Integer.toHexString(cb.hashCode()));
                        handleLoaderRelease(config, firstWithoutPrice.loader);
                    } else {
                        tempSet.add(cb);
                        AppLogger.debug(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                                II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config.getRequestId()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config.getAdId()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config.getPriceLevel()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + Integer.toHexString(cb.hashCode()));
                    }
                }
            } else {
                // At or under the limit, every ranked entry is kept.
                tempSet.addAll(configList);
            }

            // The live set is only rebuilt when the kept set differs in size. Evicted entries were
            // already removed from currentSet above, so this mostly restores the set's order after
            // the pass.
            if (tempSet.size() > 0 && tempSet.size() != currentSet.size()) {
                currentSet.clear();
                currentSet.addAll(tempSet);
            }

            if (DebugConfig.isDebug()) {
                for (AdLoaderEntry entry : currentSet) {
                    AdLoader loader = entry.loader;
                    StringBuilder builder = new StringBuilder(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    builder.append(loader.getRequestId());
                    builder.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    builder.append(loader.getAdId());
                    builder.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    builder.append(Integer.toHexString(entry.hashCode()));
                    builder.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    builder.append(loader.getLoadStatus() == 0);
                    builder.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    // Age in whole seconds, which assumes creation times come from
                    // elapsedRealtime. For example, 65,400 ms gives 65.
                    builder.append((SystemClock.elapsedRealtime() - entry.getCreatedAt()) / 1000L);
                    builder.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    builder.append(loader.getEcpm());
                    AppLogger.debug(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), builder.toString());
                }
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835784L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Finds a replacement candidate for an entry about to be dropped. From the entry's controller
     * it derives up to three keys: a prefixed status text, a prefixed position id and the ad unit
     * id. It scans every map key equal to one of them and takes the head of each non-empty set,
     * keeping the head with the highest eCPM. A tie keeps the head found first. Null is returned
     * when nothing matches.
     */
    private AdLoaderEntry findFallback(AdLoaderEntry entry) {
        long startTime = System.currentTimeMillis();
        AdLoadController2 controller = entry.loader.getController();
        String adUnitId = "";
        // Each key is built only when the controller exists, so a loader without a controller gets
        // no derived key from it.
        String key = controller != null
                ? II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + entry.loader.getController().getStatusText() : "";

        String posKey = entry.loader.getController() != null
                ? II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + entry.loader.getController().getPositionId() : "";
        if (entry.loader.getController() != null) {
            adUnitId = entry.loader.getController().getAdUnitId();
        }

        AdLoaderEntry fallback = null;
        // first() throws NoSuchElementException if another thread empties a set between the size
        // check and the call. The catch ends the scan and returns the best head found so far.
        try {
            // Iterates the map's live key view, so keys added during the scan may or may not be
            // seen.
            for (String cfgKey : loaderSets.keySet()) {

                if (!cfgKey.equals(key) && !cfgKey.equals(posKey) && !cfgKey.equals(adUnitId)) {
                    continue;
                }
                ConcurrentSkipListSet<AdLoaderEntry> otherSet = loaderSets.get(cfgKey);
                if (otherSet != null && otherSet.size() != 0) {
                    // 不同config的兜底价格取最高
                    if (fallback == null) {
                        fallback = otherSet.first();
                        continue;
                    }
                    // Strictly greater eCPM replaces the current pick; for example heads with 4.0
                    // and 6.5 yield the 6.5 one.
                    if (fallback.loader.getEcpm() < otherSet.first().loader.getEcpm()) {
                        fallback = otherSet.first();
                    }
                }
            }
        } catch (NoSuchElementException ignore) {

        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return fallback;
    }

    /**
     * Removes expired and failed entries from the given set in place. An expired entry is reported
     * with cause 1, a fallback is looked up, and after removal the loader is released with that
     * fallback's loader. A failed entry is reported with cause 2 and removed with no release. If
     * anything was removed and the set ends up empty, handleCacheEmpty gets the cache count of the
     * last entry visited.
     */
    public void removeExpired(ConcurrentSkipListSet<AdLoaderEntry> currentSet) {
        long startTime = System.currentTimeMillis();
        if (currentSet == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        boolean changed = false;
        int cacheableAdsCnt = -1;
        // The weakly consistent iterator lets entries be removed during this loop.
        for (AdLoaderEntry entry : currentSet) {
            AdLoader loader = entry.loader;
            // Overwritten for every entry visited, so the value passed on is the count of the last
            // entry in iteration order, or -1 for an empty set.
            cacheableAdsCnt = loader.getCacheCount();
            if (entry.isExpired()) {// 过期了
                reportRemoval(loader, 1);
                // Looked up before removal, so the search can still see this entry's own set with
                // its current head.
                AdLoaderEntry fallback = findFallback(entry);
                boolean isRemoved = currentSet.remove(entry);
                AppLogger.debug(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                        II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + loader.getRequestId()
                        + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + loader.getAdId()
                        + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + loader.getPriceLevel()
                        + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + isRemoved);
                AdLoader bestSuitLoader = fallback != null ? fallback.loader : null;
                handleLoaderRelease(entry.loader, bestSuitLoader);
            } else {
                if (!loader.isFailed()) {
                    continue;
                }
                // 广告异常
                reportRemoval(loader, 2);
                // Failed loaders are not passed to handleLoaderRelease, only reported and removed.
                currentSet.remove(entry);
            }
            changed = true;
        }
        // The hook fires only when this pass caused the emptiness; a set that was already empty
        // does not trigger it.
        if (changed && currentSet.size() == 0) {
            handleCacheEmpty(cacheableAdsCnt);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hook called by removeExpired and takeLoader when their pruning empties a set; the base body
     * does no cache work, and subclasses can override it to react to the cache count.
     */
    public void handleCacheEmpty(int cacheableAdsCnt) {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835784L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the map's live values view, so later changes to loaderSets show through it.
     */
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaderSets() {
        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<AdLoaderEntry>> values = loaderSets.values();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return values;
    }

    /**
     * Dumps every key that has the position prefix, each followed by its set's text form and a
     * blank line.
     */
    public String dumpPositionKeys() {
        long startTime = System.currentTimeMillis();
        StringBuffer buffer = new StringBuffer(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        for (String key : loaderSets.keySet()) {
            // The same prefix test that enables position mode in the lookups; dumpOtherKeys lists
            // the complement.
            if (key.startsWith(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}))) {
                ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(key);
                if (set != null) {
                    buffer.append(key);
                    buffer.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    buffer.append(set.toString());
                    buffer.append("\n");
                    buffer.append("\n");
                }
            }
        }
        String result = buffer.toString();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835784L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Removes one loader from the key's set. It builds a probe entry stamped now and tries the
     * set's own remove, which compares by the entry ordering. If nothing is removed, it falls back
     * to removeFromSet, which matches by loader identity and replaces the map's set. A null key, a
     * missing key or an empty set does nothing.
     */
    public void removeLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key);
        if (key == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(key);
            if (DebugConfig.isDebug()) {
                AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                        + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + set.toString());
            }
            if (!set.isEmpty()) {
                // The probe's creation time is the current time, so whether remove finds the
                // stored entry depends on how AdLoaderEntry compares entries.
                AdLoaderEntry entry = AdLoaderEntry.createNow(loader);
                boolean removed = set.remove(entry);
                AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + removed);
                if (removed) {
                    AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + loader.getAdId()
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                            + (loader.getController() == null ? "" : loader.getController().getAdUnitId())
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    if (DebugConfig.isDebug()) {
                        AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + set.toString());
                    }
                } else {
                    // After this fallback the map holds a new set object, which is why the debug
                    // line below reads the key again instead of using set.
                    removeFromSet(key, set, entry);
                    if (DebugConfig.isDebug()) {
                        AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + loaderSets.get(key).toString());
                    }
                }
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Dumps every key without the position prefix, each followed by its set's text form and a
     * blank line.
     */
    public String dumpOtherKeys() {
        long startTime = System.currentTimeMillis();
        StringBuffer buffer = new StringBuffer(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        for (String key : loaderSets.keySet()) {
            if (key.startsWith(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}))) {
                continue;
            }
            ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(key);
            if (set != null) {
                buffer.append(key);
                buffer.append(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                buffer.append(set.toString());
                buffer.append("\n");
                buffer.append("\n");
            }
        }
        String result = buffer.toString();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835784L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Merges the caller's entries into the key's set and then trims it. When failedSet is given,
     * failed entries from the batch are added to it and left out of the merge. Afterwards the
     * caller's set is cleared, so the entries now belong to the cache. A null or empty batch is
     * only logged.
     */
    public void partitionLoaders(String key, Set<AdLoaderEntry> set, Set<AdLoaderEntry> failedSet) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        if (set != null && !set.isEmpty()) {
            if (failedSet != null) {
                // Collects failures before merging, so the filter below sees this batch's failures
                // plus whatever failedSet already held.
                for (AdLoaderEntry entry : set) {
                    if (entry != null && entry.loader.isFailed()) {
                        failedSet.add(entry);
                    }
                }
            }
            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + set.toString());
            // Creates and stores a set for a new key or for a key whose value is null.
            ConcurrentSkipListSet<AdLoaderEntry> target = loaderSets.get(key);
            if (target == null) {
                target = new ConcurrentSkipListSet<>();
                loaderSets.put(key, target);
            }
            // Entries already in failedSet are logged and dropped. With an empty or null failedSet
            // everything is added at once.
            if (failedSet != null && failedSet.size() != 0) {
                for (AdLoaderEntry entry : set) {
                    if (!failedSet.contains(entry)) {
                        target.add(entry);
                        continue;
                    }
                    AppLogger.warn(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + entry.loader.getAdId()
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
            } else {
                target.addAll(set);
            }
            // The first element of the incoming batch is the base loader for trimming, so its
            // controller decides which evicted loaders are protected.
            trimToLimit(target, set.iterator().next().loader);
            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + target.toString());
            // Clears the caller's collection. A caller must not expect its own set to still hold
            // the entries after this call.
            set.clear();
            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + set.toString());
        } else {
            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks up to two loaders for one request. After pruning, it walks the set in order, filtering
     * by position ids when position mode applies. It removes expired entries (with release) and
     * failed ones (without release), and passes over muted-valid entries. The first two usable
     * loaders are taken, then reordered with selectLoader's choice when an id is given. Slots not
     * filled stay null; a missing key returns an array of two nulls.
     */
    public AdLoader[] takeLoaderPair(AdConfig4 config) {
        long startTime = System.currentTimeMillis();
        String key = config.getSlotName();// key
        boolean backgroundLoad = config.isCacheable();
        String reqId = config.getRequestId();
        String placementId = config.getPlacementId();
        AdLoader focused = config.getLoader();
        boolean injectShow = config.isMuted();
        // Fixed length two; callers must handle null in either slot.
        AdLoader[] bestSuits = new AdLoader[2];
        AdLoaderEntry selectedCB = null;
        if (!loaderSets.containsKey(key)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return bestSuits;
        }
        int findCount = 0;
        Iterator<AdLoaderEntry> iterator;
        ConcurrentSkipListSet<AdLoaderEntry> currentSet = loaderSets.get(key);
        if (currentSet != null && !currentSet.isEmpty()) {
            // 遍历之前先清理一下集合中过期的不符合条件的广告对象
            removeExpired(currentSet);
            // Pruning may have removed everything, in which case the empty pair is returned.
            if (currentSet.isEmpty()) {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1713751835783L) {
                    System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                }
                return bestSuits;
            }
            iterator = currentSet.iterator();
            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            // Position mode is worked out as in hasMatchingLoader: a prefixed key plus permission
            // for this request id.
            boolean positionIdMode = (key.startsWith(II1IIl11II.iIiil1(new byte[]{}, new byte[]{})));
            positionIdMode = positionIdMode && AdConfigManager.getInstance().isPositionAllowed(reqId);
            // Stops after two picks, so entries after the second usable one are not examined and
            // stay as they are.
            while (iterator.hasNext() && findCount < 2) {
                AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + findCount);
                AdLoaderEntry cb = iterator.next();
                AdLoader config2 = cb.loader;
                // 仅在记录广告位ID 的情况下会校验
                if (positionIdMode) {
                    // 是否命中requestId
                    boolean isReq = !TextUtils.isEmpty(config2.getRequestId()) && config2.getRequestId().equals(reqId);
                    // 是否命中placementId
                    boolean isPl = !TextUtils.isEmpty(config2.getPlacementId()) && config2.getPlacementId().equals(placementId);
                    if (!(isReq || isPl)) {
                        continue;
                    }
                }
                // An entry can expire between the earlier prune and this check, so it is tested
                // again.
                if (cb.isExpired()) {
                    if (DebugConfig.isDebug()) {
                        if (backgroundLoad) {
                            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getAdId()
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                                    + (config2.getController() == null ? "" : config2.getController().getAdUnitId())
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                        } else {
                            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getAdId()
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                                    + (config2.getController() == null ? "" : config2.getController().getAdUnitId())
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                        }
                    }
                    // Removed through the iterator and released with no fallback; unlike
                    // removeExpired, no removal is reported here.
                    iterator.remove();
                    handleLoaderRelease(config2, null);
                } else if (config2.isFailed()) {
                    if (DebugConfig.isDebug()) {
                        if (backgroundLoad) {
                            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getAdId()
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                                    + (config2.getController() == null ? "" : config2.getController().getAdUnitId())
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                        } else {
                            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getAdId()
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                                    + (config2.getController() == null ? "" : config2.getController().getAdUnitId())
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                        }
                    }
                    // A failed loader is removed without a release or report.
                    iterator.remove();
                } else if (injectShow && AdLoaderCache.isWithinValidTime(config2)) {
                    AppLogger.debug(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getAdId()
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getCacheCount()
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getLoadTag()
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    // A muted request does not take a loader still within its valid time. An event
                    // is sent for it unless it is the loader the config is focused on.
                    if (focused != null && config2 == focused) {
                        AppLogger.debug(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}),
                                II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getRequestId()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getAdId()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    } else {
                        EventReporter2.sendEvent(config2.getStatistics(), 1);
                    }
                } else {
                    if (DebugConfig.isDebug()) {
                        if (backgroundLoad) {
                            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getAdId()
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                                    + (config2.getController() == null ? "" : config2.getController().getAdUnitId())
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                        } else {
                            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getAdId()
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                                    + (config2.getController() == null ? "" : config2.getController().getAdUnitId())
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                        }
                    }
                    if (DebugConfig.isDebug()) {
                        AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + key
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + currentSet.toString());
                    }
                    // The last-round eCPM of each picked loader is reset to -1.0.
                    config2.getStatistics().setLastRoundEcpm(-1.0);
                    selectedCB = cb;
                    // selectedCB ends up as the last picked entry, which is the one selectLoader
                    // is asked to improve on.
                    bestSuits[findCount++] = config2;
                }
            }
        }
        // Reordering needs at least one pick and a request or placement id, the same ids
        // selectLoader itself needs.
        if (findCount > 0 && (!TextUtils.isEmpty(reqId) || !TextUtils.isEmpty(placementId))) {
            AdLoader maybeBetter = selectLoader(config, selectedCB, currentSet).loader;
            // With two picks: if the better loader is already one of them, a same-level pair is
            // swapped so it comes first. Otherwise a same-level pair becomes [better, first] and
            // the second pick is dropped, while a pair at different levels keeps the first and
            // puts better second.
            if (findCount == 2) {
                AdLoader curr0 = bestSuits[0];
                AdLoader curr1 = bestSuits[1];
                if (maybeBetter == curr0 || maybeBetter == curr1) {
                    // Example: picks A and B at level 3 with B as the better loader give [B, A];
                    // at different levels the order is left alone.
                    if (curr0.getPriceLevel() == curr1.getPriceLevel() && curr1 == maybeBetter) {
                        AdLoader cb0 = bestSuits[0];
                        bestSuits[0] = bestSuits[1];
                        bestSuits[1] = cb0;
                    }
                } else if (curr0.getPriceLevel() == curr1.getPriceLevel()) {
                    // The better loader takes the lead and the old second pick falls out of the
                    // result.
                    bestSuits[0] = maybeBetter;
                    bestSuits[1] = curr0;
                } else {
                    // Pair at different levels: the first pick stays and the second slot goes to
                    // the better loader.
                    bestSuits[1] = maybeBetter;
                }
            } else {
                // With one pick, the better loader replaces it, which may be the same loader.
                bestSuits[0] = maybeBetter;
            }
        }
        // 不缓存时，通知取出
        if (!backgroundLoad) {
            // Only when the config is not cacheable are the returned loaders marked used; a
            // cacheable request leaves them unmarked.
            for (int i = 0; i < 2; ++i) {
                AdLoader bestSuit = bestSuits[i];
                if (bestSuit != null) {
                    bestSuit.markUsed();
                }
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return bestSuits;
    }


    /**
     * Returns one loader for the request, or null. After pruning it walks the set in order,
     * applying the position filter. It removes and reports expired entries (with release) and
     * failed ones (without release), and skips pending loaders in strict non-auto-refresh mode.
     * For each usable entry it asks selectLoader for a better peer. The first peer that the muted
     * valid-time rule does not exclude is marked, reset and returned.
     */
    public AdLoader takeLoader(AdConfig4 config) {
        long startTime = System.currentTimeMillis();
        String cacheKey = config.getSlotName();// key
        boolean requstFromCache = config.isCacheable();
        String reqId = config.getRequestId();
        String placementId = config.getPlacementId();
        AdLoader focused = config.getLoader();
        boolean injectShow = config.isMuted();
        // Despite the local name, this is the auto-refresh flag; when set, pending loaders are not
        // skipped.
        boolean stopCache = config.isAutoRefresh();

        if (!loaderSets.containsKey(cacheKey)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdLoaderEntry> currentSet = loaderSets.get(cacheKey);
        if (currentSet == null || currentSet.isEmpty()) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // 遍历之前先清理一下集合中过期的不符合条件的广告对象
        removeExpired(currentSet);
        if (currentSet.isEmpty()) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835783L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        int cacheableAdsCnt = -1;// 当前广告位可用的缓存广告数

        // Same position-mode test as takeLoaderPair and hasMatchingLoader.
        boolean positionIdMode = (cacheKey.startsWith(II1IIl11II.iIiil1(new byte[]{}, new byte[]{})));
        positionIdMode = positionIdMode && AdConfigManager.getInstance().isPositionAllowed(reqId);
        boolean removedAny = false;
        boolean focusedSkipped = false;
        Iterator<AdLoaderEntry> iterator = currentSet.iterator();
        // Removals go through the iterator, and the set's weakly consistent iteration keeps the
        // walk valid while entries are removed.
        while (iterator.hasNext()) {
            AdLoaderEntry cb = iterator.next();
            AdLoader config2 = cb.loader;
            // Overwritten for each entry visited, so the count handed to handleCacheEmpty is that
            // of the last entry reached.
            cacheableAdsCnt = config2.getCacheCount();
            if (positionIdMode) {
                // 仅在记录广告位ID 的情况下会校验
                // 是否命中requestId
                boolean isReq = !TextUtils.isEmpty(config2.getRequestId()) && config2.getRequestId().equals(reqId);
                // 校验placementId
                boolean isPl = !TextUtils.isEmpty(config2.getPlacementId()) && config2.getPlacementId().equals(placementId);
                if (!(isReq || isPl)) {
                    continue;
                }
            }
            // Rechecked because the entry may have expired since the earlier prune.
            if (cb.isExpired()) {
                if (DebugConfig.isDebug()) {
                    if (requstFromCache) {
                        AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + cacheKey
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getAdId()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                                + (config2.getController() != null ? config2.getController().getAdUnitId() : "")
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    } else {
                        AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + cacheKey
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getAdId()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                                + (config2.getController() != null ? config2.getController().getAdUnitId() : "")
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    }
                }
                reportRemoval(config2, 1);
                iterator.remove();

                handleLoaderRelease(config2, null);
            } else {
                // Usable entries go through the selection below; failed ones fall through to
                // removal with cause 2.
                if (!config2.isFailed()) {
                    AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + reqId
                            + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + placementId);
                    // 非自动刷新时跳过仍在加载中的素材
                    if (!stopCache && isStrict() && isPending(config2)) {
                        AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + cacheKey
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getAdId()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getPriceLevel()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                                + (config2.getController() != null ? config2.getController().getAdUnitId() : "")
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                        continue;
                    }

                    // selectLoader may return a same-level peer instead of cb, so the loader
                    // returned may not be the one the loop is on.
                    AdLoader better = selectLoader(config, cb, currentSet).loader;
                    // A muted request skips a loader still within its valid time and moves on to
                    // the next entry, which may lead selectLoader to the same peer again.
                    if (injectShow && AdLoaderCache.isWithinValidTime(better)) {
                        AppLogger.debug(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + cacheKey
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + better.getAdId()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + better.getCacheCount()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + better.getLoadTag()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                        // The focused loader is only noted here; its event is sent later if some
                        // other loader is returned.
                        if (focused != null && better == focused) {
                            focusedSkipped = true;
                            continue;
                        }
                        EventReporter2.sendEvent(better.getStatistics(), 1);
                        continue;
                    }
                    // focusedSkipped is only set when focused is non-null, so focused can be
                    // dereferenced here.
                    if (focusedSkipped && better != focused) {
                        EventReporter2.sendEvent(focused.getStatistics(), 1);
                    }
                    if (DebugConfig.isDebug()) {
                        if (requstFromCache) {
                            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + cacheKey
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + better.getAdId()
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                                    + (better.getController() != null ? better.getController().getAdUnitId() : "")
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                        } else {
                            AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + cacheKey
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + better.getAdId()
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                                    + (better.getController() != null ? better.getController().getAdUnitId() : "")
                                    + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                        }
                    }
                    if (DebugConfig.isDebug()) {
                        AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + cacheKey
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + currentSet.toString());
                    }
                    // Marked used only when the config is not cacheable, as in takeLoaderPair.
                    if (!requstFromCache) {
                        better.markUsed();
                    }
                    // The last-round eCPM is reset to -1.0 on the loader being returned.
                    better.getStatistics().setLastRoundEcpm(-1.0);
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1713751835783L) {
                        System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return better;
                }
                if (DebugConfig.isDebug()) {
                    if (requstFromCache) {
                        AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + cacheKey
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getAdId()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                                + (config2.getController() != null ? config2.getController().getAdUnitId() : "")
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    } else {
                        AppLogger.info(logTag, II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + cacheKey
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}) + config2.getAdId()
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{})
                                + (config2.getController() != null ? config2.getController().getAdUnitId() : "")
                                + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
                    }
                }
                // Failed loaders are reported with cause 2 and removed through the iterator,
                // without a release.
                reportRemoval(config2, 2);
                iterator.remove();
            }
            // Only removals get here; pending and muted skips use continue and do not set this
            // flag.
            removedAny = true;
        }

        // Fires when this call's removals emptied the set, with the last visited count.
        if (removedAny && currentSet.size() == 0) {
            handleCacheEmpty(cacheableAdsCnt);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        // Reached when every entry was removed or skipped; the set may still hold pending or
        // muted-valid entries.
        return null;
    }

    /**
     * Strict mode follows AdConfigManager's enabled flag, the same flag that decides whether
     * handleLoaderRelease does more than log.
     */
    public boolean isStrict() {
        long startTime = System.currentTimeMillis();
        boolean enabled = AdConfigManager.getInstance().isEnabled();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713751835783L) {
            System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    // names the subclasses use for the methods above
    public AdLoader[] takeLoaders(AdConfig4 config) {
        return takeLoaderPair(config);
    }

    /**
     * Goes to getLoaders, so checkTimeOut controls pruning and the live set is returned.
     */
    public Set<AdLoaderEntry> selectLoaders(String key, boolean checkTimeOut) {
        return getLoaders(key, checkTimeOut);
    }

    /**
     * Same call as selectLoaders: the live set, pruned only when checkTimeOut is set.
     */
    public Set<AdLoaderEntry> collectLoaders(String key, boolean checkTimeOut) {
        return getLoaders(key, checkTimeOut);
    }

    /**
     * Goes to findLoader; targetEcpm 1 asks for a bidding loader and any other value for a
     * non-bidding one.
     */
    public AdLoader lookupLoader(String key, String requestId, int targetEcpm) {
        return findLoader(key, requestId, targetEcpm);
    }

    /**
     * Goes to addLoader, which stores the loader's cache form, not the object passed in.
     */
    public void cacheLoader(String key, AdLoader loader) {
        addLoader(key, loader);
    }

    // removes the loader from the key's set (AdLoaderRegistry2.putLoader)
    public void storeLoader(String key, AdLoader loader) {
        removeLoader(key, loader);
    }

    /**
     * Same removal path as storeLoader.
     */
    public void removeCachedLoader(String key, AdLoader loader) {
        removeLoader(key, loader);
    }

    /**
     * Goes to hasLoadersStrict, which ignores ids and uses the inverse of isStrict as the
     * auto-refresh flag.
     */
    public boolean containsLoader(String key) {
        return hasLoadersStrict(key);
    }

    /**
     * dropped receives the failed entries from set, and set is cleared after the merge.
     */
    public void applyPrunedLoaders(String key, Set<AdLoaderEntry> set, Set<AdLoaderEntry> dropped) {
        partitionLoaders(key, set, dropped);
    }

    /**
     * Returns the map's live values view, not a copy.
     */
    public Collection<? extends SortedSet<AdLoaderEntry>> describeAllSets() {
        return getAllLoaderSets();
    }

    /**
     * Holds one instance of each registry or manager type, created once when the class is
     * initialized; the default factory methods above hand out these same objects.
     */
    public static class Providers {

        /**
         * Created when the class is initialized with no constructor arguments, unlike the named
         * instances from createRecordFactory.
         */
        private static final AdLoaderRegistry3 recordFactory = new AdLoaderRegistry();
        private static final LoaderManager sinkFactory = new AdLoaderManager();
        private static final AdLoaderManager2 counterFactory = new AdCacheManager2();
        private static final AdLoaderRegistry4 configFactory = new AdLoaderRegistry2();

        /**
         * A private constructor keeps this holder from being instantiated; only the static getters
         * are used.
         */
        private Providers() {
        }

        /**
         * Returns the same AdLoaderManager2 instance on every call.
         */
        public static AdLoaderManager2 getCounterFactory() {
            long startTime = System.currentTimeMillis();
            AdLoaderManager2 fac = counterFactory;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835782L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return fac;
        }

        public static AdLoaderRegistry3 getRecordFactory() {
            long startTime = System.currentTimeMillis();
            AdLoaderRegistry3 fac = recordFactory;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835782L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return fac;
        }

        public static LoaderManager getSinkFactory() {
            long startTime = System.currentTimeMillis();
            LoaderManager fac = sinkFactory;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835782L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return fac;
        }

        public static AdLoaderRegistry4 getConfigFactory() {
            long startTime = System.currentTimeMillis();
            AdLoaderRegistry4 fac = configFactory;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713751835782L) {
                System.out.println(cost + II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
            }
            return fac;
        }
    }
}
