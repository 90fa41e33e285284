/*
 * Wraps the Bugly CrashReport SDK. initCrashReport builds a user strategy from the device and
 * version details passed in, routes crash callbacks to the caller's listener and reads the app id
 * from the manifest meta-data. readProcessName supplies the current process name, so uploading is
 * enabled only in the main process or when the name can't be read. The other static methods
 * forward test crashes and caught exceptions to the SDK, and getAppVersionName reads the installed
 * version name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

/**
 * 腾讯bugly错误行为上报
 */

public class CrashReportHelper {

    public static void initCrashReport(
            Context context,
            String channel,
            String imei,
            String model,
            String versionName,
            String versionCode,
            boolean isShowDebug,
            final CrashStartListener listener
    ) {
        try {
            String packageName = context.getPackageName();
            // A null name from a failed read still enables upload, because the check below treats
            // null like the main process.
            String processName = readProcessName(android.os.Process.myPid());
            //初始化策略
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            //上报进程
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            strategy.setDeviceID(imei);
            strategy.setDeviceModel(model);
            strategy.setAppChannel(channel);
            strategy.setAppVersion(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    versionName, versionCode));
            strategy.setAppPackageName(packageName);
            // Because onCrashHandleStart is synchronized, crashes on several threads reach the
            // listener one at a time. The listener must not be null, since it is called without a
            // check.
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                    return listener.onCrashStart(crashType, errorType, errorMessage, errorStack);
                }
            });

            // The app id is read from the application's manifest meta-data under a decoded key. If
            // anything in this chain throws, the catch below swallows it and crash reporting stays
            // uninitialised.
            CrashReport.initCrashReport(context, context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(StringDecoder.decode(new byte[]{}, new byte[]{})), isShowDebug, strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a per-pid file path from decoded parts placed around the pid, reads its first line
     * and trims it unless it is empty. It returns null on any Throwable and also when the file has
     * no lines.
     */
    public static String readProcessName(int pid) {
        BufferedReader in = null;
        String processName;
        try {
            in = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, new byte[]{}) + pid + StringDecoder.decode(new byte[]{}, new byte[]{})));
            // 获取进程名
            processName = in.readLine();
            if (!TextUtils.isEmpty(processName)) processName = processName.trim();
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // The reader is closed on every path, including the early return inside the try block.
            if (in != null)
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return null;
    }

    public static void testNativeCrash() {
        CrashReport.testNativeCrash();
    }

    public static void testJavaCrash() {
        CrashReport.testJavaCrash();
    }

    public static void reportException(Throwable e) {
        CrashReport.postCatchedException(e);
    }

    public static void testAnrCrash() {
        CrashReport.testANRCrash();
    }

    /**
     * 程序名称版本信息
     */
    public static String getAppVersionName(Context context) {
        // Starting with an empty string makes a NameNotFoundException return "" rather than null.
        // A null PackageInfo returns null, and otherwise versionName is returned as it is, which
        // may itself be null.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            if (pi == null) {
                return null;
            }
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Supplied by the caller of initCrashReport. The map it returns is handed back to the SDK as
     * the result of the crash callback.
     */
    public interface CrashStartListener {
        public Map<String, String> onCrashStart(int crashType, String errorType, String errorMessage, String errorStack);
    }
}
