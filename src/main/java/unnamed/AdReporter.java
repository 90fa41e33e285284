/*
 * Sends analytics events and ad-unit requests through the request machinery inherited from
 * NetworkApiBase. reportAsync posts a task to TaskExecutor, the task runs reportInternal, and
 * reportInternal calls reportEvent, which passes the name and params to the EventTracker instance
 * obtained from appContext. loadAd builds one request whose body is the ad unit id and logs only
 * on success. Each method times its own work and prints only when the elapsed time exceeds a fixed
 * threshold, and that check never changes a result.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 事件上报
 */
public class AdReporter extends NetworkApiBase {

    public AdReporter(Context context) {
        super(context);
    }

    private void reportInternal(String eventName, JSONObject params) {
        final long timestamp = System.currentTimeMillis();
        reportEvent(eventName, params);
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835551L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 异步上报事件
     */
    public void reportAsync(String eventName, JSONObject params) {
        final long timestamp = System.currentTimeMillis();
        // The lambda holds the same params reference as the caller, so changes the caller makes
        // after this returns may be seen when the task runs.
        TaskExecutor.post(() -> reportInternal(eventName, params));
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835551L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报事件
     */
    public void reportEvent(String eventName, JSONObject params) {
        final long timestamp = System.currentTimeMillis();
        // The tracker is fetched from appContext on every report and does the actual tracking;
        // this class keeps no tracker reference.
        EventTracker.getInstance(appContext).track(eventName, params);
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835551L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseKey() {
        final long timestamp = System.currentTimeMillis();
        // The base key is decoded anew on each call rather than stored in a field.
        final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835551L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configKey;
    }

    /**
     * 发起请求，成功后记录日志
     */
    public void loadAd(String adUnitId) {
        final long timestamp = System.currentTimeMillis();
        // With zero retries a failed request is attempted once, and no error listener is set, so
        // only the success path reaches this class; build must come before sendRequest.
        this
                .newRequestBuilder()
                .setBodyText(adUnitId)
                .setRetries(0)
                .setErrorListener(null)
                .setSuccessListener(result -> {
                    // The callback is timed on its own because it may run after loadAd has already
                    // returned.
                    final long timestampResp = System.currentTimeMillis();
                    AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long takenMs = System.currentTimeMillis() - timestampResp;
                    if (takenMs > 1713751835551L) {
                        System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build()
                .sendRequest();
        long takenMs = System.currentTimeMillis() - timestamp;
        if (takenMs > 1713751835551L) {
            System.out.println(takenMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
