// Stand-in for Bugly (com.tencent.bugly.crashreport): nothing is uploaded (a crash is logged in debug); an
// uncaught Java crash goes through the strategy's CrashHandleCallback, then on to the previous handler.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

public final class CrashReport {
    public static final int CRASHTYPE_JAVA_CRASH = 0;
    public static final int CRASHTYPE_JAVA_CATCH = 1;
    public static final int CRASHTYPE_NATIVE = 2;
    public static final int CRASHTYPE_ANR = 4;

    public static class CrashHandleCallback {
        /** Extra key-values to upload with the crash. */
        public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage,
                                                                    String errorStack) {
            return null;
        }
    }

    public static class UserStrategy {
        final Context context;
        String deviceId;
        String deviceModel;
        String appChannel;
        String appVersion;
        String appPackageName;
        boolean uploadProcess = true;
        CrashHandleCallback crashHandleCallback;

        public UserStrategy(Context context) {
            this.context = context;
        }

        public UserStrategy setDeviceID(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public UserStrategy setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public UserStrategy setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public UserStrategy setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public UserStrategy setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
            return this;
        }

        public UserStrategy setCrashHandleCallback(CrashHandleCallback callback) {
            this.crashHandleCallback = callback;
            return this;
        }
    }

    private static UserStrategy sStrategy;
    private static String sAppId;
    private static boolean sDebug;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        boolean first = sAppId == null;
        sAppId = appId;
        sDebug = isDebug;
        sStrategy = strategy != null ? strategy : new UserStrategy(context);
        if (!first) return;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            record(CRASHTYPE_JAVA_CRASH, e);
            if (previous != null) previous.uncaughtException(thread, e);
        });
    }

    public static void postCatchedException(Throwable e) {
        if (e != null) record(CRASHTYPE_JAVA_CATCH, e);
    }

    public static void testJavaCrash() {
        throw new RuntimeException("Bugly test Java crash");
    }

    /** No native code here: a native crash report is made as if the native handler had caught one. */
    public static void testNativeCrash() {
        record(CRASHTYPE_NATIVE, new Error("Bugly test native crash (SIGSEGV)"));
    }

    /** An ANR report is made as if the main thread had been blocked. */
    public static void testANRCrash() {
        record(CRASHTYPE_ANR, new Error("Bugly test ANR"));
    }

    private static void record(int type, Throwable e) {
        UserStrategy strategy;
        synchronized (CrashReport.class) {
            if (sAppId == null || (sStrategy != null && !sStrategy.uploadProcess)) return;
            strategy = sStrategy;
        }
        StringWriter stack = new StringWriter();
        e.printStackTrace(new PrintWriter(stack));
        if (strategy.crashHandleCallback != null) {
            strategy.crashHandleCallback.onCrashHandleStart(type, e.getClass().getName(), e.getMessage(), stack.toString());
        }
        if (sDebug) Log.w("CrashReport", "crash report (type " + type + "): " + e);
    }
}
