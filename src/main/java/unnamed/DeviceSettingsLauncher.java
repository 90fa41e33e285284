package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

public class DeviceSettingsLauncher {

    public static void openDeviceSettings(Context context) {
        Intent intent = new Intent();
        try {
            ComponentName componentName;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceSettingsLauncher.getManufacturer());
            if (DeviceSettingsLauncher.getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                componentName = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (DeviceSettingsLauncher.getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    componentName = null;
                } else if (DeviceSettingsLauncher.getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (DeviceSettingsLauncher.getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (DeviceSettingsLauncher.getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (DeviceSettingsLauncher.getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (DeviceSettingsLauncher.getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (DeviceSettingsLauncher.getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    componentName = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
                    componentName = null;
                }
            }
            intent.setComponent(componentName);
            context.startActivity(intent);
            ToastUtil.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception exception) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), exception.getLocalizedMessage());
            context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
