package unnamed;

import androidx.annotation.NonNull;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient2 {
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int STATUS_OK = 1;
    private static OkHttpClient httpClient;

    public static CommonServerError createServerError(JSONObject json, String response, int status) {
        return buildServerError(json, response, status);
    }

    public static void logSuccess(Call call, JSONObject params, JSONObject response) {
        logSuccessDetails(call, params, response);
    }

    public static void logFailure(Call call, JSONObject params, Exception e) {
        logFailureDetails(call, params, e);
    }

    private static void logSuccessDetails(@NonNull Call call, JSONObject params, JSONObject response) {
        if (FeatureFlags.isDebug()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Request request = call.request();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(request.method());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(request.url());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(params == null ? "" : params.toString());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(response);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    private static OkHttpClient getClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return httpClient;
    }

    private static void logFailureDetails(@NonNull Call call, JSONObject params, Exception e) {
        if (FeatureFlags.isDebug()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Request request = call.request();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(request.method());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(request.url());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(params == null ? "" : params.toString());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(e.getMessage());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Call enqueueRequest(boolean encode, String url, final JSONObject params, final com.android.volley.Response.Listener<JSONObject> successListener, final com.android.volley.Response.ErrorListener errorListener) {
        Request.Builder requestBuilder = new Request.Builder().url(url);
        if (params != null) {
            MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            RequestBody requestBody = encode ? RequestBody.create(GZEncodeUtils.aEn3(params.toString()), mediaType) : RequestBody.create(params.toString(), mediaType);
            requestBuilder.post(requestBody);
        }
        Request request = requestBuilder.build();

        Call call = getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                logFailure(call, params, e);
                if (errorListener != null) {
                    CommonServerError error = new CommonServerError();
                    error.setResponse(e.toString());
                    errorListener.onErrorResponse(error);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                if (body != null) {
                    JSONObject json = null;
                    JSONObject details = null;
                    int statusCode = 0;
                    int errorStatus = 0;
                    try {
                        String bodyString = body.string();
                        if (encode) {
                            // Not wrapped like plain JSON: try decoding first, fall back to the raw payload.
                            if (!bodyString.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    || !bodyString.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                try {
                                    String originBodyString = GZEncodeUtils.aDe3(bodyString);
                                    json = new JSONObject(originBodyString);
                                } catch (JSONException e) {
                                    json = new JSONObject(bodyString);
                                }
                            } else {
                                json = new JSONObject(bodyString);
                            }
                        } else {
                            json = new JSONObject(bodyString);
                        }
                        details = json.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        statusCode = details.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        errorStatus = details.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    } catch (Exception e) {
                        // Body could not be read or parsed
                        CommonServerError error = new CommonServerError();
                        if (json != null) {
                            error.setMessage(json.toString());
                        } else {
                            error.setMessage(e.getMessage());
                        }
                        logFailure(call, params, error);
                        if (errorListener != null) {
                            errorListener.onErrorResponse(error);
                        }
                        return;
                    }

                    if (statusCode != STATUS_OK || errorStatus != 0) {
                        // Request went through but the server reported an error
                        logSuccess(call, params, json);

                        if (errorListener != null) {
                            CommonServerError error = createServerError(details, json.toString(), statusCode);
                            errorListener.onErrorResponse(error);
                        }
                        return;
                    }

                    logSuccess(call, params, json);
                    if (successListener != null) {
                        successListener.onResponse(json);
                    }
                } else {
                    CommonServerError error = new CommonServerError();
                    error.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logFailure(call, params, error);
                    if (errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }
                }
            }
        });
        return call;
    }


    public static Call enqueuePost(String url, final JSONObject params, final com.android.volley.Response.Listener<JSONObject> successListener, final com.android.volley.Response.ErrorListener errorListener) {
        return enqueueRequest(true, url, params, successListener, errorListener);
    }

    private static CommonServerError buildServerError(JSONObject details, String response, int status) {
        int errorCode = details.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String errorMessage = details.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + details);
        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(errorMessage);
        error.setResponse(response);
        return error;
    }
}
