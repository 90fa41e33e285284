/*
 * Keeps a running total of ad revenue amounts and a derived value computed from that total,
 * persisting both with a show counter in MMKV as a JSON snapshot. The constructor restores the
 * last snapshot. Each loadPrice call passes the loader's source id and revenue through
 * recordAdRevenue, which first checks the UserService timestamp. The amount is then converted by
 * RevenueTracker2 and applied by recordRevenue under a write lock. When the derived value changes,
 * recordRevenue reports it to the PriceCallback and then saves a new snapshot.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RevenueTracker implements AdLoaderWrapper {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Only the write lock is taken, so each recordRevenue call updates the count, the totals and
     * the stored snapshot as one step.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV storage = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Running sum of every revenue amount passed to recordRevenue; never null after construction.
     */
    private BigDecimal accumulativeArpu;
    /**
     * Last derived value, kept so a price is reported only when a new one differs from it.
     */
    private BigDecimal accumulativeEcpm;
    private int adShowCount = 0;

    public RevenueTracker() {
        // Restores state saved by an earlier instance; without a stored string or a parsed
        // snapshot, both totals start at zero and the count at 0.
        String storedEcpm = storage.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(storedEcpm)) {
            RevenueSnapshot backup = JSON.parseObject(storedEcpm, RevenueSnapshot.class);
            if (backup != null) {
                this.adShowCount = backup.currentAdShowCount;
                // The snapshot's accumulativeEcpm field carries the revenue total and
                // accumulativeARPU the derived value, matching the argument order used in
                // recordRevenue, so a save and restore round-trips.
                this.accumulativeArpu = new BigDecimal(backup.accumulativeEcpm);
                this.accumulativeEcpm = new BigDecimal(backup.accumulativeARPU);
            }
        }
        if (accumulativeArpu == null) {
            this.accumulativeArpu = new BigDecimal(0);
        }
        if (accumulativeEcpm == null) {
            this.accumulativeEcpm = new BigDecimal(0);
        }
    }

    private void recordRevenue(String sourceId, UserService userService, PriceCallback priceCallback, BigDecimal revenue) {
        long startRevenue = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + revenue);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCount);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + accumulativeArpu.toString());
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + accumulativeEcpm.toString());
            // The count and total change before the derived value is computed, so the new amount
            // is included in it.
            this.adShowCount++;
            this.accumulativeArpu = accumulativeArpu.add(revenue);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCount);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + accumulativeArpu.toString());
            // accumulated total * 100 / 1000, rounded up to 3 decimal places
            BigDecimal ecpm = accumulativeArpu.multiply(BigDecimal.valueOf(100L)).divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm.toString());
            if (userService != null) {
                long expiryTime = userService.getTimestamp();
                // If more than 24 hours (86,400,000 ms) have passed since the user timestamp, no
                // price is reported, but the totals are still updated and saved below.
                if (System.currentTimeMillis() - expiryTime > 24 * 60 * 60 * 1000L) {
                    AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (ecpm.compareTo(this.accumulativeEcpm) != 0) {
                    AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (priceCallback != null) {
                        priceCallback.onPrice(ecpm.toString());
                    }
                }
            }
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Updated whether or not a callback fired, including when userService is null, so the
            // next comparison is against this call's value.
            this.accumulativeEcpm = ecpm;
            String newSnapInfo = RevenueSnapshot.serialize(adShowCount, accumulativeArpu.toString(), accumulativeEcpm.toString());
            // Saved inside the lock so the stored snapshot always matches the in-memory fields.
            storage.encode(storageKey, newSnapInfo);
        } finally {
            lock.writeLock().unlock();
            // Elapsed time is printed only when it exceeds the fixed threshold.
            long endRevenue = System.currentTimeMillis() - startRevenue;
            if (endRevenue > 1713751835835L) {
                System.out.println(endRevenue + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    private void recordAdRevenue(String sourceId, double adRevenue, PriceCallback priceCallback) {
        long startRevenue = System.currentTimeMillis();
        // The same 24-hour check as in recordRevenue, but here an expired timestamp skips
        // recording entirely: nothing is added, counted or saved.
        UserService userService = ModuleRegistry.get(UserService.class);
        if (userService != null) {
            long expiryTime = userService.getTimestamp();
            if (System.currentTimeMillis() - expiryTime > 24 * 60 * 60 * 1000L) {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endRevenue = System.currentTimeMillis() - startRevenue;
                if (endRevenue > 1713751835835L) {
                    System.out.println(endRevenue + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // The raw double goes to RevenueTracker2, and its callback supplies the BigDecimal amount
        // that recordRevenue adds; userService may be null here, which recordRevenue accepts.
        RevenueTracker2.getInstance().notifyDecimal(adRevenue, revenue -> recordRevenue(sourceId, userService, priceCallback, revenue));
        long endRevenue = System.currentTimeMillis() - startRevenue;
        if (endRevenue > 1713751835835L) {
            System.out.println(endRevenue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadPrice(AdLoader adLoader, PriceCallback priceCallback) {
        long startAdLoad = System.currentTimeMillis();
        // All tracking for a loaded ad goes through this call, using the loader's source id and
        // revenue.
        recordAdRevenue(adLoader.getAdSourceId(), adLoader.getAdRevenue(), priceCallback);
        long endAdLoad = System.currentTimeMillis() - startAdLoad;
        if (endAdLoad > 1713751835835L) {
            System.out.println(endAdLoad + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void preload(PriceCallback priceCallback) {
        long startReportRevenue = System.currentTimeMillis();
        long endReportRevenue = System.currentTimeMillis() - startReportRevenue;
        if (endReportRevenue > 1713751835835L) {
            System.out.println(endReportRevenue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getSourceId() {
        long startGetSourceId = System.currentTimeMillis();
        long endGetSourceId = System.currentTimeMillis() - startGetSourceId;
        if (endGetSourceId > 1713751835835L) {
            System.out.println(endGetSourceId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed id reported for this wrapper, independent of any loader.
        return 10029;
    }

    public static class RevenueSnapshot {

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeARPU;
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;

        private RevenueSnapshot() {}

        /**
         * Despite the parameter names, callers pass the revenue total as the second argument and
         * the derived value as the third, and the constructor reads them back in that same order.
         */
        public static String serialize(int adShowCount, String accumulativeEcpm, String accumulativeARPU) {
            long startSerialize = System.currentTimeMillis();
            RevenueSnapshot snapInfo = new RevenueSnapshot();
            snapInfo.currentAdShowCount = adShowCount;
            snapInfo.accumulativeEcpm = accumulativeEcpm;
            snapInfo.accumulativeARPU = accumulativeARPU;
            String jsonString = JSON.toJSONString(snapInfo);
            long endSerialize = System.currentTimeMillis() - startSerialize;
            if (endSerialize > 1713751835834L) {
                System.out.println(endSerialize + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jsonString;
        }
    }

}
