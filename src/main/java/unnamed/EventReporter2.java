/*
 * Turns ad statistics into named events and hands each one to EventTracker through sendJson. Every
 * reporting method calls the private send with an event name, an optional bean and name/value
 * pairs; the bean is serialized with fastjson into a JSONObject and the pairs are added on top.
 * Nothing is sent while AppCore has no application context, and getDeviceId and applyLimits send
 * nothing.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

import java.util.UUID;

/**
 * 广告统计上报门面：每次调用成为一条命名事件，交给 EventTracker（Room 缓存，批量上传）。
 */
public class EventReporter2 {

    public static final String TAG = "EventReporter2";

    /** 生成一个新的请求 id。 */
    public static String getDeviceId() {
        // A random UUID with its dashes dropped, 32 hex characters, new on each call.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** 把广告位配置的展示与 eCPM 限制写入统计。 */
    public static void applyLimits(SessionState state, PositionConfigBean bean) {
        // Copies the position's eCPM limit and show limit into the session state.
        state.setMinimum(bean.getEcpmLimit());
        state.setMode(bean.getShowLimit());
    }

    public static void sendJson(String event, JSONObject params) {
        Context context = AppCore.getApplicationContext();
        // Without a context the event is dropped; null params become an empty object, so track
        // always gets one.
        if (context != null) {
            EventTracker.getInstance(context).track(event, params != null ? params : new JSONObject());
        }
    }

    // bean's properties plus the given name/value pairs
    private static void send(String event, Object bean, Object... pairs) {
        JSONObject params = new JSONObject();
        try {
            if (bean != null) {
                // Bean fields come first, so a pair with the same name overwrites the bean's
                // value.
                params = new JSONObject(JSON.toJSONString(bean));
            }
            // Pairs are read two at a time, and an odd last element is skipped: 5 items give 2
            // pairs.
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                // JSONObject.put with a null value removes the key, so a null string such as a
                // missing message leaves no field.
                params.put(String.valueOf(pairs[i]), pairs[i + 1]);
            }
        } catch (Exception e) {
            // The event still goes out: params keeps what was built so far, or stays empty if the
            // bean failed to convert.
            AppLogger.debug(TAG, event + " " + e);
        }
        sendJson(event, params);
    }

    public static void report(String sourceId, int code) {
        send("source", null, "sourceId", sourceId, "code", code);
    }

    public static void report(SessionState state, long requestTime, long uptime, long cost) {
        send("load_time", state, "requestTime", requestTime, "uptime", uptime, "cost", cost);
    }

    public static void sendEvent(SessionState state, int code) {
        send("event", state, "code", code);
    }

    public static void sendEvent(String positionId, int code) {
        send("event", null, "positionId", positionId, "code", code);
    }

    public static void reportWithCode(SessionState state, int code) {
        send("status", state, "code", code);
    }

    public static void reportError(SessionState state, int code, String message) {
        send("error", state, "code", code, "message", message);
    }

    public static void reportError(Object state) {
        send("error", state);
    }

    public static void reportBean(Object bean) {
        send("bean", bean);
    }

    public static void reportSession(SessionState state) {
        send("session", state);
    }

    public static void sendBasicInfo(SessionState state) {
        send("basic", state);
    }

    public static void sendDetail(SessionState state) {
        send("detail", state);
    }

    public static void reportFull2(SessionState state) {
        send("full", state);
    }

    public static void timeEvent(SessionState state) {
        send("time", state);
    }

    public static void reportOrder(Object state) {
        send("order", state);
    }

    public static void sendReport(Object state) {
        send("report", state);
    }

    public static void reportPair(String positionId, String requestId) {
        send("pair", null, "positionId", positionId, "requestId", requestId);
    }

    public static void reportStatus(Object context, String source, int code, String loaderId) {
        send("status", context, "source", source, "code", code, "loaderId", loaderId);
    }

    public static void reportCacheRemoval(SessionState state, String cacheKey, int cause, String adId) {
        send("cache_removal", state, "cacheKey", cacheKey, "cause", cause, "adId", adId);
    }

    public static void reportNetworkResponse(SessionState state, Object stats, int code, String message) {
        // stats travels as a JSON string inside the event rather than as a nested object.
        send("response", state, "stats", stats != null ? JSON.toJSONString(stats) : null, "code", code, "message", message);
    }

    public static void reportEvent(Object info, boolean lower, double price) {
        // A NaN or infinite price makes put throw, so the event then carries lower but no price.
        send("price", info, "lower", lower, "price", price);
    }

    public static void sendCodeMessage(int code, String message) {
        send("message", null, "code", code, "message", message);
    }

    public static void sendStrings(String first, String second, String third, String fourth) {
        send("strings", null, "first", first, "second", second, "third", third, "fourth", fourth);
    }
}
