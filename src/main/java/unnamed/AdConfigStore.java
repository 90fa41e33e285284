/*
 * Persists an ad configuration JSON string in an MMKV instance obtained from StorageManager and
 * reads it back, either raw through loadJson or parsed into AdStats with fastjson. Saving and
 * loading use the same cacheId and cacheKey pair, so loadJson returns what saveJson last wrote.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

/**
 * 广告配置的 MMKV存储
 */
public class AdConfigStore {
    private static final String cacheId = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 存储
     * @param config 配置
     */
    public static void saveJson(String config) {
        // If StorageManager gives no MMKV instance, the save is silently dropped.
        MMKV mmkv = StorageManager.getInstance().getMmkv(cacheId);
        if (mmkv != null) {
            mmkv.encode(cacheKey, config);
        }
    }

    /**
     * 读取并解析配置，解析失败时返回 null
     */
    public static AdStats loadConfig() {
        String json = loadJson();
        try {
            // Any parsing exception is swallowed and reported to the caller as null.
            return JSON.parseObject(json, AdStats.class);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static String loadJson() {
        MMKV mmkv = StorageManager.getInstance().getMmkv(cacheId);
        if (mmkv != null) {
            return mmkv.decodeString(cacheKey, "");
        }
        return "";
    }

}
