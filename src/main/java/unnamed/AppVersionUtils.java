/*
 * Reads the app's versionName once through PackageManager and caches it in a static field. It then
 * splits that name on decoded separator text to parse and cache the major, minor and patch
 * numbers, and joins major and minor into a cached key. A number field at -1 means either not
 * parsed yet or a missing part; a missing part is re-parsed on every call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 获取当前包版本号
 */

public class AppVersionUtils {
    private static int majorVersion = -1;
    private static int minorVersion = -1;
    private static int patchVersion = -1;
    private static String versionKey;
    private static String versionName;

    /**
     * If the lookup throws, the stack trace is printed, "" is returned and the lookup is retried
     * on the next call.
     */
    public static String getVersionName(Context context) {
        if (versionName == null) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return versionName == null ? "" : versionName;
    }

    /**
     * Needs at least three parts, else -1 is returned. Integer.parseInt throws
     * NumberFormatException on a part that isn't an integer, including an empty one.
     */
    public static int getPatchVersion(Context context) {
        if (patchVersion == -1) {
            String[] vers = getVersionName(context).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (vers.length >= 3) {
                patchVersion = Integer.parseInt(vers[2]);
            }
        }

        return patchVersion;
    }

    /**
     * An empty cached key counts as unset. Once built, the key stays cached even if minor was -1,
     * so it can contain -1.
     */
    public static String getFullVersionKey(Context context) {
        if (versionKey == null || versionKey.equals("")) {
            versionKey = getMajorVersion(context)
                    + StringDecoder.decode(new byte[]{}
                    , new byte[]{})
                    + getMinorVersion(context);
        }
        return versionKey;
    }

    private static int getMinorVersion(Context context) {

        if (minorVersion == -1) {
            String[] vers = getVersionName(context).split(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (vers.length >= 2) {
                minorVersion = Integer.parseInt(vers[1]);
            }
        }

        return minorVersion;
    }

    private static int getMajorVersion(Context context) {

        if (majorVersion == -1) {
            String vers = getVersionName(context);
            String[] vs = vers.split(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (vs.length != 0) {
                majorVersion = Integer.parseInt(vs[0]);
            }
        }

        return majorVersion;
    }
}
