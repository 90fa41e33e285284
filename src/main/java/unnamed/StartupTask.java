package unnamed;

/**
 * The start's analytics task (AppCore.initLibraries): starts the third-party analytics (SensorsTracker) with the
 * app's properties and its install and device reports.
 */
public class StartupTask {

    public void start() {
        SensorsTracker.initSensors(AppCore.getApplication());
    }
}
