package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppUtils2 {
    private static long cachedFirstInstallTime = 0;

    public static void openSystemSettings(Context context) {
        long tlg = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前进程名
     */

    public static String getCurrentProcessName(Context context) {
        long tlg = System.currentTimeMillis();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long tl2 = System.currentTimeMillis();
                long cost = tl2 - tlg;
                if (cost > 1713751835519L) {
                    System.out.println(cost +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }


        try {

            String pathName = StringDecoder.decode(new byte[]{}, new byte[]{});

            BufferedReader reader = new BufferedReader(new FileReader(new File(pathName + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                long tl2 = System.currentTimeMillis();
                long cost = tl2 - tlg;
                if (cost > 1713751835519L) {
                    System.out.println(cost +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        if (null == runningAppProcesses) {
            String processName2 = AppUtils2.getProcessNameByReflection();

            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return processName2;
        }

        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.pid == pid) {
                processName = processInfo.processName;

                long tl2 = System.currentTimeMillis();
                long cost = tl2 - tlg;
                if (cost > 1713751835519L) {
                    System.out.println(cost +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 使用反射得到进程名称
     */

    public static String getProcessNameByReflection() {
        long tlg = System.currentTimeMillis();

        String processName = null;
        try {

            Class<?> activityThread = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());

            Method declaredMethod = activityThread.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable e) {
            // Hiding the exception.
        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return processName;
    }

    /**
     * 启动一条安全（启动一条不会奔溃的）的Activity
     *
     * @return 返回值表示是否启动成功
     */

    public static boolean startActivitySafely(Context context, Intent intent) {
        long tlg = System.currentTimeMillis();

        boolean ret = false;
        try {
            context.startActivity(intent);
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 安装（InstallApk）的Intent
     *
     * @param apkFile <p>
     *                InstallApk文件
     * @return 安装用的Intent
     */

    public static Intent createInstallApkIntent(Context context, File apkFile) {
        long tlg = System.currentTimeMillis();

        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (null == context || !apkFile.exists() || !apkFile.isFile()) {
            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return intent;
        }

        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N) {// 7.0

            data = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), apkFile);
        } else {// Android 7.0以下
            data = Uri.fromFile(apkFile);
        }

        String type = StringDecoder.decode(new byte[]{}, new byte[]{});
        intent.setDataAndType(data, type);

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    /**
     * 安装App
     *
     * @param apkFile <p>
     *                InstallApk文件（必须是File）
     * @return 返回值表示是否启动成功
     */

    public static boolean installApk(Context context, File apkFile) {
        long tlg = System.currentTimeMillis();

        Intent intent = AppUtils2.createInstallApkIntent(context, apkFile);
        boolean ret = AppUtils2.startActivitySafely(context.getApplicationContext(), intent);

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 打开某个应用商店MarketPage
     */

    public static void openMarketPage(Context context, String packageName) {
        long tlg = System.currentTimeMillis();

        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);

        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String fallbackUriPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            AppUtils2.startActivitySafely(context, intent);
        } else {
            intent.setData(Uri.parse(fallbackUriPrefix + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (intent.resolveActivity(context.getPackageManager()) != null) {
                AppUtils2.startActivitySafely(context, intent);
            }

        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 打开某个应用的详细信息（可以管理应用权限）
     */

    public static void openAppDetailsSettings(Context context) {
        long tlg = System.currentTimeMillis();

        String packageName = context.getPackageName();

        String detailsUriPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        Uri uri = Uri.parse(detailsUriPrefix + packageName);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            AppUtils2.startActivitySafely(context, intent);
        } else {
            String fallbackUriPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            intent.setData(Uri.parse(fallbackUriPrefix + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                AppUtils2.startActivitySafely(context, intent);
            }
        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取某个应用的APP图标
     */

    public static Drawable getAppIcon(Context context, ApplicationInfo applicationInfoForAppGet) {
        long tlg = System.currentTimeMillis();

        if (null == context || null == applicationInfoForAppGet) {
            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        PackageManager pm = context.getPackageManager();
        Drawable drawable = applicationInfoForAppGet.loadIcon(pm);

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }

    /**
     * 得到某个应用的应用图标的ResId
     */

    public static int getAppIconResId(Context context, String pkgName) {
        long tlg = System.currentTimeMillis();

        if (null == context || null == pkgName) {
            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(pkgName, 0);
            int icon = applicationInfo.icon;
            if (0 != icon) {

                long tl2 = System.currentTimeMillis();
                long cost = tl2 - tlg;
                if (cost > 1713751835519L) {
                    System.out.println(cost +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return icon;
            }
        } catch (Exception e) {

            e.printStackTrace();
        } catch (OutOfMemoryError e) {

        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * 得到某个Component对应的Activity的Icon
     */

    public static Drawable getActivityIcon2(Context context, ComponentName cn) {
        long tlg = System.currentTimeMillis();

        if (null == context || null == cn) {
            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        try {
            PackageManager pm = context.getPackageManager();

            Drawable drawable = pm.getActivityIcon(cn);

            if (null != drawable) {
                long tl2 = System.currentTimeMillis();
                long cost = tl2 - tlg;
                if (cost > 1713751835519L) {
                    System.out.println(cost +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return drawable;
            }
        } catch (Exception e) {

            e.printStackTrace();
        } catch (OutOfMemoryError e) {

        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 得到一个应用Application的图标
     */
    public static Drawable getAppIconByPackage(Context context, String pkgName) {
        long tlg = System.currentTimeMillis();

        if (null == context || null == pkgName) {
            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(pkgName, 0);

            Drawable drawable = applicationInfo.loadIcon(pm);

            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return drawable;

        } catch (Exception e) {

            e.printStackTrace();
        } catch (OutOfMemoryError e) {

        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 判断设备是否安装某个应用市场
     */
    public static boolean isMarketAvailable(Context context) {
        long tlg = System.currentTimeMillis();

        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
        boolean bc = resolveInfo != null;
        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bc;
    }

    /**
     * 检查并申请设备权限；
     */
    public static void checkAndRequestPermission(Context context) {
        long tlg = System.currentTimeMillis();

        String permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String action = StringDecoder.decode(new byte[]{}, new byte[]{});

        int permission = ContextCompat.checkSelfPermission(context, permissionName);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(action);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else if (context instanceof Activity) {
            String[] strings = {permissionName};
            ActivityCompat.requestPermissions((Activity) context, strings, 1001);
        }
        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断组件是否可以找到
     */

    public static boolean isComponentResolvable(Context context, ComponentName cn) {
        long tlg = System.currentTimeMillis();

        if (null == context || null == cn) {
            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent();
            intent.setComponent(cn);
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);


            if (null != resolveInfoList && !resolveInfoList.isEmpty()) {
                long tl2 = System.currentTimeMillis();
                long cost = tl2 - tlg;
                if (cost > 1713751835519L) {
                    System.out.println(cost +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 打开URI；只负责打开，uri字符串由调用方提供
     */

    public static boolean openUri(Context context, String uri) {
        long tlg = System.currentTimeMillis();

        if (null == uri) {
            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        boolean ret = false;
        Uri parse = Uri.parse(uri);
        if (null != parse) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), parse);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                ret = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 得到某个应用的VersionCode
     *
     * @param path <p>
     *             包名
     */

    public static int getVersionCode(Context context, String path) {
        long tlg = System.currentTimeMillis();

        int build = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(path, 0);
            build = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return build;
    }

    /**
     * 启动某个应用，如果它有启动入口的话。
     */
    public static boolean launchApp(Context context, String packageName) {
        long tlg = System.currentTimeMillis();

        boolean ret = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
            context.startActivity(launchIntentForPackage);
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 获取某个应用的启动Intent，没有则返回null
     */
    public static Intent getLaunchIntentForPackage(String packageName, Context context) {
        long tlg = System.currentTimeMillis();

        if (null == packageName || null == context) {
            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return launchIntentForPackage;
    }

    /**
     * 获取应用版本名
     */

    public static String getVersionName(Context context, String packageName) {
        long tlg = System.currentTimeMillis();

        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    /**
     * 启动一个默认的Intent<br>
     * Intent.FLAG_ACTIVITY_NEW_TASK
     */

    public static void startDefaultIntent(Context context) {
        long tlg = System.currentTimeMillis();

        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils2.startActivitySafely(context, intent);

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取某个应用的名称（Label）
     */

    public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {
        long tlg = System.currentTimeMillis();

        String label = "";
        if (null == context || null == applicationInfo) {
            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return label;
        }

        PackageManager pm = context.getPackageManager();
        CharSequence charSequence = applicationInfo.loadLabel(pm);
        if (null != charSequence) {
            label = charSequence.toString();
        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    /**
     * 获取SD卡路径；
     */
    public static String getExternalStorageDirectoryPath() {
        long tlg = System.currentTimeMillis();

        String state = Environment.getExternalStorageState();
        if (state.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String absolutePath = Environment.getExternalStorageDirectory().toString();
            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return absolutePath;
        } else {
            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * 获取本应用的首次安装时间（结果会被缓存）
     */

    public static long getFirstInstallTime(Context context) {
        long tlg = System.currentTimeMillis();

        if (0 != cachedFirstInstallTime) {
            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedFirstInstallTime;
        }

        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, 0);
            long firstInstallTime = packageInfo.firstInstallTime;

            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String messagePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

            AppLogger.debug(tag, messagePrefix + firstInstallTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageInfo.lastUpdateTime);
            cachedFirstInstallTime = firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedFirstInstallTime;
    }

    /**
     * 获取指定包的App名称
     */

    public static String getAppNameByPackage(Context context, String packageName) {
        long tlg = System.currentTimeMillis();

        String ret = "";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);

            ret = pm.getApplicationLabel(ai).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 获取非系统应用的包名列表
     */
    public static List<String> getUserInstalledPackageNames(Context context) {
        long tlg = System.currentTimeMillis();

        if (null == context) {
            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packInfos = pm.getInstalledPackages(0);// 获取所有安装包

        List<String> packageNames = new ArrayList<String>();
        for (PackageInfo pi : packInfos) {
            // 判断是否为非系统预装的应用程序
            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                packageNames.add(pi.packageName);
            }
        }

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return packageNames;
    }

    /**
     * 判断某个应用是否安装
     */

    public static boolean isPackageInstalled(Context context, String packageName) {
        long tlg = System.currentTimeMillis();

        if (null == context || null == packageName) {
            long tl2 = System.currentTimeMillis();
            long cost = tl2 - tlg;
            if (cost > 1713751835519L) {
                System.out.println(cost +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        boolean boln = false;
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();

            packageInfo = pm.getPackageInfo(packageName, 0);

        } catch (Exception e) {

        }
        boln = (null == packageInfo) ? false : true;

        long tl2 = System.currentTimeMillis();
        long cost = tl2 - tlg;
        if (cost > 1713751835519L) {
            System.out.println(cost +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return boln;
    }

}
