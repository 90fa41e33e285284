/*
 * Keeps a single token string in MediaStoreProperties under one decoded key, through a lazily
 * created, double-checked singleton.
 */
package unnamed;

/**
 * token存储类
 *
 */
public class LocalTokenStore {
    private static final String TOKEN_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static volatile LocalTokenStore instance; // 保证线程安全的单一实例

    private LocalTokenStore() {
        // 私有构造函数，防止外部实例化
    }

    public static LocalTokenStore getInstance() {
        if (instance == null) {
            synchronized (LocalTokenStore.class) {
                if (instance == null) {
                    instance = new LocalTokenStore();
                }
            }
        }
        return instance;
    }

    public void setToken(String token) {
        MediaStoreProperties.getInstance().putString(TOKEN_KEY, token);
    }

    public String getToken() {
        // Passes "" as the default when no token has been stored.
        String token = MediaStoreProperties.getInstance().getString(TOKEN_KEY, "");
        return token;
    }

}
