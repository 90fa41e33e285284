/*
 * Sends a Volley JSON request whose response bytes are gunzipped and parsed into a JSONObject,
 * then unwrapped by its status field. When that field equals the request's success code, the
 * listener receives the nested data object or an empty object; otherwise the error listener
 * receives a YGServerError carrying the code and message. Volley drives the order:
 * parseNetworkResponse runs first, then the overridden deliverResponse hands the parsed envelope
 * to handleJsonResponse.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

/**
 * 统一处理服务端返回：code与成功码一致时回调data（data为空时回调空对象），
 * 否则回调错误.
 */
public class SafeJsonRequest extends JsonObjectRequest {
    // 请求正常.
    public final static int RESULT_OK = 0;
    // 请求未知出错.
    public final static int ERROR_UNKNOWN = -1;
    // 网络出错.
    public final static int ERROR_NETWORK = -2;
    // 服务端返回错误.
    public final static int ERROR_SERVER = -3;
    // Data数据解析异常.
    public final static int ERROR_PARSE = -4;


    /**
     * Raw JSON text sent as a header value; after construction it may be a re-serialized copy with
     * one key removed.
     */
    private String jsonBody;

    public SafeJsonRequest(int method, String url, JSONObject jsonRequest, String jsonBody,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Defaults the success code to RESULT_OK, so a response whose code field is 0 is treated
        // as success.
        this(method, url, jsonRequest, jsonBody, listener, errorListener, RESULT_OK);
    }

    /**
     * Compared against the response code in handleJsonResponse; the seven-argument constructor
     * sets it only after jsonBody has been processed.
     */
    private int successCode = 0;


    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        // A non-empty jsonBody replaces every header the parent would supply, so the returned map
        // holds exactly one entry; an empty or null jsonBody falls back to super.getHeaders().
        if (!TextUtils.isEmpty(jsonBody)) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonBody);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        } else {
            Map<String, String> headers = super.getHeaders();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }

    }

    @Override
    public String getBodyContentType() {
        long startTime = System.currentTimeMillis();
        String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contentType;
    }

    /**
     * 此类统一处理错误.
     */
    public void handleJsonResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        }
        try {
            // optInt yields 0 when the field is absent or not numeric, so with the default
            // successCode of 0 a response lacking a code is handled as success.
            int code = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (code == successCode) {
                // 适应data为空的结果
                String data = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optString returns an empty string when data is missing, so a missing data field
                // also delivers an empty JSONObject rather than null.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(data) || "".equals(data)) {
                    super.deliverResponse(new JSONObject());
                } else {
                    // optJSONObject returns null when data is present but not an object, and that
                    // null is passed on to the listener.
                    super.deliverResponse(response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } else {
                // Example: successCode 0 and a response code of 5 produce a YGServerError with
                // errorCode 5 and the message field's text, which is empty if absent.
                String message = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                YGServerError serverError = new YGServerError();
                serverError.setErrorCode(code);
                serverError.setMessage(message);
                deliverError(serverError);
            }
        } catch (Exception e) {
            if (AppLogger.isEnabled()) {
                e.printStackTrace();
            }
            // Any runtime failure while unwrapping, such as a null response, is reported as a
            // ParseError that keeps the original stack trace.
            ParseError error = new ParseError(e);
            error.setStackTrace(e.getStackTrace());
            deliverError(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        // Sends the envelope through the unwrapping logic; handleJsonResponse reaches the listener
        // through super.deliverResponse, so this override is not re-entered.
        handleJsonResponse((JSONObject) response);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        long startTime = System.currentTimeMillis();
        Response<JSONObject> result;
        try {
            // The body is always treated as gzip-compressed before JSON parsing; a decompression
            // or JSON failure becomes a ParseError in the catch below.
            String data = FileUtils2.gunzipToString(response.data);
            result = Response
                    .success(new JSONObject(data),
                            HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception je) {
            Response<JSONObject> errorResult = Response.error(new ParseError(je));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return errorResult;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        // The body comes from the parent, built from jsonRequest, and does not depend on jsonBody.
        byte[] body = super.getBody();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

    public SafeJsonRequest(int method, String url, JSONObject jsonRequest, String jsonBody,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successCode) {
        super(method, url, jsonRequest, listener, errorListener);
        this.jsonBody = jsonBody;
        try {
            // Parses jsonBody only to strip one key; if that key is absent the text is unchanged,
            // and if jsonBody is not valid JSON the exception is printed and the raw text is kept.
            JSONObject object = new JSONObject(jsonBody);
            if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.jsonBody = object.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.successCode = successCode;
    }

}
