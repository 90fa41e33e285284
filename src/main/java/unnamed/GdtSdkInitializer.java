/*
 * Adapts the GDT ad SDK to the BaseAdLoader2 contract. doLoad resolves an app id from the config,
 * storing it in the appId field for getAppId, and initialises the SDK only when an id is found.
 * reportEvent forwards the user's privacy consent to the SDK's global settings. onResume asks for
 * missing runtime permissions on Android 6.0 and above. The remaining overrides return fixed
 * answers about styles, locations, tags and retries.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

public class GdtSdkInitializer extends BaseAdLoader2 {
    /**
     * Stays null until doLoad runs. doLoad may also leave it null or empty when neither the config
     * nor its tag list supplies an id.
     */
    private String appId;

    /**
     * Checks three permissions and asks only for those not yet granted, in a single
     * requestPermissions call. The request code 1024 is the value a permission-result callback
     * would receive. This method must only run on API 23 or higher, because
     * Activity.checkSelfPermission and requestPermissions exist only from there; onResume guards
     * for that.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestRequiredPermissions(Activity activity) {
        long startTime = System.currentTimeMillis();
        List<String> permissionRequest = new ArrayList<>();

        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) !=
                PackageManager.PERMISSION_GRANTED) {
            permissionRequest.add(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) !=
                PackageManager.PERMISSION_GRANTED) {
            permissionRequest.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) !=
                PackageManager.PERMISSION_GRANTED) {
            permissionRequest.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // When all three permissions are already granted, no dialog is shown.
        if (permissionRequest.size() > 0) {
            String[] permissions = new String[permissionRequest.size()];
            permissionRequest.toArray(permissions);
            activity.requestPermissions(permissions, 1024);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836133L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes consent straight to GlobalSetting.setAgreePrivacyStrategy, then logs it as a warning
     * prefixed with the unit id.
     */
    @Override
    public void reportEvent(boolean consent) {
        long startTime = System.currentTimeMillis();
        GlobalSetting.setAgreePrivacyStrategy(consent);
        AppLogger.warn(null, getUnitId() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + consent);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836133L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUnitId() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836133L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean canShow(int style) {
        long startTime = System.currentTimeMillis();
        // True only for styles 6 and 12. Every other style is refused.
        boolean result = (style == 6) || (style == 12);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836133L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isAvailableAt(int loc) {
        long startTime = System.currentTimeMillis();
        // Only location 6 is reported as available.
        boolean result = (loc == 6);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836133L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAdTag() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836133L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The app id comes from adConfig.getAppId(). When that is empty, the first entry of the
     * config's tag list for the decoded tag is used instead. SDK settings and init run only after
     * an id is found.
     */
    @Override
    public void doLoad(Context inContext, AdConfig5 adConfig) {
        long startTime = System.currentTimeMillis();
        String adTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        appId = adConfig.getAppId();
        if (TextUtils.isEmpty(appId)) {
            List<String> lp = adConfig.getTagList(adTag);
            if (lp != null && lp.size() > 0) {
                appId = lp.get(0);
            }
        }
        // Without an id the SDK is not initialised and markReady is not called, and only an error
        // is logged.
        if (TextUtils.isEmpty(appId)) {
            AppLogger.error(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            GlobalSetting.setEnableCollectAppInstallStatus(false);
            GDTAdSdk.init(inContext, appId);
            MultiProcessFlag.setMultiProcess(true);
            markReady();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836133L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the unit id with the current app id before returning it. It returns null if doLoad has
     * not run yet.
     */
    public String getAppId() {
        long startTime = System.currentTimeMillis();
        AppLogger.info(null, getUnitId() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + appId);
        String result = appId;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836133L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onResume(Activity inActivity) {
        long startTime = System.currentTimeMillis();
        super.onResume(inActivity);
        // The version check keeps requestRequiredPermissions, which is marked for API 23, from
        // running on older devices. super.onResume runs first in every case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRequiredPermissions(inActivity);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836133L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getRetryCount() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751836133L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the constant 30002 no matter what the loader's state is.
        return 30002;
    }
}
