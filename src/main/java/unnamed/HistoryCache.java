/*
 * Keeps a newest-first list of AdInfo3 records in an MMKV store, saved as one JSON array string
 * under a single key. Callers use the lazily built singleton and call saveItemAsync, which hands
 * the work to BackgroundExecutor. The background task loads the whole list, inserts the new item
 * at index 0 and writes the whole list back. Nothing here trims the list, so it grows by one entry
 * with each save.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class HistoryCache {
    // 单例（使用静态内部类实现）
    public static HistoryCache getInstance() {
        return HistoryCache.SingletonHolder.getInstance();
    }

    // 在 SingletonHolder 内部类中，持有并初始化单例对象
    public static class SingletonHolder {
        /**
         * The JVM initializes this holder only on the first getInstance call, so the instance is
         * created lazily, exactly once, under class-initialization locking.
         */
        private static final HistoryCache instance = new HistoryCache();

        private SingletonHolder() {
        }

        public static HistoryCache getInstance() {
            return instance;
        }
    }

    private HistoryCache() {
        StorageManager.getInstance()
              .getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static final String cacheFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 从MMKV中读取缓存列表 */
    private static List<AdInfo3> loadCache() {
        MMKV kv = StorageManager.getInstance().getMmkv(cacheFileName);
        if (kv == null) {
            return null;
        }
        try {
            String cacheString = kv.decodeString(cacheKey, "");
            if (TextUtils.isEmpty(cacheString)) {
                return null;
            }
            return JSON.parseArray(cacheString, AdInfo3.class);
        } catch (Exception ignored) {
        }
        return null;
    }

    private static void prependItem(AdInfo3 adInfo) {
        List<AdInfo3> cacheList = loadCache();
        // A cache that is missing or unreadable becomes a fresh list, so a corrupt stored value is
        // replaced by a one-item list on the next save.
        if (cacheList == null) {
            cacheList = new ArrayList<>();
        }
        // Index 0 keeps the newest first: with [B, A] stored, saving C gives [C, B, A].
        cacheList.add(0, adInfo);
        saveCache(cacheList);
    }

    private static void saveCache(List<AdInfo3> cacheList) {
        MMKV kv = StorageManager.getInstance().getMmkv(cacheFileName);
        if (kv == null) {
            return;
        }
        // Rewrites the full list on every save; when the store is null the item is dropped without
        // any signal.
        kv.encode(cacheKey, JSON.toJSONString(cacheList));
    }

    public void saveItemAsync(final AdInfo3 adInfo) {
        // The method returns before the item is stored, because storing happens on the executor's
        // thread.
        BackgroundExecutor.getInstance().execute(() -> {
            prependItem(adInfo);
        });
    }
}
