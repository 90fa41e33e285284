/*
 * Acts as a static entry point that keeps process-wide state for an app-level ad and account SDK:
 * the Application, the AdConfig5 configuration, the ready and initializing flags, a shared
 * FieldBundle, session info and a cached process name. Startup has two paths. preInit stores the
 * config, runs initLibraries and sets initializing. initApp first updates privacy state through
 * initSdk, then runs the full startup, sets isReady, clears initializing and applies any user id
 * that applyUserId queued earlier. Most public methods forward to singletons or to services looked
 * up in ModuleRegistry. Many are gated: some log a warning and return when neither flag is set,
 * while others call checkInitialized, which throws until isReady.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;
import com.talratra.guang.adcore.core.managers.ProcessLifecycleObserver;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.log.LogConfigE;
import com.talratra.guang.base.services.function.FunctionInnerBuy;
import com.talratra.guang.convert.Convert;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class AppCore {
    private static final int RETRY_COUNT = 2;
    /**
     * Fallback returned by getUserType when no config is stored, and the value isNotDefaultUser
     * compares against.
     */
    private static final int DEFAULT_FLAG = 1;
    /**
     * Written by preInit, initApp and setAppConfig. Several readers, such as initLibraries,
     * initPush, showRewardAd, getAppName and buildDeviceParams, dereference it without a null
     * check, so it must be set before they run.
     */
    private static AdConfig5 appConfig;
    /**
     * Set to true only at the end of initApp's full path, and nothing shown here sets it back to
     * false. Gated methods check it either directly or through checkInitialized.
     */
    private static boolean isReady;
    /**
     * Set by preInit when it runs initLibraries before initApp, and cleared by initApp once
     * initApp has finished. While it is true, initApp skips its own initLibraries call, and
     * methods gated on "initializing or ready" accept calls.
     */
    private static boolean initializing;
    /**
     * The single listener that receives fetchUserInfo results. setEventListener replaces it, and
     * the callbacks read it only when they fire, so a listener set after a request has started
     * still gets the result.
     */
    private static AppEventListener eventListener;
    /**
     * Assigned by initApp, preInit and initService, and passed as the context to most managers.
     * getApplication falls back to Utils.getApp while it is still null.
     */
    private static Application application;
    /**
     * One shared instance for the whole process. The withSessionId, withAccount and withUserId
     * setters mutate it in place and return the same object for chaining.
     */
    private static FieldBundle stateHolder = new FieldBundle();
    /**
     * Replaced as a whole by setSessionInfo. hasSessionId and getSessionInfo read it without
     * locking.
     */
    private static TimestampedString sessionInfo;
    /**
     * Only stored and returned, through setCachedTag and getCachedTag.
     */
    private static String cachedTag;
    /**
     * Holds the current process name that getCachedChannel looks up lazily. getProcessName and
     * isMainProcess use it.
     */
    private static String cachedChannel;
    private static boolean debugEnabled;

    /**
     * A user id that applyUserId received before isReady was set. initApp hands it over to
     * applyUserId through flushPendingUserId and then clears it.
     */
    private static String pendingUserId = null;

    /**
     * All members are static, so the class is never instantiated.
     */
    private AppCore() {
    }

    /**
     * Replaces the session info as a whole with a new value and timestamp pair. Callers that
     * already hold the previous TimestampedString keep the old object.
     */
    public static void setSessionInfo(String value, long timestamp) {
        long start = System.currentTimeMillis();
        sessionInfo = new TimestampedString(value, timestamp);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Full startup, run on the main thread. initSdk always runs first and records the application
     * and the privacy state. After that, an early return makes any repeated call do nothing once
     * isReady is true. The order of the steps that follow matters. appConfig and application must
     * be stored before initLibraries dereferences them, and isReady must be true before
     * flushPendingUserId runs, because otherwise applyUserId would queue the id again.
     */
    @MainThread
    public static void initApp(Application application, AdConfig5 config) {
        long start = System.currentTimeMillis();
        initSdk(application, false);
        if (isReady) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // In debug configs, a non-empty channel override must parse as an int. If it does not,
        // Integer.parseInt throws a NumberFormatException out of initApp before any state is
        // stored.
        if (config.isDebug()) {
            String debugCode = config.getChannelOverride();
            if (!TextUtils.isEmpty(debugCode)) {
                Integer.parseInt(debugCode);
            }
        }
        // Utils.init comes first so that later code relying on Utils.getApp finds the application.
        Utils.init(application);
        AppCore.application = application;
        AppLogger.setEnabled(config.isDebug());
        appConfig = config;
        AppContext2.setApplication(application);
        AdCacheUtil.initOnFirstLaunch(application);
        SystemClock.currentThreadTimeMillis();
        // When checkPackageName rejects the current process, startup stops here. isReady stays
        // false, so gated methods keep refusing calls.
        if (!checkPackageName(application)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        bypassHiddenApi();

        // Stored sync data is loaded before the user agent is built and before the config managers
        // below fetch anything.
        DataSyncManager.getInstance().loadFromStorage();
        DeviceInfo2.initUserAgent(AppCore.application);

        // When preInit has already run initLibraries, initializing is still true, and running it a
        // second time is skipped.
        if (!initializing) {
            initLibraries();
        }

        DeviceIdManager2.getInstance().initialize(AppCore.application, config);
        AdCallbackHelper.logSessionEvent(config);
        PositionConfigCache.init();
        // The config manager first restores a stored config or fetches one, then tries to start a
        // fetch and reads the ceiling price. All three calls run on the same singleton, in this
        // order.
        AdConfigManager.getInstance().restoreOrFetch();
        AdConfigManager.getInstance().tryStartFetch();
        AdConfigManager.getInstance().getCeilPrice();

        ImageCacheInitializer.initCache(AppCore.application);
        // Creates the AdapterManager from the config. requestLogin and notifyActivityResumed later
        // reach it through requireInstance.
        AdapterManager.getInstance(config);

        // Both flags change together, so from here on every gated method accepts calls.
        // isInitializing returns false from now on.
        isReady = true;
        initializing = false;

        // Reporting, lifecycle observation, cache-event listeners, the delayed monitor task and
        // BlackBoxManager run only in the main process. Secondary processes skip them.
        if (isMainProcess(AppCore.application)) {
            AnalyticsReporter2.getInstance(application).reportSimpleEvent();
            ProcessLifecycleObserver.register();
            new AdCacheEventListener().registerEvents();
            startMonitorTask(application);
            BlackBoxManager.init(AppCore.application);
        }

        // A negative cache duration leaves the preload manager's own setting unchanged, while 0 or
        // more is passed on. For example, -1 skips the call and 30 sets 30 minutes.
        if (config.getCacheMinutes() >= 0) {
            AdPreloadManager2.getInstance().setCacheMinutes(config.getCacheMinutes());
        }

        // Applies a user id queued before startup. This must come after isReady is set on the line
        // above.
        flushPendingUserId();
        AdAppInstallManager.getInstance().check();

        // Debug configs also start ReflectiveBridge and upload signature info.
        if (isDebugBuild()) {
            ReflectiveBridge.initSdk(application);
            SignatureReporter.uploadSignatureInfo(application);
        }

        new VideoChangeWatcher().registerObserver(application);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Early setup, run on the main thread before initApp. It stores the config and runs
     * initLibraries once. It sets initializing, so that calls gated on "initializing or ready"
     * work from this point on and initApp later skips initLibraries. application is assigned
     * before checkPackageName because that check reads the process name through the stored
     * application.
     */
    @MainThread
    public static void preInit(Application application, AdConfig5 config) {
        long start = System.currentTimeMillis();
        AppCore.application = application;
        if (!checkPackageName(application)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // appConfig is stored before initLibraries, which reads log configs and privacy text from
        // it.
        appConfig = config;
        AppLogger.setEnabled(config.isDebug());
        AppContext2.setApplication(application);
        DataSyncManager.getInstance().loadFromStorage();
        // LaunchState can skip building the user agent during this early phase. initApp builds it
        // later without this check.
        if (!LaunchState.INSTANCE.shouldSkipUserAgent()) {
            DeviceInfo2.initUserAgent(AppCore.application);
        }
        // Once isReady is set, a late preInit neither reruns library setup nor sets initializing
        // again.
        if (!isReady) {
            initializing = true;
            initLibraries();
        }
        AdCallbackHelper.logFlagEvent(PrivacyPolicyHelper.getInstance().isPrivacyAgreed());
        if (isMainProcess(AppCore.application)) {
            // The isCacheEnabled check here matters because showRewardAd throws
            // IllegalStateException when caching is disabled.
            if (config.isCacheEnabled() && !LaunchState.INSTANCE.shouldSkipCacheInit()) {
                showRewardAd();
            }
            // Runs only in the main process. It still returns without doing anything unless the
            // privacy policy has been agreed.
            fetchUserInfo();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the value as the second field of the shared holder and returns that same holder.
     * Every caller therefore sees, and can overwrite, the same fields.
     */
    public static FieldBundle withSessionId(String sessionId) {
        long start = System.currentTimeMillis();
        stateHolder.setSecondValue(sessionId);
        FieldBundle holder = stateHolder;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }

    /**
     * Stores the value as the fourth field of the shared holder and returns that same holder for
     * chaining.
     */
    public static FieldBundle withAccount(String account) {
        long start = System.currentTimeMillis();
        stateHolder.setFourthValue(account);
        FieldBundle holder = stateHolder;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }

    /**
     * Stores the value as the fifth field, which getDeviceId reads first. After withUserId("u1"),
     * getDeviceId returns "u1" and no longer falls back to the device identifier.
     */
    public static FieldBundle withUserId(String userId) {
        long start = System.currentTimeMillis();
        stateHolder.setFifthValue(userId);
        FieldBundle holder = stateHolder;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }


    /**
     * Accepted while initializing after preInit, or once ready after initApp. Before either, the
     * event is dropped with a warning and nothing is queued.
     */
    public static void sendCustomEvent(String event, JSONObject data) {
        long start = System.currentTimeMillis();
        if (!isInitializing() && !isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        StatsReporter.getInstance().track(event, data);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Uses the same gate as sendCustomEvent, then hands the JSON to StatsReporter.storeData.
     */
    public static void sendDeviceInfo(JSONObject data) {
        long start = System.currentTimeMillis();
        if (!isInitializing() && !isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        StatsReporter.getInstance().storeData(data);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever ActivityTracker currently holds. That tracker is registered only in the
     * main process by initLibraries, so other processes depend on what ActivityTracker reports
     * without it.
     */
    public static Activity getTopActivity() {
        long start = System.currentTimeMillis();
        Activity activity = ActivityTracker.getCurrentActivity();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activity;
    }

    /**
     * The string goes to PushDispatcher unchanged. openWebPage sends a serialized JSON object
     * through the same dispatcher.
     */
    public static void openCustomUrl(Context context, String url) {
        long start = System.currentTimeMillis();
        PushDispatcher.dispatchPush(context, url);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests the user profile asynchronously and forwards the result to the stored event
     * listener. Without privacy consent it returns before contacting UserService. UserService must
     * be registered in ModuleRegistry, because this method calls it without a null check.
     */
    private static void fetchUserInfo() {
        long start = System.currentTimeMillis();
        if (!PrivacyPolicyHelper.getInstance().isPrivacyAgreed()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        UserService userService = ModuleRegistry.get(UserService.class);
        userService.requestUserInfo(new Response.Listener() {
            @Override
            public void onResponse(Object result) {
                long callbackStart = System.currentTimeMillis();
                // The response object is cast to UserInfo, so the service must deliver that type.
                // Any other type raises a ClassCastException in the callback.
                handleUserInfo((UserInfo) result);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1713751835826L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Logs the profile twice through AppLogger and then notifies the listener if there is
            // one. info.toString() requires a non-null result.
            public void handleUserInfo(UserInfo info) {
                long callbackStart = System.currentTimeMillis();
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString());
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString());
                if (getEventListener() != null) {
                    getEventListener().onUserInfo(info);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1713751835826L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            // A failed request still notifies the listener, passing null. Listeners must therefore
            // accept a null UserInfo as the failure signal.
            @Override
            public void onErrorResponse(VolleyError error) {
                long callbackStart = System.currentTimeMillis();
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                if (getEventListener() != null) {
                    getEventListener().onUserInfo(null);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1713751835826L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the id and callback to the AdapterManager that initApp created with
     * getInstance(config).
     */
    public static void requestLogin(String userId, LoadCallback2 callback) {
        long start = System.currentTimeMillis();
        AdapterManager.requireInstance().startAdapter(userId, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the int selector and the callback unchanged to DataSyncManager.requestConfig.
     */
    public static void requestAdData(int winOrSell, ConfigCallback callback) {
        long start = System.currentTimeMillis();
        DataSyncManager.getInstance().requestConfig(winOrSell, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always passes the fixed value 1 to AdEventFactory.login. AdEventFactory must be registered,
     * because the lookup result is used without a null check.
     */
    public static void startLogin(Context context, AppEventListener listener) {
        long start = System.currentTimeMillis();
        AdEventFactory loader = ModuleRegistry.get(AdEventFactory.class);
        loader.login(context, 1, listener);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When AccountService is not registered, a non-null callback is answered synchronously with
     * false, two decoded strings and an empty JSONObject. A null callback is simply skipped.
     */
    public static void requestAuth(String uid, AccountService.ResultCallback callback) {
        long start = System.currentTimeMillis();
        AccountService service = ModuleRegistry.get(AccountService.class);
        if (service == null) {
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject());
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835828L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        service.requestAuth(uid, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the same fallback as requestAuth. If the service is missing, the callback receives
     * false at once and nothing is reported.
     */
    public static void reportEvent(String eventType, String eventData, AccountService.ResultCallback callback) {
        long start = System.currentTimeMillis();
        AccountService service = ModuleRegistry.get(AccountService.class);
        if (service == null) {
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject());
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835828L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        service.reportEvent(eventType, eventData, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 0 when AccountService is not registered, so callers cannot tell "no service" apart
     * from a stored time of 0.
     */
    public static long getAccountTime() {
        long start = System.currentTimeMillis();
        AccountService service = ModuleRegistry.get(AccountService.class);
        if (service == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835828L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long time = service.getAccountTime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    /**
     * Returns false when AccountService is not registered, and otherwise returns the service's own
     * flag.
     */
    public static boolean isAccountLoggedIn() {
        long start = System.currentTimeMillis();
        AccountService service = ModuleRegistry.get(AccountService.class);
        if (service == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835828L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean loggedIn = service.isLoggedIn();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loggedIn;
    }

    /**
     * Registers the monitor with AdCacheMonitor. The owner may be null. The monitor itself must
     * not be.
     */
    public static void bindAdMonitor(@Nullable LifecycleOwner owner, @NonNull AdMonitorListener monitor) {
        long start = System.currentTimeMillis();
        AdCacheMonitor.addListener(owner, monitor);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes a monitor that was added through bindAdMonitor, passing the same object to
     * AdCacheMonitor.
     */
    public static void unbindAdMonitor(@NonNull AdMonitorListener monitor) {
        long start = System.currentTimeMillis();
        AdCacheMonitor.removeListener(monitor);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the listener to DataSyncManager.requestLogin with the flag fixed to false.
     */
    public static void registerListener(ConditionListener callback) {
        long start = System.currentTimeMillis();
        DataSyncManager.getInstance().requestLogin(callback, false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when UserService is missing or no profile has loaded yet. Otherwise it returns
     * the cached profile's user id.
     */
    public static String getUserId() {
        long start = System.currentTimeMillis();
        UserService service = ModuleRegistry.get(UserService.class);
        if (service != null) {
            UserInfo info = service.getUserInfo();
            if (info != null) {
                String userId = info.getUserId();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751835828L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return userId;
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Delegates to PrivacyPolicyHelper's revoke dialog for the given activity.
     */
    public static void showAgreementDialog(Activity activity) {
        long start = System.currentTimeMillis();
        PrivacyPolicyHelper.getInstance().showRevokeDialog(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches the profile only when none is cached. A missing service or an existing profile
     * returns early. fetchUserInfo then also requires privacy consent, so this call can end
     * without any request being made.
     */
    public static void refreshUserInfo() {
        long start = System.currentTimeMillis();
        UserService service = ModuleRegistry.get(UserService.class);
        if (service == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835828L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (service.getUserInfo() != null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835828L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        fetchUserInfo();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds the listener to UserService. The service must be registered, because the lookup result
     * is used without a null check.
     */
    public static void addUserInfoListener(UserListener listener) {
        long start = System.currentTimeMillis();
        UserService service = ModuleRegistry.get(UserService.class);
        service.addUserListener(listener);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The listener is stored here for fetchUserInfo results and is also added to AdEventFactory. A
     * second call replaces the stored listener, but AdEventFactory receives another addListener
     * call.
     */
    public static void setEventListener(AppEventListener listener) {
        long start = System.currentTimeMillis();
        eventListener = listener;
        AdEventFactory loader = ModuleRegistry.get(AdEventFactory.class);
        loader.addListener(listener);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isDebugEnabled() {
        long start = System.currentTimeMillis();
        boolean enabled = debugEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Throws through checkInitialized until initApp completes. Being in the preInit "initializing"
     * phase is not enough.
     */
    public static void refreshAdData() {
        long start = System.currentTimeMillis();
        checkInitialized();
        AdConfigManager.getInstance().fetchConfig();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True only when session info exists and its value is non-empty. For example, after
     * setSessionInfo("", 5) the result is false, and after setSessionInfo("s1", 5) it is true.
     */
    public static boolean hasSessionId() {
        long start = System.currentTimeMillis();
        TimestampedString status = sessionInfo;
        boolean result = status != null && !TextUtils.isEmpty(status.getValue());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uses the "initializing or ready" gate, then delegates to ReflectiveBridge.showInterstitial
     * with the activity.
     */
    public static void showVipPage(Activity activity) {
        long start = System.currentTimeMillis();
        if (!isInitializing() && !isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ReflectiveBridge.showInterstitial(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses between two fixed decoded strings. The first is used when a config is stored and it
     * reports no channel info. The second is used otherwise, including when no config is stored.
     */
    public static String getChannelName() {
        long start = System.currentTimeMillis();
        if (appConfig != null && !appConfig.hasChannelInfo()) {
            String name = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835828L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return name;
        }

        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    /**
     * Returns the registered SdkConstants3 as a ConfigSource only after initApp. It returns null
     * before that, or when that service is not registered.
     */
    @Nullable
    public static ConfigSource getUserService() {
        long start = System.currentTimeMillis();
        if (isReady) {
            SdkConstants3 registry = ModuleRegistry.get(SdkConstants3.class);
            if (registry != null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751835827L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return registry;
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Equivalent to setSyncMode(6). It forwards state 6 to DataSyncManager.onStateChanged.
     */
    @Deprecated
    public static void stopService() {
        long start = System.currentTimeMillis();
        DataSyncManager.getInstance().onStateChanged(6);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the result of PrivacyPolicyHelper.checkCondition for the given response. It does not
     * register anything here.
     */
    public static boolean addNetworkListener(RequestResult response) {
        long start = System.currentTimeMillis();
        PrivacyPolicyHelper policyChecker = PrivacyPolicyHelper.getInstance();
        boolean result = policyChecker.checkCondition(response);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean isReady() {
        long start = System.currentTimeMillis();
        boolean result = isReady;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Throws before initApp completes. After that, it passes the resume to every adapter, in list
     * order.
     */
    public static void notifyActivityResumed(Activity activity) {
        long start = System.currentTimeMillis();
        checkInitialized();
        List<BaseAdLoader2> adapters = AdapterManager.requireInstance().getAdapters();
        for (int i = 0; i < adapters.size(); i++) {
            adapters.get(i).onResume(activity);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same gate as sendCustomEvent. The params go to StatsReporter with both callbacks set to
     * null, so the caller gets no success or failure notice.
     */
    public static void sendStats(JSONObject params) {
        long start = System.currentTimeMillis();
        if (!isInitializing() && !isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        StatsReporter.getInstance().trackWithCallbacks(params, null, null);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * One-time setup shared by preInit and initApp, and guarded by them through the initializing
     * and isReady flags. It dereferences appConfig without a null check when reading log configs
     * and privacy text, so appConfig must already be set.
     */
    private static void initLibraries() {
        long start = System.currentTimeMillis();
        Utils.init(application);
        // MMKV and Utils are initialized before ModuleRegistry.initAll, so the registered modules
        // start after both are available.
        MMKV.initialize(application);
        if (isDebugBuild()) {
            MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
        }
        ModuleRegistry.initAll(application);
        LogConfigE[] logFilters = appConfig.getLogConfigs();
        // Without explicit log configs in the config, the disabled log tags come from
        // ReflectiveBridge instead.
        if (logFilters == null) {
            LogConfigE[] fallbackFilters = ReflectiveBridge.fetchLogConfigs();
            LogFilter.getInstance().setDisabledTags(fallbackFilters);
        } else {
            LogFilter.getInstance().setDisabledTags(logFilters);
        }

        boolean isMainProcess = isMainProcess(application);
        // The activity trackers and ad position setup are registered only in the main process.
        // getTopActivity depends on the ActivityTracker registered here.
        if (isMainProcess) {
            ActivityTracker tracker = new ActivityTracker(appConfig);
            application.registerActivityLifecycleCallbacks(tracker);
            application.registerActivityLifecycleCallbacks(ActivityAdTracker.getInstance());
            AdPositionManager.getInstance().init(application);
        }

        // Device info is uploaded in every process, unlike the main-process blocks around it.
        AnalyticsReporter2.getInstance(application).uploadDeviceInfo();

        if (isMainProcess) {
            AdConfig5 cfg = appConfig;
            // The extra lifecycle tracker and the app name and app info reports need both the main
            // process and notices enabled in the config.
            if (cfg != null && cfg.isNoticeEnabled()) {
                application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
                ReportHelper.reportAppName();
                ReportHelper.reportAppInfo();
            }
        }

        AdConfig5 cfg = appConfig;
        if (cfg != null) {
            DebugConfig.enabled = cfg.isDebug();
        }

        ExtraInit.init(application);

        // StartupTask and AdConfigManager.initialize run after ExtraInit, as the last steps before
        // the privacy text is cached.
        new StartupTask().start();
        AdConfigManager.getInstance().initialize();
        PrivacyPolicyLoader.cachePrivacyText(appConfig.getPrivacyText());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to initService with the second flag fixed to true. initApp calls this with mode
     * false before anything else.
     */
    public static void initSdk(Application application, boolean mode) {
        long start = System.currentTimeMillis();
        initService(application, mode, true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requires isReady, unlike the methods that also accept the initializing phase. It builds an
     * outer JSON object with one string entry and a nested params object holding a string built
     * from the mode string and the app name, plus a boolean true. The serialized JSON is then
     * passed to PushDispatcher.
     */
    public static void openWebPage(Activity activity) {
        long start = System.currentTimeMillis();
        if (!isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        try {
            JSONObject path = new JSONObject();
            path.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.resolveModeString2() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.getAppName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            path.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            PushDispatcher.dispatchPush(activity, path.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The warning here does not return, so the call goes ahead even before any init. It marks
     * check 0 in StandardCheckManager before NoticeManager decides whether to notify the callback.
     */
    public static void showAdWithCallback(Activity activity, LogoutCallback callback) {
        long start = System.currentTimeMillis();
        if (!isInitializing() && !isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        StandardCheckManager.markChecked(0);
        NoticeManager.getInstance().checkAndNotify(callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts PrivacyPolicyHelper's privacy flow for the activity and reports through the consent
     * callback.
     */
    public static void openPage(Activity activity, ConsentCallback callback) {
        long start = System.currentTimeMillis();
        PrivacyPolicyHelper.getInstance().startPrivacyFlow(activity, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the four strings unchanged and in order to AdEventTracker.sendStrings.
     */
    public static void logEvent(String first, String second, String third, String fourth) {
        long start = System.currentTimeMillis();
        AdEventTracker.sendStrings(first, second, third, fourth);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a launch through AnalyticsReporter2, using the stored application, which may still
     * be null before init.
     */
    public static void preloadAd() {
        long start = System.currentTimeMillis();
        AnalyticsReporter2 reporter = AnalyticsReporter2.getInstance(application);
        reporter.reportLaunch();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts the delayed main-process work to the main thread. The lambda reads appConfig again
     * when it runs, not when it is posted.
     */
    private static void startMonitorTask(Application application) {
        long start = System.currentTimeMillis();
        ThreadHelper.runOnMainThread(() -> {
            long taskStart = System.currentTimeMillis();
            AdConfig5 config = appConfig;
            // The checks repeat the preconditions of showRewardAd and initPush. Both throw
            // IllegalStateException when their config flag is off, so they are called only when it
            // is on.
            if (config != null && config.isCacheEnabled()) {
                showRewardAd();
            }

            config = appConfig;
            if (config != null && config.isInitReady()) {
                initPush();
            }

            if (appConfig != null) {
                // Asks for the profile again. preInit may already have requested it, and
                // fetchUserInfo itself still requires privacy consent.
                fetchUserInfo();
            }

            ReportScheduler.start();
            // Logs the resolved channel and the device id. getDeviceId prefers a user id set
            // through withUserId.
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannelCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDeviceId(application));
            long taskElapsed = System.currentTimeMillis() - taskStart;
            if (taskElapsed > 1713751835828L) {
                System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the account and the callback to DataSyncManager.fetchUserInfo.
     */
    public static void queryAccount(String account, UserInfoCallback userInfoCallback) {
        long start = System.currentTimeMillis();
        DataSyncManager.getInstance().fetchUserInfo(account, userInfoCallback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Throws IllegalStateException when the config is not marked init-ready. It also needs
     * appConfig to be non-null, because the config is read without a null check.
     */
    public static void initPush() {
        long start = System.currentTimeMillis();
        if (!appConfig.isInitReady()) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        PermissionManager.getInstance().handleVersionCheck(application);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Triggers DataSyncManager.refreshConfig.
     */
    public static void stopPushService() {
        long start = System.currentTimeMillis();
        DataSyncManager.getInstance().refreshConfig();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the mode unchanged to DataSyncManager.onStateChanged. stopService uses this same path
     * with 6.
     */
    public static void setSyncMode(int mode) {
        long start = System.currentTimeMillis();
        DataSyncManager.getInstance().onStateChanged(mode);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the name to AnalyticsReporter2.reportAndUpload, using the stored application.
     */
    public static void saveUserName(String name) {
        long start = System.currentTimeMillis();
        AnalyticsReporter2.getInstance(application).reportAndUpload(name);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns an empty string, not null, when no config is stored.
     */
    public static String getAppKey() {
        long start = System.currentTimeMillis();
        if (appConfig != null) {
            String appKey = appConfig.getAppKeyRaw();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return appKey;
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Same as showDialog(activity, true, callback). AlipayService must be registered.
     */
    public static void showUpgradeDialog(Activity activity, PayCallback callback) {
        long start = System.currentTimeMillis();
        AlipayService loader = ModuleRegistry.get(AlipayService.class);
        loader.showDialog(activity, true, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Before isReady, only the most recent id is kept. For example, calling applyUserId("a") and
     * then applyUserId("b") before startup applies only "b" during initApp. After startup, an
     * empty id is ignored. A non-empty id becomes the config's session token and triggers
     * ApiManager.requestData.
     */
    public static void applyUserId(String userId) {
        long start = System.currentTimeMillis();
        if (!isReady) {
            pendingUserId = userId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // This always passes, because the branch above has already returned whenever isReady is
        // false.
        checkInitialized();
        if (TextUtils.isEmpty(userId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdConfig5 config = appConfig;
        if (config != null) {
            config.setSessionToken(userId);
        }

        ApiManager.getInstance(application).requestData(userId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs during initApp after isReady is set, so applyUserId applies the id instead of queuing
     * it again. An empty or null pending id is skipped.
     */
    private static void flushPendingUserId() {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(pendingUserId)) {
            applyUserId(pendingUserId);
            // Cleared only after the apply, so a second flush does nothing.
            pendingUserId = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the token through PermissionManager.markRequested.
     */
    public static void setPushToken(String token) {
        long start = System.currentTimeMillis();
        PermissionManager.getInstance().markRequested(token);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the time PermissionManager has stored for the key.
     */
    public static long getRequestTime(String key) {
        long start = System.currentTimeMillis();
        long time = PermissionManager.getInstance().readTime(key);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    /**
     * False when no config is stored, so debug-only branches such as in initLibraries and
     * resolveChannel stay off before preInit or initApp.
     */
    public static boolean isDebugBuild() {
        long start = System.currentTimeMillis();
        if (appConfig == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        boolean debug = appConfig.isDebug();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debug;
    }

    /**
     * Returns the privacy-agreed flag unchanged, so true means the user has agreed.
     */
    public static boolean isNewUser() {
        long start = System.currentTimeMillis();
        boolean agreed = PrivacyPolicyHelper.getInstance().isPrivacyAgreed();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return agreed;
    }

    public static TimestampedString getSessionInfo() {
        long start = System.currentTimeMillis();
        TimestampedString info = sessionInfo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Same gate as sendCustomEvent, then hands the JSON to StatsReporter.sendData.
     */
    public static void sendLogEvent(JSONObject data) {
        long start = System.currentTimeMillis();
        if (!isInitializing() && !isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        StatsReporter.getInstance().sendData(data);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdConfig5 getAppConfig() {
        long start = System.currentTimeMillis();
        AdConfig5 config = appConfig;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Returns null when AccountService is not registered, and otherwise returns the service's
     * token.
     */
    public static String getLoginToken() {
        long start = System.currentTimeMillis();
        AccountService service = ModuleRegistry.get(AccountService.class);
        if (service == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835828L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        String token = service.getToken();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    public static AppEventListener getEventListener() {
        long start = System.currentTimeMillis();
        AppEventListener listener = eventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the same shared holder that the with* setters modify, not a copy made here.
     */
    public static FieldBundle getStateHolder() {
        long start = System.currentTimeMillis();
        FieldBundle holder = stateHolder;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }

    /**
     * Returns 0 when UserService is missing or no profile has loaded, so 0 also stands for
     * "unknown".
     */
    public static int getMustangUserNum() {
        long start = System.currentTimeMillis();
        UserService service = ModuleRegistry.get(UserService.class);
        if (service != null) {
            UserInfo info = service.getUserInfo();
            if (info != null) {
                int mustangUserNum = info.getMustangUserNum();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751835828L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return mustangUserNum;
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Throws IllegalStateException when caching is disabled in the config, so callers check
     * isCacheEnabled first. It initializes DeviceIdManager with the application, and the
     * completion Runnable does no further work.
     */
    public static void showRewardAd() {
        long start = System.currentTimeMillis();
        if (!appConfig.isCacheEnabled()) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        DeviceIdManager manager = DeviceIdManager.getInstance(application);
        manager.initialize(application, new Runnable() {
            @Override
            public void run() {
                long runStart = System.currentTimeMillis();
                long runElapsed = System.currentTimeMillis() - runStart;
                if (runElapsed > 1713751835826L) {
                    System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts from true, so a null process name or any exception lets startup continue. It returns
     * false only when the process name, after a regex replacement, appears inside a decoded
     * reference string.
     */
    private static boolean checkPackageName(Application application) {
        long start = System.currentTimeMillis();
        boolean allowed = true;
        try {
            String processName = getProcessName();
            if (processName != null) {
                String normalized = processName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                allowed = !StringDecoder.decode(new byte[]{}, new byte[]{}).contains(normalized);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allowed;
    }

    /**
     * Compares the cached process name with the package name. Android's secondary processes
     * usually carry a suffix after the package name, so they compare unequal. A null process name
     * also gives false.
     */
    public static boolean isMainProcess(Context context) {
        long start = System.currentTimeMillis();
        boolean equals = TextUtils.equals(getProcessName(), context.getPackageName());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * Goes through getCachedChannel with the stored application, so the lookup happens once and
     * later calls reuse the cached name.
     */
    public static String getProcessName() {
        long start = System.currentTimeMillis();
        String processName = getCachedChannel(application);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return processName;
    }

    /**
     * Returns the TextWrapper.transform result for the parameter.
     */
    public static String encodeParam(String param) {
        long start = System.currentTimeMillis();
        String encoded = TextWrapper.transform(param);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encoded;
    }

    /**
     * Delegates signing of the request body to Convert.signRequestBody. The body must not be null.
     */
    public static String signRequestBody(@NonNull String body) {
        long start = System.currentTimeMillis();
        String signed = Convert.signRequestBody(body);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signed;
    }

    public static void setCachedTag(String tag) {
        long start = System.currentTimeMillis();
        cachedTag = tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getCachedTag() {
        long start = System.currentTimeMillis();
        String tag = cachedTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Reads the config without a null check, so it must run after preInit, initApp or
     * setAppConfig.
     */
    public static String getAppName() {
        long start = System.currentTimeMillis();
        String appName = appConfig.getAppNameValue();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }

    /**
     * Throws until initApp completes, then reads the product name from the config.
     */
    public static String getProductName() {
        long start = System.currentTimeMillis();
        checkInitialized();
        String productName = appConfig.getProductName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return productName;
    }

    /**
     * Throws until initApp completes, then reads the config version.
     */
    public static int getConfigVersion() {
        long start = System.currentTimeMillis();
        checkInitialized();
        int version = appConfig.getConfigVersion();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return version;
    }

    /**
     * Codes 5, 6, 7, 10, 10029 and 10030 are dropped here. Every other code is passed to
     * DataSyncManager.reportAdEvent. For example, reportError(10029, "x") does nothing, while
     * reportError(3, "x") is forwarded.
     */
    public static void reportError(int winOrSell, String errorMsg) {
        long start = System.currentTimeMillis();
        switch (winOrSell) {
            case 5:
            case 6:
            case 7:
            case 10:
            case 10029:
            case 10030:
                long ignoredElapsed = System.currentTimeMillis() - start;
                if (ignoredElapsed > 1713751835827L) {
                    System.out.println(ignoredElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;

            default:
                DataSyncManager.getInstance().reportAdEvent(winOrSell, errorMsg);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751835827L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

        }
    }

    /**
     * Works only after initApp. It starts a load in AdPreloadManager, which is a different
     * singleton from the AdPreloadManager2 that initApp configures.
     */
    public static void cancelAdTimer() {
        long start = System.currentTimeMillis();
        if (!isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdPreloadManager.getInstance().startLoad();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works only after initApp, and passes the flag to AdPreloadManager.requestPreload.
     */
    public static void setAdPreloadEnabled(boolean enabled) {
        long start = System.currentTimeMillis();
        if (!isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdPreloadManager.getInstance().requestPreload(enabled);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works only after initApp, and starts AdPreloadManager.startPreloadAll.
     */
    public static void refreshAdPreload() {
        long start = System.currentTimeMillis();
        if (!isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdPreloadManager.getInstance().startPreloadAll();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * AlipayService must be registered. The positiveClose flag is passed through unchanged.
     */
    public static void showDialog(Activity activity, boolean positiveClose, PayCallback callback) {
        long start = System.currentTimeMillis();
        AlipayService loader = ModuleRegistry.get(AlipayService.class);
        loader.showDialog(activity, positiveClose, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getDefaultString() {
        long start = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Passes the index and the callback to AdCacheMonitor.request.
     */
    public static void requestAdFromList(int index, AdCallback3 callback) {
        long start = System.currentTimeMillis();
        AdCacheMonitor.request(index, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the "initializing or ready" gate, then has LoginSwitchManager check the logout tip for
     * the activity.
     */
    @Deprecated
    public static void openVipPage(Activity activity) {
        long start = System.currentTimeMillis();
        if (!isInitializing() && !isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LoginSwitchManager.getInstance(activity).checkLogoutTip(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Deprecated
    public static void showLogoutTip(Activity activity) {
        long start = System.currentTimeMillis();
        if (!isInitializing() && !isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The remote switch is queried asynchronously. LogoutTipActivity starts only when the
        // answer is true, using the activity captured when the call was made.
        LoginSwitchManager.getInstance(activity).queryRemoteSwitch(shouldShow -> {
            long tipStart = System.currentTimeMillis();
            if (shouldShow) {
                LogoutTipActivity.start(activity);
            }
            long tipElapsed = System.currentTimeMillis() - tipStart;
            if (tipElapsed > 1713751835828L) {
                System.out.println(tipElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works only after initApp. It asks LoginSwitchManager to request its config with both
     * arguments null.
     */
    public static void startLoginSwitch(Context context) {
        long start = System.currentTimeMillis();
        if (!isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LoginSwitchManager.getInstance(context).requestConfig(null, null);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false before any init. After that, it returns LoginSwitchManager's logout-enabled
     * flag, looked up with the stored application as context.
     */
    @Deprecated
    public static boolean isAgreed() {
        long start = System.currentTimeMillis();
        if (!isInitializing() && !isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        LoginSwitchManager manager = LoginSwitchManager.getInstance(application);
        boolean enabled = manager.isLogoutEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Returns the registered InnerBuyService2 as a FunctionInnerBuy only after initApp, and null
     * otherwise.
     */
    @Nullable
    public static FunctionInnerBuy getInnerBuy() {
        long start = System.currentTimeMillis();
        if (isReady) {
            InnerBuyService2 registry = ModuleRegistry.get(InnerBuyService2.class);
            if (registry != null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713751835827L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return registry;
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static boolean isInitializing() {
        long start = System.currentTimeMillis();
        boolean result = initializing;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Only increments ReportTracker's counter.
     */
    public static void refreshAdCache() {
        long start = System.currentTimeMillis();
        ReportTracker.getInstance().increment();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns an empty string, not null, when no config is stored.
     */
    public static String getRefreshToken() {
        long start = System.currentTimeMillis();
        if (appConfig != null) {
            String token = appConfig.getRefreshToken();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return token;
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Looks up the profile twice, so a profile cleared between the two calls would leave the
     * second getUserInfo() null. It returns null when the service or the profile is missing.
     */
    public static String getAliUserId2() {
        long start = System.currentTimeMillis();
        UserService service = ModuleRegistry.get(UserService.class);
        if (service != null && service.getUserInfo() != null) {
            String aliUserId = service.getUserInfo().getAliUserId();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return aliUserId;
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns the result of SignatureReporter.verifySignature for the package, using the stored
     * application.
     */
    public static boolean checkPackageInstalled(String packageName) {
        long start = System.currentTimeMillis();
        boolean installed = SignatureReporter.verifySignature(application, packageName);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return installed;
    }

    /**
     * Does nothing when no config is stored. Otherwise it gets the AdapterManager for the current
     * config and passes the flag to setDebugMode.
     */
    public static void setAdEnabled(boolean isEnabled) {
        long start = System.currentTimeMillis();
        if (appConfig == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdapterManager manager = AdapterManager.getInstance(appConfig);
        manager.setDebugMode(isEnabled);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns NoticeManager's blocked flag, or false before any init.
     */
    public static boolean addDeactivationListeners() {
        long start = System.currentTimeMillis();
        if (!isInitializing() && !isReady()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        boolean blocked = NoticeManager.getInstance().isBlocked();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return blocked;
    }

    public static int getAppId() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 30042;
    }

    /**
     * Returns the config's log level, or DEFAULT_FLAG (1) when no config is stored.
     */
    public static int getUserType() {
        long start = System.currentTimeMillis();
        int logLevel = appConfig == null ? DEFAULT_FLAG : appConfig.getLogLevel();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logLevel;
    }

    /**
     * Reports the event name and the value through AnalyticsReporter2.reportWithDuration.
     */
    public static void sendCacheReport(String event, long value) {
        long start = System.currentTimeMillis();
        AnalyticsReporter2.getInstance(application).reportWithDuration(event, value);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the pair in a ValueHolder with code 0 and posts it on the default EventBus.
     * Subscribers to that event type receive it according to their thread mode.
     */
    public static void postEvent(String key, String value) {
        long start = System.currentTimeMillis();
        EventBus.getDefault().post(new ValueHolder<>(0, new KeyValuePair(key, value)));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the config only. Nothing that was initialized from the previous config is rebuilt.
     */
    public static void setAppConfig(AdConfig5 adConfig) {
        long start = System.currentTimeMillis();
        appConfig = adConfig;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Throws RuntimeException unless isReady is set. The preInit initializing phase does not count
     * as ready.
     */
    private static void checkInitialized() {
        long start = System.currentTimeMillis();
        if (!isReady) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With no config stored, getUserType returns DEFAULT_FLAG, so the result is false. With a log
     * level of 2, it is true.
     */
    public static boolean isNotDefaultUser() {
        long start = System.currentTimeMillis();
        int userType = getUserType();
        boolean result = userType != DEFAULT_FLAG;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Prefers the fifth holder field set by withUserId. When that field is empty or null, it asks
     * DeviceInfo2 for the device identifier.
     */
    public static String getDeviceId(Context context) {
        long start = System.currentTimeMillis();
        FieldBundle stateHolder = getStateHolder();
        String deviceId = stateHolder.getFifthValue();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfo2.getDeviceIdentifier(context);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }

    /**
     * Looks up the current process name once and caches it. An empty or null result is not cached,
     * so the next call tries the lookup again.
     */
    public static String getCachedChannel(Context context) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = AppUtils2.getCurrentProcessName(context);
        }
        String channel = cachedChannel;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    /**
     * Resolves the channel in this order of precedence: a debug value from ReflectiveBridge, then
     * the config override, then ChannelReader2, then a decoded default. A null context skips both
     * the debug value and ChannelReader2. For example, a config override "7" in a non-debug build
     * returns "7", and an empty override falls through to ChannelReader2.
     */
    public static String resolveChannel(Context context) {
        long start = System.currentTimeMillis();
        String channelOverride = appConfig != null ? appConfig.getChannelOverride() : null;
        if (context != null) {
            if (isDebugBuild()) {
                String debugChannel = ReflectiveBridge.readDefaultString();
                if (debugChannel != null) {
                    channelOverride = debugChannel;
                }
            }

            if (TextUtils.isEmpty(channelOverride)) {
                channelOverride = ChannelReader2.getChannel(context);
            }
        }

        if (TextUtils.isEmpty(channelOverride)) {
            channelOverride = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channelOverride;
    }

    /**
     * Asks PrivacyPolicyHelper to request its config for the activity.
     */
    public static void initSplash(Activity activity) {
        long start = System.currentTimeMillis();
        PrivacyPolicyHelper policyHelper = PrivacyPolicyHelper.getInstance();
        policyHelper.requestConfig(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the application and passes both flags, in order, to
     * PrivacyPolicyHelper.updatePrivacyState. initSdk always passes true as the second flag.
     */
    public static void initService(Application application, boolean z2, boolean z) {
        long start = System.currentTimeMillis();
        AppCore.application = application;
        PrivacyPolicyHelper policyHelper = PrivacyPolicyHelper.getInstance();
        policyHelper.updatePrivacyState(z2, z);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resolves the channel with the stored application as context. While that is null, resolution
     * skips the context-based sources.
     */
    public static String getChannelCode() {
        long start = System.currentTimeMillis();
        String channel = resolveChannel(application);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    public static Application getApplicationContext() {
        return getApplication();
    }

    public static Context getAppContext() {
        return getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static AdConfig5 getConfig() {
        return getAppConfig();
    }

    public static AdConfig5 getSdkConfig() {
        return getAppConfig();
    }

    public static boolean isDebug() {
        return isDebugBuild();
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    /**
     * Returns the stored application, or Utils.getApp when none is stored yet.
     */
    public static Application getApplication() {
        long start = System.currentTimeMillis();
        Application app = application;
        if (app == null) {
            Application fallback = Utils.getApp();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return fallback;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return app;
    }

    /**
     * Returns the last eCPM value that RevenueTracker2 recorded.
     */
    public static BigDecimal getAmount() {
        long start = System.currentTimeMillis();
        BigDecimal amount = RevenueTracker2.getInstance().getLastEcpm();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return amount;
    }

    public static ConfigHolder getConfigHolder() {
        long start = System.currentTimeMillis();
        ConfigHolder holder = ConfigHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }

    /**
     * Adds a timestamp first, then signs the object with Convert.sign, then stores that signature,
     * and lets TokenSigner add its own signature last. The timestamp is therefore covered by the
     * first signature.
     */
    public static String buildSignedDeviceInfo(Context context) {
        long start = System.currentTimeMillis();
        JSONObject object = DeviceInfoUtils.buildDeviceInfo(context);
        try {
            long timestamp = System.currentTimeMillis();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            String signature = Convert.sign(object);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
            TokenSigner.addSignature(object);
        } catch (JSONException e) {
            // best effort: the object is returned as far as it was filled
        }
        String result = object.toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds device parameters with the refresh token, one fixed decoded entry, and the device id
     * as an MD5 hash and as a Convert encoding. An empty device id yields empty strings for both.
     */
    public static JSONObject buildDeviceParams() {
        long start = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            String deviceId = DeviceInfo2.getDeviceIdentifier(application);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.getRefreshToken());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The inner try keeps the token and fixed entries when hashing or encoding fails.
            try {
                String hashed = !TextUtils.isEmpty(deviceId) ? HashUtils.md5(deviceId) : "";
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hashed);
                String encoded = !TextUtils.isEmpty(deviceId) ? Convert.encode(deviceId) : "";
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    // Reflection tweak that only applies from API 28 on; failures are logged and ignored.
    private static void bypassHiddenApi() {
        long start = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < 28) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835827L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Looks up a class by a decoded name and makes its String-argument constructor accessible.
        // A failure is printed and the next block still runs.
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredConstructor(String.class)
                    .setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Gets an instance from a decoded no-argument static method on a decoded class, then
            // sets a decoded boolean field on that instance to true. Any failure stops only this
            // block.
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method declaredMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            Object instance = declaredMethod.invoke(null);
            Field declaredField = targetClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredField.setAccessible(true);
            declaredField.setBoolean(instance, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713751835827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface DoneCallback {
        void onDone();
    }
}
