package unnamed;

/**
 * A small persistent key-value store of strings (ids and switches kept across starts).
 */
public class MediaStoreProperties {
    private static final String STORE_NAME = "media_store_properties";
    private static final MediaStoreProperties INSTANCE = new MediaStoreProperties();

    public static MediaStoreProperties getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        return StorageManager.getInstance().getMmkv(STORE_NAME).decodeString(key, defaultValue);
    }

    public void putString(String key, String value) {
        StorageManager.getInstance().getMmkv(STORE_NAME).encode(key, value);
    }
}
