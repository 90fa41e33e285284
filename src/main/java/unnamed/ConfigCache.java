/*
 * Keeps per-key show counters, one map for the current day and one for all time, and stores them
 * as JSON in an MMKV store. The single instance loads the data lazily on first use. Each read
 * through getData also clears the daily map once TimeSync reports a new day. recordShow raises
 * both counters and queues an asynchronous write on a one-thread executor. getTodayCount and
 * getTotalCount read the in-memory copy and return 0 for unknown keys.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConfigCache {
    private static final String statsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private ConfigCache() {
    }

    /**
     * Holder idiom: INSTANCE is built when the holder class is first initialised, and JVM class
     * initialisation guarantees it is created exactly once, even with concurrent callers.
     */
    public static class SingletonHolder {
        private static final ConfigCache INSTANCE = new ConfigCache();

        private SingletonHolder() {
        }

        public static ConfigCache getInstance() {
            return INSTANCE;
        }
    }

    /**
     * One worker thread, so persist tasks run one at a time in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ConfigCache getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class CacheData {
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> totalTypeCounts; // 总计数
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> todayTypeCounts; // 今日计数
        @JSONField(name = "creationTime")
        public long creationTime; // 创建时间
    }

    /**
     * Null until the first getData call, then the one shared in-memory copy that every later read
     * and write works on.
     */
    private CacheData cachedData;

    /**
     * Any failure, such as a missing store, a missing key or bad JSON, is caught and falls through
     * to a fresh object stamped with the current time and empty maps.
     */
    private CacheData readData() {
        CacheData dataWrapper = null;
        try {
            MMKV kvStore = StorageManager.getInstance().getStore(storeName);
            String cachedJson = kvStore.decodeString(cacheKey);
            dataWrapper = JSON.parseObject(cachedJson, CacheData.class);
        } catch (Exception e) {

        }

        if (null == dataWrapper) {
            dataWrapper = new CacheData();
            dataWrapper.creationTime = System.currentTimeMillis();
            dataWrapper.todayTypeCounts = new ConcurrentHashMap<>();
            dataWrapper.totalTypeCounts = new ConcurrentHashMap<>();
        }

        // Saved JSON can hold creationTime but lack a map, so both maps are filled in here and
        // callers never have to null-check them.
        if (null == dataWrapper.todayTypeCounts) {
            dataWrapper.todayTypeCounts = new ConcurrentHashMap<>();
        }
        if (null == dataWrapper.totalTypeCounts) {
            dataWrapper.totalTypeCounts = new ConcurrentHashMap<>();
        }

        return dataWrapper;
    }

    private CacheData getData() {
        if (null == cachedData) {
            cachedData = readData();
        }
        // 是否跨天
        long lastSaveTime = cachedData.creationTime;
        long currentTime = System.currentTimeMillis();
        // Example: if creationTime falls on the previous day by TimeSync's adjusted day,
        // todayTypeCounts is replaced and creationTime is reset, while totals are kept. The reset
        // is not written here; it reaches storage with the next recordShow.
        boolean isSameDay = TimeSync.isSameDayAdjusted(currentTime, lastSaveTime);
        if (!isSameDay) { // 跨天了则清除当日计数
            cachedData.creationTime = System.currentTimeMillis();
            cachedData.todayTypeCounts = new ConcurrentHashMap<>();
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return cachedData;
    }

    /**
     * Serialisation happens on the executor thread when the task runs, so it captures the state at
     * that moment, not at the call. A failed write is swallowed and leaves the stored value as it
     * was.
     */
    private void persist(CacheData data) {
        executor.execute(() -> {
            try {
                MMKV kvStore = StorageManager.getInstance().getStore(storeName);
                String jsonValue = JSON.toJSONString(data);
                kvStore.encode(cacheKey, jsonValue);
            } catch (Exception ex) {

            }
        });
    }

    /**
     * Example: for a key with today 2 and total 5, the counts become 3 and 6 and are then queued
     * for saving; a first show gives 1 and 1. A null adPayload throws, because ConcurrentHashMap
     * rejects null keys.
     */
    public void recordShow(String adPayload) {
        CacheData cacheInstance = getData();

        int todayShowCount = 1;
        if (!cacheInstance.todayTypeCounts.isEmpty()
                && cacheInstance.todayTypeCounts.containsKey(adPayload)) {
            Integer todayCount = cacheInstance.todayTypeCounts.get(adPayload);
            if (null != todayCount) {
                todayShowCount = todayCount + 1;
            }
        }
        cacheInstance.todayTypeCounts.put(adPayload, todayShowCount);

        int totalShowCount = 1;
        if (!cacheInstance.totalTypeCounts.isEmpty()
                && cacheInstance.totalTypeCounts.containsKey(adPayload)) {
            Integer totalShowCountInstance = cacheInstance.totalTypeCounts.get(adPayload);
            if (null != totalShowCountInstance) {
                totalShowCount = totalShowCountInstance + 1;
            }
        }
        cacheInstance.totalTypeCounts.put(adPayload, totalShowCount);

        String todayMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPayload
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayShowCount;
        String totalMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPayload
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalShowCount;

        persist(cacheInstance);
    }

    /**
     * Goes through getData, so the first call after a day change returns 0 for every key.
     */
    public int getTodayCount(String adPayload) {
        CacheData cacheInstance = getData();
        if (!cacheInstance.todayTypeCounts.isEmpty()
                && cacheInstance.todayTypeCounts.containsKey(adPayload)) {
            Integer todayCount = cacheInstance.todayTypeCounts.get(adPayload);
            if (null != todayCount) {
                return todayCount;
            }
        }
        return 0;
    }

    /**
     * Totals are never cleared by the day change, so this keeps counting across days for as long
     * as the stored data survives.
     */
    public int getTotalCount(String adPayload) {
        CacheData cacheInstance = getData();
        if (!cacheInstance.totalTypeCounts.isEmpty()
                && cacheInstance.totalTypeCounts.containsKey(adPayload)) {
            Integer totalCount = cacheInstance.totalTypeCounts.get(adPayload);
            if (null != totalCount) {
                return totalCount;
            }
        }
        return 0;
    }
}
