/*
 * Receives the fetched user info, or an error message instead.
 */
package unnamed;

/**
 * Result of AppConfigManager.fetchInfo.
 */
public interface InfoCallback {
    void onSuccess(CachedUserInfo info);

    void onError(String message);
}
