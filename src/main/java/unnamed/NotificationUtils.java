/*
 * Helpers that check whether the app may post notifications and send the user to the matching
 * system settings screen. isChannelEnabled builds on areNotificationsEnabled2, which picks its
 * check by API level: true before KitKat, a reflective AppOpsManager query through Marshmallow,
 * and NotificationManagerCompat from Nougat on. openAppSettings picks an intent by device model
 * and API level and falls back to the app details screen. Service, class, method, action and extra
 * names come from StringDecoder.decode; reflection failures are printed and reported as false or
 * ignored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationUtils {
    /**
     * The app-wide switch is checked first, so a disabled app reports every channel as off. On
     * Android O and later a channel that was never created counts as enabled, and a channel is off
     * only when its importance is IMPORTANCE_NONE; older releases have no channels and return
     * true.
     */
    public static boolean isChannelEnabled(Context context,String channelId) {
        if (!areNotificationsEnabled2(context)) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            if(null==channel)
                return true;
            return channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        } else {
            return true;
        }

    }
    public static boolean isModelMatch(){
        // The decoded constant is the receiver of equals, so a null Build.MODEL gives false rather
        // than an exception.
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(Build.MODEL)) return true;
        return false;
    }

    /**
     * 通过反射调用系统服务上的无参方法
     */
    public static void invokeSystemServiceMethod(Context context) {
        // Looks up a system service and a class by decoded names, picks a method name by API level
        // (JELLY_BEAN and earlier versus later) and invokes that public no-argument method on the
        // service. A missing service returns early, and any reflection failure is printed and
        // ignored.
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (systemService == null) return;
        try {
            Class<?> serviceClass = Class.forName(StringDecoder.decode(new byte[]{},new byte[]{}));
            Method method;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                method = serviceClass.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}));
            } else {
                method = serviceClass.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            method.setAccessible(true);
            method.invoke(systemService);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 打开设置页面
     */
    public static void openAppSettings(Context context){
        Intent mIntent = new Intent();
        // NEW_TASK is required when the context is not an Activity, for example an application
        // context.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The model check takes priority over the API level. Releases after LOLLIPOP get the
        // package name and uid as extras, while the first and last branches address the app
        // through a Uri built from a decoded scheme and the package name.
        if(isModelMatch()){
            mIntent.setAction(StringDecoder.decode(new byte[]{},new byte[]{}));
            mIntent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{},new byte[]{}), context.getPackageName(), null));
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mIntent.setAction(StringDecoder.decode(new byte[]{},new byte[]{}));
            mIntent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), context.getPackageName());
            mIntent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), context.getApplicationInfo().uid);
        }else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            mIntent.setAction(StringDecoder.decode(new byte[]{},new byte[]{}));
            mIntent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), context.getPackageName());
            mIntent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), context.getApplicationInfo().uid);
        }
        else{
            mIntent.setAction(StringDecoder.decode(new byte[]{},new byte[]{}));
            mIntent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{},new byte[]{}), context.getPackageName(), null));
        }
        try{
            context.startActivity(mIntent);
        }catch (Exception e){
            // If the chosen screen cannot be started, the generic app details settings intent is
            // used instead; a failure here is not caught.
            context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true));
        }
    }

    /**
     * Resolved once at class load; areNotificationsEnabled2 looks up a public method with this
     * name taking (int, int, String).
     */
    private static final String OPS_METHOD_NAME = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * Name of the AppOpsManager field whose value is passed as the op code to that method.
     */
    private static final String OPS_FIELD_NAME = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * 判断Notification是否开启(未区分通道是否开启)
     */
    @SuppressLint("NewApi")
    public static boolean  areNotificationsEnabled2(Context context) {
        // AppOpsManager exists only from KitKat on, so earlier releases are assumed to allow
        // notifications.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AppOpsManager mAppOps = (AppOpsManager)context
                    .getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method opsMethod = appOpsClass.getMethod(OPS_METHOD_NAME, Integer.TYPE, Integer.TYPE,String.class);
                Field opField = appOpsClass.getDeclaredField(OPS_FIELD_NAME);
                // For a static field, the argument passed to get is ignored, so Integer.class has
                // no effect on the value read.
                int value = (int) opField.get(Integer.class);
                // A result of 0 is AppOpsManager.MODE_ALLOWED; any other mode, or any exception in
                // this block, counts as disabled.
                return ((int) opsMethod.invoke(mAppOps, value, uid, pkg) == 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else{
            // From Nougat on, the public NotificationManagerCompat check covers the app-level
            // switch only, not individual channels.
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            boolean areNotificationsEnabled = manager.areNotificationsEnabled();
            return areNotificationsEnabled;
        }


    }
}
