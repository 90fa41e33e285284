/*
 * Adapts one ad network's TTAdSdk library to the app's BaseAdLoader2 contract: it initializes that
 * SDK once, fans the outcome out to every caller waiting on it, pushes a personalization setting
 * into the SDK's config, and reports which ad types it serves. loadAd and doLoad start
 * initialization, and the atomic initializing flag makes concurrent callers queue in
 * pendingCallbacks instead of starting a second init. notifyInitResult is the single exit point
 * that clears the flag and drains the queue, whether the appId is missing, the SDK fails, or it
 * succeeds. DeviceInfoController is handed to the SDK so that device identifiers come from the app
 * instead of being read by the SDK itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class PangleAdapter extends BaseAdLoader2 {
    /**
     * Listeners that called loadAd while an initialization was already running; guarded by
     * synchronizing on the set itself, and being a HashSet, a listener added twice is called only
     * once.
     */
    public final Set<ResultListener> pendingCallbacks = new HashSet<>();
    /**
     * True from the moment a caller wins the compareAndSet in loadAd until notifyInitResult resets
     * it, so exactly one caller at a time runs the init path.
     */
    public final AtomicBoolean      initializing = new AtomicBoolean(false);

    @Override
    public void reportEvent(boolean allowNonPersonalized) {
        long startTime = System.currentTimeMillis();

        // Builds a one-element JSON array holding a single object whose second value is chosen by
        // allowNonPersonalized; if building the object throws, the array stays empty and the SDK
        // still receives its string form.
        JSONArray configArray = new JSONArray();
        try {
            JSONObject configJson = new JSONObject();
            configJson.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
            configJson.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), allowNonPersonalized ? StringCipher.decrypt(new byte[]{0}, new byte[]{}) : StringCipher.decrypt(new byte[]{1}, new byte[]{}));
            configArray.put(configJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String adConfigString = configArray.toString();
        TTAdConfig adConfig = new TTAdConfig.Builder()
            .data(adConfigString)
            .build();
        // Applies the setting to the already initialized SDK at runtime, without calling init
        // again.
        TTAdSdk.updateAdConfig(adConfig);
        AppLogger.warn(
            null,
            StringCipher.decrypt(new byte[]{}, new byte[]{}) + StringCipher.decrypt(new byte[]{}, new byte[]{}) + allowNonPersonalized
        );
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836310L)
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadAd(Context context, AdConfig5 adConfig, ResultListener listener) {
        long startTime = System.currentTimeMillis();
        // Only the caller that flips the flag from false to true initializes; every other caller
        // takes this branch and returns early.
        if (!initializing.compareAndSet(false, true)) {
            if (listener != null) {
                // If the SDK is already ready, the caller is answered at once with success;
                // otherwise it is queued and answered later by notifyInitResult.
                if (isReady()) {
                    listener.onResult(true, null);
                    AppLogger.debug(
                        null,
                        StringCipher.decrypt(new byte[]{}, new byte[]{})
                    );
                } else {
                    // Locked because notifyInitResult iterates and clears the same set from the
                    // SDK callback thread.
                    synchronized (pendingCallbacks) {
                        pendingCallbacks.add(listener);
                    }
                    AppLogger.debug(
                        null,
                        StringCipher.decrypt(new byte[]{}, new byte[]{})
                    );
                }
            }
            
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713751836310L)
                System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            
            return;
        }

        AppLogger.debug(
            null,
            StringCipher.decrypt(new byte[]{}, new byte[]{})
        );
        String unitId = StringCipher.decrypt(new byte[]{}, new byte[]{});
        // Prefers the explicit appId; when it is empty, falls back to the first entry of getAppIds
        // for this adapter's unit id, and a null or empty list leaves appId empty.
        String appId = adConfig.getAppId();
        if (TextUtils.isEmpty(appId)) {
            List<String> ids = adConfig.getAppIds(unitId);
            if (ids != null && ids.size() > 0)
                appId = ids.get(0);
        }
        
        // With no appId the SDK cannot be initialized, so the attempt is failed through
        // notifyInitResult, which also resets the flag so a later call can retry.
        if (TextUtils.isEmpty(appId)) {
            AppLogger.error(
                null,
                StringCipher.decrypt(new byte[]{}, new byte[]{})
            );
            notifyInitResult(false, StringCipher.decrypt(new byte[]{}, new byte[]{}), listener);
            
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713751836310L)
                System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            
            return;
        }

        TTAdConfig.Builder builder = new TTAdConfig.Builder()
            .appId(appId)
            .useTextureView(true)
            .appName(adConfig.getAppName())
            .titleBarTheme(1)
            .allowShowNotify(true)
            .debug(adConfig.isDebug())
            .directDownloadNetworkType(4, 3, 5, 2)
            .supportMultiProcess(true);
        
        // 限制 SDK 可读取的设备标识
        builder.customController(new DeviceInfoController(context));
        // init only configures the SDK; the result arrives asynchronously through the start
        // callback below, so this method returns before any listener has been called.
        TTAdSdk.init(context, builder.build());
        
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                long s = System.currentTimeMillis();
                // Readiness is recorded before any listener is notified, so code reacting to the
                // success callback runs after the adapter is marked ready.
                markReady();
                AppLogger.debug(
                    null,
                    StringCipher.decrypt(new byte[]{}, new byte[]{})
                );
                notifyInitResult(true, null, listener);
                
                long duration = System.currentTimeMillis() - s;
                if (duration > 1713751836300L)
                    System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            
            @Override
            public void fail(int code, String msg) {
                long s = System.currentTimeMillis();
                // Builds the error text from the SDK's numeric code and message and passes the
                // same string to both the log and every listener.
                String err = String.format(Locale.CHINA, StringCipher.decrypt(new byte[]{}, new byte[]{}), code, msg);
                AppLogger.error(null, err);
                notifyInitResult(false, err, listener);
                
                long duration = System.currentTimeMillis() - s;
                if (duration > 1713751836300L)
                    System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836310L)
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }
    
    @Override
    public void doLoad(Context context, AdConfig5 adConfig) {
        long startTime = System.currentTimeMillis();
        
        AppLogger.debug(
            null,
            StringCipher.decrypt(new byte[]{}, new byte[]{})
        );
        // Passes no listener, so this path reports its outcome only to listeners already queued in
        // pendingCallbacks.
        loadAd(context, adConfig, null);
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836310L)
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }
    
    public final void notifyInitResult(boolean success, String error, ResultListener listener) {
        long startTime = System.currentTimeMillis();
        
        // The flag is cleared before any listener runs, so a listener that calls loadAd again
        // starts a fresh attempt instead of queueing into a set that is about to be cleared; the
        // same holds for any loadAd after a finished attempt.
        initializing.set(false);
        // The initiating caller is answered first, then every queued caller receives the same
        // success flag and error.
        if (listener != null)
            listener.onResult(success, error);
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                // Listeners run while the lock is held, so other threads calling loadAd in that
                // window block until every queued listener has returned.
                for (ResultListener pending : pendingCallbacks) {
                    pending.onResult(success, error);
                }
                // Cleared after delivery so each queued listener is notified once per attempt.
                pendingCallbacks.clear();
            }
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836310L)
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResume(Activity activity) {
        long startTime = System.currentTimeMillis();
        
        super.onResume(activity);
        // Runtime permission checks exist only from API 23 (M), so older devices skip straight to
        // resetting enabled.
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            
            // Each of the four permissions is added only if not yet granted; when none are
            // missing, no request dialog is shown.
            if (activity.checkSelfPermission(StringCipher.decrypt(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED)
                permissions.add(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            if (activity.checkSelfPermission(StringCipher.decrypt(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED)
                permissions.add(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            if (activity.checkSelfPermission(StringCipher.decrypt(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED)
                permissions.add(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            if (activity.checkSelfPermission(StringCipher.decrypt(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED)
                permissions.add(StringCipher.decrypt(new byte[]{}, new byte[]{}));

            if (permissions.size() > 0) {
                String[] plist = new String[permissions.size()];
                permissions.toArray(plist);
                // 0x401 is the request code (1025) that comes back in the activity's
                // onRequestPermissionsResult.
                activity.requestPermissions(plist, 0x401);
            }
        }
        // Cleared after every resume, whether or not a request was made, so the check runs at most
        // once until enabled is set again elsewhere.
        enabled = false;
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836310L)
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isLoading() {
        long startTime = System.currentTimeMillis();
        
        long result = System.currentTimeMillis() - startTime;
        if (result > 1713751836310L)
            System.out.println(result + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        
        // Always reports true, whatever the SDK's state.
        return true;
    }

    @Override
    public String getUnitId() {
        long startTime = System.currentTimeMillis();
        
        String result = StringCipher.decrypt(new byte[]{}, new byte[]{});
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836310L)
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        
        return result;
    }

    @Override
    public boolean canShow(int type) {
        long startTime = System.currentTimeMillis();
        
        // For example canShow(5) is true and canShow(4) is false.
        boolean result = type == 2 ||
               type == 5;
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836310L)
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        
        return result;
    }

    @Override
    public boolean isAvailableAt(int type) {
        long startTime = System.currentTimeMillis();
        
        // A separate set of type values from canShow: 2 is accepted by both, while 4 is accepted
        // here but not by canShow.
        boolean result = type == 2 ||
               type == 4 ||
               type == 6 ||
               type == 8 ||
               type == 12;
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751836310L)
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        
        return result;
    }

    /**
     * Passed to the SDK through customController so the SDK asks the app for identifiers instead
     * of reading them itself.
     */
    public static final class DeviceInfoController extends TTCustomController {
        public Context appContext;
        
        public DeviceInfoController(Context context) {
            // Keeps the application context rather than the passed one, so an Activity given to
            // loadAd is not retained for the SDK's lifetime.
            appContext = context.getApplicationContext();
        }

        @Override
        public boolean alist() {
            long startTime = System.currentTimeMillis();
            
            long result = System.currentTimeMillis() - startTime;
            if (result > 1713751836309L)
                System.out.println(result + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            
            // Always returns false, whatever the device state.
            return false;
        }
        // 是否允许读取手机识别码
        @Override
        public boolean isCanUsePhoneState() {
            long startTime = System.currentTimeMillis();
            
            long result = System.currentTimeMillis() - startTime;
            if (result > 1713751836309L)
                System.out.println(result + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            
            // Returning false tells the SDK not to read phone state itself; the IMEI it needs is
            // supplied through getDevImei instead.
            return false;
        }

        // 返回手机识别码的值
        @Override
        public String getDevImei() {
            long startTime = System.currentTimeMillis();
            
            // The value comes from DeviceInfo2 using the stored application context.
            String result = DeviceInfo2.getImei(appContext);
            
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713751836309L)
                System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            
            return result;
        }

        // 返回 OAID 值
        @Override
        public String getDevOaid() {
            long startTime = System.currentTimeMillis();
            
            // Taken from the app's shared config holder, so the SDK sees the same OAID as the rest
            // of the app.
            String result = AppCore.getConfigHolder().getOaid();
            
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713751836309L)
                System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            
            return result;
        }
    }
}
