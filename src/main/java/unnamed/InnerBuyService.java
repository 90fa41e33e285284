/*
 * Implements the in-app purchase interface using StatsApi requests, an MMKV key-value store and
 * payment modules taken from ModuleRegistry. The constructor loads the membership state
 * (expireTime, token, cacheTime) from MMKV. getExpireInfo and verifyToken answer from that state
 * in memory, and server replies update it and write it back to MMKV. A device-and-account
 * fingerprint is saved with that state, and when the current fingerprint differs, getExpireInfo
 * wipes the store before answering. Purchases start in pay or payWithApp: the server returns an
 * order id, an encoded payment parameter and a new expiry, and the decoded parameter goes to a
 * payment module. setUserId must come first, because userId is kept only in memory.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class InnerBuyService implements FunctionInnerBuy {

    /**
     * Store name and keys used by saveExpire and clearStore; they are decoded once, when the class
     * loads.
     */
    private final static String storeName;
    private final static String expireKey;
    private final static String tokenKey;
    private final static String timeKey;
    private final static String userIdKey;

    static {
        storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        expireKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        userIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Used to build the device fingerprint, to check installed packages, and handed to
     * AdEventFactory through getApplication.
     */
    private Application application;
    /**
     * Expiry reported by the server; any value above zero makes getExpireInfo answer from memory
     * without a request, and it goes back to 0 when a fingerprint mismatch resets the state.
     */
    private long expireTime;
    /**
     * Sends every server request in this class; each call takes a success and an error listener.
     */
    private StatsApi requestManager;
    private String token;
    private String userId;
    /**
     * Time of the last successful expiry fetch, compared by day in getExpireInfo; 0 means nothing
     * has been fetched yet or the state was reset.
     */
    private long cacheTime;
    /**
     * Fingerprint read at construction; nothing in this class reassigns it, so getExpireInfo
     * always compares against the value loaded at startup.
     */
    private String storedCheck;

    public InnerBuyService(Application application) {
        this.application = application;
        requestManager = new StatsApi(application);
        // Missing entries fall back to 0 for expireTime and "" for token, so the later "> 0" and
        // isEmpty checks treat them as unset; storedCheck may be null, which TextUtils.isEmpty
        // counts as empty.
        MMKV mmkv = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        expireTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        cacheTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        token = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        storedCheck = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static entry point for the payment listeners, which cannot call the private
     * sendPurchaseStats directly; they pass code 200 with an empty message on success, or the
     * failure code and description from the payment module.
     */
    public static void recordPurchase(InnerBuyService service, String orderId, int payType, int code, String message) {
        long startMs = System.currentTimeMillis();
        service.sendPurchaseStats(orderId, payType, code, message);
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Packs order id, pay type, result code and message into one JSON object and hands it to the
     * DeviceInfo module's putJson under a fixed key.
     */
    private void sendPurchaseStats(String orderId, int payType, int code, String message) {
        long startMs = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payType);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        } catch (JSONException e) {
            // If a put fails, the error is only printed and the partly filled object is still sent
            // below.
            e.printStackTrace();
        }
        ModuleRegistry.get(DeviceInfo.class).putJson(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This and the other static helpers (setCacheTime, updateExpire, setToken, getCacheTime,
     * getCurrentCheck, setExpireTime) give the anonymous listeners and PurchaseCallback access to
     * private state; the setters return the value they store.
     */
    public static Application getApplication(InnerBuyService service) {
        long startMs = System.currentTimeMillis();
        Application result = service.application;
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static long setCacheTime(InnerBuyService service, long value) {
        long startMs = System.currentTimeMillis();
        service.cacheTime = value;
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Both purchase paths call this as soon as the server reply arrives, before the payment itself
     * is started, so the new expiry is stored even if the payment later fails.
     */
    public static void updateExpire(InnerBuyService service, long value) {
        long startMs = System.currentTimeMillis();
        service.saveExpire(value);
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setToken(InnerBuyService service, String value) {
        long startMs = System.currentTimeMillis();
        service.token = value;
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static long getCacheTime(InnerBuyService service) {
        long startMs = System.currentTimeMillis();
        long result = service.cacheTime;
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void clearStore() {
        long startMs = System.currentTimeMillis();
        // clearAll removes every key in the storeName store, not only the ones this class writes.
        MmkvFactory.getMmkv(storeName).clearAll();
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getCurrentCheck(InnerBuyService service) {
        long startMs = System.currentTimeMillis();
        String result = service.buildCheckValue();
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Updates the in-memory and stored expiry and saves the current fingerprint next to it, so
     * that getExpireInfo can later detect a changed device or account; token and cacheTime are
     * left untouched.
     */
    private void saveExpire(long value) {
        long startMs = System.currentTimeMillis();
        expireTime = value;
        MMKV mmkv = MmkvFactory.getMmkv(storeName);
        mmkv.encode(expireKey, value);
        mmkv.encode(userIdKey, buildCheckValue());
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Fingerprint of device and account; a changed value invalidates the cached state
    private String buildCheckValue() {
        long startMs = System.currentTimeMillis();
        // The result is one device field, then the refresh token, then the boolean, all joined as
        // text; for example "abc", "tok" and false give "abcfalse" preceded by "tok" in the
        // middle, i.e. "abctokfalse", so any new refresh token changes the fingerprint.
        JSONObject deviceInfo = DeviceInfoUtils.buildDeviceInfo(application);
        String result = deviceInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) + AppCore.getRefreshToken() + AppCore.getAppConfig().isInitializing();
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static long setExpireTime(InnerBuyService service, long value) {
        long startMs = System.currentTimeMillis();
        service.expireTime = value;
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public void getExpireInfo(ResultCallback2<ExpireInfo> callback) {
        long startMs = System.currentTimeMillis();
        // The reset runs only when a fingerprint was stored and the current one differs; an empty
        // or missing stored value skips the check, so fresh installs keep whatever state they
        // loaded.
        if (!TextUtils.isEmpty(storedCheck) && !buildCheckValue().equals(storedCheck)) {
            clearStore();
            expireTime = 0;
            token = "";
            cacheTime = 0;
        }
        // A positive expiry is answered from memory even when cacheTime is from an earlier day; no
        // request is made.
        if (expireTime > 0) {
            ExpireInfo result = new ExpireInfo();
            result.setExpireTime(expireTime);
            result.setToken(token);
            callback.onSuccess(result);
            long durationMs = System.currentTimeMillis() - startMs;
            if (durationMs > 1713751835584L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only ask the server once per day; otherwise answer from the cached values
        if (!(cacheTime > 0 && TimeSync.isSameDayAdjusted(System.currentTimeMillis(), cacheTime))) {
            // For example, with cacheTime 0 or from a previous day a request is sent, while with a
            // cacheTime from earlier today the else branch answers with the cached expireTime,
            // which is at most zero at this point.
            requestManager.sendDefault(new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    long startMs = System.currentTimeMillis();
                    handleResponse((JSONObject) response);
                    long durationMs = System.currentTimeMillis() - startMs;
                    if (durationMs > 1713751835584L - 2) {
                        System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                public void handleResponse(JSONObject response) {
                    long startMs = System.currentTimeMillis();
                    // This local variable shadows the field of the same name; the field is only
                    // written through setToken below.
                    String token = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long exp = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A reply token equal to the decoded sentinel is turned into "", so
                    // verifyToken later treats it as no stored token.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(token)) {
                        token = "";
                    }
                    ExpireInfo result = new ExpireInfo();
                    result.setExpireTime(exp);
                    result.setToken(token);
                    // Memory is updated first, so getCacheTime and getCurrentCheck read the new
                    // values when they are persisted just below.
                    setExpireTime(InnerBuyService.this, exp);
                    setToken(InnerBuyService.this, token);
                    setCacheTime(InnerBuyService.this, System.currentTimeMillis());
                    // Saves expiry, token, fetch time and the current fingerprint, so a new
                    // instance can restore them in its constructor.
                    MMKV mmkv = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), exp);
                    mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                    mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), getCacheTime(InnerBuyService.this));
                    mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), InnerBuyService.getCurrentCheck(InnerBuyService.this));
                    callback.onSuccess(result);
                    long durationMs = System.currentTimeMillis() - startMs;
                    if (durationMs > 1713751835584L - 2) {
                        System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long startMs = System.currentTimeMillis();
                    // A failed request is reported as a success with no expiry and no token;
                    // cacheTime is not updated, so the next call sends the request again.
                    ExpireInfo result = new ExpireInfo();
                    result.setExpireTime(0);
                    result.setToken("");
                    callback.onSuccess(result);
                    long durationMs = System.currentTimeMillis() - startMs;
                    if (durationMs > 1713751835584L - 1) {
                        System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // Same-day cache hit: no request is sent, and the stored values are returned as they
            // are.
            ExpireInfo result = new ExpireInfo();
            result.setExpireTime(expireTime);
            result.setToken(token);
            callback.onSuccess(result);
            long durationMs = System.currentTimeMillis() - startMs;
            if (durationMs > 1713751835584L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void getGoodsList(String command, ResultCallback2<JSONArray> callback, ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        requestManager.sendWithOptionalValue(command,
                response -> {
                    long startMs1 = System.currentTimeMillis();
                    JSONArray goods = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A reply without the list field, or one holding a non-array value, is
                    // reported as error -1 rather than as an empty list.
                    if (goods != null) {
                        callback.onSuccess(goods);
                    } else {
                        errorListener.onError(new NetErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long durationMs1 = System.currentTimeMillis() - startMs1;
                    if (durationMs1 > 1713751835584L) {
                        System.out.println(durationMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                },
                volleyError -> {
                    long startMs1 = System.currentTimeMillis();
                    errorListener.onError(NetErrorInfo.fromVolleyError(volleyError));
                    long durationMs1 = System.currentTimeMillis() - startMs1;
                    if (durationMs1 > 1713751835584L) {
                        System.out.println(durationMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void verifyToken(String token, ResultCallback2<String> callback, ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        if (TextUtils.isEmpty(token)) {
            // errorListener is null-checked only here; every other failure path in this method
            // calls it directly, so callers must pass one.
            if (errorListener != null) {
                errorListener.onError(new NetErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long durationMs = System.currentTimeMillis() - startMs;
            if (durationMs > 1713751835584L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A token is already stored: compare locally instead of asking the server
        if (!TextUtils.isEmpty(this.token)) {
            // A mismatch uses code 2, the same code the server's status 2 produces below.
            if (this.token.equals(token)) {
                callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                errorListener.onError(new NetErrorInfo(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long durationMs = System.currentTimeMillis() - startMs;
            if (durationMs > 1713751835584L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        requestManager.sendWithPayload(token, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long startMs1 = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long durationMs1 = System.currentTimeMillis() - startMs1;
                if (durationMs1 > 1713751835584L - 1) {
                    System.out.println(durationMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long startMs1 = System.currentTimeMillis();
                int status = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Status 1 accepts and stores the token; 2 and 3 are passed on with the same code;
                // any other value, including a missing field (optInt gives 0), becomes code 0.
                switch (status) {
                    case 1:
                        // token here is the method argument captured by the listener; storing it
                        // makes later calls take the local comparison path.
                        setToken(InnerBuyService.this, token);
                        MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                        callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break;
                    case 2:
                        errorListener.onError(new NetErrorInfo(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                    case 3:
                        errorListener.onError(new NetErrorInfo(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                    default:
                        errorListener.onError(new NetErrorInfo(0, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                }
                long durationMs1 = System.currentTimeMillis() - startMs1;
                if (durationMs1 > 1713751835584L - 1) {
                    System.out.println(durationMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long startMs1 = System.currentTimeMillis();
                // All transport failures use code 500, carrying the Volley error message.
                errorListener.onError(new NetErrorInfo(500, error.getMessage()));
                long durationMs1 = System.currentTimeMillis() - startMs1;
                if (durationMs1 > 1713751835584L - 1) {
                    System.out.println(durationMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setUserId(String userId) {
        long startMs = System.currentTimeMillis();
        this.userId = userId;
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUserId() {
        long startMs = System.currentTimeMillis();
        String result = userId;
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void getUserGoodsList(ResultCallback2<JSONArray> callback, ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        // Same reply handling as getGoodsList, but the request is keyed on the stored userId.
        requestManager.sendWithOptionalKey(userId,
                response -> {
                    long startMs1 = System.currentTimeMillis();
                    JSONArray goods = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (goods != null) {
                        callback.onSuccess(goods);
                    } else {
                        errorListener.onError(new NetErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long durationMs1 = System.currentTimeMillis() - startMs1;
                    if (durationMs1 > 1713751835584L) {
                        System.out.println(durationMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                },
                volleyError -> {
                    long startMs1 = System.currentTimeMillis();
                    errorListener.onError(NetErrorInfo.fromVolleyError(volleyError));
                    long durationMs1 = System.currentTimeMillis() - startMs1;
                    if (durationMs1 > 1713751835584L) {
                        System.out.println(durationMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pay(Activity activity,
                    int payType,
                    PayRequest request,
                    ResultCallback2<PayResult> callback,
                    ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        // Only types 0, 1 and 2 are accepted; anything else fails with -1 before a request is
        // made.
        if (payType != 0 && payType != 1 && payType != 2) {
            errorListener.onError(new NetErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            long durationMs = System.currentTimeMillis() - startMs;
            if (durationMs > 1713751835584L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // For example, payType 0 becomes 1 and takes the AdEventFactory path in PurchaseCallback,
        // while 2 stays 2 and takes the AlipayService path.
        int type = payType == 0 ? 1 : payType;

        // request is dereferenced here, so it must not be null; PurchaseCallback receives the
        // mapped type and the activity that the second path needs.
        requestManager.sendWithExtras(userId, request.getProductId(), request.getDescription(), type, request.getExtra(), new PurchaseCallback(this, errorListener, type, callback, activity),
                volleyError -> {
                    long startMs1 = System.currentTimeMillis();
                    NetErrorInfo error = NetErrorInfo.fromVolleyError(volleyError);
                    // The failure is logged with its code before the caller is told.
                    AdCallbackHelper.logCodeEvent(error.getErrorCode2(), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    errorListener.onError(error);
                    long durationMs1 = System.currentTimeMillis() - startMs1;
                    if (durationMs1 > 1713751835584L) {
                        System.out.println(durationMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void payWithTopActivity(PayRequest request,
                                   ResultCallback2<PayResult> callback,
                                   ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        // Always uses type 1 and the current top activity, so it follows the AdEventFactory path.
        pay(ActivityUtils.getTopActivity(), 1, request, callback, errorListener);
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void payWithApp(PayRequest request, ResultCallback2<PayResult> callback, ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        // Fails with -1 when the required app package is not installed, before any request is
        // sent.
        if (!AppUtils2.isPackageInstalled(application, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            errorListener.onError(new NetErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            long durationMs = System.currentTimeMillis() - startMs;
            if (durationMs > 1713751835584L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The request always uses type 2, regardless of what the caller wants.
        requestManager.sendWithTypeAndCount(userId, request.getProductId(), 2, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long startMs1 = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long durationMs1 = System.currentTimeMillis() - startMs1;
                if (durationMs1 > 1713751835584L - 2) {
                    System.out.println(durationMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long startMs1 = System.currentTimeMillis();
                if (response == null) {
                    errorListener.onError(new NetErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    long durationMs2 = System.currentTimeMillis() - startMs1;
                    if (durationMs2 > 1713751835584L - 2) {
                        System.out.println(durationMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Reads the encoded launch key, the order id and the new expiry from the reply;
                // missing fields give "" or 0.
                String key = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String orderId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long exp = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The expiry is stored before the key is decoded, so a decode or launch failure
                // below still leaves the new expiry saved.
                updateExpire(InnerBuyService.this, exp);
                try {
                    String realKey = StringCodec.decode(key);
                    ModuleRegistry.get(AlipayService.class).launchPay(AppCore.getAppContext(), realKey);
                    PayResult result = new PayResult();
                    result.setOrderId(orderId);
                    // The success callback runs as soon as launchPay returns, carrying only the
                    // order id from the server reply.
                    callback.onSuccess(result);
                } catch (Exception e) {
                    // Any exception from decoding or launching is reported as -1.
                    e.printStackTrace();
                    errorListener.onError(new NetErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                long durationMs2 = System.currentTimeMillis() - startMs1;
                if (durationMs2 > 1713751835584L - 2) {
                    System.out.println(durationMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, volleyError -> {
            long startMs1 = System.currentTimeMillis();
            errorListener.onError(NetErrorInfo.fromVolleyError(volleyError));
            long durationMs2 = System.currentTimeMillis() - startMs1;
            if (durationMs2 > 1713751835584L) {
                System.out.println(durationMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryOrderStatus(String orderId, ResultCallback2<OrderStatus> callback, ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        requestManager.sendWithParam(orderId, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long startMs1 = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long durationMs1 = System.currentTimeMillis() - startMs1;
                if (durationMs1 > 1713751835584L - 2) {
                    System.out.println(durationMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long startMs1 = System.currentTimeMillis();
                // The whole reply is mapped onto OrderStatus by fastjson; only a null result
                // counts as an error.
                OrderStatus orderStatus = JSON.parseObject(response.toString(), OrderStatus.class);
                if (orderStatus != null) {
                    callback.onSuccess(orderStatus);
                } else {
                    errorListener.onError(new NetErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                long durationMs1 = System.currentTimeMillis() - startMs1;
                if (durationMs1 > 1713751835584L - 2) {
                    System.out.println(durationMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long startMs1 = System.currentTimeMillis();
                errorListener.onError(NetErrorInfo.fromVolleyError(error));
                long durationMs1 = System.currentTimeMillis() - startMs1;
                if (durationMs1 > 1713751835584L - 2) {
                    System.out.println(durationMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void getAllGoodsList(ResultCallback2<JSONArray> callback, ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        // A null command routes to the unfiltered goods request.
        getGoodsList(null, callback, errorListener);
        long durationMs = System.currentTimeMillis() - startMs;
        if (durationMs > 1713751835584L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
