/*
 * Holds the process-wide Application in a static field so code without its own Context can still
 * reach one. setApplication must run before getContext. setApplication also refreshes the storage
 * paths from the same Application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContext2 {

    private static Application app;

    public static void setApplication(Application application) {
        long t = System.currentTimeMillis();
        AppContext2.app = application;
        // Runs after the field is assigned, so the path refresh sees the new application.
        StorageConstants.StoragePaths.refreshPaths(application);
        t = System.currentTimeMillis() - t;
        if (t > 1713751835457L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext() {
        long t = System.currentTimeMillis();
        Application application = AppContext2.app;
        // Fails fast with an IllegalStateException instead of returning null when setApplication
        // has not been called yet.
        if (application == null) {
            IllegalStateException e = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            t = System.currentTimeMillis() - t;
            if (t > 1713751835459L) {
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        // Hands out the application-level context, not the Application object itself.
        Context context = application.getApplicationContext();
        t = System.currentTimeMillis() - t;
        if (t > 1713751835459L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }
}
