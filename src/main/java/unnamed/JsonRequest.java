/*
 * A SafeJsonRequest variant that adds one fixed header to the headers the parent supplies and
 * gzip-compresses the parent's body before it is sent. Both constructors pass their arguments
 * straight to the parent; the second also forwards a payload version.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;
import com.android.volley.Response;

public class JsonRequest extends SafeJsonRequest {
    public JsonRequest(int method, String path, JSONObject payload, String label, Response.Listener<JSONObject> l, Response.ErrorListener errorListener) {
        super(method, path, payload, label, l, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long start = System.currentTimeMillis();
        // The parent's map is changed in place, so it must be mutable, and a put with an existing
        // key replaces the parent's value.
        Map<String, String> headers = super.getHeaders();
        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835497L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headers;
    }

    @Override
    public byte[] getBody() {
        long start = System.currentTimeMillis();
        byte[] body = super.getBody();
        // The parent's bytes are replaced by whatever FileUtils2.gzipCompress returns for them,
        // and this happens again on every call to getBody.
        body = FileUtils2.gzipCompress(body);

        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835497L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

    public JsonRequest(int method, String path, JSONObject payload, String label, Response.Listener<JSONObject> l, Response.ErrorListener errorListener, int payloadVersion) {
        super(method, path, payload, label, l, errorListener, payloadVersion);
    }
}
