package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.SystemClock;

/**
 * The device's environment, run time and hardware state for the device info report (DeviceInfoBuilder).
 */
public class DeviceEnvironment {

    /** Debugging environment: adb on, unknown sources allowed, a VPN interface up, a modified system (DeviceInfo2). */
    public static String getEnvironmentInfo(Context context) {
        return (DeviceInfo2.isSecureSettingEnabled(context) ? 1 : 0) + "|" + (DeviceInfo2.isSecureOptionEnabled(context) ? 1 : 0)
                + "|" + (NetworkUtils2.hasMatchingInterface() ? 1 : 0) + "|" + DeviceInfo2.getDeviceStatus();
    }

    /** Time since boot and since the app's install, in seconds. */
    public static String getRuntimeInfo(Context context) {
        long installed = DeviceInfo2.getFirstInstallTime(context);
        return SystemClock.elapsedRealtime() / 1000 + "|" + (installed > 0 ? (System.currentTimeMillis() - installed) / 1000 : -1);
    }

    /** Battery level and whether the device is charging. */
    public static String getHardwareState(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return "";
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        return battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) + "|" + (charging ? 1 : 0);
    }
}
