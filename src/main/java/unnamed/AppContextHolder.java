/*
 * Holds the Application passed to setApplication and returns that same object from both
 * getApplication and getContext, so both getters return null until setApplication has run. Each
 * method times its own body and prints the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class AppContextHolder implements AppContextProvider3 {

    /**
     * Public and mutable, so code outside the setter can also replace the instance both getters
     * return.
     */
    public Application application;

    @Override
    @CallSuper
    public void setApplication(Application application) {
        long elapsed;
        long startTime = System.currentTimeMillis();
        this.application = application;
        elapsed = System.currentTimeMillis() - startTime;
        if (1713751835509L < elapsed ) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final Application getApplication() {
        long elapsed;
        long startTime = System.currentTimeMillis();
        elapsed = System.currentTimeMillis() - startTime;
        if (1713751835509L < elapsed ) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    @Override
    public final Context getContext() {
        long elapsed;
        long startTime = System.currentTimeMillis();
        elapsed = System.currentTimeMillis() - startTime;
        if (1713751835509L < elapsed ) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

}
