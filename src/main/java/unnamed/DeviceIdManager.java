/*
 * Looks up the device OAID at most once per process and then runs the caller's follow-up.
 * initialize is synchronized: the first call sets started and starts OpenIdManager, and later
 * calls run their own follow-up at once without waiting for that lookup. A success stores the id
 * in ConfigHolder before the follow-up runs, and an error runs the follow-up too.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads the device's OAID once (OpenIdManager) and keeps it in ConfigHolder, then runs the caller's follow-up,
 * also when no valid id comes.
 */
public class DeviceIdManager {
    private static volatile DeviceIdManager instance;

    /**
     * Read and written only inside the synchronized initialize.
     */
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
        AtomicBoolean done = new AtomicBoolean();
        new OpenIdManager(new OpenIdManager.OpenIdCallback() {
            @Override
            public void onSuccess(String oaid) {
                ConfigHolder.getInstance().setOaid(oaid);
                finish();
            }

            @Override
            public void onError(int code) {
                finish();
            }

            private void finish() {
                // compareAndSet lets only the first of success or error run onDone, so a second
                // callback does nothing.
                if (onDone != null && done.compareAndSet(false, true)) {
                    onDone.run();
                }
            }
        }).init(application, AppCore.getAppKey());
    }
}
