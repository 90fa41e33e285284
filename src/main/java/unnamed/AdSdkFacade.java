/*
 * Routes the privacy consent request to a DailyFlagManager that is created in setApplication.
 * setApplication must run before attachContext or requestPrivacyConsent, because both use that
 * manager.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AdSdkFacade extends AppContextHolder implements SdkConstants3  {
    private DailyFlagManager dailyFlagManager;

    @Override
    public void requestPrivacyConsent(final ResultCallback2<Boolean> callback) {
                // The callback goes to the manager unchanged, so any result it receives comes from
                // requestFlag.
                this.dailyFlagManager.requestFlag(callback);
    }

    @Override
    public void setApplication(Application application) {
        super.setApplication(application);
        this.dailyFlagManager = new DailyFlagManager();
    }

     @Override
     public void attachContext(Context context) {
        this.dailyFlagManager.reset(context);
    }
}
