/*
 * Static helpers that each build a text payload and pass it to PushDispatcher.dispatchPush with
 * the caller's context. Most of them read the OAID and version name from the DeviceInfo module
 * looked up through ModuleRegistry, then join them after DeviceInfoUtils.resolveModeString2() with
 * decoded separators and wrap the result in a decoded prefix and suffix. The variants differ only
 * in which value, if any, replaces that joined string: user ID, app name or encoded device ID.
 * openAppSettings stands apart and only opens the system settings page for the app. No state is
 * kept between calls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class ReportHelper2 {
    /**
     * Delegates entirely to AppUtils; it needs no context because that library resolves the
     * current app itself.
     */
    public static void openAppSettings() {
        long currentTimeMillis = System.currentTimeMillis();
        AppUtils.launchAppDetailsSettings();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751835579L) {
            System.out.println(currentTimeMillis2-currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));} }

    /**
     * If ModuleRegistry.get returns null, the getOaid call below throws a NullPointerException
     * before anything is dispatched.
     */
    public static void reportFullInfo(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        DeviceInfo deviceInfo = ModuleRegistry.get(DeviceInfo.class);
        String oaid = deviceInfo.getOaid();
        String versionName = deviceInfo.getVersionName();
        String userId = deviceInfo.getUserId();
        // String concatenation turns a null oaid or versionName into the text "null", so the
        // payload is still built; for example, mode "m" with a null oaid gives "m" + sep + "null"
        // + sep + version.
        String str = DeviceInfoUtils.resolveModeString2() + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName;
        // TextUtils.isEmpty is true for both null and "", so any non-empty user ID replaces the
        // whole joined string, dropping the mode, OAID and version rather than appending to them.
        if (!TextUtils.isEmpty(userId)) {
            str = userId;
        }
        PushDispatcher.dispatchPush(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751835579L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds exactly the same payload as reportSimpleInfo and reportInfoNoFallback; changing the
     * format in one of them leaves the other two unchanged.
     */
    public static void reportBasicInfo(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        DeviceInfo deviceInfo = ModuleRegistry.get(DeviceInfo.class);
        String oaid = deviceInfo.getOaid();
        String versionName = deviceInfo.getVersionName();
        String str = (DeviceInfoUtils.resolveModeString2() + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName);
        PushDispatcher.dispatchPush(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751835579L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportSimpleInfo(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        DeviceInfo deviceInfo = ModuleRegistry.get(DeviceInfo.class);
        String oaid = deviceInfo.getOaid();
        String versionName = deviceInfo.getVersionName();
        String str = DeviceInfoUtils.resolveModeString2() + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName;
        PushDispatcher.dispatchPush(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751835579L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as reportFullInfo, but the app name, not the user ID, takes priority over the joined
     * string.
     */
    public static void reportInfoWithFallback(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        DeviceInfo deviceInfo = ModuleRegistry.get(DeviceInfo.class);
        String oaid = deviceInfo.getOaid();
        String versionName = deviceInfo.getVersionName();
        String appName = deviceInfo.getAppName();
        String str = DeviceInfoUtils.resolveModeString2() + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName;
        if (!TextUtils.isEmpty(appName)) {
            str = appName;
        }
        PushDispatcher.dispatchPush(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751835579L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses no DeviceInfo lookup, so it cannot fail on a missing module; the payload is the mode
     * string plus one decoded piece.
     */
    public static void reportMinimalInfo(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = DeviceInfoUtils.resolveModeString2() + StringDecoder.decode(new byte[]{}, new byte[]{});
        PushDispatcher.dispatchPush(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751835579L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportInfoNoFallback(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        DeviceInfo deviceInfo = ModuleRegistry.get(DeviceInfo.class);
        String oaid = deviceInfo.getOaid();
        String versionName = deviceInfo.getVersionName();
        String str = (DeviceInfoUtils.resolveModeString2() + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName);
        PushDispatcher.dispatchPush(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751835579L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Differs from reportMinimalInfo in having no extra decoded piece after the mode string, only
     * the prefix and suffix around it.
     */
    public static void reportPackageInfo(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        PushDispatcher.dispatchPush(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoUtils.resolveModeString2() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713751835579L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Here the device ID, not the version name, fills the last slot of the joined string, and
     * getDeviceId is read twice: once for the empty check and once for encoding.
     */
    public static void reportInfoWithDeviceId(Context context) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        DeviceInfo deviceInfo = ModuleRegistry.get(DeviceInfo.class);
        String oaid = deviceInfo.getOaid();
        if (!TextUtils.isEmpty(deviceInfo.getDeviceId())) {
            // Any exception from StringCodec.encode is rethrown unchecked, so the caller receives
            // a RuntimeException and no push is sent for that call.
            try {
                str = StringCodec.encode(deviceInfo.getDeviceId());
            } catch (Exception e) {
                RuntimeException runtimeException = new RuntimeException(e);
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713751835579L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw runtimeException;
            }
        } else {
            // A null or empty device ID still yields a payload, with nothing after the last
            // separator, e.g. mode + sep + oaid + sep.
            str = "";
        }
        String str3 = (DeviceInfoUtils.resolveModeString2() + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        PushDispatcher.dispatchPush(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + str3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1713751835579L) {
            System.out.println(currentTimeMillis3 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
