package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/**
 * Turns on the analytics SDK's data collection, which starts disabled until the user agrees (SensorsTracker.initSensors),
 * once the main screen opens with the agreement given (ActivityLifecycleMonitor).
 */
public class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void enableTracking() {
        if (AppPreferences.getInstance().isAgreementAccepted()) {
            SensorsDataAPI.sharedInstance().enableDataCollect();
        }
    }
}
