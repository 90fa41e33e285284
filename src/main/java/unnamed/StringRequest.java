package unnamed;

import java.io.UnsupportedEncodingException;

public class StringRequest extends NetRequest {

    @Override
    public RequestCallbacks<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // 记录开始时间
        final long start = System.currentTimeMillis();
        String str = "";
        try {
            str = new String(networkResponse.data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException unused) {
            str = new String(networkResponse.data);
        }
        final RequestCallbacks<String> result = RequestCallbacks.success(str, HttpHeaderParser.parseCharset(networkResponse));
        final long end = System.currentTimeMillis();
        if (end - start > 1713751835496L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public StringRequest(int i, String str, RequestCallbacks.SuccessListener<String> successListener, RequestCallbacks.ErrorListener errorListener) {
        super(i, str, successListener, errorListener);
    }

    public StringRequest(String str, RequestCallbacks.SuccessListener<String> successListener, RequestCallbacks.ErrorListener errorListener) {
        super(str, successListener, errorListener);
    }
}
