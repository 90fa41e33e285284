package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AppConfigManager {
    private static volatile AppConfigManager instance;
    private CachedUserInfo cachedInfo;
    private AdConfig6 cachedConfig;
    private List<ConfigCallback> pendingCallbacks = new ArrayList<>();
    private AtomicBoolean loading = new AtomicBoolean(false);
    private final IPushService pushService = ComponentManager.Companion.getInstance().getPushService();

    private AppConfigManager() {}

    private void saveConfig(String userCode, AdConfig6 config) {
        cachedConfig = config;
        SensorsTracker.reportUserProfileOnce(cachedConfig.profileId);
        MMKV mmkv = StorageManager.getInstance().getMMKV(StringDecoder.decode(new byte[]{},new byte[]{}));
        String configJson = JSON.toJSON(config).toString();
        // 如果userCode为空，改用DeviceInfoBuilder生成的值
        String cacheKey;
        if (TextUtils.isEmpty(userCode)) {
            cacheKey = DeviceInfoBuilder.getPrefix(FeatureFlags.isEnabled());
        } else {
            cacheKey = userCode;
        }
        String hash = HashUtils.md5(cacheKey);
        mmkv.putString(StringDecoder.decode(new byte[]{},new byte[]{}) + hash, configJson);
    }

    public static synchronized void clearInstance() {
        if (instance != null) {
           instance = null;
        }
    }
    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    public void startAuth(Context activity, ResultListener listener) {
        AccountLoginManager.getInstance().authorize(activity, new ResultListener() {
            @Override
            public void deliverResult(AuthResult result) {
                listener.deliverResult(result);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onError(String error) {
                listener.onError(error);
            }
        });
    }

    public void loginWithAlipay(Context activity,AlipayAuthCallback callback) {
        AccountLoginManager.getInstance().login(activity, new AlipayAuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    public void fetchInfo(InfoCallback callback) {
        try {
            AccountApiClient.getInstance().postBaseRequest(response -> {
                handleInfoResponse(callback, response);
            }, error -> {
                if (callback != null) MainThreadExecutor.post(() -> callback.onError(error.getMessage()));
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) callback.onError(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }


    private void handleInfoResponse(InfoCallback callback, JSONObject jsonObject) {
        String dataStr = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        CachedUserInfo user = JSON.parseObject(dataStr, CachedUserInfo.class);
        if (user == null) {
            if (callback != null) MainThreadExecutor.post(() -> callback.onError(StringDecoder.decode(new byte[]{},new byte[]{})));
            return;
        }

        saveInfo(user);
        if (callback != null) MainThreadExecutor.post(() -> callback.onSuccess(user));
    }

    public void getConfig(ConfigCallback callback) {
        MainThreadExecutor.execute(() -> requestConfig(callback), false);
    }

    private void requestConfig(ConfigCallback callback) {
        if (cachedConfig != null) {
            if (callback != null) callback.onSuccess(cachedConfig);
            return;
        }

        if (callback != null) {
            pendingCallbacks.add(callback);
        }

        if (loading.compareAndSet(false, true)) {
            try {
                AccountApiClient.getInstance().postDeviceInfo(object -> dispatchConfigResponse(object), e -> dispatchError(e));
            } catch (Exception e) {
                MainThreadExecutor.post(() -> failPendingDefault());
            }
        }
    }

    private void dispatchConfigResponse(JSONObject jsonObject) {
        MainThreadExecutor.post(() -> handleConfigResponse(jsonObject));
    }

    private void handleConfigResponse(JSONObject jsonObject) {
        String dataStr = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        AdConfig6 config = JSON.parseObject(dataStr, AdConfig6.class);
        if (config == null) {
            failPendingDefault();
            return;
        }
        // 响应中没有userCode时取空字符串
        String userCode = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}), "");
        saveConfig(userCode, config);
        loading.set(false);
        for (ConfigCallback callback : pendingCallbacks) {
            if (callback != null) callback.onSuccess(config);
        }
        pendingCallbacks.clear();
    }

    private void dispatchError(VolleyError e) {
        MainThreadExecutor.post(() -> failPending(e));
    }

    private void failPending(VolleyError e) {
        loading.set(false);
        for (ConfigCallback callback : pendingCallbacks) {
            if (callback != null) callback.onError(e.getMessage());
        }
        pendingCallbacks.clear();
    }

    private void failPendingDefault() {
        loading.set(false);
        for (ConfigCallback callback : pendingCallbacks) {
            if (callback != null) callback.onError(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        pendingCallbacks.clear();
    }

    private void resetCaches() {
        SensorsTracker.placeholder();
        ComponentManager.Companion.getInstance().getAppService().resetState();
    }

    private void saveInfo(CachedUserInfo info) {
        cachedInfo = info;
        // 将配置信息转换为 JSON 字符串
        MMKV mmkv = StorageManager.getInstance().getMMKV(StringDecoder.decode(new byte[]{},new byte[]{}));
        String configJson = JSON.toJSON(cachedInfo).toString();
        String userStr = DeviceInfoBuilder.getPrefix(FeatureFlags.isEnabled());
        int hash = userStr.hashCode(); // 使用 userStr 的哈希值
        mmkv.putString(StringDecoder.decode(new byte[]{},new byte[]{}) + hash, configJson); // 使用哈希值作为键
    }

    public void saveValue(String value) {
        if (value == null) {
            return;
        }
        String current = ComponentManager.Companion.getInstance().getDataService().getValue();
        // 与当前值不同时上报神策事件
        if (!TextUtils.isEmpty(value) && !value.equals(current)) {
            try {
                JSONObject properties = new JSONObject();
                properties.put(StringDecoder.decode(new byte[]{},new byte[]{}), value);
                SensorsDataAPI.sharedInstance()
                        .track(StringDecoder.decode(new byte[]{},new byte[]{}), properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SharedPrefsManager prefs = SharedPrefsManager.getInstance(AppContext2.getContext());
        prefs.putString(StringDecoder.decode(new byte[]{},new byte[]{}), value);
        prefs.commit2();
    }

    public AdConfig6 getCachedConfig() {
        if (cachedConfig == null) {
            String userStr = DeviceInfoBuilder.getPrefix(FeatureFlags.isEnabled());
            MMKV mmkv = StorageManager.getInstance().getMMKV(StringDecoder.decode(new byte[]{},new byte[]{}));
            // 先按HashUtils.md5生成的键读取，读不到再按hashCode键读取
            if ((cachedConfig = JSON.parseObject(mmkv.getString(StringDecoder.decode(new byte[]{},new byte[]{})
                    + HashUtils.md5(userStr), null), AdConfig6.class)) == null) {
                cachedConfig = JSON.parseObject(mmkv.getString(StringDecoder.decode(new byte[]{},new byte[]{})
                        + userStr.hashCode(), null), AdConfig6.class);
            }
        }
        return cachedConfig;
    }

    public CachedUserInfo getCachedInfo() {
        if (cachedInfo == null) {
            String userStr = DeviceInfoBuilder.getPrefix(FeatureFlags.isEnabled());
            cachedInfo = JSON.parseObject(StorageManager.getInstance()
                    .getMMKV(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .getString(StringDecoder.decode(new byte[]{},new byte[]{}) + userStr.hashCode(), null),
                    CachedUserInfo.class);
        }
        return cachedInfo;
    }

    public void loadValue() {
        try {
            String value = SharedPrefsManager.getInstance(AppContext2.getContext())
                    .getString(StringDecoder.decode(new byte[]{},new byte[]{}), null);
            if (TextUtils.isEmpty(value)) {
                // 未读到时延迟2秒再读一次
                MainThreadExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String latest = SharedPrefsManager.getInstance(AppContext2.getContext())
                                .getString(StringDecoder.decode(new byte[]{},new byte[]{}), null);
                        AppConfigManager.this.onValueLoaded(latest);
                    }
                }, 2000L);
            } else {
                onValueLoaded(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 默认不做处理
    public void onValueLoaded(String value) {}

}
