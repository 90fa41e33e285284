package unnamed;

import android.content.Context;

/**
 * The daily flag service (SdkConstants3 through AdSdkFacade, which hands the work to DailyFlagManager). The facade
 * names its two slots requestPrivacyConsent / attachContext, the manager requestFlag / reset: each pair is one slot,
 * so each name answers through the other; an implementer overrides one name of each pair.
 */
public interface ConfigSource {

    default void requestFlag(ResultCallback2<Boolean> callback) {
        requestPrivacyConsent(callback);
    }

    default void requestPrivacyConsent(ResultCallback2<Boolean> callback) {
        requestFlag(callback);
    }

    default void reset(Context context) {
        attachContext(context);
    }

    default void attachContext(Context context) {
        reset(context);
    }
}
