/*
 * Sends a JSON object through Volley as an encoded request body and turns the gzipped, encoded
 * reply back into a JSONObject for the caller. parseNetworkResponse decodes the raw bytes into a
 * string. deliverResponse then checks a status and an error code inside a nested object and routes
 * to success or to a CommonServerError. The listener wrapper built in the constructor parses the
 * string a second time for the caller. deliverError replaces every error it receives with a
 * CommonServerError holding a JSON summary, and url and params are kept for LogManager logging and
 * error reports.
 */
package unnamed;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

public class GzipJsonRequest extends com.android.volley.toolbox.JsonRequest<String> {

    public static final int SUCCESS_CODE = 1;

    private boolean prefixEnabled = true;

    private static final String URL_PREFIX = StringDecoder.decode(new byte[] {}, new byte[] {});
    private String url;
    private String params;

    public GzipJsonRequest(String url, final JSONObject params,
                           final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Passes -1, which is Volley's deprecated get-or-post method value.
        this(-1, url, params, listener, errorListener);
    }

    public GzipJsonRequest(int method, String url, final JSONObject params,
                           final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The body is the params' JSON text passed through GZEncodeUtils.aEn3. The wrapper
        // listener gets the decoded string and parses it, so a reply that is not valid JSON goes
        // to errorListener instead of the caller's listener. When listener is null, the reply is
        // dropped.
        super(method, url, GZEncodeUtils.aEn3(params.toString()), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (listener != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        listener.onResponse(json);
                    } catch (JSONException e) {
                        errorListener.onErrorResponse(new VolleyError(e));
                    }
                }
            }
        }, errorListener);
        this.url = url;
        // Kept as text only for logging and for building error reports.
        this.params = params.toString();
        setRetryPolicy();
    }

    private void setRetryPolicy() {
        // Sets a ten second timeout, no retries and a zero backoff multiplier, so a slow call
        // fails once after ten seconds.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10 * 1000, 0, 0);
        setRetryPolicy(retryPolicy);
    }

    @Override
    public String getUrl() {
        // Volley reads the URL through this method, so the prefix is added at send time and never
        // stored in the base URL.
        if (prefixEnabled) {
            return StringDecoder.decode(new byte[] {}, new byte[] {}) + super.getUrl();
        }
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + super.getUrl();
    }

    public void setPrefixEnabled(boolean enabled) {
        this.prefixEnabled = enabled;
    }

    @Override
    public void deliverResponse(String response) {
        try {
            if (response == null) {
                // Goes through this class's deliverError override, so a null reply becomes a
                // CommonServerError like any network failure.
                this.deliverError(new VolleyError(StringDecoder.decode(new byte[] {}, new byte[] {})));
                return;
            }
            JSONObject json = new JSONObject(response);
            if (FeatureFlags.isEnabled()) {
                String log = "\n" + String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), url, params, json.toString());
            }

            // Throws JSONException if the nested object is absent, and the catch below turns that
            // into a ParseError.
            JSONObject dataJson = json.getJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            int status = dataJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
            int errorCode = dataJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);

            // Success needs a status of exactly 1 and an error code of 0. A missing status reads
            // as 0 and fails, while a missing error code counts as 0. For example, status 1 with
            // code 5 is delivered as an error.
            if (status != SUCCESS_CODE || errorCode != 0) {
                // Calls super directly, so the built server error reaches listeners without being
                // rewrapped by the override below.
                super.deliverError(buildServerError(url, params, dataJson, response, status));
            } else {
                super.deliverResponse(response);
            }
            // Runs after either outcome, but only when the nested object was found.
            LogManager.getInstance().reportWithLevel(this.url, this.params, dataJson);
        } catch (JSONException e) {
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The summary always holds a flag set to 1. When a response body exists and parses as
        // JSON, it is added too; any failure leaves only the flag.
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 1);
        } catch (Exception ignored) {
        }
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                dataJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), new JSONObject(new String(error.networkResponse.data)));
            } catch (Exception ignored) {
            }
        }
        CommonServerError serverError = new CommonServerError();
        serverError.setResponse(dataJson.toString());
        // The incoming error's type and network response are not passed on, so listeners see only
        // this summary.
        super.deliverError(serverError);
        if (FeatureFlags.isEnabled()) {
            String log = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), url, params, error.toString());
            String logLine = "\n" + log;
            LogManager.getInstance().saveLogMessage(this.url, log);
        }
    }


    public static CommonServerError buildServerError(String url, String params, JSONObject json, String response, int status) {
        // Reads the error code and message from the nested object, defaulting to 0 and an empty
        // string when they are absent.
        int errorCode = json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        String message = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[] {}, new byte[] {}) + json);
        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(message);
        error.setResponse(response);
        // Uploads the object as a side effect before the error is returned.
        LogManager.getInstance().uploadJson(url, params, json);
        return error;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            String res = FileUtils3.decodeGzipString(response.data);
            String parsed = GZEncodeUtils.aDe3(res);
            // A failure in either decode step, or in header parsing, becomes a ParseError.
            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

}
