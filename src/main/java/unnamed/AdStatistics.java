package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

public class AdStatistics {

    private PositionConfigCache.PositionShowStats stringCounts = null;
    private PositionConfigCache.TypeShowStats intData;
    private PositionConfigCache.SourceShowStats stringData;

    private PositionConfigCache.TypeShowStats getIntData() {
        long startTime = System.currentTimeMillis();
        if (intData == null) {
            intData = PositionConfigCache.loadTypeShowStats();
        }
        long t = intData.creationTime;
        // Counters start over once the stored day is no longer today
        if (!TimeSync.isSameDayAdjusted(System.currentTimeMillis(), t)) {
            intData.creationTime = System.currentTimeMillis();
            intData.todayTypeShowCounts =
                    new ConcurrentHashMap<>();
            intData.todayTypeShowCountsExcludingBingomobi =
                    new ConcurrentHashMap<>();
            AppLogger.info(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.TypeShowStats stats =
                intData;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713751835765L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    private PositionConfigCache.SourceShowStats getStringData() {
        long startTime = System.currentTimeMillis();
        if (stringData == null) {
            stringData = PositionConfigCache.loadSourceShowStats();
        }
        long creationTime = stringData.creationTime;
        // Counters start over once the stored day is no longer today
        if (!TimeSync.isSameDayAdjusted(System.currentTimeMillis(), creationTime)) {
            stringData.creationTime = System.currentTimeMillis();
            stringData.sourceShowCounts =
                    new ConcurrentHashMap<>();
            AppLogger.info(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.SourceShowStats stats =
                stringData;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713751835765L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    @NonNull
    private ConcurrentHashMap<String, Integer> getStringCounts() {
        long startTime = System.currentTimeMillis();
        if (stringCounts == null) {
            stringCounts = PositionConfigCache.loadPositionShowStats();
        }
        long creationTime = stringCounts.creationTime;
        // Counters start over once the stored day is no longer today
        if (!TimeSync.isSameDayAdjusted(System.currentTimeMillis(), creationTime)) {
            stringCounts.creationTime = System.currentTimeMillis();
            stringCounts.positionShowCounts =
                    new ConcurrentHashMap<>();
            AppLogger.info(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.PositionShowStats stats =
                stringCounts;
        if (stats.positionShowCounts == null) {
            stats.positionShowCounts =
                    new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> counts = stringCounts.positionShowCounts;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713751835765L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return counts;
    }

    public static AdStatistics sharedInstance() {
        long startTime = System.currentTimeMillis();
        AdStatistics statistics = SingletonHolder.getInstance();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713751835765L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statistics;
    }

    public static class SingletonHolder {

        private static final AdStatistics instance =
                new AdStatistics();

        private SingletonHolder() {
        }

        public static AdStatistics getInstance() {
            long startTime = System.currentTimeMillis();
            AdStatistics statistics = instance;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1713751835765L) {
                System.out.println(
                        elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return statistics;
        }
    }

    public String dump() {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        ConcurrentHashMap<String, Integer> counts = getStringCounts();
        for (String key : counts.keySet()) {
            Integer value = counts.get(key);
            if (value != null) {
                builder.append(key).append(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .append(value).append("\n").append("\n");
            }
        }
        String result = builder.toString();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713751835765L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getCount(String key) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> counts = getStringCounts();
        if (!counts.isEmpty()) {
            if (counts.containsKey(key)) {
                Integer value = counts.get(key);
                if (value != null) {
                    int count = value;
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1713751835765L) {
                        System.out.println(
                                elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    return count;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713751835765L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public int getShowCount(int adType) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> counts = getIntData().todayTypeShowCounts;
        if (!counts.isEmpty()) {
            if (counts.containsKey(adType)) {
                Integer value = counts.get(adType);
                if (value != null) {
                    int count = value;
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1713751835765L) {
                        System.out.println(
                                elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    return count;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713751835765L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public int getRequestCount(int adType) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> counts = getIntData().totalTypeShowCounts;
        if (!counts.isEmpty()) {
            if (counts.containsKey(adType)) {
                Integer value = counts.get(adType);
                if (value != null) {
                    int count = value;
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1713751835765L) {
                        System.out.println(
                                elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    return count;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713751835765L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public void increment(String key) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1713751835765L) {
                System.out.println(
                        elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ConcurrentHashMap<String, Integer> counts = getStringCounts();
        int newCount;
        if (counts.isEmpty()) {
            newCount = 1;
        } else {
            if (counts.containsKey(key)) {
                Integer value = counts.get(key);
                newCount =
                        value == null ? 1 : 1 + value;
            } else {
                newCount = 1;
            }
        }
        counts.put(key, newCount);
        AppLogger.info(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                key + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + newCount);
        PositionConfigCache.savePositionShowStats(stringCounts);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713751835765L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getTotal() {
        long startTime = System.currentTimeMillis();
        int total = getStoredCount(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713751835765L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return total;
    }

    public int getLoadCount(int adType) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> counts = getIntData().todayTypeShowCountsExcludingBingomobi;
        if (!counts.isEmpty()) {
            if (counts.containsKey(adType)) {
                Integer value = counts.get(adType);
                if (value != null) {
                    int count = value;
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1713751835765L) {
                        System.out.println(
                                elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    return count;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713751835765L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public int getStoredCount(String key) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> counts = getStringData().sourceShowCounts;
        if (!counts.isEmpty()) {
            if (counts.containsKey(key)) {
                Integer value = counts.get(key);
                if (value != null) {
                    int count = value;
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1713751835765L) {
                        System.out.println(
                                elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    return count;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713751835765L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    private AdStatistics() {
    }

    public void recordLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        int adType = loader.getAdType();
        PositionConfigCache.TypeShowStats typeStats = getIntData();
        ConcurrentHashMap<Integer, Integer> todayCounts = typeStats.todayTypeShowCounts;
        ConcurrentHashMap<Integer, Integer> filteredCounts = typeStats.todayTypeShowCountsExcludingBingomobi;
        int todayCount;
        int filteredCount;
        int totalCount;
        if (todayCounts.isEmpty()) {
            todayCount = 1;
        } else {
            if (todayCounts.containsKey(adType)) {
                Integer value = todayCounts.get(adType);
                todayCount =
                        value == null ? 1 : 1 + value;
            } else {
                todayCount = 1;
            }
        }
        todayCounts.put(adType, todayCount);
        if (loader.getAdSource() == null || !StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(loader.getAdSource().getUnitId())) {
            if (filteredCounts.isEmpty()) {
                filteredCount = 1;
            } else {
                if (filteredCounts.containsKey(adType)) {
                    Integer value = filteredCounts.get(adType);
                    filteredCount =
                            value == null ? 1 : 1 + value;
                } else {
                    filteredCount = 1;
                }
            }
            filteredCounts.put(adType, filteredCount);
        }
        ConcurrentHashMap<Integer, Integer> totalCounts = typeStats.totalTypeShowCounts;
        if (totalCounts.isEmpty()) {
            totalCount = 1;
        } else {
            if (totalCounts.containsKey(adType)) {
                Integer value = totalCounts.get(adType);
                totalCount =
                        value == null ? 1 : 1 + value;
            } else {
                totalCount = 1;
            }
        }
        totalCounts.put(adType, totalCount);
        AppLogger.info(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adType +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + todayCount);
        AppLogger.info(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adType +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + totalCount);
        PositionConfigCache.saveTypeShowStats(typeStats);
        BaseAdLoader2 source = loader.getAdSource();
        if (source != null) {
            String unitId = source.getUnitId();
            PositionConfigCache.SourceShowStats sourceStats = getStringData();
            ConcurrentHashMap<String, Integer> sourceCounts = sourceStats.sourceShowCounts;
            int unitCount;
            int overallCount;
            if (sourceCounts.isEmpty()) {
                unitCount = 1;
                overallCount = 1;
            } else {
                Integer overallValue;
                if (sourceCounts.containsKey(unitId)) {
                    Integer value = sourceCounts.get(unitId);
                    unitCount =
                            value == null ? 1 : 1 + value;
                } else {
                    unitCount = 1;
                }
                if (sourceCounts.containsKey(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    overallValue = sourceCounts.get(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    overallCount =
                            overallValue == null ? 1 : 1 + overallValue;
                } else {
                    overallCount = 1;
                }
            }
            sourceCounts.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    overallCount);
            sourceCounts.put(unitId, unitCount);
            AppLogger.info(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + overallCount);
            AppLogger.info(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + unitId + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + unitCount);
            PositionConfigCache.saveSourceShowStats(sourceStats);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713751835765L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
