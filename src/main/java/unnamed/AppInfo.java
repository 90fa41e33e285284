package unnamed;

/**
 * What kind of build is installed: a major (or minor) release is one whose version name has no patch number above 0
 * (SensorsTracker's user profile).
 */
public class AppInfo {
    public static boolean isMajorVersion() {
        return AppVersionUtils.getPatchVersion(AppHelper.getApplication()) <= 0;
    }
}
