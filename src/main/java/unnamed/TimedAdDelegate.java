/*
 * Implements the account service by forwarding each call to the ConfigSyncManager singleton. An
 * event triggers a config fetch, the token is the cached config and auth refreshes the config.
 * Account time is the remaining cooldown, and being logged in means a cached config exists.
 */
package unnamed;

public class TimedAdDelegate extends AppContextHolder implements AccountService {

    @Override
    public void reportEvent(String reason, String userId, ResultCallback callback) {
        ConfigSyncManager.getInstance().fetchConfig(reason, userId, callback);
    }

    @Override
    public String getToken() {
        return ConfigSyncManager.getInstance().getCachedConfig();
    }

    @Override
    public void requestAuth(String configuration, ResultCallback callback) {
        ConfigSyncManager.getInstance().refreshConfig(configuration, callback);
    }

    @Override
    public long getAccountTime() {
        return ConfigSyncManager.getInstance().getRemainingCooldown();
    }

    @Override
    public boolean isLoggedIn() {
        return ConfigSyncManager.getInstance().hasCachedConfig();
    }
}
