/*
 * Picks, for each ad position type, one best cached ad loader entry and reports it either to a
 * single caller or to a cache listener. A chain of filters decides whether an entry is usable,
 * reading limits from the position config when one is loaded. Each filter consults its inner
 * filter before applying its own test, so the expiry check runs first, then the eCPM floor, then
 * loader validity. Two selectors scan different LoaderCache entry sets and keep at most one
 * passing entry per sorted set. A composite selector merges their maps, keeping the higher eCPM
 * per position; with recycle on, consumed entries are marked and dropped, and with it off, equal
 * bids favour the newer entry. loadAd and refreshCache are worker-thread methods, and loadAd posts
 * its answer to the main thread.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * 广告加载和缓存添加管理
 */
public class AdCacheManager {
    /**
     * Converts an entry's age from milliseconds to whole seconds in ExpiryFilter's log text;
     * integer division, so 1999 ms logs as 1.
     */
    public static final int MILLIS_PER_SECOND = 1000;

    /**
     * Fallback window used by ExpiryFilter when getConfig returns null; 10 minutes becomes 600000
     * ms.
     */
    public static final int DEFAULT_EXPIRY_MINUTES = 10;

    /**
     * ExpiryFilter casts this to long before multiplying, so a large configured minute count
     * cannot overflow int arithmetic.
     */
    public static final int MILLIS_PER_MINUTE = 60000;

    /**
     * Tag used by loadAd and logAdMap; the nested filters and selectors pass their own tags
     * instead.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Receives the merged pool from refreshCache. When it is null, refreshCache still runs the
     * selection, including its consumed-marking side effects, but reports nothing.
     */
    private final CacheListener callback;
    private final Filter filter;
    private final Selector selector;

    public AdCacheManager(CacheListener callback) {
        this.callback = callback;
        // Because each filter asks its inner filter first, ExpiryFilter runs first, then
        // EcpmFloorFilter, then ValidityFilter. A rejection by an inner filter skips the outer
        // tests and their logging.
        filter = new ValidityFilter(new EcpmFloorFilter(new ExpiryFilter(null)));
        // SecondarySelector's map is merged before PrimarySelector's. On any eCPM tie in recycle
        // mode, or a tie with equal creation times otherwise, the entry already taken from
        // SecondarySelector stays in the result.
        selector = new CompositeSelector(new SecondarySelector(), new PrimarySelector());
    }

    /**
     * 过滤器：用于处理可用性和过期判断
     */
    public interface Filter {
        /**
         * 判断此loader是否可用。
         */
        boolean accept(AdLoaderEntry entry);
    }

    /**
     * 过滤器基类：持有下一个过滤器，并提供配置读取。
     */
    public abstract static class BaseFilter implements Filter {
        /**
         * Inner filter consulted first by accept; null ends the chain and counts as a pass.
         */
        public Filter next;

        public BaseFilter(Filter next) {
            this.next = next;
        }

        /**
         * Returns the request-frequency config from PositionConfigCache, or null when no ad source
         * list is loaded. The list is fetched twice, once for the null check and once for the
         * read.
         */
        public AdConfig7.AdReqFreqConfig getConfig() {
            long __startTime = System.currentTimeMillis();
            AdConfig7.AdReqFreqConfig config = null;
            if (PositionConfigCache.loadAdSourceList() != null) {
                config = PositionConfigCache.loadAdSourceList().adReqFreqConfig;
            }
            long _duration = System.currentTimeMillis() - __startTime;
            if ( _duration > 1713751835595L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }
    }

    /**
     * 有效期过滤器：用于判断是否有实际可用的广告。
     */
    public static final class ValidityFilter extends BaseFilter {

        public ValidityFilter(Filter next) {
            super(next);
        }

        @Override
        public boolean accept(AdLoaderEntry entry) {
            long __startTime = System.currentTimeMillis();
            // An inner rejection short-circuits, so the invalid-loader check and its log only run
            // on entries the rest of the chain already accepted.
            boolean accept = next == null || next.accept(entry);
            if (accept) {
                // Outermost test of the chain: a loader reporting isInvalid() is rejected
                // regardless of its age or bid.
                accept = !entry.loader.isInvalid();
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                        + entry.loader.getPositionType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + entry.loader.getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + entry.loader.isInvalid()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (accept ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long _duration = System.currentTimeMillis() - __startTime;
            if ( _duration > 1713751835595L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return accept;
        }
    }

    /**
     * ecpm底价过滤器：ecpm低于配置中该位置底价，或该位置没有底价配置时，不通过。
     */
    public static final class EcpmFloorFilter extends BaseFilter {

        public EcpmFloorFilter(Filter next) {
            super(next);
        }

        @Override
        public boolean accept(AdLoaderEntry entry) {
            long __startTime = System.currentTimeMillis();
            // The expiry check runs first, and only entries that survive it are compared against a
            // floor.
            boolean accept = next == null || next.accept(entry);
            
            if (accept) {
                AdLoader loader = entry.loader;
                int adPositionType = loader.getPositionType();
                double lEcpm = loader.getEcpm();
                // 从配置读取各位置的ecpm底价
                List<AdConfig7.PositionEcpm> highPriceUnShowRecycleFields = null;
                // getConfig is called twice here. A null config leaves the floor list null, which
                // leads to rejection below.
                if (getConfig() != null) {
                    highPriceUnShowRecycleFields = getConfig().highPriceUnShowRecycleFields;
                }

                boolean resultFlag = false;
                if (highPriceUnShowRecycleFields != null) {
                    // Only the first floor whose positionType matches is used; the break ignores
                    // later duplicates for the same position. Example: a floor of 50 with eCPM 50
                    // passes, while eCPM 49.9 fails.
                    for (AdConfig7.PositionEcpm positionEcpm : highPriceUnShowRecycleFields) {
                        if (adPositionType == positionEcpm.positionType) {
                            accept = lEcpm >= positionEcpm.ecpm;
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + lEcpm
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + positionEcpm.ecpm
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + (accept ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                            resultFlag = true;
                            break;
                        }
                    }
                }

                // A missing list or a list with no matching position counts as a rejection, so
                // positions without a configured floor never pass this filter.
                if (!resultFlag) {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + lEcpm
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                    accept = false;
                }
            }
            long _duration = System.currentTimeMillis() - __startTime;
            if ( _duration > 1713751835595L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return accept;
        }
    }

    /**
     * 过期时间过滤器：用于判断是否有实际可用的广告。
     */
    public static final class ExpiryFilter extends BaseFilter {

        public ExpiryFilter(Filter next) {
            super(next);
        }

        @Override
        public boolean accept(AdLoaderEntry entry) {
            long __startTime = System.currentTimeMillis();
            boolean accept = next == null || next.accept(entry);
            if (accept) {
                // Window in minutes: the configured highPriceCacheTime when a config exists,
                // otherwise 10. A configured 0 lets every entry not flagged expired pass.
                int expiryMinutes = DEFAULT_EXPIRY_MINUTES;
                if (getConfig() != null) {
                    expiryMinutes = getConfig().highPriceCacheTime;
                }
                // Example: the default 10 minutes gives 600000 ms.
                long expiryMillis = expiryMinutes * ((long) MILLIS_PER_MINUTE);
                long now = SystemClock.elapsedRealtime();

                // Despite its name this holds the entry's age, which is elapsed realtime now minus
                // the entry's creation stamp. The age is only meaningful if getCreatedAt uses the
                // SystemClock.elapsedRealtime clock.
                long createdAt = now - entry.getCreatedAt();
                int positionType = entry.loader.getPositionType();
                String sourceName = entry.loader.getSourceName();
                
                // An entry that reports itself expired is rejected before the age test is reached.
                boolean expired = entry.isExpired();
                if (expired) {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + sourceName
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + createdAt / MILLIS_PER_SECOND
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                    accept = false;
                } else {
                    // Passes only when the age has reached the window. Example with no config: the
                    // window is 600000 ms, so an entry 700000 ms old passes and one 300000 ms old
                    // is rejected.
                    accept = createdAt >= expiryMillis;
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + sourceName
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + createdAt / MILLIS_PER_SECOND
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + expiryMinutes
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + (accept ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                    );
                }
            }
            long _duration = System.currentTimeMillis() - __startTime;
            if ( _duration > 1713751835596L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return accept;
        }
    }

    /**
     * Builds a map from position type to one chosen entry, using the filter to decide which
     * entries qualify. Every implementation shown treats the boolean as the recycle flag.
     */
    public interface Selector {
        HashMap<Integer, AdLoaderEntry> select(Filter filter, boolean includeExpired);
    }

    /**
     * Reads its entry sets from LoaderCache's counter factory.
     */
    public static final class PrimarySelector implements Selector {

        private PrimarySelector() {
        }

        @Override
        public HashMap<Integer, AdLoaderEntry> select(Filter filter, boolean recycle) {
            long __startTime = System.currentTimeMillis();
            // An empty collection is only logged, and the method then returns an empty map.
            Collection<? extends SortedSet<AdLoaderEntry>> coll = LoaderCache.defaultCounterFactory().getEntrySets();
            if (coll.size() == 0) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            HashMap<Integer, AdLoaderEntry> best = new HashMap<>();
            for (SortedSet<AdLoaderEntry> set : coll) {
                // Each sorted set is scanned in its own order, and the loop stops at the first
                // entry the filter accepts, so each set contributes at most one entry.
                for (AdLoaderEntry entry : set) {
                    if (filter.accept(entry)) {
                        AdLoader loader = entry.loader;
                        int positionType = loader.getPositionType();
                        // In recycle mode a consumed entry overwrites whatever the map holds for
                        // its position, so CompositeSelector can later see it and drop that
                        // position.
                        if (recycle && entry.isConsumed()) {
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPositionType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            best.put(positionType, entry);
                            break;
                        }
                        // Otherwise the first passing entry seen for a position is kept, and later
                        // sets with the same position type do not replace it.
                        AdLoaderEntry old = best.get(positionType);
                        if (old == null) {
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPositionType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getEcpm()
                            );
                            best.put(positionType, entry);
                        }
                        // Stops scanning this set after any accepted entry, whether or not that
                        // entry was stored.
                        break;
                    }
                }
            }

            // Logs the chosen entry per position, or a single line when nothing qualified.
            if (best.size() > 0) {
                for (Integer pt : best.keySet()) {
                    AdLoaderEntry entry = best.get(pt);
                    AdLoader loader = entry != null ? entry.loader : null;
                    if (loader != null) {
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                + pt
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + loader.getSourceName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + loader.getEcpm()
                        );


                    }
                }

            } else {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            long _duration = System.currentTimeMillis() - __startTime;
            if ( _duration > 1713751835597L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return best;
        }
    }

    /**
     * Same algorithm as PrimarySelector, but over the entry sets from LoaderCache's record
     * factory.
     */
    public static final class SecondarySelector implements Selector {

        private SecondarySelector() {
        }

        /**
         * 每个位置只保留第一个通过过滤器的广告加载器。
         *
         * @param filter  过滤器
         * @param recycle 是否是回收。
         * @return 返回筛选后的对象。
         */
        @Override
        public HashMap<Integer, AdLoaderEntry> select(Filter filter, boolean recycle) {
            long __startTime = System.currentTimeMillis();
            Collection<? extends SortedSet<AdLoaderEntry>> coll = LoaderCache.defaultRecordFactory().getEntrySets();
            if (coll.size() == 0) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            HashMap<Integer, AdLoaderEntry> best = new HashMap<>();
            for (SortedSet<AdLoaderEntry> set : coll) {
                for (AdLoaderEntry entry : set) {
                    if (filter.accept(entry)) {
                        AdLoader loader = entry.loader;
                        int positionType = loader.getPositionType();
                        // As in PrimarySelector, a consumed entry in recycle mode overrides an
                        // earlier pick so the composite can prune it.
                        if (recycle && entry.isConsumed()) {
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPositionType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            best.put(positionType, entry);
                            break;
                        }
                        AdLoaderEntry old = best.get(positionType);
                        if (old == null) {
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPositionType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getEcpm()
                            );
                            best.put(positionType, entry);
                        }
                        break;
                    }
                }
            }

            if (best.size() > 0) {
                for (Integer pt : best.keySet()) {
                    AdLoaderEntry entry = best.get(pt);
                    AdLoader loader = entry != null ? entry.loader : null;
                    if (loader != null) {
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                + pt
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + loader.getSourceName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + loader.getEcpm()
                        );
                    }
                }

            } else {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            long _duration = System.currentTimeMillis() - __startTime;
            if ( _duration > 1713751835596L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return best;
        }
    }

    /**
     * Merges the maps of its selectors, in constructor order, into one best-per-position map.
     */
    public static final class CompositeSelector implements Selector {
        private final List<Selector> selectors;

        private CompositeSelector(Selector... selectors) {
            // Arrays.asList gives a fixed-size list backed by the varargs array, so selectors
            // cannot be added or removed afterwards.
            this.selectors = Arrays.asList(selectors);
        }

        /**
         * 从广告加载器池中移除已被展示过的条目。
         *
         * @param pool 广告加载器池
         */
        private void dropExpired(HashMap<Integer, AdLoaderEntry> pool) {
            long __startTime = System.currentTimeMillis();
            // Removes each position whose chosen entry is consumed; a null or empty pool is left
            // untouched.
            if (pool != null && pool.size() > 0) {
                // Keys are collected first and removed afterwards, because removing from a HashMap
                // while iterating its entrySet throws ConcurrentModificationException.
                List<Integer> list = new ArrayList<>();
                for (Map.Entry<Integer, AdLoaderEntry> item : pool.entrySet()) {
                    if (item.getValue().isConsumed()) {
                        list.add(item.getKey());
                    }
                }

                if (list.size() > 0) {
                    for (Integer pt : list) {
                        AdLoaderEntry entry = pool.remove(pt);
                        if (entry != null) {
                            AdLoader loader = entry.loader;
                            // Picks the log label by source: the cache-pool label, else the
                            // backup-pool label, else a third label.
                            String poolName = loader.isFromCachePool() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (loader.isFromBackupPool() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + poolName
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + pt
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + loader.getPositionId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + loader.getSourceName()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + loader.getEcpm()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        }
                    }
                }
            }
            long _duration = System.currentTimeMillis() - __startTime;
            if ( _duration > 1713751835595L) {
                System.out.println(_duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Merges one candidate into the result map. An absent position stores the candidate, a
         * higher eCPM replaces the stored entry, and a lower eCPM is ignored.
         */
        private void putBest(HashMap<Integer, AdLoaderEntry> pool, Integer pt, AdLoaderEntry entry1, boolean recycle) {
            long __afterDurationTime = System.currentTimeMillis();
            if (!pool.containsKey(pt)) {
                pool.put(pt, entry1);
            } else {
                AdLoaderEntry entry2 = pool.get(pt);
                // A missing stored entry or loader counts as eCPM 0 in the comparison.
                double ecpm2 = entry2 != null && entry2.loader != null ? entry2.loader.getEcpm() : 0;
                // Double.compare gives a total order, so a candidate at 30.5 against a stored 30.0
                // yields a positive result and replaces it.
                int diff = Double.compare(entry1.loader.getEcpm(), ecpm2);
                if (diff > 0) {
                    pool.put(pt, entry1);
                } else if (diff == 0) {
                    // On a tie in recycle mode the stored entry is kept but inherits the consumed
                    // flag, written onto the shared entry object. Example: stored 30 unconsumed
                    // and candidate 30 consumed leave the stored entry marked consumed, and
                    // dropExpired later removes the position.
                    if (recycle) {
                        /*
                         * 出价相同时，只要任一条目被展示过，就把已缓存的entry2标记为已展示。
                         */
                        if (entry2.isConsumed() || entry1.isConsumed()) {
                            entry2.setConsumed(true);
                        }
                    } else if (entry2.getCreatedAt() < entry1.getCreatedAt()) {
                        /*
                         * 当entry1的创建时间更晚，则替换掉entry2
                         */
                        pool.put(pt, entry1);
                    }
                }
            }
            long _afterDuration = System.currentTimeMillis() - __afterDurationTime;
            if ( _afterDuration > 1713751835595L) {
                System.out.println(_afterDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public HashMap<Integer, AdLoaderEntry> select(Filter filter, boolean recycle) {
            long __afterDurationTime = System.currentTimeMillis();
            // A fresh map is built on each call, and each selector's result is only read from.
            HashMap<Integer, AdLoaderEntry> select = new HashMap<>();
            for (Selector selector : selectors) {
                // Every selector gets the same filter and recycle flag.
                HashMap<Integer, AdLoaderEntry> pool = selector.select(filter, recycle);
                if (pool != null) {
                    for (Map.Entry<Integer, AdLoaderEntry> entry : pool.entrySet()) {
                        Integer pt = entry.getKey();
                        AdLoaderEntry entry1 = entry.getValue();
                        putBest(select, pt, entry1, recycle);
                    }
                }
            }
            // Consumed entries are only pruned in recycle mode; in loadAd's non-recycle mode they
            // can be returned like any other entry.
            if (recycle) {
                dropExpired(select);
            }
            logMap(select);

            long _afterDuration = System.currentTimeMillis() - __afterDurationTime;
            if ( _afterDuration > 1713751835595L) {
                System.out.println(_afterDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return select;
        }
    }

    /**
     * Runs a full non-recycle selection on the calling thread, then answers for one position on
     * the main thread.
     */
    @WorkerThread
    public void loadAd(int positionType, AdCallback3 adCallback3) {
        long __startTime = System.currentTimeMillis();
        HashMap<Integer, AdLoaderEntry> pool = selector.select(filter, false);
        // Only the requested position is used; the rest of the selected map is discarded.
        AdLoaderEntry entry = pool.get(positionType);
        if (entry == null) {
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));


            // A miss is reported as onResult(null) and is posted to the main thread like a hit, so
            // the callback runs on the main thread in both cases.
            ThreadHelper.postToMainThread(() -> {
                long __1 = System.currentTimeMillis();
                adCallback3.onResult(null);


                long __1Time = System.currentTimeMillis() - __1;
                if ( __1Time > 1713751835597L) {
                    System.out.println(__1Time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });


        } else {
            // 有缓存广告返回
            ThreadHelper.postToMainThread(() -> {
                long __2 = System.currentTimeMillis();
                // A hit is summarised as position type, eCPM and remaining time. These values are
                // read when the posted task runs, not at selection time.
                adCallback3.onResult(new StatsRecord(entry.loader.getPositionType(), entry.loader.getEcpm(), entry.getRemainingTime()));

                long __2Time = System.currentTimeMillis() - __2;
                if ( __2Time > 1713751835597L) {
                    System.out.println(__2Time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            });
        }
        long __Time = System.currentTimeMillis() - __startTime;
        if ( __Time > 1713751835597L) {
            System.out.println(__Time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Runs a recycle selection, which can mark entries consumed and drops consumed positions, then
     * hands the result to the listener.
     */
    @WorkerThread
    public void refreshCache() {
        long __startTime = System.currentTimeMillis();
        HashMap<Integer, AdLoaderEntry> cachePool = selector.select(filter, true);
        if (callback != null) {
            // Substitutes an empty map so the listener never receives null.
            if (cachePool == null) {
                cachePool = new HashMap<>();
            }
            callback.onCacheRefreshed(cachePool);
        }

        long __Time = System.currentTimeMillis() - __startTime;
        if ( __Time > 1713751835597L) {
            System.out.println(__Time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry point that delegates to logAdMap, so callers outside the class can log a
     * selection map.
     */
    public static void logMap(HashMap<Integer, AdLoaderEntry> map) {
        long __startTime = System.currentTimeMillis();
        logAdMap(map);
        long __Time = System.currentTimeMillis() - __startTime;
        if ( __Time > 1713751835597L) {
            System.out.println(__Time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs one line per position with its pool label, position id, source name and eCPM, or a
     * single line for an empty map. The map itself must not be null.
     */
    private static void logAdMap(HashMap<Integer, AdLoaderEntry> map) {
        long __startTime = System.currentTimeMillis();
        if (map.size() > 0) {
            for (Integer pt : map.keySet()) {
                AdLoaderEntry entry = map.get(pt);
                // Null entries or loaders are skipped silently rather than logged.
                AdLoader loader = entry != null ? entry.loader : null;
                if (loader != null) {
                    String poolName = loader.isFromCachePool() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (loader.isFromBackupPool() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

                    AppLogger.debug(LOG_TAG,
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + poolName
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + pt
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getEcpm());
                }
            }
        } else {
            AppLogger.debug(LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }


        long __Time = System.currentTimeMillis() - __startTime;
        if ( __Time > 1713751835597L) {
            System.out.println(__Time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
}
