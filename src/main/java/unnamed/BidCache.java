/*
 * Keeps the latest bid record for each integer slot key and mirrors the whole set to an MMKV store
 * as one JSON string. A single lazily created instance restores the saved map in its constructor;
 * cacheBid then adds or replaces records, getBidInfo turns a live record into a map of string
 * parameters, and markShowed flags a record as shown. Records older than one day count as absent,
 * and getBidInfo deletes them. Each add, removal or show flag is followed by schedulePersist,
 * which rewrites the stored copy.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidCache {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String spareKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Single key under which the entire record map is saved as JSON.
     */
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Replaces the record for slot i when the slot is empty, its record has expired, its sessionId
     * differs from str, or its ecpm is below d2. Example: a live record with the same session and
     * ecpm 5.0 is replaced for d2 = 7.0 but kept for d2 = 5.0, since only a strictly higher price
     * wins. Nothing is stored when str2 or str4 is null.
     */
    public void cacheBid(boolean z, String str, String str2, String str3, String str4, int i, double d2, String str5, boolean z2, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        String str6 = logTag;
        AppLogger.verbose(str6, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str2).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(d2).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(i).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str3).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str4).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str5).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(z).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(z2).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(j).toString());
        if (str2 != null && str4 != null) {
            Map<Integer, BidRecordBean> map = this.bidRecords;
            BidRecordBean bidRecordBean = map.get(Integer.valueOf(i));
            if (bidRecordBean != null && AppLogger.isEnabled()) {
                AppLogger.verbose(str6, StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(bidRecordBean));
            }
            // The checks short-circuit left to right, so str.equals runs only for a live record;
            // str must then be non-null or NullPointerException is thrown.
            if (bidRecordBean == null || isExpired(bidRecordBean) || !str.equals(bidRecordBean.sessionId) || bidRecordBean.ecpm < d2) {
                map.put(Integer.valueOf(i), new BidRecordBean(str, str2, str3, str4, i, d2, str5, z2, j));
                schedulePersist();
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835842L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1713751835842L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Serializes the whole map, not only the changed slot, and overwrites the single storage key,
     * so the saved copy reflects the map as read when this runs.
     */
    private void persist() {
        long currentTimeMillis = System.currentTimeMillis();
        String jSONString = JSON.toJSONString(this.bidRecords);
        AppLogger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONString);
        this.kvStore.encode(storageKey, jSONString);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835842L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An absent key yields an empty string, and an empty value or empty parsed map leaves
     * bidRecords untouched. Parsed entries are merged with putAll; this runs only from the
     * constructor, so they land in a still-empty map.
     */
    private void restore() {
        long currentTimeMillis = System.currentTimeMillis();
        String decodeString = this.kvStore.decodeString(storageKey, "");
        Map<Integer, BidRecordBean> map = null;
        if (!TextUtils.isEmpty(decodeString)) {
            AppLogger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + decodeString);
            Map<Integer, BidRecordBean> map2 = JSON.parseObject(decodeString, new TypeReference<Map<Integer, BidRecordBean>>() {
            });
            map = map2;
        }
        if (map != null && !map.isEmpty()) {
            this.bidRecords.putAll(map);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835842L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands the write to ThreadHelper.runOnMainThread instead of writing inline; since persist
     * reads the map only when it runs, any changes made before then are included in that write.
     */
    private void schedulePersist() {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadHelper.runOnMainThread(() -> persist());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835842L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The JVM initializes this holder and its instance on first use and runs that initialization
     * once, so concurrent first callers share one BidCache.
     */
    public static final class BidCacheHolder {
        private static final BidCache instance = new BidCache();

        private BidCacheHolder() {
        }

        public static BidCache getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            BidCache bidCache = instance;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713751835842L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bidCache;
        }
    }

    private boolean hasStoredConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = AdLoaderFactory3.getPlatform(StringDecoder.decode(new byte[]{}, new byte[]{})) != null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835842L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Private so instances come only from the holder; bidRecords and kvStore must be assigned
     * before restore, which reads the store and fills the map.
     */
    private BidCache() {
        this.bidRecords = new ConcurrentSkipListMap();
        this.kvStore = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        restore();
    }

    // A record counts as stale once it is older than one day.
    private boolean isExpired(BidRecordBean bidRecordBean) {
        long currentTimeMillis = System.currentTimeMillis();
        // The comparison is strict, so a record exactly 86400000 ms old is still live, while one
        // 25 hours old is expired.
        boolean z = System.currentTimeMillis() - bidRecordBean.requestTime > 86400000;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835842L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * The first call here triggers construction and therefore the restore from storage.
     */
    public static BidCache getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        BidCache bidCache = BidCacheHolder.getInstance();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835842L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidCache;
    }

    /**
     * Keyed by slot i; ConcurrentSkipListMap permits concurrent reads and writes and rejects null
     * keys and values.
     */
    private final Map<Integer, BidRecordBean> bidRecords;
    private final MMKV kvStore;
    /**
     * Returns null when slot i has no record or its record has expired; an expired record is also
     * removed and the removal persisted. A live record yields a source entry chosen by sourceType,
     * with a default entry for unmatched types, then price, z and shown-state entries.
     */
    public ArrayMap<String, String> getBidInfo(int i, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        BidRecordBean bidRecordBean = this.bidRecords.get(Integer.valueOf(i));
        ArrayMap<String, String> arrayMap = null;
        if (bidRecordBean != null) {
            if (isExpired(bidRecordBean)) {
                this.bidRecords.remove(Integer.valueOf(i));
                schedulePersist();
            } else {
                arrayMap = new ArrayMap<>();
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                    arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                    arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                    arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                    arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ArrayMap<String, String> arrayMap2 = arrayMap;
                // Price is (ecpm + ceil price) × 100, cast to int so any fraction is dropped: ecpm
                // 1.5 with a ceil price of 0.25 gives "175".
                arrayMap2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ((int) ((bidRecordBean.ecpm + AdConfigManager.getInstance().getCeilPrice().doubleValue()) * 100.0d)) + "");
                arrayMap2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), z ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                arrayMap2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidRecordBean.isShowed ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835842L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arrayMap;
    }

    /**
     * Flags slot i's record as shown only when str2 equals its sourceSessionId; an empty slot,
     * null str2 or mismatch changes nothing, and str appears only in the log line. The record is
     * changed in place, so getBidInfo reports the flag at once.
     */
    public void markShowed(String str, String str2, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        BidRecordBean bidRecordBean = this.bidRecords.get(Integer.valueOf(i));
        if (bidRecordBean != null && str2 != null && str2.equals(bidRecordBean.sourceSessionId)) {
            bidRecordBean.isShowed = true;
            schedulePersist();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835842L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
