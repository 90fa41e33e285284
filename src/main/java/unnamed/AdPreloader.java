/*
 * Merges ad load requests by ad unit ID and runs each request's bookkeeping one at a time on a
 * single background thread. loadAd queues preload, which reports true when the unit already has
 * tracked work. Otherwise it registers a load listener, starts tracking and reports false. Two
 * shared structures hold the state: loadingKeys lists unit IDs with an unpaused load in flight,
 * and adCaches maps a unit ID to one leading paused request plus the requests queued behind it.
 * Listeners clear that state when a load succeeds or fails, and paused-path listeners also pause
 * every queued ad.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 广告预加载器：按广告单元 ID 合并并串行处理加载请求
 */
public class AdPreloader {

    // 广告缓存：单元 ID -> { 广告请求 Key -> { 广告请求 Key 列表 } }
    private final ConcurrentHashMap<String, ConcurrentHashMap<AdRequestKey, CopyOnWriteArrayList<AdRequestKey>>> adCaches = new ConcurrentHashMap<>();
    /**
     * Unit IDs with an unpaused load in progress; preload adds an ID, and that load's listener
     * removes it on success or failure.
     */
    private final CopyOnWriteArrayList<String> loadingKeys = new CopyOnWriteArrayList<>();
    // 单线程池，保证加载队列有序
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static class InstanceHolder {

        /**
         * Built when InstanceHolder is first initialized, on the first get(); JVM class
         * initialization makes this happen once across threads.
         */
        private static final AdPreloader INSTANCE = new AdPreloader();

        private InstanceHolder() {
        }

        public static AdPreloader get() {
            return INSTANCE;
        }
    }

    public static AdPreloader getInstance() {
        return InstanceHolder.get();
    }

    /**
     * 异步加载广告（队列串行）
     */
    public void loadAd(AdManager2 ad, AdCallback<Boolean> callback) {
        // Returns at once; preload and its callback run later on the executor thread, after any
        // earlier queued requests.
        executor.execute(() -> preload(ad, callback));
    }

    /**
     * 内部预加载逻辑
     */
    private void preload(AdManager2 ad, AdCallback<Boolean> callback) {
        String unitId = ad.getAdUnitId();
        // A null or empty unit ID is reported as false and nothing is tracked.
        if (TextUtils.isEmpty(unitId)) {
            callback.onResult(false);
            return;
        }

        AdRequestKey adRequest = new AdRequestKey();
        // The key's equality comes from the ad, so the ad must be set before the key goes into any
        // map.
        AdRequestKey.setAd(adRequest, ad);

        if (ad.isPaused()) {
            // A paused request for a unit that already has an unpaused load in flight is reported
            // as true and not tracked.
            if (loadingKeys.contains(unitId)) {
                // 该单元已在加载中
                StringDecoder.decode(new byte[]{}, new byte[]{});
                final String key = ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(true);
                return;
            }
            ConcurrentHashMap<AdRequestKey, CopyOnWriteArrayList<AdRequestKey>> lists;
            if (adCaches.containsKey(unitId)) {
                lists = adCaches.get(unitId);
                if (lists == null) {
                    lists = new ConcurrentHashMap<>();
                }
            } else {
                lists = new ConcurrentHashMap<>();
                adCaches.put(unitId, lists);
            }

            // A leading paused request already exists for this unit, so this one is reported as
            // true and not queued.
            if (!lists.isEmpty()) {
                callback.onResult(true);
                return;
            }
            // This request becomes the unit's leading entry; its list collects unpaused requests
            // that arrive before the load ends.
            lists.put(adRequest, new CopyOnWriteArrayList<>());
            AdRequestKey.getAd(adRequest).addListener(new AdLoadCallback(ad) {

                @Override
                public void onAdLoaded() {
                    // 广告加载成功，暂停所有排队的广告
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String key = ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Example: leading paused ad A has queued ads B and C; when A loads, B and C
                    // get pauseAd and the unit's entry is dropped, so the next request for the
                    // unit starts afresh.
                    List<AdRequestKey> keys = findKeyList(ad);
                    if (keys == null) {
                        return;
                    }
                    for (AdRequestKey queued : keys) {
                        AdRequestKey.getAd(queued).pauseAd();
                    }
                    adCaches.remove(ad.getAdUnitId());
                }

                @Override
                public void onAdFailed(String reason) {
                    // 广告加载失败，同样暂停所有排队的广告
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String key = ad.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Failure does the same cleanup as success: queued ads are paused and the
                    // unit's entry is dropped.
                    List<AdRequestKey> keys = findKeyList(ad);
                    if (keys == null) {
                        return;
                    }
                    for (AdRequestKey queued : keys) {
                        AdRequestKey.getAd(queued).pauseAd();
                    }
                    adCaches.remove(ad.getAdUnitId());
                }
            });
            // false here means this request began new tracking rather than joining existing work.
            callback.onResult(false);
            return;
        }

        // 如果缓存中有未加载完成的 预加载广告，将该广告添加到未加载完成的预加载List中。
        if (adCaches.containsKey(unitId)) {
            ConcurrentHashMap<AdRequestKey, CopyOnWriteArrayList<AdRequestKey>> keyMap = adCaches.get(unitId);
            // Only the first key is used; the paused branch adds a key only to an empty map.
            if (keyMap != null && !keyMap.isEmpty()) {
                Iterator<AdRequestKey> iterator = keyMap.keySet().iterator();
                if (iterator.hasNext()) {
                    AdRequestKey adKey = iterator.next();
                    CopyOnWriteArrayList<AdRequestKey> keys = keyMap.get(adKey);
                    if (keys == null) {
                        keys = new CopyOnWriteArrayList<>();
                        keyMap.put(adKey, keys);
                    }
                    // The unpaused request joins the leading request's list and is paused when
                    // that load ends.
                    keys.add(adRequest);
                    callback.onResult(true);
                    return;
                }
            }
        }

        // With no leading paused request, the unit is tracked as loading until its listener
        // reports success or failure.
        AdRequestKey.getAd(adRequest).addListener(new AdLoadCallback(ad) {

            @Override
            public void onAdLoaded() {
                loadingKeys.remove(unitId);
            }

            @Override
            public void onAdFailed(String reason) {
                loadingKeys.remove(unitId);
            }
        });
        loadingKeys.add(unitId);

        callback.onResult(false);
    }

    /**
     * Returns the first non-null queue stored under the ad's unit ID, or null when the ID is null,
     * the unit has no entry or its map is empty.
     */
    private List<AdRequestKey> findKeyList(AdManager2 ad) {
        String unitId = ad.getAdUnitId();
        if (unitId == null) {
            return null;
        }
        if (adCaches.containsKey(unitId)) {
            ConcurrentHashMap<AdRequestKey, CopyOnWriteArrayList<AdRequestKey>> keyMap = adCaches.get(unitId);
            if (keyMap != null && !keyMap.isEmpty()) {
                Set<AdRequestKey> keys = keyMap.keySet();
                Iterator<AdRequestKey> iterator = keys.iterator();
                while (iterator.hasNext()) {
                    AdRequestKey key = iterator.next();
                    CopyOnWriteArrayList<AdRequestKey> keyList = keyMap.get(key);
                    if (keyList == null) {
                        continue;
                    }
                    return keyList;
                }
            }
        }
        return null;
    }

    // ------------------ AdRequestKey ------------------
    public static class AdRequestKey {

        /**
         * equals and hashCode dereference this field, so it must be non-null before the key is
         * compared or hashed.
         */
        private AdManager2 ad;

        private AdRequestKey() {
        }

        /**
         * Static setter that also returns the ad it stored.
         */
        public static AdManager2 setAd(AdRequestKey adRequestKey, AdManager2 ad) {
            adRequestKey.ad = ad;
            return ad;
        }

        public static AdManager2 getAd(AdRequestKey adRequestKey) {
            return adRequestKey.ad;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof AdRequestKey)) return false;
            AdRequestKey other = (AdRequestKey) object;
            // Keys are equal when their ads are equal, so requests for equal ads share one map
            // entry.
            return ad.equals(other.ad);
        }

        @Override
        public int hashCode() {
            return ad.hashCode();
        }
    }

    /**
     * Listener base that keeps the ad it was created for in a public field.
     */
    public static class AdLoadCallback extends AdListenerAdapter {

        public final AdManager2 ad;

        public AdLoadCallback(AdManager2 ad) {
            this.ad = ad;
        }
    }
}
