/*
 * Keeps a per-day tally of ad shows and summed ad revenue for a single shared instance, persisted
 * as a JSON CacheRecord in MMKV. The constructor restores the tally. loadPrice hands the loader's
 * unit id and eCPM to trackRevenue, and notifyDecimal converts the eCPM to BigDecimal and feeds it
 * to recordRevenue. recordRevenue runs under the write lock: it resets the tally when the stored
 * update date is not today, adds the revenue, and derives a value. It reports that value through
 * PriceCallback.onPrice only on the stored first-show day and only when the value changed, then
 * writes the cache.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告收益ecpm跟踪
 */
public class RevenueTracker2 implements AdLoaderWrapper {
    private static final String datePattern = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Only the write lock is taken in this class; it serializes whole recordRevenue calls.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Every use of this shared formatter happens inside recordRevenue, directly or through
     * isDateToday and isFirstShowToday, and therefore under the write lock.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
    private final MMKV store = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private BigDecimal lastEcpm;
    private static final String statsKeyPattern = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastShowDateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private int showCount = 0;
    private BigDecimal accumulativeRevenue;
    private String lastUpdateDate;

    /**
     * The instance comes from InstanceHolder. The elapsed-time check here, repeated in most
     * methods, prints only when the difference exceeds the fixed constant.
     */
    public static RevenueTracker2 getInstance() {
        long startTime = System.currentTimeMillis();
        RevenueTracker2 instance = RevenueTracker2.InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835833L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * An empty or null date is never today. This forces the reset branch in recordRevenue when
     * nothing has been recorded yet.
     */
    private boolean isDateToday(String lastDate) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(lastDate)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835833L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        boolean isToday = lastDate.equals(dateFormat.format(System.currentTimeMillis()));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835833L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isToday;
    }

    // 没有记录日期时写入今天并返回true，否则判断记录的日期是否为今天
    private boolean isFirstShowToday() {
        long startTime = System.currentTimeMillis();
        String lastDate = store.getString(lastShowDateKey, null);
        if (TextUtils.isEmpty(lastDate)) {
            store.putString(lastShowDateKey, dateFormat.format(System.currentTimeMillis()));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835833L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean isToday = lastDate.equals(dateFormat.format(System.currentTimeMillis()));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835833L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isToday;
    }

    /**
     * The reset must run before any counter is read or logged. Otherwise a new day would keep
     * adding to yesterday's totals.
     */
    private void recordRevenue(String unitId, AdLoaderWrapper.PriceCallback adListener, BigDecimal currentRevenue) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock(); // 获取写锁
        try {
            AppLogger.debug(datePattern, StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId);
            AppLogger.debug(datePattern, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentRevenue);
            if (!isDateToday(lastUpdateDate)) {
                showCount = 0;
                accumulativeRevenue = new BigDecimal(0);
                lastEcpm = new BigDecimal(0);
            }
            // 广告次数、广告收益、每千次收益
            AppLogger.debug(datePattern, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            AppLogger.debug(datePattern, StringDecoder.decode(new byte[]{}, new byte[]{}) + accumulativeRevenue.toString());
            AppLogger.debug(datePattern, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastEcpm.toString());
            // 累加上次累计广告次数
            showCount++;
            // 累加上次广告收益
            accumulativeRevenue = accumulativeRevenue.add(currentRevenue);
            AppLogger.debug(datePattern, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            AppLogger.debug(datePattern, StringDecoder.decode(new byte[]{}, new byte[]{}) + accumulativeRevenue.toString());
            // 计算eCPM
            BigDecimal currentEcpm = accumulativeRevenue.multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            AppLogger.debug(datePattern, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentEcpm.toString());
            if (isFirstShowToday()) {
                AppLogger.debug(datePattern, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 使用compareTo方法比较BigDecimal更准确
                if (currentEcpm.compareTo(lastEcpm) != 0) {
                    AppLogger.debug(datePattern, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onPrice(currentEcpm.toString());
                    }
                }
            } else {
                AppLogger.debug(datePattern, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AppLogger.debug(datePattern, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // These fields are updated whether or not onPrice fired, so the next call compares
            // against this value.
            lastEcpm = currentEcpm;
            lastUpdateDate = dateFormat.format(System.currentTimeMillis());

            // 写入缓存
            String cache = CacheRecord.toJson(showCount, accumulativeRevenue.toString(), lastEcpm.toString(), lastUpdateDate);
            store.putString(cacheKey, cache);
        } finally {
            // Unlocking in finally releases the lock even if formatting, logging or the MMKV write
            // throws.
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835833L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    private void trackRevenue(String token, double decimal, AdLoaderWrapper.PriceCallback listener) {
        long startTime = System.currentTimeMillis();
        // notifyDecimal invokes the lambda synchronously, so recordRevenue has finished before
        // this method returns.
        notifyDecimal(decimal, token1 -> recordRevenue(token, listener, token1));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835833L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadPrice(AdLoader loader, AdLoaderWrapper.PriceCallback callback) {
        long startTime = System.currentTimeMillis();
        // A null loader returns at once; nothing is recorded and the callback is not invoked.
        if (loader == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835833L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 记录广告收入
        trackRevenue(loader.getUnitId(), loader.getEcpm(), callback);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835833L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void preload(AdLoaderWrapper.PriceCallback callback) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835833L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * BigDecimal.valueOf(double) goes through Double.toString, so 0.1 becomes exactly 0.1 rather
     * than its binary expansion. NaN or an infinite value throws NumberFormatException before the
     * callback runs.
     */
    public void notifyDecimal(double value, DecimalCallback callback) {
        long startTime = System.currentTimeMillis();
        callback.onDecimal(BigDecimal.valueOf(value));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835833L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * INSTANCE is created once, when InstanceHolder is first initialized, under the JVM's
     * class-initialization lock. It is built lazily, on the first getInstance call.
     */
    public static class InstanceHolder {
        private static final RevenueTracker2 INSTANCE = new RevenueTracker2();

        private InstanceHolder() {
        }

        public static RevenueTracker2 getInstance() {
            long startTime = System.currentTimeMillis();
            RevenueTracker2 instance = RevenueTracker2.InstanceHolder.INSTANCE;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835832L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    @Override
    public int getSourceId() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835833L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10;
    }

    public BigDecimal getLastEcpm() {
        long startTime = System.currentTimeMillis();
        BigDecimal ecpm = lastEcpm;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713751835833L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpm;
    }


    /**
     * 当天广告统计的缓存记录，以JSON格式保存
     */
    public static class CacheRecord {

        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        private CacheRecord() {
        }

        public static String toJson(int currentAdShowCount, String accumulativeEcpm, String accumulativeArpu, String cacheDayArpu) {
            long startTime = System.currentTimeMillis();
            CacheRecord cacheRecord = new CacheRecord();
            cacheRecord.currentAdShowCount = currentAdShowCount;
            cacheRecord.accumulativeEcpm = accumulativeEcpm;
            cacheRecord.accumulativeArpu = accumulativeArpu;
            cacheRecord.cacheDayArpu = cacheDayArpu;

            String json = JSON.toJSONString(cacheRecord);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713751835832L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        }
    }

    /**
     * Field initializers, including store and dateFormat, run before this body, so store is usable
     * here.
     */
    private RevenueTracker2() {
        // step 1 读取缓存
        String cacheValue = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // step 2 解析缓存
        if (!TextUtils.isEmpty(cacheValue)) {
            // A cached record with a missing or non-numeric revenue field makes the
            // BigDecimal(String) constructor throw, which aborts construction of the singleton.
            CacheRecord cacheRecord = JSON.parseObject(cacheValue, CacheRecord.class);
            if (cacheRecord != null) {
                // 从缓存获取数据
                showCount = cacheRecord.currentAdShowCount;
                accumulativeRevenue = new BigDecimal(cacheRecord.accumulativeEcpm);
                lastEcpm = new BigDecimal(cacheRecord.accumulativeArpu);
                lastUpdateDate = cacheRecord.cacheDayArpu;
            }
        }
        // step 3 初始化数据
        if (accumulativeRevenue == null) {
            accumulativeRevenue = new BigDecimal(0);
        }

        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    public interface DecimalCallback {
        void onDecimal(BigDecimal decimal);
    }
}
