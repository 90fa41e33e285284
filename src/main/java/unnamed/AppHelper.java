package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppHelper
{
    private AppHelper()
    {
    }

    public static void shareText(String title, String content)
    {
        Intent i = new Intent();
        i.setAction(StringFog.decrypt(new byte[]{}, new byte[]{}));
        i.putExtra(StringFog.decrypt(new byte[]{}, new byte[]{}), content);
        i.putExtra(StringFog.decrypt(new byte[]{}, new byte[]{}), title);
        i.setType(StringFog.decrypt(new byte[]{}, new byte[]{}));
        i = Intent.createChooser(i, null);
        // 从Application启动需要新任务栈
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppHelper.getApplication().startActivity(i);
    }

    public static void openAppDetailsSettings()
    {
        Context context = AppHelper.getApplication();
        Intent intent = new Intent(StringFog.decrypt(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(StringFog.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Map<String, String> getUserAppLabels(Context context)
    {
        Map<String, String> labels = new HashMap<>();
        if (null != context)
        {
            PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
            for (int i = 0; i < packageInfos.size(); i++)
            {
                PackageInfo packageInfo = packageInfos.get(i);
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0)
                {
                    //非系统应用
                    String packageName = packageInfo.packageName;
                    //应用名称
                    CharSequence appName = packageManager.getApplicationLabel(packageInfos.get(i).applicationInfo);
                    if (!appName.equals(packageName))
                    {
                        labels.put(packageName, String.valueOf(appName));
                    }
                }
            }
        }
        return labels;
    }

    public static void showRationaleDialog(Activity activity, String content, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest)
    {
        new AlertDialog.Builder(activity).setTitle(StringFog
                .decrypt(new byte[]{}, new byte[]{})).setMessage(content).setPositiveButton(StringFog
                .decrypt(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener()
        {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                shouldRequest.again(true);
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        }).setNegativeButton(StringFog.decrypt(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener()
        {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                shouldRequest.again(false);
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        }).show();
    }

    public static Application getApplication()
    {
        return AppCore.getApplication();
    }

    public static void showMessage(Context context, String msg)
    {
        AppHelper.showAlertDialog(context, msg, false);
    }

    public static boolean isAppPermitted()
    {
        String permission = StringFog.decrypt(new byte[]{}, new byte[]{});
        return AppHelper.checkPermission(getApplication(), permission);
    }

    public static boolean isAppPermittedFor(Context context)
    {
        String permission = StringFog.decrypt(new byte[]{}, new byte[]{});
        return AppHelper.checkPermission(AppHelper.getApplication(), permission);
    }

    private static String generateRandomId()
    {
        StringBuilder uniqueId = new StringBuilder();
        uniqueId.append(String.valueOf(System.currentTimeMillis()));
        Random random = new Random();
        for (int i = 0; i < 5; i++)
        {
            uniqueId.append(random.nextInt(10));
        }
        return uniqueId.toString();
    }

    public static String[] getDeviceIds(Context activity)
    {
        String[] ids = new String[2];
        if (activity != null)
        {
            try
            {
                ids[0] = DeviceConfig.getDeviceId(activity);
                ids[1] = DeviceConfig.getMac(activity);
            }
            catch (Exception ex)
            {
                // ignore
            }
        }

        // 返回设备ID和MAC地址
        return ids;
    }

    public static void installApk(String targetPath, Context activity)
    {
        Intent intent = new Intent(StringFog.decrypt(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(targetPath);

        FileUris.setFileDataAndType(activity, intent, StringFog
                .decrypt(new byte[]{}, new byte[]{}), file, false);
        AppUtils3.startActivitySafely(activity, intent);
    }

    public static boolean isAppPermittedCheck()
    {
        String permission = StringFog
                .decrypt(new byte[]{}, new byte[]{});
        return AppHelper.checkPermission(getApplication(), permission);
    }

    public static void showAlertDialog(Context context, String msg, boolean close)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringFog.decrypt(new byte[]{}, new byte[]{}));
        builder.setMessage(msg);
        builder.setNegativeButton(StringFog.decrypt(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener()
        {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                dialogInterface.dismiss();
                if (close)
                {
                    //需要关闭
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null)
                    {
                        activity.finish();
                    }
                }
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        });
        builder.setPositiveButton(StringFog
                .decrypt(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener()
        {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                dialogInterface.dismiss();
                if (close)
                {
                    //需要关闭
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null)
                    {
                        activity.finish();
                    }
                }
                AppHelper.openAppDetailsSettings();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    public static boolean checkPermission(Context context, String permission)
    {
        if (FeatureFlags.isEnabled())
        {
            // 配置值可直接决定结果，否则使用系统权限检查
            String configValue;
            if (StringFog.decrypt(new byte[]{}, new byte[]{}).equals(permission))
            {
                configValue = MediaStoreProperties.getInstance()
                        .getString(StringFog.decrypt(new byte[]{}, new byte[]{}),
                                StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            else if (StringFog.decrypt(new byte[]{}, new byte[]{}).equals(permission))
            {
                configValue = MediaStoreProperties.getInstance()
                        .getString(StringFog.decrypt(new byte[]{}, new byte[]{}),
                                StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            else if (StringFog.decrypt(new byte[]{}, new byte[]{}).equals(permission))
            {
                configValue = MediaStoreProperties.getInstance()
                        .getString(StringFog.decrypt(new byte[]{}, new byte[]{}),
                                StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            else if (StringFog.decrypt(new byte[]{}, new byte[]{}).equals(permission))
            {
                configValue = MediaStoreProperties.getInstance()
                        .getString(StringFog.decrypt(new byte[]{}, new byte[]{}),
                                StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            else
            {
                configValue = "";
            }
            if (StringFog.decrypt(new byte[]{}, new byte[]{}).equals(configValue))
            {
                return true;
            }
            if (StringFog.decrypt(new byte[]{}, new byte[]{}).equals(configValue))
            {
                return false;
            }
        }
        return PermissionChecker.hasPermissions(context, permission);
    }

    public static boolean isAppPermittedAlt()
    {
        String permission = StringFog.decrypt(new byte[]{}, new byte[]{});
        return AppHelper.checkPermission(getApplication(), permission);
    }

    /**
     * 获取或者创建唯一标示的ID
     */
    public static String getOrCreateUniqueId()
    {
        SharedPrefsManager sharedPrefsManager = SharedPrefsManager
                .getInstance(AppHelper.getApplication());

        String notificationData = sharedPrefsManager
                .getString(StringFog.decrypt(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(notificationData))
        {
            //生成随机用户标志保存到SharedPreferences中去
            notificationData = AppHelper.generateRandomId();
            sharedPrefsManager
                    .putString(StringFog.decrypt(new byte[]{}, new byte[]{}), notificationData);
            sharedPrefsManager.apply();
        }
        return notificationData;
    }
}
