/*
 * Stores per-position ad settings, the ad list and its save time, ad-source settings, high-eCPM
 * settings, a string map and three sets of show counters in MMKV stores, writing each as JSON with
 * fastjson, and hands the global Layout reads and writes to MessageCache. Per-position settings
 * live in one store keyed by position id. The string map has its own store, and the other values
 * share a second store under fixed keys. Two static collections are shared state: a set of known
 * position ids, which init seeds from the per-position store's keys, and an in-memory map that
 * getPositionConfig falls back to when the store has nothing. Most reads catch failures, report
 * them as CacheErrorEvent and return null or a fresh default, while the direct MMKV writes swallow
 * exceptions. Every method except init times itself.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.convert.Convert;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告位配置的缓存中心.
 *
 * 该类负责管理广告位配置的持久化存储，并通过 MessageCache 读写全局配置(Layout / Layout.Block)。
 * <p>
 * 它的核心职责分为两层：
 * <ol>
 *   <li><b>细粒度配置 (单个PositionConfigBean):</b> 管理每个广告位的独立配置。</li>
 *   <li><b>全局配置 (Layout / Layout.Block):</b> 转交给 MessageCache 处理。</li>
 * </ol>
 * 此外，它还负责管理广告展示的统计数据（按广告位、按类型、按源）。
 */
public class PositionConfigCache {

    // 用于存储单个广告位(Position)配置的 MMKV 实例ID
    private static final String cacheStoreId = StringCipher.decrypt(new byte[]{}, new byte[]{});
    
    // 用于存储广告列表、统计数据等非单个广告位配置的 MMKV 实例ID
    private static final String storeName = StringCipher.decrypt(new byte[]{}, new byte[]{});
    
    // 广告列表配置的键
    private static final String adListCacheKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
    
    // 广告列表最后保存时间戳的键
    private static final String lastUpdateTimeKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
    
    // 通用键值对存储的 MMKV 实例ID，同时也是其键
    private static final String stringMapKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
    
    // 广告源SDK配置列表的键
    private static final String adSourceConfigKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
    
    // 高价广告位配置的键
    private static final String highEcpmConfigKey = StringCipher.decrypt(new byte[]{}, new byte[]{});

    // 广告位展示统计数据的键
    private static final String positionShowStatsKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
    
    // 广告类型展示统计数据的键
    private static final String typeShowStatsKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
    
    // 广告源展示统计数据的键
    private static final String sourceShowStatsKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
    
    // 对外公开的存储键
    public static final String defaultStoreKey = StringCipher.decrypt(new byte[]{}, new byte[]{});

    // 内存中的已知广告位ID集合，用于快速检查ID是否存在
    private static final Set<String> positionIds = new HashSet<>();

    // 细粒度配置的内存缓存
    private static final Map<String, PositionConfigBean> memoryCache = new HashMap<>();

    /**
     * Opens the two stores at start (AppCore.initApp), before the global config is restored from them.
     */
    public static void init() {
        // the ids of the positions whose config is stored, so their requests carry the stored strategy id
        String[] storedIds = MmkvCache.getMmkv(cacheStoreId).allKeys();
        // The key array is checked for null before it is added to the set. Because positionIds is
        // a HashSet, calling init again adds no duplicates.
        if (storedIds != null) {
            positionIds.addAll(Arrays.asList(storedIds));
        }
        // The returned instance is not kept; this only touches the shared store at start.
        MmkvCache.getMmkv(storeName);
    }

    /**
     * 保存全局广告配置块 (Layout.Block).
     *
     * @param config 要保存的 Layout.Block 配置。
     */
    public static void saveAdConfig(Layout.Block config) {
        // start and the check after the call bracket the work. The elapsed milliseconds are
        // printed only when they exceed the fixed threshold, and every method below repeats this
        // pattern.
        long start = System.currentTimeMillis();
        MessageCache.saveMessage(config);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 读取通用的键值对配置.
     */
    public static Map<String, String> loadStringMap() {
        long start = System.currentTimeMillis();
        Map<String, String> map = null;
        String rawValue = null;
        try {
            MMKV mmkv = MmkvCache.getMmkv(stringMapKey);
            // The store id and the key are the same string here, so the whole map is one JSON
            // value inside its own store.
            rawValue = mmkv.decodeString(stringMapKey, null);
            // If parsing yields null or throws, the method returns null rather than an empty map,
            // so callers must handle null.
            map = JSON.parseObject(
                    rawValue,
                    new TypeReference<HashMap<String, String>>() {
                    }
            );
        } catch (Exception e) {
            // rawValue goes into the report so it shows the text that failed. It is still null if
            // the failure came before decodeString returned.
            CacheErrorEvent event = new CacheErrorEvent();
            event.rawValue = rawValue;
            event.message = StringCipher.decrypt(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(event);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * 判断广告位ID是否已记录在内存中的ID集合里.
     */
    public static boolean containsPositionId(String positionId) {
        long start = System.currentTimeMillis();
        // Only ids seeded by init or added through addPositionId are seen. Neither
        // savePositionConfig nor savePositionConfigToStore adds to this set.
        boolean contains = positionIds.contains(positionId);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    /**
     * 从持久化存储中读取单个广告位配置.
     */
    public static PositionConfigBean loadPositionConfig(String positionId) {
        long start = System.currentTimeMillis();
        PositionConfigBean config = null;
        String rawValue = null;
        try {
            MMKV mmkv = MmkvCache.getMmkv(cacheStoreId);
            // The position id is the key in the per-position store. An absent entry returns the
            // null default and skips parsing.
            rawValue = mmkv.decodeString(positionId, null);
            if (rawValue != null) {
                // 使用 JSON 工具类从字符串解析为 PositionConfigBean 对象
                config = JSON.parseObject(rawValue, PositionConfigBean.class);
            }
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            // The key is included so the report shows which position's entry could not be parsed.
            event.key = positionId;
            event.rawValue = rawValue;
            event.message = StringCipher.decrypt(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(event);
        }
        // Only a config read from the store gets the from-cache flag. getPositionConfig and
        // getStgId both read through here, so a stored result is flagged, while a memoryCache
        // fallback is left untouched.
        if (config != null) {
            config.setConfigFromCache(true);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * 保存全局“广告源SDK”配置列表.
     *
     * @param rawList 原始配置字符串，解码后保存。
     */
    public static void saveRawConfig(String rawList) {
        long start = System.currentTimeMillis();
        // Null or empty input is skipped, so an earlier stored list stays in place.
        if (!TextUtils.isEmpty(rawList)) {
            try {
                MMKV mmkv = MmkvCache.getMmkv(storeName);
                // The decoded text is what gets stored. loadAdSourceConfigs later parses this same
                // key as a JSON array of AdSourceIDConfig, so if the text is not such an array,
                // that load returns an empty map.
                String decoded = Convert.decrypt(rawList);
                // A decode or write failure is swallowed by the catch below and leaves the
                // previous value.
                mmkv.encode(adSourceConfigKey, decoded);
            } catch (Exception ignored) {
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断是否已有缓存的全局配置.
     */
    public static boolean hasCachedConfig() {
        long start = System.currentTimeMillis();
        boolean hasData = MessageCache.hasCachedData();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return hasData;
    }

    /**
     * 异步保存“广告类型”的展示统计数据.
     */
    public static void saveTypeShowStats(TypeShowStats stats) {
        long start = System.currentTimeMillis();
        // The lambda captures the stats reference, and serialization happens when the task runs.
        // Counts changed after this call but before the task runs are therefore in what gets
        // written.
        TaskExecutor.post(() -> {
            long inner = System.currentTimeMillis();
            try {
                // The whole object is rewritten under one key; nothing is merged with what is
                // already stored.
                MmkvCache.getMmkv(storeName).encode(typeShowStatsKey, JSON.toJSONString(stats));
            } catch (Exception ignored) {}
            long cost = System.currentTimeMillis() - inner;
            if (cost > 1713751835787L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        // This timing covers only handing off the task. The write itself is timed inside the
        // lambda.
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 异步存储单个广告位的配置到缓存中.
     *
     * @param positionId 广告位 ID，作为缓存的 Key。
     * @param config     广告位配置对象。
     * @param callback   保存结束后（无论成败）投递执行的回调。
     */
    public static void savePositionConfig(
            String positionId,
            PositionConfigBean config,
            Runnable callback
    ) {
        long start = System.currentTimeMillis();
        // The write and the callback both run inside the task given to runOnMainThread. The id is
        // not added to positionIds, so call addPositionId too if containsPositionId should see it.
        ThreadHelper.runOnMainThread(() -> {
            long inner = System.currentTimeMillis();
            try {
                MmkvCache.getMmkv(cacheStoreId).encode(positionId, JSON.toJSONString(config));
            } catch (Exception ignored) {
            } finally {
                // The finally block posts the callback whether serialization or the write
                // succeeded or threw. The callback is passed on without a null check.
                ThreadHelper.postToMainThread(callback);
            }
            // This elapsed time includes the write and the posting of the callback, not the
            // callback's own run.
            long cost = System.currentTimeMillis() - inner;
            if (cost > 1713751835787L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存全局广告列表 (AdConfig7)，列表为空时不保存.
     */
    public static void saveAdList(AdConfig7 config) {
        long start = System.currentTimeMillis();
        // A null config, a null list or an empty list all return early, so the stored list and its
        // timestamp stay untouched. For example, a config whose positionAdTypeConfigs is [] leaves
        // both keys as they were.
        if (config == null || config.positionAdTypeConfigs == null || config.positionAdTypeConfigs.isEmpty()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835787L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            MMKV mmkv = MmkvCache.getMmkv(storeName);
            // Serialization comes before either write, so if it fails nothing is written.
            String json = JSON.toJSONString(config);
            mmkv.encode(adListCacheKey, json);
            // The timestamp is written after the list, so if the list write throws, the time is
            // not advanced. loadLastUpdateTime reads this value back.
            mmkv.encode(lastUpdateTimeKey, System.currentTimeMillis());
        } catch (Exception ignored) {}
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取单个广告位的配置：先读持久化缓存，没有时再回退到内存缓存.
     */
    public static PositionConfigBean getPositionConfig(String positionId) {
        long start = System.currentTimeMillis();
        // The store wins over memory: an id present in both returns the stored copy, flagged
        // from-cache. A parse error in the store also falls through to memory, because
        // loadPositionConfig then returns null.
        PositionConfigBean config = loadPositionConfig(positionId);
        if (config != null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713751835787L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return config;
        }
        // Returns null when neither source has the id. memoryCache is filled only by
        // cachePositionConfig.
        config = memoryCache.get(positionId);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * 异步保存“广告源”的展示统计数据.
     */
    public static void saveSourceShowStats(SourceShowStats stats) {
        long start = System.currentTimeMillis();
        // As with the type stats, the object is serialized when the task runs and replaces the
        // whole stored value under its key.
        TaskExecutor.post(() -> {
            long inner = System.currentTimeMillis();
            try {
                MmkvCache.getMmkv(storeName).encode(sourceShowStatsKey, JSON.toJSONString(stats));
            } catch (Exception ignored) {
            }
            long cost = System.currentTimeMillis() - inner;
            if (cost > 1713751835787L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取全局广告配置.
     */
    public static Layout loadAdConfig() {
        long start = System.currentTimeMillis();
        Layout bundle = MessageCache.getBundle();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return bundle;
    }

    /**
     * 将广告位配置写入内存缓存.
     */
    public static void cachePositionConfig(String positionId, PositionConfigBean config) {
        long start = System.currentTimeMillis();
        // Memory entries are not written to the store and do not add to positionIds.
        // getPositionConfig returns them only when the store has no entry for that id. A null
        // config replaces an existing entry.
        memoryCache.put(positionId, config);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取指定广告位当前使用的策略组 ID.
     */
    public static String getStgId(String positionId) {
        long start = System.currentTimeMillis();
        // This reads only the store, not memoryCache. The strategy id is returned only when
        // limitStg is null or empty. For example, a stored config with limitStg "" and stgId "s1"
        // yields "s1", while limitStg "x" yields null whatever stgId holds.
        PositionConfigBean config = loadPositionConfig(positionId);
        String stgId = null;
        if (config != null && TextUtils.isEmpty(config.getLimitStg())) {
            stgId = config.getStgId();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return stgId;
    }

    /**
     * 更新全局配置中的配置块.
     */
    public static void updateAdConfig(Layout.Block bundle) {
        long start = System.currentTimeMillis();
        MessageCache.updateMessage(bundle);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 异步保存“广告位”的展示统计数据.
     */
    public static void savePositionShowStats(PositionShowStats stats) {
        long start = System.currentTimeMillis();
        // Same deferred, whole-value write as the other two stats savers, here under the
        // position-stats key.
        TaskExecutor.post(() -> {
            long inner = System.currentTimeMillis();
            try {
                MmkvCache.getMmkv(storeName).encode(positionShowStatsKey, JSON.toJSONString(stats));
            } catch (Exception ignored) {
            }
            long cost = System.currentTimeMillis() - inner;
            if (cost > 1713751835787L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载“广告位”展示统计数据.
     */
    @NonNull
    public static PositionShowStats loadPositionShowStats() {
        long start = System.currentTimeMillis();
        PositionShowStats stats = null;
        String rawValue = null;
        try {
            MMKV mmkv = MmkvCache.getMmkv(storeName);
            // Without a default, decodeString gives null for an absent key. The emptiness check
            // then skips parsing both null and "".
            rawValue = mmkv.decodeString(positionShowStatsKey);
            if (!TextUtils.isEmpty(rawValue)) {
                stats = JSON.parseObject(rawValue, PositionShowStats.class);
            }
        } catch (Exception e) {
            // After a failure stats stays null, so the defaults below still produce a usable
            // object.
            CacheErrorEvent event = new CacheErrorEvent();
            event.rawValue = rawValue;
            event.message = StringCipher.decrypt(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(event);
        }
        // A missing, empty or unparsable value gives a fresh object stamped with the current time
        // and an empty map. This is how the method keeps its @NonNull promise.
        if (stats == null) {
            stats = new PositionShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.positionShowCounts = new ConcurrentHashMap<>();
        }
        // A stored object whose map is absent from the JSON keeps its creationTime but gets an
        // empty map, so callers can add counts without a null check.
        if (stats.positionShowCounts == null) {
            stats.positionShowCounts = new ConcurrentHashMap<>();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * 加载“广告类型”展示统计数据.
     */
    public static TypeShowStats loadTypeShowStats() {
        long start = System.currentTimeMillis();
        TypeShowStats stats = null;
        String rawValue = null;
        try {
            MMKV mmkv = MmkvCache.getMmkv(storeName);
            rawValue = mmkv.decodeString(typeShowStatsKey);
            // Unlike the position stats there is no emptiness check here. Whether parsing returns
            // null or throws, the defaults below apply.
            stats = JSON.parseObject(rawValue, TypeShowStats.class);
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.rawValue = rawValue;
            event.message = StringCipher.decrypt(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(event);
        }
        // A fresh object gets all three maps and the current time.
        if (stats == null) {
            stats = new TypeShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.todayTypeShowCounts = new ConcurrentHashMap<>();
            stats.todayTypeShowCountsExcludingBingomobi = new ConcurrentHashMap<>();
            stats.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        // Each map is repaired on its own, so stored JSON lacking one of the three names still
        // loads with the other two maps as read.
        if (stats.todayTypeShowCounts == null) {
            stats.todayTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (stats.totalTypeShowCounts == null) {
            stats.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (stats.todayTypeShowCountsExcludingBingomobi == null) {
            stats.todayTypeShowCountsExcludingBingomobi = new ConcurrentHashMap<>();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * 从持久化存储中加载全局“广告源SDK”配置列表，按大写平台名索引.
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceConfigs() {
        long start = System.currentTimeMillis();
        // The map is created before the try, so the method returns an empty map, never null, when
        // parsing fails or yields no list.
        Map<String, AdSourceIDConfig> map = new HashMap<>();
        try {
            MMKV mmkv = MmkvCache.getMmkv(storeName);
            String json = mmkv.decodeString(adSourceConfigKey);
            List<AdSourceIDConfig> list = JSON.parseArray(json, AdSourceIDConfig.class);
            if (list != null) {
                for (AdSourceIDConfig config : list) {
                    // Entries without a platform are skipped. Keys are upper-cased, so platforms
                    // "abc" and "Abc" both map to "ABC", and the later list entry replaces the
                    // earlier one.
                    if (config.platform != null) {
                        map.put(config.platform.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception ignored) {}
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * 缓存全局广告配置 (Layout).
     *
     * @param bundle 要缓存的 Layout 对象。
     */
    public static void persistAdConfig(Layout bundle) {
        long start = System.currentTimeMillis();
        MessageCache.cacheBundle(bundle);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 读取全局广告列表 (AdConfig7).
     */
    public static AdConfig7 loadAdSourceList() {
        long start = System.currentTimeMillis();
        AdConfig7 config = null;
        String rawValue = null;
        try {
            MMKV mmkv = MmkvCache.getMmkv(storeName);
            rawValue = mmkv.decodeString(adListCacheKey, null);
            // Returns null when nothing usable is stored. A parse failure is reported with its raw
            // text and also yields null, so callers must handle null.
            config = JSON.parseObject(rawValue, AdConfig7.class);
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.rawValue = rawValue;
            event.message = StringCipher.decrypt(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(event);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * 保存通用的键值对配置.
     */
    public static void saveStringMap(Map<String, String> map) {
        long start = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvCache.getMmkv(stringMapKey);
            // The new JSON replaces the stored map outright; entries stored before are not merged
            // in. A failure is swallowed and leaves the old value.
            mmkv.encode(stringMapKey, JSON.toJSONString(map));
        } catch (Exception ignored) {}
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存高价广告位配置.
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        long start = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvCache.getMmkv(storeName);
            // This shares the store with the ad list and stats under its own key. A failure leaves
            // the previous value in place.
            mmkv.encode(highEcpmConfigKey, JSON.toJSONString(config));
        } catch (Exception ignored) {}
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载高价广告位配置.
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        long start = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = null;
        String rawValue = null;
        try {
            MMKV mmkv = MmkvCache.getMmkv(storeName);
            rawValue = mmkv.decodeString(highEcpmConfigKey, null);
            // Null comes back when nothing is stored or parsing fails. Failures are reported with
            // the raw text.
            config = JSON.parseObject(rawValue, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.rawValue = rawValue;
            event.message = StringCipher.decrypt(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(event);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * 按单个广告位形式存储配置到持久化缓存.
     */
    public static void savePositionConfigToStore(String positionId, PositionConfigBean config) {
        long start = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvCache.getMmkv(cacheStoreId);
            // Unlike savePositionConfig, this writes directly on the calling thread, has no
            // callback and logs the JSON before writing. Like it, it does not add the id to
            // positionIds.
            String json = JSON.toJSONString(config);
            AppLogger.debug(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + json);
            // The id is the key, so a second save for the same position replaces the first.
            mmkv.encode(positionId, json);
        } catch (Exception ignored) {}
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将一个广告位ID添加到内存中的ID集合.
     */

    public static void addPositionId(String positionId) {
        long start = System.currentTimeMillis();
        // The set ignores duplicates. Apart from init, this is the only way to make
        // containsPositionId return true.
        positionIds.add(positionId);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告列表上一次保存的时间戳.
     */
    public static long loadLastUpdateTime() {
        long start = System.currentTimeMillis();
        MMKV mmkv = MmkvCache.getMmkv(storeName);
        // MMKV returns 0 when saveAdList has never stored a list, so callers can treat 0 as never
        // saved.
        long result = mmkv.decodeLong(lastUpdateTimeKey);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 从持久化存储中加载“广告源”展示统计数据.
     */
    public static SourceShowStats loadSourceShowStats() {
        long start = System.currentTimeMillis();
        SourceShowStats stats = null;
        String rawValue = null;
        try {
            MMKV mmkv = MmkvCache.getMmkv(storeName);
            rawValue = mmkv.decodeString(sourceShowStatsKey);
            // No emptiness check precedes the parse. A null result or an exception both lead to
            // the defaults below.
            stats = JSON.parseObject(rawValue, SourceShowStats.class);
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.rawValue = rawValue;
            event.message = StringCipher.decrypt(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(event);
        }
        // A null result gives a fresh object stamped now with an empty map. A stored object whose
        // map is missing keeps its creationTime and gets an empty map instead.
        if (stats == null) {
            stats = new SourceShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.sourceShowCounts = new ConcurrentHashMap<>();
        }
        if (stats.sourceShowCounts == null) {
            stats.sourceShowCounts = new ConcurrentHashMap<>();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713751835787L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * “广告源”展示统计结构.
     */
    public static class SourceShowStats {
        /**
         * The stored JSON uses the names in these annotations. Renaming a Java field is harmless,
         * but changing an annotation name makes values already stored under the old name
         * unreadable for that field.
         */
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> sourceShowCounts;
    }

    /**
     * “广告类型”展示统计结构.
     */
    public static class TypeShowStats {
        /**
         * All three maps are keyed by an integer ad type. loadTypeShowStats fills any missing map
         * with an empty ConcurrentHashMap.
         */
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts;

        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountsExcludingBingomobi;

        /**
         * Set to the current time only when loadTypeShowStats builds a fresh object. A stored
         * value is kept as read, and saves do not refresh it.
         */
        @JSONField(name = "creationTime")
        public long creationTime;

        /**
         * The total counts sit beside the daily counts, and nothing in this class resets either of
         * them.
         */
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;
    }

    /**
     * “广告位”展示统计结构.
     */
    public static class PositionShowStats {
        /**
         * Set only when loadPositionShowStats creates the object, so saving the stats again does
         * not change it.
         */
        @JSONField(name = "creationTime")
        public long creationTime;
        /**
         * Keyed by position id. The loader replaces a null map with an empty ConcurrentHashMap.
         */
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> positionShowCounts;
    }
}
