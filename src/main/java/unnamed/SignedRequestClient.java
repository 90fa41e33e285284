/*
 * A lazily created shared client that queues one gzip JSON request per TestMatchRecord.
 * sendRequest builds the URL from a prefix, getServerPath() and the current feature flag. It adds
 * the record's matchFlag, owner and testName to the device-info JSON, wraps that JSON using the
 * same flag and queues it, then returns a handle to the queued request.
 */
package unnamed;

import org.json.JSONObject;
import com.android.volley.Response;

public class SignedRequestClient extends BaseApiClient2 {

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed client
     * to other threads.
     */
    private static volatile SignedRequestClient instance;

    public SignedRequestClient() {
        super(AppHelper.getApplication());
    }

    public static SignedRequestClient getInstance() {
        if (instance == null) {
            synchronized (SignedRequestClient.class) {
                if (instance == null) {
                    instance = new SignedRequestClient();
                }
            }
        }
        return instance;
    }

    /**
     * Any exception from building the URL, the JSON or the wrapper propagates before
     * requestQueue.add, so a failed call queues nothing.
     */
    public RequestHandle sendRequest(TestMatchRecord ninePatchRecord, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoBuilder.buildPayloadWithPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), getServerPath(), FeatureFlags.getFlag());
        JSONObject jsonObject = DeviceInfoBuilder.getDeviceInfoWrapped(context);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ninePatchRecord.matchFlag);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ninePatchRecord.owner);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ninePatchRecord.testName);
        GzipJsonRequest request = new GzipJsonRequest(url, DeviceInfoBuilder.wrapJsonPayload(jsonObject, FeatureFlags.getFlag()), successListener, errorListener);
        request.setPrefixEnabled(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    @Override
    public String getServerPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
