package unnamed;

import android.app.Application;

/**
 * The start's extra step (AppCore.initLibraries): installs the crash reporter (CrashReportConfig reads whether
 * reporting is on and keeps following that setting).
 */
public class ExtraInit {

    private ExtraInit() {
    }

    public static void init(Application application) {
        new CrashReportConfig().init(application);
    }
}
