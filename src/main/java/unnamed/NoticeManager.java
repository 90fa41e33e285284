package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles the logout tip and app-unusable notices and the login callbacks waiting on them.
 */
public class NoticeManager {
    private static final String logTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private static NoticeManager instance;
    private boolean unusable = false;
    /** Whether the user is currently viewing the notice page */
    private boolean noticeShown = false;
    
    /* Switch state, read from the prefs */
    private boolean logoutRequired;
    private boolean queueEnabled;

    /* callbacks waiting for the response to come back */
    private List<LogoutCallback> pendingCallbacks;
    /** Callbacks queued while the logout tip is shown (only when queueEnabled) */
    private List<LogoutCallback> deferredCallbacks;
    private RemoteConfig response;
    private ConsentCallback noticeConfig;
    private Activity activity;

    private NoticeManager() {
        // read the unusable flag from the prefs
        unusable = new PrefsHelper(AppCore.getApplicationContext(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        )).getBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), false);
        
        // Read the login switch state from the prefs
        PrefsHelper prefs = new PrefsHelper(AppCore.getApplicationContext(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        logoutRequired = prefs.getBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), false);
        queueEnabled = prefs.getBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), false);
        
        pendingCallbacks = Collections.synchronizedList(new ArrayList<LogoutCallback>());
        deferredCallbacks = Collections.synchronizedList(new ArrayList<LogoutCallback>());
    }

    /**
     * Launch the logout tip page
     */
    private void startLogoutTip() {
        AppLogger.info(logTag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        noticeShown = true;
        LogoutTipActivity.start(AppCore.getApplicationContext());
    }

    /**
     * Launch the app-unusable notice page
     */
    private void startUnusableNotice() {
        AppLogger.info(logTag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        noticeShown = true;
        AppUnusableNoticeActivity.start(AppCore.getApplicationContext());
    }

    /**
     * Stores the logout and queue switches and the timestamp from the response.
     */
    private void applyResponseState(RemoteConfig resp) {
        saveState(resp.logoutRequired, resp.queueEnabled, resp.timestamp != null ? resp.timestamp : 0L);
    }

    /**
     * Get the singleton
     */
    public static NoticeManager getInstance() {
        if (instance == null) {
            synchronized (NoticeManager.class) {
                if (instance == null) {
                    instance = new NoticeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true when the app is unusable or the logout tip is required.
     */
    public boolean isBlocked() {
        return unusable || logoutRequired;
    }

    /**
     * Handle the notification response.
     * When callbacks are pending: if the app is unusable → launch the full-screen notice;
     * if a logout tip is required → launch the LogoutTipActivity. In both cases the pending
     * callbacks get true, otherwise false.
     */
    public void handleResponse(RemoteConfig resp) {
        AppLogger.info(logTag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        if (resp == null || resp.errorCode != 200) {
            // treat as permissive when the response failed
            notifyPending(false);
            AppLogger.info(logTag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + (resp == null ? null : resp.errorCode));
            return;
        }
        // 保存并暂存通知响应数据
        this.response = resp;
        // 更新并保存 unusable 标志
        updateStore(resp.unusable);
        applyResponseState(resp);
        
        if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
            if (resp.unusable) {
                // Show the app-unusable page
                startUnusableNotice();
                notifyPending(true);
            } else if (resp.logoutRequired) {
                if (queueEnabled) {
                    // keep the callbacks so they can be resumed after the logout tip
                    deferredCallbacks.addAll(pendingCallbacks);
                }
                // Show the logout tip page
                startLogoutTip();
                notifyPending(true);
            } else {
                // No blocking action → continue login flow
                notifyPending(resp.unusable || resp.logoutRequired);
            }
        }
    }

    /**
     * Decides whether a login may go on.
     * Checks in order: unusable → logoutRequired → data session → wait for the response.
     */
    public void checkAndNotify(LogoutCallback callback) {
        AppLogger.info(logTag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + this.unusable);

        if (this.unusable) {
            // The app is marked unusable → show the notice and block
            startUnusableNotice();
            callback.onResult(true);
            return;
        }

        if (logoutRequired) {
            if (queueEnabled) {
                // keep the callback so it can be resumed after the logout tip
                deferredCallbacks.add(callback);
            }
            // Launch the logout tip page
            startLogoutTip();
            callback.onResult(true);
            return;
        }

        // DataSyncManager session is active → don't enqueue login callbacks
        if (DataSyncManager.getInstance().isSessionActive()) {
            AppLogger.info(logTag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            callback.onResult(false);
            return;
        }

        // Online, no response yet and privacy not agreed → wait for the response
        if (DeviceInfo2.isNetworkConnected(AppCore.getApplicationContext().getApplicationContext()) && this.response == null && !PrivacyPolicyHelper.getInstance().isPrivacyAgreed()) {
            this.pendingCallbacks.add(callback);
            AppLogger.info(logTag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        } else {
            // Nothing to wait for → continue login flow now
            AppLogger.info(logTag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            callback.onResult(false);
        }
    }

    /**
     * Passes the result to every pending callback and clears them.
     */
    private void notifyPending(boolean result) {
        for (LogoutCallback callback : pendingCallbacks) {
            callback.onResult(result);
        }
        pendingCallbacks.clear();
    }
    /**
     * Whether the user is currently viewing the notice page
     */
    public boolean isNoticeShown() {
        return noticeShown;
    }
    public void setNoticeShown(boolean shown) {
        this.noticeShown = shown;
    }

    /**
     * 重置 NoticeManager 状态
     * @param resumeFlow true=恢复业务流，false=丢弃暂存回调
     */
    public void reset(boolean resumeFlow) {
        if (resumeFlow) {
            if (activity != null) {
                PrivacyPolicyHelper.getInstance().startPrivacyFlow(activity, noticeConfig);
            } else {
                // 无 activity，resume deferred callbacks
                for (LogoutCallback callback : deferredCallbacks) {
                    callback.onDismiss();
                }
            }
        }
        
        deferredCallbacks.clear();
        activity = null;
        noticeConfig = null;
    }

    /**
     * Keeps the activity and config used to start the privacy flow on reset.
     * Ignored when the app is unusable or the queue is off.
     */
    public void bind(Activity activity, ConsentCallback noticeConfig) {
        if (this.unusable) {
            return;
        }
        if (!this.queueEnabled) {
            return;
        }
        this.activity = activity;
        this.noticeConfig = noticeConfig;
    }

    /**
     * Persist the login-control fields from the response.
     */
    public void saveState(boolean enabled, boolean queue, long timestamp) {
        this.logoutRequired = enabled;
        this.queueEnabled = queue;
        LoginSwitchManager.getInstance(AppCore.getApplicationContext()).saveSwitches(enabled, queue, timestamp);
    }

    /**
     * Persist the unusable flag and the notice content and link to the prefs.
     */
    private void updateStore(boolean unusable) {
        this.unusable = unusable;
        PrefsHelper prefs = new PrefsHelper(AppCore.getApplicationContext(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        prefs.putBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), unusable);
        prefs.putString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), this.response.noticeContent); // 保存通知内容
        prefs.putString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), this.response.noticeLink); // 保存通知链接
    }
}
