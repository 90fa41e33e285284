package unnamed;

import java.io.UnsupportedEncodingException;
import com.android.volley.Response;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

public class StringRequest extends com.android.volley.toolbox.StringRequest {

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // 记录开始时间
        final long start = System.currentTimeMillis();
        String str = "";
        try {
            str = new String(networkResponse.data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException unused) {
            str = new String(networkResponse.data);
        }
        final Response<String> result = Response.success(str, HttpHeaderParser.parseCacheHeaders(networkResponse));
        final long end = System.currentTimeMillis();
        if (end - start > 1713751835496L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public StringRequest(int i, String str, Response.Listener<String> successListener, Response.ErrorListener errorListener) {
        super(i, str, successListener, errorListener);
    }

    public StringRequest(String str, Response.Listener<String> successListener, Response.ErrorListener errorListener) {
        super(str, successListener, errorListener);
    }
}
