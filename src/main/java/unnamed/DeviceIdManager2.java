/*
 * Obtains a device identifier from the cn.shuzilm Main SDK, asks once more when the result is
 * blank or all zeros, and turns a changed ID into the session ID before submitting user data
 * through UserService. initialize must run first: it sets appContext, restores a saved session ID
 * from preferences, starts the SDK and issues the first request. The SDK answers through
 * onDeviceIdReceived, which either retries or updates the ID and then reports to the configured
 * ResultCallback4 and AdCallbackHelper. If no user info is loaded yet, the ID waits in pendingId
 * until resumePending is called.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import org.json.JSONObject;

/**
 * Device identification manager
 * Handles device ID acquisition and user info sync
 */
public class DeviceIdManager2 {
    /**
     * Being volatile lets the double-checked locking in getInstance publish only a fully
     * constructed instance.
     */
    private static volatile DeviceIdManager2 instance;
    private Context appContext;
    /**
     * Never reset, so once the single retry is spent, every later invalid result goes straight to
     * the callback.
     */
    private int retryCount = 0;
    /**
     * Holds an ID whose user sync waits for user info to exist.
     */
    private String pendingId;

    public static DeviceIdManager2 getInstance() {
        if (instance == null) {
            synchronized (DeviceIdManager2.class) {
                if (instance == null) {
                    instance = new DeviceIdManager2();
                }
            }
        }
        return instance;
    }

    // Handles user info response
    private void handleUserInfoResponse(String sessionId, JSONObject data) {
        // Persists the session ID so that initialize can restore it on the next start; the
        // response data is not read.
        PrefsHelper prefs = new PrefsHelper(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Fetch user info
    private void fetchUserInfo(String sessionId) {
        UserService userService = ModuleRegistry.get(UserService.class);
        // On success the session ID is stored; on error only the network response is logged, with
        // no retry.
        userService.submitUserData(
                sessionId,
                response -> handleUserInfoResponse(sessionId, response),
                error -> {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + error.networkResponse);
                }
        );
    }

    // Request device ID
    private void requestDeviceId() {
        // The SDK delivers its result asynchronously to onDeviceIdReceived.
        Main.getQueryID(appContext, AppCore.getAppKey(), null, 1, this::onDeviceIdReceived);
    }

    // Handle device ID response
    private void onDeviceIdReceived(String deviceId) {
        // An ID made only of zeros counts as invalid
        boolean isValid = !TextUtils.isEmpty(deviceId) &&
                deviceId.trim().chars().anyMatch(c -> c != '0');

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId);

        // For example "0000" or " 0 " is invalid, while "0a1" is valid because one character is
        // not '0'.
        if (!isValid) {
            String error = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), error);

            if (AppCore.isDebugBuild() && DeviceInfo2.isNetworkConnected(appContext)) {
                ToastUtil.showToastWithDuration(appContext, error, true);
            }

            // First invalid result: count becomes 1, the request repeats and the method returns
            // without reporting; second: count 2, so the callback receives false.
            retryCount++;
            if (retryCount <= 1) {
                requestDeviceId();
                return;
            }
        } else {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            updateDeviceId(deviceId);
        }

        // Trigger callback
        ResultCallback4 callback = AppCore.getAppConfig().getCallback();
        if (callback != null) {
            // Reports the ID held by the config holder, which after an invalid result is whatever
            // was set earlier, not the argument.
            callback.onResult(isValid, AppCore.getConfigHolder().getDeviceId());
        }

        AdCallbackHelper.logUserEvent(isValid);
    }

    // Update device ID
    private void updateDeviceId(String deviceId) {
        // Only a changed ID updates the session and starts a sync; an equal ID just logs a
        // warning.
        if (!deviceId.equals(AppCore.getConfigHolder().getDeviceId())) {
            AppCore.withSessionId(deviceId);

            UserService userService = ModuleRegistry.get(UserService.class);
            if (userService.getUserInfo() == null) {
                pendingId = deviceId;
                AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                fetchUserInfo(deviceId);
            }
        } else {
            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Resume pending sync
    public void resumePending() {
        if (!TextUtils.isEmpty(pendingId)) {
            fetchUserInfo(pendingId);
            // Cleared after the fetch starts, so a repeated call does not submit twice.
            pendingId = null;
        }
    }

    // Initialize manager
    public void initialize(Application application, AdConfig5 config) {
        String appKey = config.getAppKey();

        // Without an app key the callback gets false and null, appContext stays unset and the SDK
        // is never started.
        if (TextUtils.isEmpty(appKey)) {
            ResultCallback4 callback = config.getCallback();
            if (callback != null) {
                callback.onResult(false, null);
            }
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        appContext = application;

        PrefsHelper prefs = new PrefsHelper(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String sessionId = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(sessionId)) {
            AppCore.withSessionId(sessionId);
        }

        // The SDK is initialised before its configuration is set and before the first ID request.
        Main.init(application, appKey);
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        requestDeviceId();
    }
}
