/*
 * Stores, deletes and reads per-id string values in an MMKV store named by cacheName, which is
 * fetched from StorageManager on every call. The key is a fixed decoded prefix followed by the id
 * read from the given JSON config. getCache falls back to the app's local shared preferences under
 * the same key whenever the MMKV result equals the caller's default. Each method does nothing, or
 * returns false, when no store is available.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class AdCacheStore {

    /**
     * Decoded once when the class loads, so every call addresses the same MMKV store.
     */
    private static final String cacheName;

    static {
        cacheName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean putCache(JSONObject config) {
        // optString yields an empty string when the key is absent, so a missing id stores under
        // the bare prefix.
        String id = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String cache = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV store = StorageManager.getInstance().getStore(cacheName);
        if (store != null) {
            // Returns MMKV's own success flag. The caller gets false only from a failed write or a
            // null store.
            return store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + id, cache);
        }
        return false;
    }

    public static void removeCache(JSONObject config) {
        String id = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV store = StorageManager.getInstance().getStore(cacheName);
        if (store != null) {
            store.remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        }
    }

    public static String getCache(JSONObject config) {
        String id = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Default comes from the config and is an empty string when not supplied. It is used both
        // as the MMKV fallback and as the "not found" marker below.
        String defaultValue = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String result = "";
        MMKV store = StorageManager.getInstance().getStore(cacheName);
        if (store != null) {
            result = store.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + id, defaultValue);
        }
        // Also true when the stored value happens to equal the default. With a null store and a
        // default such as "x", result stays "" and is returned without consulting preferences.
        if (defaultValue.equals(result)) {
            return SharedPrefsManager.getLocalPrefs(AppHelper.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + id, defaultValue);
        }
        return result;
    }
}
