package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ThreadUtils;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Data Synchronization Manager
 * Handles data synchronization between local and remote
 */
public class DataSyncManager {
    private static volatile DataSyncManager sInstance;
    private boolean isValid;
    public boolean isEnabled;
    private boolean isDeclined;
    public int userLevel;
    private BindRequest bindRequest;
    private RemoteConfig currentConfig;
    private boolean isScheduled;
    public Boolean overrideEnabled;
    private boolean isFetching;
    private String token;
    private boolean hasSession;
    private boolean isPending;
    private boolean isLoaded;
    private ConfigCallback pendingCallback;
    private int scheduleMinute;
    private boolean isDeferredLogin;
    private long lastTimestamp;
    private int failCount = 0;
    private int retryCount = 0;
    private int errorCount = 0;
    private boolean isPrefsLoaded = false;
    private boolean isDisabled = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean isAgreed = false;
    private boolean isInitialized = false;
    private boolean isNeedRefresh = false;
    private PrefsHelper storage;
    private List<ConditionListener> callbacks;

    /**
     * Initialize the instance
     */
    private DataSyncManager() {
        // Android Q (API 29) and above need no permission here
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(AppCore.getApplicationContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            isInitialized = true;
        }

        this.storage = new PrefsHelper(AppCore.getApplicationContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.callbacks = new CopyOnWriteArrayList<>();

        loadFromStorage();
    }

    /**
     * Save config to storage in the background
     */
    private void uploadConfig(final RemoteConfig config) {
        long currentTimeMillis = System.currentTimeMillis();
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis1 = System.currentTimeMillis();
                DataSyncManager.getStorage(DataSyncManager.this)
                        .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(config));
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1713751835864L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Apply config settings
     */
    private void applyConfig(RemoteConfig config, Boolean override) {
        long currentTimeMillis = System.currentTimeMillis();
        NoticeManager.getInstance().handleResponse(config);

        persistRefreshFlag();

        boolean hasValidToken = config.defaultResult;
        saveSessionState(config.requestId, hasValidToken, config.retryCount, config.loaded, !hasValidToken, override);

        UserService userService = ModuleRegistry.get(UserService.class);
        if (userService != null && config.userData != null) {
            userService.updateUser(config.userData.userId);
        }

        dispatchResult(config);
        isLoaded = false;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Start ad loading
     */
    private void startAdLoading() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isFlagEnabled()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835867L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (AppCore.getAppConfig() != null) {
            AdapterManager.getInstance(AppCore.getAppConfig()).initAllAdapters();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static PrefsHelper getStorage(DataSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        PrefsHelper storage = manager.storage;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return storage;
    }

    public static void reportErrorStatic(DataSyncManager manager, String type, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.reportError(type, message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Load config from the local cache
     */
    private RemoteConfig loadCachedConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        RemoteConfig config;
        try {
            String json = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(json)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835867L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            config = JSON.parseObject(json, RemoteConfig.class);
        } catch (Exception ignored) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835867L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Reset schedule and reload config
     */
    private void resetScheduleAndLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        isScheduled = false;
        refreshConfig();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void saveLoginStatic(DataSyncManager manager, String id, String token, boolean isFirstLogin,
        int level, boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.saveLoginDetails(id, token, isFirstLogin, level, enabled);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyLoginResult(DataSyncManager manager, RemoteConfig config, Boolean override) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.handleLoginSuccess(config, override);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Dispatch result to all callbacks
     */
    private void dispatchResult(RequestResult result) {
        long currentTimeMillis = System.currentTimeMillis();
        isDeferredLogin = false;

        if (PrivacyPolicyHelper.getInstance().isPolicyRequired() && result.errorCode == 200) {
            if (!result.isResultSuccessful()) {
                PrivacyPolicyHelper.getInstance().updatePrivacyState(false, true);
            }
        }

        List<ConditionListener> callbacks = this.callbacks;
        if (callbacks != null) {
            for (ConditionListener listener : callbacks) {
                listener.onResult(result);
            }
            this.callbacks.clear();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void deliverResult(DataSyncManager manager, RequestResult result) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.deliverToListener(result);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Add a listener to the queue
     */
    private void enqueueCallback(ConditionListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        if (listener == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835867L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        callbacks.add(listener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static RemoteConfig setCurrentConfig(DataSyncManager manager, RemoteConfig config) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.currentConfig = config;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Fetch config from remote repository
     */
    private void fetchRemoteConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isPending) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835867L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        isPending = true;
        new ConfigRequest(AppCore.getApplicationContext().getApplicationContext()).postDeviceInfo(new Response.Listener() {
            private void onUrlResult(RequestResult result, String url) {
                long currentTimeMillis = System.currentTimeMillis();
                if (!TextUtils.isEmpty(url)) {
                    result.defaultResult = true;
                }
                DataSyncManager.deliverResult(DataSyncManager.this, result);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835865L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(Object response) {
                long currentTimeMillis = System.currentTimeMillis();
                parseResponse((JSONObject) response);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835865L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void parseResponse(JSONObject jsonObject) {
                long currentTimeMillis1 = System.currentTimeMillis();
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject);
                RequestResult result = JsonConfigParser.parseBaseConfig(jsonObject);
                result.errorCode = 200;
                String requestId = result.requestId;
                boolean defaultResult = result.defaultResult;
                DataSyncManager.saveLoginStatic(DataSyncManager.this,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), requestId, defaultResult,
                        result.retryCount, result.loaded);
                if (AppIntegrityChecker.VersionGate.checkVersionMatch()) {
                    DataSyncManager.deliverResult(DataSyncManager.this, result);
                } else {
                    UrlManager.getInstance().requestUrl(AppCore.getApplicationContext().getApplicationContext(),
                            url -> onUrlResult(result, url));
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1713751835865L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                DataSyncManager.reportErrorStatic(DataSyncManager.this,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
                // Retry once before reporting the failure
                if (DataSyncManager.getFailCount(DataSyncManager.this) == 0) {
                    DataSyncManager.incrementFailCount(DataSyncManager.this);
                    AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    DataSyncManager.setPending(DataSyncManager.this, false);
                    DataSyncManager.triggerFetchConfig(DataSyncManager.this);
                } else {
                    RequestResult result = new RequestResult();
                    result.errorCode = 500;
                    DataSyncManager.forwardResult(DataSyncManager.this, result);
                    DataSyncManager.setPending(DataSyncManager.this, false);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835865L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean setFetching(DataSyncManager manager, boolean fetching) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.isFetching = fetching;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetching;
    }

    public static void applyConfigWith(DataSyncManager manager, RemoteConfig config, Boolean override) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.applyConfig(config, override);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getFailCount(DataSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        int failCount = manager.failCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return failCount;
    }

    public static void triggerAdConfig(DataSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.initRemoteRequest();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Complete login process
     */
    private void finishLogin(RequestResult result, Boolean override) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = result.requestId;
        boolean defaultResult = result.defaultResult;
        saveSessionState(requestId, defaultResult, result.retryCount, result.loaded,
                !defaultResult, override);

        BlackBoxManager.saveTiming(result.startTime);

        dispatchResult(result);

        isPending = false;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Send the device report and handle its result
     */
    private void initRemoteRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoaded) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835867L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        isLoaded = true;

        new AnalyticsReporter3(AppCore.getApplicationContext().getApplicationContext())
                .sendDeviceReport(new ResponseHandler(this), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                DataSyncManager.reportErrorStatic(DataSyncManager.this,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
                // Retry once before reporting the failure
                if (DataSyncManager.getRetryCount(DataSyncManager.this) == 0) {
                    DataSyncManager.incrementRetryCount(DataSyncManager.this);
                    AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    DataSyncManager.setLoaded(DataSyncManager.this, false);
                    DataSyncManager.triggerAdConfig(DataSyncManager.this);
                } else {
                    RequestResult result = new RequestResult();
                    result.errorCode = 500;
                    DataSyncManager.forwardResult(DataSyncManager.this, result);
                    DataSyncManager.setLoaded(DataSyncManager.this, false);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835866L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static RemoteConfig getCurrentConfig(DataSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        RemoteConfig config = manager.currentConfig;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public static void forwardResult(DataSyncManager manager, RequestResult result) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.dispatchResult(result);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void completeLogin(DataSyncManager manager, RequestResult result, Boolean override) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.finishLogin(result, override);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int incrementFailCount(DataSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        int failCount = manager.failCount++;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return failCount;
    }

    public static int incrementRetryCount(DataSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        int retryCount = manager.retryCount++;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryCount;
    }

    /**
     * Let the user info fetcher handle the result, if there is one
     */
    private void deliverToListener(RequestResult result) {
        long currentTimeMillis = System.currentTimeMillis();
        if (AppCore.getAppConfig().getRetryCount() != null) {
            AppCore.getAppConfig().getRetryCount().handle(result, new ResponseCallback(this, result));
        } else {
            finishLogin(result, null);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Persist refresh flag
     */
    private void persistRefreshFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Report the login details
     */
    private void saveLoginDetails(String id, String token, boolean isFirstLogin, int level, boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isFirstLogin);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
        AnalyticsReporter2.getInstance(AppCore.getApplicationContext())
                .sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handle a network or permission state change
     */
    private void onNetworkChanged(int state) {
        long currentTimeMillis = System.currentTimeMillis();
        switch (state) {
            case 1:
            case 2:
                if (!isInitialized) {
                    isInitialized = true;
                    refreshConfig();
                }
                break;
            case 3:
            case 4:
                if (!isNeedRefresh) {
                    isNeedRefresh = true;
                    // run the login that was deferred until now
                    if (isDeferredLogin) {
                        if (PrivacyPolicyHelper.getInstance().isPrivacyAgreed()) {
                            fetchRemoteConfig();
                        } else if (isAgreed) {
                            initRemoteRequest();
                        }
                    }
                    refreshConfig();
                }
                break;
            default:
                break;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int incrementErrorCount(DataSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        int errorCount = manager.errorCount++;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return errorCount;
    }

    public static boolean setPending(DataSyncManager manager, boolean pending) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.isPending = pending;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pending;
    }

    public static int getErrorCount(DataSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        int errorCount = manager.errorCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return errorCount;
    }

    /**
     * Check whether both timestamps format to the same date
     */
    private boolean isSameDay(long first, long second) {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean equals = format.format(Long.valueOf(first)).equals(format.format(Long.valueOf(second)));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * Report a request error
     */
    private void reportError(String type, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            String reason = message == null
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message;
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + object.toString());
        AnalyticsReporter2.getInstance(AppCore.getApplicationContext())
                .sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getRetryCount(DataSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        int retryCount = manager.retryCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryCount;
    }

    public static ConfigCallback setPendingCallback(DataSyncManager manager, ConfigCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.pendingCallback = callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Get the single instance
     */
    public static DataSyncManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        DataSyncManager instance = sInstance;
        if (instance == null) {
            try {
                synchronized (DataSyncManager.class) {
                    instance = sInstance;
                    if (instance == null) {
                        instance = new DataSyncManager();
                        sInstance = instance;
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835867L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Handle login success
     */
    private void handleLoginSuccess(RemoteConfig config, Boolean override) {
        long currentTimeMillis = System.currentTimeMillis();
        DataSyncManager manager = getInstance();
        manager.markSessionStart();

        NoticeManager.getInstance().handleResponse(config);

        saveSessionState(config.requestId, config.defaultResult, config.retryCount, config.loaded, true, override);

        persistRefreshFlag();

        UserService userService = ModuleRegistry.get(UserService.class);
        if (userService != null && config.userData != null) {
            userService.updateUser(config.userData.userId);
        }

        if (pendingCallback != null) {
            pendingCallback.onResult(config);
            pendingCallback = null;
        }

        isFetching = false;
        startAdLoading();
        uploadConfig(config);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Save session state
     */
    private void saveSessionState(String token, boolean isValid, int level, boolean isEnabled,
                                        boolean needRefresh, Boolean override) {
        long currentTimeMillis = System.currentTimeMillis();
        this.token = token;
        this.isValid = isValid;
        this.userLevel = level;

        // fetch the config when enabling, unless the user is new
        if (isEnabled && (!this.isEnabled || isDisabled)) {
            if (!AppCore.isNewUser()) {
                AdConfigManager.getInstance().fetchConfig();
                isDisabled = false;
            } else {
                isDisabled = true;
            }
        }

        this.isEnabled = isEnabled;
        this.overrideEnabled = override;

        if (!TextUtils.isEmpty(token) && AppCore.getAppConfig() != null) {
            AppCore.getAppConfig().setAppToken(token);
        }

        if (needRefresh) {
            if (!TextUtils.isEmpty(token)) {
                storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            }
            storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isValid);
            storage.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
            storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isEnabled);

            if (override != null) {
                storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), override);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static ConfigCallback getPendingCallback(DataSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigCallback callback = manager.pendingCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static boolean setLoaded(DataSyncManager manager, boolean loaded) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.isLoaded = loaded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public static void triggerFetchConfig(DataSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.fetchRemoteConfig();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Refresh the config, shortly after midnight with a per-device delay
     */
    public void scheduleRefresh() {
        long currentTimeMillis = System.currentTimeMillis();
        if (hasSession && isSameDay(System.currentTimeMillis(), lastTimestamp)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835867L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0) {
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            if (minute <= 10) {
                if (isScheduled) {
                    AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751835867L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (this.scheduleMinute == 0) {
                    this.scheduleMinute = Math.abs(DeviceInfo2.getDeviceIdentifier(AppCore.getApplicationContext()).hashCode() % 10);
                }
                int second = Calendar.getInstance().get(Calendar.SECOND);
                int scheduleMinute = this.scheduleMinute;
                long delay = 0L;
                long offset;
                if (scheduleMinute < minute) {
                    offset = 0L;
                } else {
                    offset = (scheduleMinute - minute) * 60L * 1000L;
                }
                if (offset >= 0L) {
                    delay = offset;
                }
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + minute
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + second);
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + delay);
                mainHandler.postDelayed(() -> resetScheduleAndLoad(), delay);
                isScheduled = true;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835867L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        refreshConfig();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Deliver the config to the callback, requesting it if needed
     */
    public void requestConfig(int state, ConfigCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (hasSession) {
            callback.onResult(currentConfig);
        } else {
            if (!DeviceUtils.isNetworkConnected(AppCore.getApplicationContext().getApplicationContext())) {
                RemoteConfig config = loadCachedConfig();
                if (config == null) {
                    config = new RemoteConfig();
                    config.errorCode = -1;
                }
                callback.onResult(config);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835867L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (isDeclined) {
                RemoteConfig config = new RemoteConfig();
                config.errorCode = -2;
                callback.onResult(config);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835867L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            this.pendingCallback = callback;
            onStateChanged(state);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The override if set, otherwise the saved flag
     */
    public boolean isFlagEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean override = overrideEnabled;
        if (override != null) {
            boolean booleanValue = override;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835867L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return booleanValue;
        }
        boolean valid = isValid;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }

    public String getToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String token = this.token;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Report an ad event, locally if the config does not allow this type
     */
    public void reportAdEvent(int type, String extra) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppCore.getApplicationContext();
        if (application == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835867L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        RemoteConfig config = currentConfig;
        if (config != null) {
            List<String> allowedTypes = config.allowedTypes;
            if (allowedTypes != null && !allowedTypes.isEmpty() && !currentConfig.allowedTypes.contains(String.valueOf(type))) {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.trackAdEvent(type, extra, true, false);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835867L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        new ConfigRequest(application).reportEvent(type, extra);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onStateChanged(int state) {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadUtils.runOnUiThread(() -> onNetworkChanged(state));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Deliver the login result to the listener, from the session or by a request
     */
    public void requestLogin(ConditionListener listener, boolean forceRefresh) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!forceRefresh && !TextUtils.isEmpty(token)) {
            RequestResult result = new RequestResult();
            result.errorCode = 200;
            result.requestId = token;
            result.defaultResult = isValid;
            result.retryCount = userLevel;
            result.loaded = isEnabled;
            listener.onResult(result);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835867L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!DeviceUtils.isNetworkConnected(AppCore.getApplicationContext().getApplicationContext())) {
            RequestResult result = new RequestResult();
            result.errorCode = -1;
            listener.onResult(result);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835867L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (PrivacyPolicyHelper.getInstance().isPrivacyAgreed()) {
            enqueueCallback(listener);
            if (!AppCore.getAppConfig().isAutoLoginDisabled()) {
                if (!isNeedRefresh && !AppIntegrityChecker.VersionGate.checkVersionExcluded()) {
                    isDeferredLogin = true;
                } else {
                    fetchRemoteConfig();
                }
            }
        } else {
            if (isDeclined) {
                RequestResult result = new RequestResult();
                result.errorCode = -2;
                listener.onResult(result);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835867L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            enqueueCallback(listener);
            boolean agreed = isAgreed;
            if (agreed && isNeedRefresh) {
                initRemoteRequest();
            } else {
                isDeferredLogin = true;
                if (!agreed) {
                    ModuleRegistry.get(UserService.class).requestUserInfo(new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            long currentTimeMillis = System.currentTimeMillis();
                            onUserInfo((UserInfo) response);
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1713751835864L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        public void onUserInfo(UserInfo info) {
                            long currentTimeMillis = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1713751835864L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            long currentTimeMillis = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1713751835865L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Load the saved session from storage
     */
    public void loadFromStorage() {
        long currentTimeMillis = System.currentTimeMillis();
        if (!isPrefsLoaded) {
            String savedToken = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean savedValid = storage.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            token = savedToken;
            isValid = savedValid;
            userLevel = storage.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isEnabled = storage.getFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (storage.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                overrideEnabled = storage.getFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            isPrefsLoaded = true;
        }
        if (!TextUtils.isEmpty(token) && AppCore.getAppConfig() != null) {
            AppCore.getAppConfig().setAppToken(token);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public RemoteConfig getRemoteConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        RemoteConfig config = currentConfig;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Request the remote config, at most once a day
     */
    public void refreshConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isFetching) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835867L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (hasSession) {
            if (isSameDay(System.currentTimeMillis(), lastTimestamp)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835867L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            hasSession = false;
        }
        if (isAgreed && isInitialized && isNeedRefresh) {
            isFetching = true;
            new AnalyticsReporter3(AppCore.getApplicationContext().getApplicationContext()).sendDeviceReport(new Response.Listener() {
                private void onUrlResult(String url) {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    if (!TextUtils.isEmpty(url)) {
                        DataSyncManager.getCurrentConfig(DataSyncManager.this).defaultResult = true;
                    }
                    if (AppCore.getAppConfig().getRetryCount() != null) {
                        AppCore.getAppConfig().getRetryCount()
                                .handle(DataSyncManager.getCurrentConfig(DataSyncManager.this), new ResultCallbackHost.ResultCallback() {
                            @Override
                            public void onResult(boolean enabled) {
                                long currentTimeMillis2 = System.currentTimeMillis();
                                DataSyncManager.getCurrentConfig(DataSyncManager.this).overrideEnabled = enabled;
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        long currentTimeMillis3 = System.currentTimeMillis();
                                        DataSyncManager manager = DataSyncManager.this;
                                        DataSyncManager.applyLoginResult(manager, DataSyncManager.getCurrentConfig(manager), enabled);
                                        long elapsed = System.currentTimeMillis() - currentTimeMillis3;
                                        if (elapsed > 1713751835863L) {
                                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                    }
                                });
                                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                                if (elapsed > 1713751835863L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
                    } else {
                        DataSyncManager manager = DataSyncManager.this;
                        DataSyncManager.applyLoginResult(manager, DataSyncManager.getCurrentConfig(manager), null);
                    }
                    EventTracker.trackLogin(DataSyncManager.getCurrentConfig(DataSyncManager.this), url);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                    if (elapsed > 1713751835863L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onResponse(Object response) {
                    long currentTimeMillis = System.currentTimeMillis();
                    parseResponse((JSONObject) response);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751835863L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                public void parseResponse(JSONObject jsonObject) {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject);
                    DataSyncManager.setCurrentConfig(DataSyncManager.this, JsonConfigParser.parseRequestConfig(jsonObject));
                    DataSyncManager.getCurrentConfig(DataSyncManager.this).errorCode = 200;
                    DataSyncManager.saveLoginStatic(DataSyncManager.this,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            DataSyncManager.getCurrentConfig(DataSyncManager.this).requestId,
                            DataSyncManager.getCurrentConfig(DataSyncManager.this).defaultResult,
                            DataSyncManager.getCurrentConfig(DataSyncManager.this).retryCount,
                            DataSyncManager.getCurrentConfig(DataSyncManager.this).loaded);
                    UrlManager.getInstance().requestUrl(AppCore.getApplicationContext().getApplicationContext(), url -> onUrlResult(url));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                    if (elapsed > 1713751835863L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    DataSyncManager.reportErrorStatic(DataSyncManager.this,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
                    DataSyncManager.setFetching(DataSyncManager.this, false);
                    // Retry once before reporting the failure
                    if (DataSyncManager.getErrorCount(DataSyncManager.this) == 0) {
                        DataSyncManager.incrementErrorCount(DataSyncManager.this);
                        AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        DataSyncManager.this.refreshConfig();
                    } else if (DataSyncManager.getPendingCallback(DataSyncManager.this) != null) {
                        RemoteConfig config = new RemoteConfig();
                        config.errorCode = 500;
                        DataSyncManager.getPendingCallback(DataSyncManager.this).onResult(config);
                        DataSyncManager.setPendingCallback(DataSyncManager.this, null);
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751835864L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isSessionActive() {
        return hasSession;
    }

    public boolean getSavedFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean flag = storage.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Handle the user's privacy choice
     */
    public void onPrivacyResult(boolean agreed) {
        long currentTimeMillis = System.currentTimeMillis();
        if (agreed) {
            isAgreed = true;
            if (isDeferredLogin && isNeedRefresh) {
                initRemoteRequest();
            }
            refreshConfig();
        } else {
            isDeclined = true;
            RequestResult result = new RequestResult();
            result.errorCode = -2;
            dispatchResult(result);
            RemoteConfig config = new RemoteConfig();
            config.errorCode = -2;
            ConfigCallback callback = this.pendingCallback;
            if (callback != null) {
                callback.onResult(config);
                this.pendingCallback = null;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markSessionStart() {
        long currentTimeMillis = System.currentTimeMillis();
        hasSession = true;
        lastTimestamp = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Send a bind request and report its result
     */
    public void bind(String code, BindCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppCore.getApplicationContext();
        if (application == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835867L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (bindRequest == null) {
            bindRequest = new BindRequest(application);
        }
        bindRequest.bind(code, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long currentTimeMillis = System.currentTimeMillis();
                onBound((JSONObject) response);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713751835864L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void onBound(JSONObject object) {
                long currentTimeMillis1 = System.currentTimeMillis();
                EventTracker.trackBind(code, true);
                BindCallback bindCallback = callback;
                if (bindCallback != null) {
                    bindCallback.onResult(true, "");
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1713751835864L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long currentTimeMillis1 = System.currentTimeMillis();
                EventTracker.trackBind(code, false);
                BindCallback bindCallback = callback;
                if (bindCallback != null) {
                    bindCallback.onResult(false, error.getMessage());
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1713751835864L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Query the user data the server holds for an account (AppCore.queryAccount)
     */
    public void fetchUserInfo(String account, UserInfoCallback callback) {
        UserService userService = ModuleRegistry.get(UserService.class);
        if (userService == null) {
            if (callback != null) {
                callback.onError(null);
            }
            return;
        }
        userService.queryUserData(account, response -> {
            if (callback != null) {
                callback.onUserInfo(response);
            }
        }, error -> {
            if (callback != null) {
                callback.onError(error.getMessage());
            }
        });
    }

    /**
     * Report an app state
     */
    public void reportStatus(int status) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppCore.getApplicationContext();
        if (application == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713751835867L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        new ConfigRequest(application).reportStatus(status);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
