/*
 * Keeps the signed-in user's info in memory, backed by MMKV, and hands it to waiting callers.
 * loadUserInfo is the main path: it answers from memory, queues behind a fetch that is already
 * running, serves a recent cache, or calls fetchStatus, whose reply passes through
 * handleBatchResponse or handleError into applyUserInfo. One-shot waiters sit in successCallbacks
 * and errorCallbacks and are dropped after each result, while UserListeners stay and hear every
 * result. requestUserInfo and reportUserRecord post a record and store the user it returns, while
 * refreshUserInfo and onNetworkRestored fetch without answering the waiters.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

/**
 * Not synchronized: the callback and listener lists are copy-on-write, so they can be iterated
 * while others add to them, but userInfo and the flags are plain fields.
 */
public class UserServiceDelegate {

    private static final String STORE_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String KEY_CTIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_LAST_TIMESTAMP = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String KEY_USER_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_LOGIN_TIME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Every network call of this class goes through this one client, built from the constructor's
     * context.
     */
    private final ApiRequestClient apiClient;
    /**
     * One-shot waiters of loadUserInfo. While either list is non-empty a fetch counts as running;
     * applyUserInfo and handleError empty both lists after a result.
     */
    private final List<Listener<UserInfo>> successCallbacks;
    private final List<ErrorListener> errorCallbacks;
    /**
     * Null until a fetch, a record reply or a cache hit fills it; once it is set, loadUserInfo and
     * registerListener answer from it without a request.
     */
    private UserInfo userInfo;
    /**
     * Lasting listeners: unlike the waiter lists they are never cleared, and each one hears every
     * later result.
     */
    private List<UserListener> userListeners;
    /**
     * Copied from the user info on each apply; while it is true, reportUserRecord sends nothing.
     */
    private boolean weixinBound;
    /**
     * Copied from isBindAliFlag on each apply or silent refresh and set by setAliUserId; read only
     * through isAliBound.
     */
    private boolean aliBound;
    /**
     * Account creation time, kept in step with the store by persistCtime; getEffectiveTimestamp
     * falls back to it.
     */
    private long ctime;
    /**
     * Set only through setLastTimestamp; a value above 0 takes precedence in
     * getEffectiveTimestamp.
     */
    private long lastTimestamp;
    /**
     * Set when a fetch fails with no usable cache, so registerListener then answers with an error
     * at once. loadUserInfo clears it before each network fetch.
     */
    private boolean lastFetchFailed = false;
    private boolean pendingRefresh = false; // 命中缓存时置位，用于之后发起静默刷新

    /**
     * 构造 UserService，初始化 API 客户端与回调列表。
     *
     * @param context 用于网络请求的上下文
     */
    public UserServiceDelegate(Context context) {
        this.apiClient = new ApiRequestClient(context);
        this.successCallbacks = new CopyOnWriteArrayList<>();
        this.errorCallbacks = new CopyOnWriteArrayList<>();
        // Both values start from the store; MMKV's decodeLong gives 0 for a missing key.
        MMKV mmkv = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.ctime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lastTimestamp = mmkv.decodeLong(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.userListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * 解析并持久化后端返回的用户完整对象。
     *
     * @param jsonObject 用户信息 JSON
     */
    private void handleUserJson(JSONObject jsonObject) {
        long __mlStart = System.currentTimeMillis();
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject);
        // Reply of reportUserRecord: the parsed user replaces the one in memory and is saved, but
        // no waiter or listener is told and no server time is set.
        this.userInfo = JSON.parseObject(jsonObject.toString(), UserInfo.class);
        saveUserInfo(this.userInfo);
        // A null parse passes 0, which persistCtime ignores, so the stored creation time survives.
        persistCtime(this.userInfo != null ? this.userInfo.getCtime() : 0);
        // Only raises the flag: a reply without the WeChat bind leaves an earlier true in place,
        // unlike applyUserInfo, which copies both flags.
        if (this.userInfo != null && this.userInfo.isBindWeixinFlag()) {
            this.weixinBound = true;
        }
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 解析云端返回的用户信息并应用到本地用户状态。
     *
     * @param jsonObject 用户信息 JSON
     */
    private void handleBatchResponse(JSONObject jsonObject) {
        long __mlStart = System.currentTimeMillis();
        UserInfo fetched = JSON.parseObject(jsonObject.toString(), UserInfo.class);
        // Reply of loadUserInfo's fetchStatus. fromCache is false, so applyUserInfo also syncs the
        // server time and saves the user.
        applyUserInfo(fetched, false);
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 解析记录接口返回，更新内存缓存并回调监听器。
     *
     * @param successListener 用户信息回调
     * @param jsonObject      用户信息 JSON
     */
    private void handleResponseWithCallback(Listener<UserInfo> successListener, JSONObject jsonObject) {
        long __mlStart = System.currentTimeMillis();
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject);
        // Reply of requestUserInfo: the user is stored as in handleUserJson, then only this call's
        // listener hears the result; the waiter lists and UserListeners are left alone.
        this.userInfo = JSON.parseObject(jsonObject.toString(), UserInfo.class);
        saveUserInfo(this.userInfo);
        persistCtime(this.userInfo != null ? this.userInfo.getCtime() : 0);
        if (this.userInfo != null && this.userInfo.isBindWeixinFlag()) {
            this.weixinBound = true;
        }
        if (successListener != null) {
            successListener.onResponse(this.userInfo);
        }
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 持久化创建时间戳（仅当非零时更新）。
     *
     * @param ctime 账号创建时间戳
     */
    private void persistCtime(long ctime) {
        long __mlStart = System.currentTimeMillis();
        // Zero means no value: for example, a reply without ctime leaves both the field and the
        // stored value unchanged.
        if (ctime == 0) {
            long __mlElapsed = System.currentTimeMillis() - __mlStart;
            if (__mlElapsed > 1713751835949L + 1) {
                System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.ctime = ctime;
        MmkvFactory.getMmkv(STORE_NAME).encode(KEY_CTIME, this.ctime);
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 应用用户信息并分发回调：更新绑定状态、非缓存时持久化、通知各监听器。
     *
     * @param info      解析成功的用户信息
     * @param fromCache 是否命中本地缓存（缓存命中跳过服务器时间同步与持久化）
     */
    private void applyUserInfo(UserInfo info, boolean fromCache) {
        long __mlStart = System.currentTimeMillis();
        // Assigned even when info is null, so a null result also clears the user in memory.
        userInfo = info;
        if (userInfo != null) {
            // Reports success to DataSyncManager before anyone is told; handleError reports false
            // in its failure branch.
            DataSyncManager.getInstance().onPrivacyResult(true);
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            // A cache hit skips the server time, the ctime and the save: its timestamp is the
            // local clock set by loadCachedUserInfo, and the user is already stored.
            if (!fromCache) {
                TimeSync.setServerTime(userInfo.getCurrentTimeStamp());
                persistCtime(userInfo.getCtime());
                saveUserInfo(userInfo);
            }
            // Calls DeviceIdManager2's resumePending once a user is known, before the waiters are
            // told.
            DeviceIdManager2.getInstance().resumePending();
            for (Listener<UserInfo> listener : successCallbacks) {
                if (listener != null) {
                    listener.onResponse(userInfo);
                }
            }
        }
        // Both lists are emptied whatever the outcome; when info is null the error waiters are
        // dropped without any call.
        successCallbacks.clear();
        errorCallbacks.clear();
        if (userListeners != null) {
            // UserListeners hear every apply, including onUserInfo(null) when info is null.
            for (UserListener listener : userListeners) {
                listener.onUserInfo(userInfo);
            }
        }
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理网络请求失败：优先从本地缓存恢复用户信息，无缓存时标记离线并广播错误。
     *
     * @param volleyError 错误详情
     */
    private void handleError(VolleyError volleyError) {
        long __mlStart = System.currentTimeMillis();
        // A stored user from this device turns the failure into a success: it is applied as a
        // cache hit, and the error waiters are dropped unanswered.
        UserInfo cached = loadCachedUserInfo();
        if (cached != null) {
            applyUserInfo(cached, true);
        } else {
            // With no cache, the failure is marked so later registerListener calls get an error at
            // once; then DataSyncManager, each error waiter and each UserListener are told.
            lastFetchFailed = true;
            DataSyncManager.getInstance().onPrivacyResult(false);
            for (ErrorListener listener : errorCallbacks) {
                if (listener != null) {
                    listener.onErrorResponse(volleyError);
                }
            }
            if (userListeners != null) {
                for (UserListener listener : userListeners) {
                    listener.onUserError(volleyError.getMessage());
                }
            }
        }
        // Clears the waiters in both branches, so the next loadUserInfo starts a new request.
        successCallbacks.clear();
        errorCallbacks.clear();
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从 MMKV 读取并校验设备 ID 一致性，返回缓存的用户信息。
     *
     * @return 缓存的 UserInfo，不存在、解析失败或设备 ID 不匹配时返回 null
     */
    private UserInfo loadCachedUserInfo() {
        long __mlStart = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvFactory.getMmkv(STORE_NAME);
            String json = mmkv.decodeString(KEY_USER_INFO);
            // Nothing stored, null or empty, means no cache.
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            UserInfo info = JSON.parseObject(json, UserInfo.class);
            // A user saved with another device id is ignored; one saved with no device id is
            // accepted.
            if (!TextUtils.isEmpty(info.getDeviceId())
                    && !info.getDeviceId().equals(AppCore.getDeviceId(AppCore.getApplicationContext()))) {
                return null;
            }
            // Callers that read the current time stamp of a cached user get the local clock, not
            // the value saved with it.
            info.setCurrentTimeStamp(System.currentTimeMillis());
            return info;
        } catch (Exception e) {
            return null;
        } finally {
            long __mlElapsed = System.currentTimeMillis() - __mlStart;
            if (__mlElapsed > 1713751835949L + 1) {
                System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 将用户信息异步写入 MMKV，同时记录保存时间用于判断缓存是否超过 30 分钟。
     *
     * @param info 待持久化的用户信息
     */
    private void saveUserInfo(UserInfo info) {
        long __mlStart = System.currentTimeMillis();
        // The device id is written into the given object at once, so the user in memory carries it
        // too; the write to MMKV is posted to the main thread.
        info.setDeviceId(AppCore.getDeviceId(AppCore.getApplicationContext()));
        ThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                long __mlStart = System.currentTimeMillis();
                MMKV mmkv = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // The object is serialized only when the posted task runs, so changes made to it
                // before then are saved as well.
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(info));
                mmkv.encode(StringDecoder.decode(new byte[]{},
                        new byte[]{}), System.currentTimeMillis());
                long __mlElapsed = System.currentTimeMillis() - __mlStart;
                if (__mlElapsed > 1713751835949L) {
                    System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 静默刷新云端用户信息，仅更新内存状态不触发监听器回调。
     *
     * @param jsonObject 服务端返回的用户信息 JSON
     */
    private void refreshFromJson(JSONObject jsonObject) {
        long __mlStart = System.currentTimeMillis();
        // Silent refresh for onNetworkRestored: memory, the bind flags and the server time change,
        // but nothing is saved, ctime is left alone and no listener is told.
        UserInfo fetched = JSON.parseObject(jsonObject.toString(), UserInfo.class);
        if (fetched != null) {
            userInfo = fetched;
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            TimeSync.setServerTime(userInfo.getCurrentTimeStamp());
        }
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLastTimestamp(long timestamp) {
        long __mlStart = System.currentTimeMillis();
        // Zero is ignored, so a missing value never replaces a stored timestamp.
        if (timestamp == 0) {
            long __mlElapsed = System.currentTimeMillis() - __mlStart;
            if (__mlElapsed > 1713751835949L + 1) {
                System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.lastTimestamp = timestamp;
        MmkvFactory.getMmkv(STORE_NAME).encode(KEY_LAST_TIMESTAMP, this.lastTimestamp);
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestUserInfo(ConnectionSettings ailasettings, Listener<UserInfo> successListener, ErrorListener errorListener) {
        long __mlStart = System.currentTimeMillis();
        // Without settings the error listener is told at once and no request is sent.
        if (ailasettings == null) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            }
            long __mlElapsed = System.currentTimeMillis() - __mlStart;
            if (__mlElapsed > 1713751835949L + 1) {
                System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String contentType = "";
        String contentDesc = "";
        // With no second target, the content type and the note go out as empty strings; the note
        // is passed before the content type in the call below.
        ConnectionSettings.TargetInfo proxy2 = ailasettings.getTarget2();
        if (proxy2 != null) {
            contentType = proxy2.getContentType();
            contentDesc = proxy2.getNote();
        }
        // A failure is only logged and passed on: unlike loadUserInfo there is no cache fallback,
        // and lastFetchFailed is not set.
        apiClient.submitRecord(contentDesc, contentType, ailasettings.getRealm(), ailasettings.getTarget(), jsonObject -> handleResponseWithCallback(successListener, jsonObject), volleyError -> {
            long __mlStartInner = System.currentTimeMillis();
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage());
            if (errorListener != null) {
                errorListener.onErrorResponse(volleyError);
            }
            long __mlElapsedInner = System.currentTimeMillis() - __mlStartInner;
            if (__mlElapsedInner > 1713751835949L + 1) {
                System.out.println(__mlElapsedInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAliUserId(String aliUserId) {
        long __mlStart = System.currentTimeMillis();
        // Needs a non-empty id and a loaded user; the change stays in memory and is not saved.
        if (!TextUtils.isEmpty(aliUserId) && userInfo != null) {
            userInfo.setAliUserId(aliUserId);
            userInfo.setBindAliFlag(true);
            aliBound = true;
            long __mlElapsed = System.currentTimeMillis() - __mlStart;
            if (__mlElapsed > 1713751835949L + 1) {
                System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportUserRecord(String token, String uid, String contentType, String sn) {
        long __mlStart = System.currentTimeMillis();
        // Once WeChat is bound nothing is sent, and the skip is only logged.
        if (weixinBound) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long __mlElapsed = System.currentTimeMillis() - __mlStart;
            if (__mlElapsed > 1713751835949L + 1) {
                System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Success goes through handleUserJson; a failure is only logged and no caller hears of it.
        apiClient.submitRecord(token, uid, contentType, sn, jsonObject -> handleUserJson(jsonObject), volleyError -> {
            long __mlStartInner = System.currentTimeMillis();
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage());
            long __mlElapsedInner = System.currentTimeMillis() - __mlStartInner;
            if (__mlElapsedInner > 1713751835949L + 1) {
                System.out.println(__mlElapsedInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void registerListener(UserListener userListener) {
        long __mlStart = System.currentTimeMillis();
        // A loaded user is delivered at once and the listener is not kept, so it hears no later
        // results; the same holds for the error answer after a failed fetch.
        if (userInfo != null) {
            userListener.onUserInfo(userInfo);
            long __mlElapsed = System.currentTimeMillis() - __mlStart;
            if (__mlElapsed > 1713751835949L + 1) {
                System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (lastFetchFailed) {
            userListener.onUserError(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long __mlElapsed = System.currentTimeMillis() - __mlStart;
            if (__mlElapsed > 1713751835949L + 1) {
                System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Otherwise the listener waits for the next result; registering starts no request.
        if (userListeners != null) {
            userListeners.add(userListener);
        }
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public UserInfo getUserInfo() {
        long __mlStart = System.currentTimeMillis();
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userInfo;
    }

    public boolean isWeixinBound() {
        long __mlStart = System.currentTimeMillis();
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return weixinBound;
    }

    public void submitBatchQuery(String param, Listener<JSONObject> successListener, ErrorListener errorListener) {
        long __mlStart = System.currentTimeMillis();
        // errorListener is called without a null check here, so it must be non-null when no user
        // is loaded.
        if (userInfo == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long __mlElapsed = System.currentTimeMillis() - __mlStart;
            if (__mlElapsed > 1713751835949L + 1) {
                System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A one-entry query map that carries param under a fixed key goes to submitBatch.
        Map<String, String> query = new HashMap<>();
        query.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), param);
        // Success and failure go straight to the caller; the reply does not touch userInfo.
        apiClient.submitBatch(query, successListener, errorListener);
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void refreshUserInfo(Listener<UserInfo> successListener, ErrorListener errorListener) {
        long __mlStart = System.currentTimeMillis();
        // The parsed user goes only to the caller: userInfo, the flags and the stored data stay as
        // they are.
        apiClient.fetchItems(jsonObject -> {
            long __mlStartInner = System.currentTimeMillis();
            if (successListener != null) {
                UserInfo fetched = JSON.parseObject(jsonObject.toString(), UserInfo.class);
                successListener.onResponse(fetched);
            }
            long __mlElapsedInner = System.currentTimeMillis() - __mlStartInner;
            if (__mlElapsedInner > 1713751835949L + 1) {
                System.out.println(__mlElapsedInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, volleyError -> {
            long __mlStartInner = System.currentTimeMillis();
            // With no error listener the failure is not even logged.
            if (errorListener != null) {
                AppLogger.warn(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        + volleyError.getMessage());
                errorListener.onErrorResponse(volleyError);
            }
            long __mlElapsedInner = System.currentTimeMillis() - __mlStartInner;
            if (__mlElapsedInner > 1713751835949L + 1) {
                System.out.println(__mlElapsedInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void submitStatusQuery(String param, Listener<JSONObject> successListener, ErrorListener errorListener) {
        long __mlStart = System.currentTimeMillis();
        if (userInfo == null) {
            // Takes the same path as submitBatchQuery, with its own key and message.
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long __mlElapsed = System.currentTimeMillis() - __mlStart;
            if (__mlElapsed > 1713751835949L + 1) {
                System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> query = new HashMap<>();
        query.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), param);
        apiClient.submitBatch(query, successListener, errorListener);
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getEffectiveTimestamp() {
        long __mlStart = System.currentTimeMillis();
        long result;
        // A set last timestamp wins: for example, lastTimestamp 0 and ctime 1000 give 1000, while
        // lastTimestamp 5000 gives 5000.
        if (lastTimestamp > 0) {
            result = lastTimestamp;
        } else {
            result = ctime;
        }
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getCtime() {
        long __mlStart = System.currentTimeMillis();
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctime;
    }

    public void loadUserInfo(Listener<UserInfo> successListener, ErrorListener errorListener) {
        long __mlStart = System.currentTimeMillis();
        // A loaded user answers at once, without a request.
        if (userInfo != null) {
            if (successListener != null) {
                successListener.onResponse(userInfo);
            }
            long __mlElapsed = System.currentTimeMillis() - __mlStart;
            if (__mlElapsed > 1713751835949L + 1) {
                System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A fetch counts as running while either list holds a waiter, so this call is queued
        // behind it. A call with both listeners null adds nothing, which leaves the next call free
        // to start another fetch.
        if (!successCallbacks.isEmpty() || !errorCallbacks.isEmpty()) {
            if (successListener != null) {
                successCallbacks.add(successListener);
            }
            if (errorListener != null) {
                errorCallbacks.add(errorListener);
            }
            AppLogger.info(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long __mlElapsed = System.currentTimeMillis() - __mlStart;
            if (__mlElapsed > 1713751835949L + 1) {
                System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (successListener != null) {
            successCallbacks.add(successListener);
        }
        if (errorListener != null) {
            errorCallbacks.add(errorListener);
        }
        // Debug builds skip the cache and always fetch.
        if (!AppCore.isDebugBuild()) {
            UserInfo cached = loadCachedUserInfo();
            MMKV mmkv = MmkvFactory.getMmkv(STORE_NAME);
            long loginTime = mmkv.decodeLong(KEY_LOGIN_TIME);
            long elapsed = System.currentTimeMillis() - loginTime;
            // The cache is used only when under 30 minutes (1,800,000 ms) have passed since the
            // stored login time: 10 minutes gives 600,000 and a hit. A missing time reads as 0, so
            // elapsed is huge and the cache is skipped.
            if (cached != null && elapsed < 30 * 60 * 1000) {
                AppLogger.info(null,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // Marked so onNetworkRestored fetches fresh data once; the cached user is applied
                // and every waiter is answered now.
                pendingRefresh = true;
                applyUserInfo(cached, true);
                long __mlElapsed = System.currentTimeMillis() - __mlStart;
                if (__mlElapsed > 1713751835949L + 1) {
                    System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Cleared before the request, so registerListener waits for this result instead of failing
        // early.
        lastFetchFailed = false;
        // Replies go to handleBatchResponse or handleError, which answer every queued waiter.
        apiClient.fetchStatus(jsonObject -> handleBatchResponse(jsonObject), volleyError -> handleError(volleyError));
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAliBound() {
        long __mlStart = System.currentTimeMillis();
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aliBound;
    }

    /**
     * 仅在之前命中缓存时（pendingRefresh=true）发起静默刷新，
     * 更新内存中的 userInfo 而不触发任何监听器。
     */
    public void onNetworkRestored() {
        long __mlStart = System.currentTimeMillis();
        // Cleared before the request, so a failed refresh is not retried; the error callback does
        // nothing.
        if (pendingRefresh) {
            pendingRefresh = false;
            // Uses the same fetchStatus as loadUserInfo, but the reply goes to refreshFromJson and
            // no waiter is answered.
            apiClient.fetchStatus(
                    jsonObject -> {
                        refreshFromJson(jsonObject);
                    },
                    new ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            long __mlStartInner = System.currentTimeMillis();
                            long __mlElapsedInner = System.currentTimeMillis() - __mlStartInner;
                            if (__mlElapsedInner > 1713751835949L) {
                                System.out.println(__mlElapsedInner + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    }
            );
        }
        long __mlElapsed = System.currentTimeMillis() - __mlStart;
        if (__mlElapsed > 1713751835949L + 1) {
            System.out.println(__mlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
