package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class AppUtils3 {
    public static boolean launchApp(Context context, String packageName) {
        boolean isLaunchSuccess = true;
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            isLaunchSuccess = false;
        }


        return isLaunchSuccess;
    }

    public static void showNotification(@DrawableRes int sourceDrawableId, final Context context, String title, String msg) {
        try {
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Notification notify = new NotificationCompat.Builder(context).setSmallIcon(sourceDrawableId)
                    .setContentTitle(title).setContentText(msg).setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true).build();
            String tag = context.getString(R.string.app_name);
            int id = 0x10086;
            notificationManager.notify(tag, id, notify);
            PushAutoTrackHelper.onNotify(notificationManager, tag, id, notify);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    notificationManager.cancel(context.getString(R.string.app_name), 0x10086);
                }
            }).start();
        } catch (Exception e) {
        }

    }

    public static int getVersionCode(Context activityContext, String targetPackageName) {
        int versionCode = 0;
        try {
            PackageInfo packageInfo = activityContext.getPackageManager().getPackageInfo(targetPackageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return versionCode;
    }

    public static void bringToFront(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                am.moveTaskToFront(task.id, 0);
                return;
            }
        }
    }

    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        boolean res = false;
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static String getTopActivityClassName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(10);
        String local = context.getPackageName();
        if (taskList != null && !taskList.isEmpty()) {
            int currentActivityIndex = 0;
            for (int i = 0, size = taskList.size(); i < size; i++) {
                ActivityManager.RunningTaskInfo info = taskList.get(i);
                if (info.topActivity.getPackageName().equals(local)
                        || info.baseActivity.getPackageName().equals(
                        local)) {
                    currentActivityIndex = i;
                    break;
                }
            }
            return taskList.get(currentActivityIndex).topActivity.getClassName();
        }

        return null;
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcesses) {
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcessInfo.processName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取应用图标
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            return applicationInfo.loadIcon(pm);
        } catch (Exception ignore) {
        }

        return null;
    }

    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        try {
            BufferedReader reader = new BufferedReader(new FileReader(new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int currentPid = android.os.Process.myPid();
        ActivityManager pManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processInfos = pManager.getRunningAppProcesses();
        if (processInfos != null) {

            for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                if (processInfo.pid == currentPid) {
                    return processInfo.processName;
                }
            }
        } else {
            return getProcessNameReflectively();
        }
        return null;
    }

    public static String getProcessNameReflectively() {
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            if (invoke instanceof String) {
                return (String) invoke;
            }
        } catch (Throwable e) {
        }
        return null;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception ignored) {

        }

        if (packageInfo != null) {
            return true;
        }

        return false;
    }

    public static Boolean isValidApkFile(Context context, String apkAbsPath) {
        String appPackageName = "";
        try {

            PackageInfo pkgInfo = context.getPackageManager().getPackageArchiveInfo(apkAbsPath,
                    PackageManager.GET_ACTIVITIES);

            if (pkgInfo != null) {
                ApplicationInfo appInfo = pkgInfo.applicationInfo;
                appPackageName = appInfo.packageName; //得到安装包名称
            }
        } catch (Exception e) {
        }

        return !TextUtils.isEmpty(appPackageName);
    }

    public static boolean isAppTopActivity(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            // The first task is the one in front.
            return task.topActivity.getPackageName().equals(context.getPackageName());
        }

        return false;
    }

    public static String getVersionName(Context mContext, String builtPackageName) {
        String versionName = "";
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(builtPackageName, 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
