package unnamed;

/**
 * Build-time switches of the services (FeatureSwitch/FeatureConfig in some files): encryption of the
 * request envelopes, debug/test/log switches and the server environment.
 */
public final class FeatureFlags {
    /** Encrypted (token-prefixed) request envelopes. */
    public static boolean isEnabled() {
        return true;
    }

    public static boolean isEncryptionEnabled() {
        return isEnabled();
    }

    public static boolean getFlag() {
        return isEnabled();
    }

    public static boolean getCompressionFlag() {
        return isEnabled();
    }

    public static boolean isDebug() {
        return AppConstants2.DEBUG;
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    public static boolean isTestMode() {
        return isDebug();
    }

    public static boolean isLogEnabled() {
        return isDebug();
    }

    /** True for the test environment. */
    public static boolean getEnvironment() {
        return isDebug();
    }
}
