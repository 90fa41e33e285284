package unnamed;

import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

public class ApiJsonRequest extends JsonObjectRequest {
    private String requestUrl;
    private String requestBody;
    private boolean debugEnabled;
    public static final int METHOD_POST = 1;

    public ApiJsonRequest(int method, String url, JSONObject requestBody, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        debugEnabled = false;
        this.requestUrl = url;
        if(requestBody == null) {
            requestBody = new JSONObject();
        }
        this.requestBody = requestBody.toString();
        this.setRetryPolicy();
    }

    public ApiJsonRequest(String url, JSONObject requestBody, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, requestBody, listener, errorListener);
        this.requestUrl = url;
        if(requestBody == null) {
            requestBody = new JSONObject();
        }
        this.requestBody = requestBody.toString();
        AdLogger2.info(requestBody.toString());
        this.setRetryPolicy();
    }

    public static ApiJsonRequest createDebugRequest(String url, JSONObject requestBody, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        ApiJsonRequest request = new ApiJsonRequest(url, requestBody, listener, errorListener);
        request.setDebugEnabled(true);
        return request;
    }

    private void setRetryPolicy() {
        this.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 0.0f));
    }

    @Override
    public String getUrl() {
        return this.debugEnabled ? StringDecoder.decode(new byte[0], new byte[0]) + super.getUrl() : StringDecoder.decode(new byte[0], new byte[0]) + super.getUrl();
    }

    @Override
    public void deliverResponse(JSONObject response) {
        try {
            AdLogger2.info(response.toString());
            if(FeatureFlags.isDebugEnabled()) {
                String message = String.format(StringDecoder.decode(new byte[0], new byte[0]), this.requestUrl, this.requestBody, response.toString());
                StringDecoder.decode(new byte[0], new byte[0]);
                String logLine = "\n" + message;
            }

            JSONObject header = response.getJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
            int status = header.optInt(StringDecoder.decode(new byte[0], new byte[0]));
            int flag = header.optInt(StringDecoder.decode(new byte[0], new byte[0]), 0);
            if(status == 1 && flag == 0) {
                super.deliverResponse(response);
            }
            else {
                super.deliverError(buildServerError(this.requestUrl, this.requestBody, response, header, status));
            }

            if(FeatureFlags.isDebugEnabled()) {
                int serverStatus = response.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                if(serverStatus > 500) {
                    Log.i(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + serverStatus + "   " + this.toString());
                }
            }

            LogManager.getInstance().reportWithLevel(this.requestUrl, this.requestBody, response);
        }
        catch(JSONException e) {
            e.printStackTrace();
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        if(FeatureFlags.isDebugEnabled()) {
            String message = String.format(StringDecoder.decode(new byte[0], new byte[0]), this.requestUrl, this.requestBody, error.toString());
            StringDecoder.decode(new byte[0], new byte[0]);
            String logLine = "\n" + message;
            LogManager.getInstance().saveLogMessage(this.requestUrl, message);
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = FileUtils3.decodeGzipString(response.data);
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        }
        catch(Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    public static CommonServerError buildServerError(String url, String requestBody, JSONObject response, JSONObject responseBody, int statusCode) {
        int errorCode = responseBody.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        String errorMessage = responseBody.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if(errorCode == 4) {
            ToastUtil.showToast(AppHelper.getApplication(), errorMessage);
        }

        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[0], new byte[0]) + responseBody.toString());
        error.setStatus(statusCode);
        error.setErrorCode(errorCode);
        error.setMessage(errorMessage);
        if(FeatureFlags.isDebugEnabled()) {
            Log.i(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + errorCode + "   " + errorMessage + "   " + url);
        }

        LogManager.getInstance().uploadJson(url, requestBody, response);
        return error;
    }

    public void setDebugEnabled(boolean flag) {
        this.debugEnabled = flag;
    }
}
