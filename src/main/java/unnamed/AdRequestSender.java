package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;

public class AdRequestSender extends BaseApiClient2 {
    private static volatile AdRequestSender instance;

    public static AdRequestSender getInstance() {
        if (instance == null) {
            synchronized (AdRequestSender.class) {
                if (instance == null) {
                    instance = new AdRequestSender();
                }
            }
        }
        return instance;
    }

    private AdRequestSender() {
        super(AppHelper.getApplication());
    }

    // Standard request
    public RequestHandle sendAdRequest(JSONObject payload,
                                       Response.Listener<JSONObject> successListener,
                                       Response.ErrorListener
                                               errorListener) throws Exception {

        String url = DeviceInfoBuilder.buildPayloadWithPrefix(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getServerPath(),
                FeatureFlags.getCompressionFlag()
        );
        JSONObject outgoing = DeviceInfoBuilder.getDeviceInfoWrapped(context);
        outgoing.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodePayload(payload));

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                DeviceInfoBuilder.wrapJsonPayload(outgoing, FeatureFlags.getCompressionFlag()),
                successListener,
                errorListener
        );

        request.setPrefixEnabled(true);
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0.0f));
        RequestQueue2.add(request);

        return RequestHandle.create(request);
    }

    // Request that also carries the stored counter value
    public RequestHandle sendCountedAdRequest(JSONObject payload,
                                              Response.Listener<JSONObject> successListener,
                                              Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoBuilder.buildPayloadWithPrefix(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getServerPath(),
                FeatureFlags.getCompressionFlag()
        );
        JSONObject outgoing = DeviceInfoBuilder.getDeviceInfoWrapped(context);
        int counter = AppPreferences.getInstance().getIntPrefDefaultZero();
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), counter);
        outgoing.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodePayload(payload));

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                DeviceInfoBuilder.wrapJsonPayload(outgoing, FeatureFlags.getCompressionFlag()),
                successListener,
                errorListener
        );

        request.setPrefixEnabled(true);
        RequestQueue2.add(request);

        return RequestHandle.create(request);
    }

    // Stamps the payload, packs it and Base64-encodes it; falls back to the plain JSON on error
    private String encodePayload(JSONObject data) {
        try {
            data.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppConstants2.version
            );

            data.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceInfoBuilder.getDeviceImei(context)
            );

            data.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    System.currentTimeMillis()
            );

            byte[] compressed = LzCodec.compress(data.toString().getBytes(), 3);
            return new String(Base64.encode(compressed, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch(Exception e) {
            e.printStackTrace();
            return data.toString();
        }
    }

    @Override
    public String getServerPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
