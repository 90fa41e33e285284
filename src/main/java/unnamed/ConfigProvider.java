/*
 * Read-only source of the app's settings: ids, secrets, codes, URLs, tuning numbers and a long run
 * of numbered optional strings. It has only getters, so each implementation decides where a value
 * comes from and whether it may change between calls.
 */
package unnamed;

import android.app.Application;

/**
 * The app's fixed settings (ids, keys, switches, paths) as AppConfigProvider answers them.
 */
public interface ConfigProvider {
    String getAppId();

    String getAppSecret();

    int getPlatformCode();

    String getMetaDataValue();

    int getTypeCode();

    Application getApplication();

    String getServerUrl();

    String getToken();

    String getDeviceId();

    String getVersion();

    String getChannel();

    String getSalt();

    String getFallbackId();

    String getPublicKey();

    int getSecondaryCode();

    String getUrl();

    String getProductId();

    String getSecret2();

    String getStorageKey();

    String getDomain();

    /**
     * The numbered getters say nothing about their content by name, so read the implementation
     * before relying on one; adding any method here breaks every implementer, since none has a
     * default.
     */
    String getOptionalValue21();

    String getOptionalValue22();

    String getOptionalValue23();

    String getOptionalValue24();

    String getOptionalValue25();

    String getOptionalValue26();

    String getOptionalValue27();

    String getOptionalValue28();

    String getOptionalValue29();

    String getOptionalValue30();

    String getOptionalValue31();

    String getOptionalValue32();

    String getOptionalValue33();

    String getOptionalValue34();

    String getOptionalValue35();

    String getOptionalValue36();

    String getOptionalValue37();

    String getOptionalValue38();

    String getOptionalValue39();

    String getOptionalValue40();

    String getOptionalValue41();

    String getOptionalValue42();

    String getOptionalValue43();

    String getOptionalValue44();

    String getOptionalValue45();

    /**
     * Primitive return types cannot signal absence, so implementations must always supply a value.
     */
    long getCacheTimeoutMs();

    int getMaxRetries();

    String getOptionalValue48();

    /**
     * A boxed Float that may be null; unboxing null throws NullPointerException, so callers should
     * check before using it as a number.
     */
    Float getScoreThreshold();

    String getOptionalValue50();

    String getOptionalValue51();

    String getOptionalValue52();

    String getOptionalValue53();

    String getOptionalValue54();

    String getOptionalValue55();

    String getOptionalValue56();

    String getOptionalValue57();

    String getOptionalValue58();

    String getOptionalValue59();

    String getOptionalValue60();

    String getOptionalValue61();

    String getOptionalValue62();

    String getOptionalValue63();

    String getOptionalValue64();

    String getOptionalValue65();

    String getOptionalValue66();

    String getOptionalValue67();
}
