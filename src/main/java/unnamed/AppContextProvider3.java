package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * A service that ModuleRegistry creates and hands the application to.
 */
public interface AppContextProvider3 {
    void setApplication(Application application);

    Application getApplication();

    Context getContext();
}
