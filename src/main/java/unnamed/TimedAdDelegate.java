package unnamed;

public class TimedAdDelegate extends AppContextHolder implements AccountService {

    @Override
    public void requestAd(String reason, String userId, ResultCallback callback) {
        ConfigSyncManager.getInstance().fetchConfig(reason, userId, callback);
    }

    @Override
    public String getCurrentAdId() {
        return ConfigSyncManager.getInstance().getCachedConfig();
    }

    @Override
    public void bindListener(String configuration, ResultCallback callback) {
        ConfigSyncManager.getInstance().refreshConfig(configuration, callback);
    }

    @Override
    public long getCount() {
        return ConfigSyncManager.getInstance().getRemainingCooldown();
    }

    @Override
    public boolean isReady() {
        return ConfigSyncManager.getInstance().hasCachedConfig();
    }
}
