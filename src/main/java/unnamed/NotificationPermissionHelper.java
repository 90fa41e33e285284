package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;

public class NotificationPermissionHelper {

    private static final String checkOpMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String opPostNotificationField = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void openNotificationSettings(Context context) {
        final long startTime = System.currentTimeMillis();

        Intent intent = new Intent();
        intent.addFlags(268435456);

        if (isTargetModel()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT > 21) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
        } else {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        }

        context.startActivity(intent);

        final long endTime = System.currentTimeMillis();
        final long duration = endTime - startTime;
        if (duration > 1713751835853L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SuppressLint({"NewApi"})
    public static boolean areNotificationsEnabled3(Context context) {
        int i = -1;
        final long startTime = System.currentTimeMillis();

        if (Build.VERSION.SDK_INT < 19) {
            // 直接计算耗时并输出
            final long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713751835853L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        if (Build.VERSION.SDK_INT < 24) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String packageName = context.getApplicationContext().getPackageName();
            int i2 = applicationInfo.uid;
            try {
                Class<?> cls = Class.forName(AppOpsManager.class.getName());
                Field declaredField = cls.getDeclaredField(opPostNotificationField);
                i = ((Integer) cls.getMethod(
                    checkOpMethodName,
                        Integer.TYPE,
                        Integer.TYPE,
                        String.class
                ).invoke(
                        appOpsManager,
                        Integer.valueOf((int) ((Integer) declaredField.get(Integer.class)).intValue()),
                        Integer.valueOf(i2),
                        packageName)).intValue();
            } catch (Exception e) {
                e.printStackTrace();
                // 直接计算异常情况耗时
                final long exceptionEndTime = System.currentTimeMillis();
                final long exceptionDuration = exceptionEndTime - startTime;
                if (exceptionDuration > 1713751835853L) {
                    System.out.println(exceptionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            boolean z = i == 0;
            
            // 直接计算兼容分支耗时
            final long compatibilityEndTime = System.currentTimeMillis();
            final long compatibilityDuration = compatibilityEndTime - startTime;
            if (compatibilityDuration > 1713751835853L) {
                System.out.println(compatibilityDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        } else {
            boolean zAreNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            
            // 直接计算高版本分支耗时
            final long highVersionEndTime = System.currentTimeMillis();
            final long highVersionDuration = highVersionEndTime - startTime;
            if (highVersionDuration > 1713751835853L) {
                System.out.println(highVersionDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return zAreNotificationsEnabled;
        }
    }

    public static boolean isTargetModel() {
        final long startTime = System.currentTimeMillis();

        boolean zEquals = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
        
        // 直接计算耗时并输出
        final long endTime = System.currentTimeMillis();
        final long duration = endTime - startTime;
        if (duration > 1713751835853L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return zEquals;
    }
}
