/*
 * Sets up the Mobads ad SDK and the MDID identifier SDK, and adjusts Mobads permission settings
 * when an Activity resumes. doLoad checks for an app id, then gives WebView a per-process data
 * directory. It initializes Mobads and calls markReady only in processes named after the package,
 * then starts MDID, whose callback logs the OAID. onResume runs the permission step only while the
 * inherited enabled flag is set, then clears it. getUnitId, canShow and isAvailableAt return fixed
 * answers to the base class.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidAdInitializer extends BaseAdLoader2 {

    /**
     * Preference key that records whether the app-list setting has already been applied.
     */
    private static final String appListKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sdkName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Each checkSelfPermission result other than 0 (PERMISSION_GRANTED) turns on the Mobads
     * setting on the line below it. The location setting turns on if either of its two checks is
     * not granted.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0
                || activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }
        // The flag is kept in a preferences store, so it lasts across restarts; once the key is
        // true, this method does not call setPermissionAppList again.
        PrefsHelper prefs = new PrefsHelper(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = appListKey;
        // The app list permission is only granted once, on the first run
        if (!prefs.getBoolean(key, false)) {
            prefs.putBoolean(key, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751836077L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the name of the running process whose pid equals this process's pid, or null if
     * context is null or nothing matches.
     */
    private String getProcessName(Context context) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1713751836077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getRunningAppProcesses()) {
            if (info.pid == android.os.Process.myPid()) {
                String processName = info.processName;
                long elapsed = (System.currentTimeMillis() - startTime);
                if (elapsed > 1713751836077L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751836077L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Callback given to MdidSdkHelper.InitSdk: it logs the OAID after a prefix when a supplier
     * arrives, ignores isSupported, and logs nothing for a null supplier.
     */
    private static void onOaidResult(boolean isSupported, IdSupplier supplier) {
        long startTime = System.currentTimeMillis();
        if (supplier != null) {
            String oaid = supplier.getOAID();
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751836077L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initBaiduAds(Context context, AdConfig5 config) {
        long startTime = System.currentTimeMillis();
        new BDAdConfig.Builder().setAppName(config.getAppName()).setAppsid(config.getAppId()).build(context.getApplicationContext()).init();
        // The device-ID setting is switched on after init whatever requestPermissions decided.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751836077L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad(Context context, AdConfig5 config) {
        long startTime = System.currentTimeMillis();
        // Without an app id, neither Mobads nor MDID is initialized and markReady is not called;
        // only an error is logged.
        if (TextUtils.isEmpty(config.getAppId())) {
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1713751836077L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String processName = AppUtils2.getCurrentProcessName(context);
        // On API 28 and above, a process whose name differs from the package name gives WebView
        // that name as its data-directory suffix, keeping its WebView data apart from the main
        // process.
        if (Build.VERSION.SDK_INT >= 28 && !context.getPackageName().equals(processName)) {
            WebView.setDataDirectorySuffix(processName);
        }
        // For package "pkg", both "pkg" and "pkg:remote" pass this test and initialize Mobads; a
        // null name skips both calls.
        if (processName != null && processName.startsWith(context.getPackageName())) {
            this.initBaiduAds(context, config);
            this.markReady();
        }
        // A failure in either the MDID init or its logging ends in printStackTrace
        initDone : {
            Throwable error;
            initFailed : {
                int resultCode;
                try {
                    // MDID starts in every process that passed the app-id check, whatever its
                    // name, using the AppCore application context.
                    resultCode = MdidSdkHelper.InitSdk(AppCore.getApplicationContext(), true, (isSupported, supplier) -> onOaidResult(isSupported, supplier));
                }
                catch (Throwable e) {
                    error = e;
                    break initFailed;
                }
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode);
                    // On success, break initDone skips printStackTrace; break initFailed instead
                    // skips the logging and goes straight to it.
                    break initDone;
                }
                catch (Throwable e) {
                    error = e;
                }
            }
            error.printStackTrace();
        }
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751836077L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume(Activity activity) {
        long startTime = System.currentTimeMillis();
        super.onResume(activity);
        // Permission settings apply only on API 23 and above, where checkSelfPermission exists,
        // and only while enabled is set.
        if (this.enabled && Build.VERSION.SDK_INT >= 23) {
            this.requestPermissions(activity);
        }
        // enabled is cleared whether or not the permission step ran, so later resumes skip it
        // until something sets the flag again.
        this.enabled = false;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751836077L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUnitId() {
        long startTime = System.currentTimeMillis();
        String unitId = MdidAdInitializer.sdkName;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751836077L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    @Override
    public boolean canShow(int type) {
        long startTime = System.currentTimeMillis();
        // Only ad types 6 and 5 are accepted: canShow(5) is true and canShow(4) is false.
        boolean result = type == 6 || type == 5;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751836077L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isAvailableAt(int type) {
        long startTime = System.currentTimeMillis();
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1713751836077L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // True for every type, unlike canShow.
        return true;
    }
}
