package unnamed;

/**
 * Receives the device config (DataSyncManager.requestConfig); AppConfigManager.getConfig hands it the account config
 * or an error instead.
 */
public interface ConfigCallback {
    void onResult(RemoteConfig config);

    default void onSuccess(AdConfig6 config) {
    }

    default void onError(String message) {
    }
}
