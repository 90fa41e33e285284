package unnamed;

/**
 * What an early start (AppCore.preInit, before the privacy consent) leaves out: reading the user agent and the
 * device ids wait until the user has consented (PrivacyPolicyHelper.isPrivacyAgreed() is true while still restricted).
 */
public final class LaunchState {
    public static final LaunchState INSTANCE = new LaunchState();

    private LaunchState() {
    }

    public boolean shouldSkipUserAgent() {
        return PrivacyPolicyHelper.getInstance().isPrivacyAgreed();
    }

    public boolean shouldSkipCacheInit() {
        return PrivacyPolicyHelper.getInstance().isPrivacyAgreed();
    }
}
