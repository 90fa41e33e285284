package unnamed;

import android.content.Context;

/**
 * App-side values the ad reports read (implemented by AppModuleImpl).
 */
public interface AdSourceTwo extends AppContextProvider3 {
    int getPlatformId(Context context);

    String getCurrentCity();

    int getPrivacyLevel(Context context);

    void checkAgreement(Context context, BidCallback<Boolean> callback);
}
