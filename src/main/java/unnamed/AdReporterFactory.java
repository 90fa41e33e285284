package unnamed;

import android.content.Context;

/**
 * The service that reports on the app's start and stop commands (implemented by ServiceStarter).
 */
public interface AdReporterFactory extends AppContextProvider3 {
    void onStartCommand(Context context);

    void onStopCommand(Context context);
}
