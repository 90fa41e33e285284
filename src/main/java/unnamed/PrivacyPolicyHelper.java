/*
 * Manages privacy-policy consent as one lazily created, process-wide instance that loads a
 * persisted consent flag and policy URL from preferences when it is built. startPrivacyFlow picks
 * a path: hand the callback to NoticeManager, report agreement at once, show the consent dialog,
 * or first request a login and decide from its result. Agreeing in the dialog persists consent
 * through storeConsent and then calls updatePrivacyState. Revoking runs an optional done callback
 * and then performLogout, which clears stored values, finishes every activity and exits the
 * process. requestConfig fetches JSON from the stored policy URL, and handleConfig saves the
 * returned URL and may show a change dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyPolicyHelper {
    /**
     * Volatile so that the unlocked first read in getInstance sees a fully constructed instance
     * published by another thread.
     */
    private static volatile PrivacyPolicyHelper instance;
    /**
     * Preference store opened in the constructor. Every persisted value here (consent flag, policy
     * URL, device id) is read from and written to it.
     */
    private PrefsHelper storage;
    /**
     * Policy URL used by requestConfig. It is loaded from storage at construction and replaced in
     * memory and in storage by handleConfig.
     */
    private String policyUrl;
    /**
     * In-memory copy of the persisted consent flag. storeConsent sets it to true and nothing in
     * this class sets it back to false, so it stays true until the process ends.
     */
    private boolean consentGiven;
    private String deviceId;
    /**
     * Separate from consentGiven. It is changed only through updatePrivacyState and is never
     * persisted, so it starts as false in every new process.
     */
    private boolean privacyAgreed = false;
    private DataSyncManager userManager = DataSyncManager.getInstance();

    /**
     * Private so that getInstance is the only way to create the instance. The stored values are
     * read once here; later writes go through the setters below.
     */
    private PrivacyPolicyHelper() {
        Application context = AppCore.getApplicationContext();
        storage = new PrefsHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        consentGiven = storage.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        policyUrl = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Response handler for requestConfig. With org.json, a missing boolean reads as false and a
     * missing string as an empty string, so a response without the URL field still overwrites
     * policyUrl in memory and in storage.
     */
    private void handleConfig(Activity activity, JSONObject response) {
        long start = System.currentTimeMillis();
        boolean updateRequired = response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        String newUrl = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The field is updated before the optional dialog is shown, so any later requestConfig
        // uses the new URL even if the dialog is still open.
        policyUrl = newUrl;

        if (updateRequired) {
            PrivacyPolicyVChangeDialog.show(activity, message);
        }

        storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), newUrl);
        // Elapsed-time trace; the threshold is far beyond any real duration.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reached only through logout, from the revoke dialog's confirm action. It clears the
     * persisted flag and string and resets notice state before tearing down the UI. consentGiven
     * is left as it is in memory, because the process exits shortly afterwards.
     */
    private void performLogout(Activity activity) {
        long start = System.currentTimeMillis();
        storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        LogoutTipActivity.logoutOperating(activity);
        NoticeManager.getInstance().setNoticeShown(false);
        NoticeManager.getInstance().reset(false);
        // All activities are finished first. The exit is then posted 100 ms later on the main
        // thread rather than called directly, so the finish requests already queued there can run
        // before the process is killed.
        ActivityUtils.finishAllActivities();
        ThreadHelper.postToMainDelayed(() -> {
            long innerStart = System.currentTimeMillis();
            System.exit(0);
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1713751835871L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 100L);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks consent both in memory and in storage, so isConsentGiven and later runs of
     * startPrivacyFlow take the early-agree path. It is called through recordConsent or directly
     * from startPrivacyFlow.
     */
    private void storeConsent() {
        long start = System.currentTimeMillis();
        consentGiven = true;
        storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether consent must be asked for. A missing config returns true. A current token
     * that matches any exempt token returns false. Otherwise the result is true only when privacy
     * mode is 0, so for example mode 1 gives false.
     */
    public boolean isPolicyRequired() {
        long start = System.currentTimeMillis();
        AdConfig5 configManager = AppCore.getAppConfig();
        if (configManager == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835871L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // The exempt list is checked only when it is non-null and a non-empty token exists. An
        // empty token can therefore never match an exempt entry.
        if (configManager.getExemptTokens() != null && !TextUtils.isEmpty(userManager.getToken())) {
            for (String id : configManager.getExemptTokens()) {
                if (userManager.getToken().equals(id)) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713751835871L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
        }

        boolean required = configManager.getPrivacyMode() == 0;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return required;
    }

    /**
     * Asks NoticeManager first. A true result hands the activity and callback to NoticeManager and
     * no dialog appears. A false result shows the consent dialog and reports states through
     * onDialogState: 0 before it opens, then 1 after agreeing (followed by onAgreed) or 2 after
     * declining.
     */
    private void showPrivacyDialog(Activity activity, final ConsentCallback consentCallback) {
        long start = System.currentTimeMillis();
        NoticeManager.getInstance().checkAndNotify(new LogoutCallback() {
            @Override
            public void onResult(boolean result) {
                long start = System.currentTimeMillis();
                if (result) {
                    NoticeManager.getInstance().bind(activity, consentCallback);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713751835870L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(activity);
                consentCallback.onDialogState(0);
                privacyPolicyDialog.show(
                    () -> {
                        long dialogStart = System.currentTimeMillis();
                        // Consent is persisted before updatePrivacyState and the callbacks run, so
                        // a caller reacting to onAgreed already sees isConsentGiven return true.
                        PrivacyPolicyHelper.recordConsent(PrivacyPolicyHelper.this);
                        PrivacyPolicyHelper.this.updatePrivacyState(false, true);
                        consentCallback.onDialogState(1);
                        consentCallback.onAgreed();
                        long dialogElapsed = System.currentTimeMillis() - dialogStart;
                        if (dialogElapsed > 1713751835870L) {
                            System.out.println(dialogElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    },
                    () -> {
                        long dialogStart = System.currentTimeMillis();
                        // Declining only reports state 2. Nothing is stored and onAgreed is not
                        // called, so the next startPrivacyFlow goes through the full decision
                        // again.
                        consentCallback.onDialogState(2);
                        long dialogElapsed = System.currentTimeMillis() - dialogStart;
                        if (dialogElapsed > 1713751835870L) {
                            System.out.println(dialogElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                );
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751835870L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDismiss() {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751835870L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The checks run in a fixed order and the first one that matches wins. First, an already shown
     * notice takes over the callback. Next, stored consent agrees at once. Then a forced-dialog
     * config shows the dialog. Last, the token decides between the dialog, silent consent or a
     * login request.
     */
    public void startPrivacyFlow(Activity activity, ConsentCallback callback) {
        long start = System.currentTimeMillis();
        if (NoticeManager.getInstance().isNoticeShown()) {
            NoticeManager.getInstance().bind(activity, callback);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835871L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (consentGiven) {
            callback.onAgreed();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835871L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The config is dereferenced here without the null check that isPolicyRequired has, so on
        // this path it must already be available.
        if (AppCore.getAppConfig().isForcePrivacyDialog()) {
            showPrivacyDialog(activity, callback);
            // The timing value is recorded only on the forced-dialog path, after the dialog
            // request has been issued.
            BlackBoxManager.saveTiming(2000L);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835871L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With a token present: if consent is required and the user manager's flag is disabled,
        // consent is stored silently and onAgreed fires. In every other case the dialog is shown.
        // For example, privacy mode 0, a token that is not exempt and the flag off give silent
        // consent, while an exempt token gives the dialog.
        if (!TextUtils.isEmpty(userManager.getToken())) {
            if (isPolicyRequired()) {
                if (!userManager.isFlagEnabled()) {
                    storeConsent();
                    callback.onAgreed();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713751835871L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                showPrivacyDialog(activity, callback);
            } else {
                showPrivacyDialog(activity, callback);
            }
        } else {
            // Without a token, a login is requested first, and the outcome is decided in its
            // callback. Since that callback runs later, the method returns before any dialog or
            // agreement happens on this path.
            userManager.requestLogin(new ConditionListener() {
                @Override
                public void onResult(RequestResult callbackItem) {
                    long start = System.currentTimeMillis();
                    // If consent is required and the login failed, consent is recorded and
                    // agreement reported with no dialog. A successful login, or a case where
                    // consent is not required, shows the dialog.
                    if (isPolicyRequired()) {
                        if (callbackItem.isResultSuccessful()) {
                            checkPrivacy(PrivacyPolicyHelper.this, activity, callback);
                        } else {
                            PrivacyPolicyHelper.recordConsent(PrivacyPolicyHelper.this);
                            callback.onAgreed();
                        }
                    } else {
                        checkPrivacy(PrivacyPolicyHelper.this, activity, callback);
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713751835869L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, false);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reacts only to a change from true to false. That change turns off debug mode on the stats
     * reporter, flushes pending analytics with false and, when loginRequired is set and no session
     * is active, requests a login whose result is ignored. Any other change only stores the new
     * value.
     */
    public void updatePrivacyState(boolean newState, boolean loginRequired) {
        long start = System.currentTimeMillis();
        boolean oldState = privacyAgreed;
        privacyAgreed = newState;

        if (oldState && !newState) {
            StatsReporter.getInstance().setDebugMode(newState);
            AnalyticsReporter2 analyticsReporter = AnalyticsReporter2.getInstance(AppCore.getApplicationContext());
            analyticsReporter.flushPending(newState);

            if (loginRequired) {
                if (!DataSyncManager.getInstance().isSessionActive()) {
                    DataSyncManager.getInstance().requestLogin(new ConditionListener() {
                        @Override
                        public void onResult(RequestResult requestResult) {
                            long start = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1713751835870L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }, true);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the in-memory flag, which matches storage except after performLogout has cleared
     * storage but before the process has exited.
     */
    public boolean isConsentGiven() {
        long start = System.currentTimeMillis();
        boolean given = consentGiven;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return given;
    }

    /**
     * The first action of the revoke dialog does nothing. The second runs the config's done
     * callback, when a config and callback exist, before logging out, so that callback runs before
     * activities are finished and the process exits.
     */
    public void showRevokeDialog(Activity activity) {
        long start = System.currentTimeMillis();
        RevokePrivacyPolicyDialog.show(activity, () -> {
            long innerStart = System.currentTimeMillis();
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1713751835871L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, () -> {
            long innerStart = System.currentTimeMillis();
            AdConfig5 configManager = AppCore.getAppConfig();
            if (configManager != null && configManager.getDoneCallback() != null) {
                configManager.getDoneCallback().onDone();
            }
            PrivacyPolicyHelper.logout(PrivacyPolicyHelper.this, activity);
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1713751835870L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * markChecked(1) runs before the request is sent, whatever the outcome. Responses go to
     * handleConfig, and the error handler ignores failures, so policyUrl and storage stay as they
     * were.
     */
    public void requestConfig(Activity activity) {
        long start = System.currentTimeMillis();
        StandardCheckManager.markChecked(1);
        ApiClient.getInstance().requestJson(
                policyUrl,
                response -> handleConfig(activity, response),
                error -> {
                    long innerStart = System.currentTimeMillis();
                    long innerElapsed = System.currentTimeMillis() - innerStart;
                    if (innerElapsed > 1713751835871L) {
                        System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false once consent is given. Otherwise it returns the login success flag when
     * consent is required, and true when it is not. These are the cases in which
     * startPrivacyFlow's login callback shows the dialog instead of agreeing silently.
     */
    public boolean checkCondition(RequestResult callbackItem) {
        long start = System.currentTimeMillis();
        if (consentGiven) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835871L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isPolicyRequired()) {
            boolean successful = callbackItem.isResultSuccessful();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835871L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return successful;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always returns 0. Nothing in this class reads it.
     */
    public int getVersion() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Reads the stored id on every call. A null or empty value is replaced with a freshly
     * generated id, which is persisted, so later calls return the same id.
     */
    public String getDeviceId() {
        long start = System.currentTimeMillis();
        deviceId = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = IdGenerator.generateId();
            storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        String result = deviceId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static entry point for storeConsent, used by the dialog and login callbacks.
     */
    public static void recordConsent(PrivacyPolicyHelper helper) {
        long start = System.currentTimeMillis();
        helper.storeConsent();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point for showPrivacyDialog, used by the login callback in startPrivacyFlow.
     */
    public static void checkPrivacy(PrivacyPolicyHelper helper, Activity activity, ConsentCallback callback) {
        long start = System.currentTimeMillis();
        helper.showPrivacyDialog(activity, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Double-checked locking. The volatile field is read once without the lock and again inside
     * it, so only one thread constructs the instance. A Throwable from the constructor, such as a
     * storage failure, is rethrown unchanged and instance stays null, so the next call tries
     * again.
     */
    public static PrivacyPolicyHelper getInstance() {
        long start = System.currentTimeMillis();
        PrivacyPolicyHelper helper = instance;
        if (helper == null) {
            try {
                synchronized (PrivacyPolicyHelper.class) {
                    helper = instance;
                    if (helper == null) {
                        helper = new PrivacyPolicyHelper();
                        instance = helper;
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751835871L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return helper;
    }

    /**
     * Returns only the in-memory value set by updatePrivacyState. It is independent of the
     * persisted consent flag.
     */
    public boolean isPrivacyAgreed() {
        long start = System.currentTimeMillis();
        boolean agreed = privacyAgreed;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return agreed;
    }

    /**
     * Static entry point for performLogout, used by the revoke dialog's confirm action.
     */
    public static void logout(PrivacyPolicyHelper helper, Activity activity) {
        long start = System.currentTimeMillis();
        helper.performLogout(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
