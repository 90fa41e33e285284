package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Reads the device's OAID once (OpenIdManager) and keeps it in ConfigHolder, then runs the caller's follow-up,
 * also when no valid id comes.
 */
public class DeviceIdManager {
    private static volatile DeviceIdManager instance;

    private boolean started;

    private DeviceIdManager() {
    }

    public static DeviceIdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        return instance;
    }

    public synchronized void initialize(Application application, Runnable onDone) {
        if (started) {
            if (onDone != null) {
                onDone.run();
            }
            return;
        }
        started = true;
        new OpenIdManager(new OpenIdManager.OpenIdCallback() {
            @Override
            public void onSuccess(String oaid) {
                ConfigHolder.getInstance().setOaid(oaid);
                if (onDone != null) {
                    onDone.run();
                }
            }

            @Override
            public void onError(int code) {
                if (onDone != null) {
                    onDone.run();
                }
            }
        }).init(application, AppCore.getAppKey());
    }
}
