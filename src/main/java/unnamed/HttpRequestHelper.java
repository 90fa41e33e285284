/*
 * Sends JSON requests to a server through one lazily built OkHttp client and reports results
 * through Volley-style listeners. postRequest builds a signed device-info header, wraps and
 * encrypts the parameters as the body, and enqueues the call. The response body is decrypted,
 * parsed as JSON and routed by its error code to the success or error listener. Every listener
 * call is posted through ThreadHelper.postToMainThread together with a verbose log of the request,
 * and that log prints only while AppLogger is enabled.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequestHelper {

    public static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Created on the first getClient call and reused by every request afterwards; nothing else
     * assigns it.
     */
    private static OkHttpClient client;

    /**
     * Returns the shared client, building it once with a 30-second connect timeout, the
     * TimingEventListener factory and retry on connection failure; read and write timeouts stay at
     * OkHttp's defaults.
     */
    public static OkHttpClient getClient() {
        long startTime = System.currentTimeMillis();

        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                    .eventListenerFactory(TimingEventListener.get())
                    .retryOnConnectionFailure(true)
                    .build();
        }

        OkHttpClient result = client;
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835501L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    /**
     * Logs a request that produced a parsed JSON result, both for error code 0 and for
     * server-reported errors; it only delegates to printRequest.
     */
    public static void logRequest(Call call, String headers, JSONObject params, JSONObject result) {
        long startTime = System.currentTimeMillis();

        printRequest(call, headers, params, result);
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835501L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Logs a request that ended in a transport failure, a missing body or a parse failure,
     * delegating to printFailure.
     */
    public static void logFailure(Call call, String headers, JSONObject params, Exception e) {
        long startTime = System.currentTimeMillis();

        printFailure(call, headers, params, e);
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835501L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Prints nothing unless AppLogger is enabled; otherwise writes one verbose line each for the
     * method, URL, parameters, header text and result, framed by fixed lines before and after. The
     * request is read back from the Call, so the logged URL and method are exactly what was sent.
     */
    private static void printRequest(@NonNull Call call, String headers, JSONObject params, JSONObject result) {
        long startTime = System.currentTimeMillis();

        if (AppLogger.isEnabled()) {
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));

            Request req = call.request();
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + req.method());
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + req.url());
            // Null parameters print as empty text, whereas a null result below would print as the
            // word null through string concatenation.
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + (params == null ? "" : params.toString()));

            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + headers);
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + result);
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835501L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Same layout as printRequest, with the exception's message in place of the result; e must be
     * non-null when logging is enabled because getMessage is called on it.
     */
    private static void printFailure(@NonNull Call call, String headers, JSONObject params, Exception e) {
        long startTime = System.currentTimeMillis();

        if (AppLogger.isEnabled()) {
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));

            Request req = call.request();
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + req.method());
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + req.url());
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + (params == null ? "" : params.toString()));

            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + headers);
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + e.getMessage());
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835501L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Enqueues the request and returns at once; listeners run later in tasks posted through
     * ThreadHelper, and a null listener simply drops that outcome, including its log lines.
     */
    public static void postRequest(final Context context, String URL, final JSONObject params, final com.android.volley.Response.Listener<JSONObject> successListener, final com.android.volley.Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        // The device-info object is extended in place with a timestamp and a signature before
        // being serialized into a single header.
        final JSONObject headers = DeviceInfoUtils.buildDeviceInfo(context);
        try {
            // The timestamp goes in before Convert.sign runs so the signature covers it, and the
            // signature is added only afterwards so it is not part of its own input. If either put
            // throws JSONException the header is sent without the missing fields.
            headers.put(StringDecoder.decode(new byte[] {}, new byte[] {}), System.currentTimeMillis());
            String sign = Convert.sign(headers);
            headers.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sign);
        } catch (JSONException ignored) {
        }

        // Serialized once, so the header value sent and the one logged on completion are the same
        // text.
        final String headersStr = headers.toString();

        Headers.Builder builder = new Headers.Builder();
        // The whole JSON text becomes one header value; addUnsafeNonAscii accepts non-ASCII
        // characters that Headers.Builder.add would reject.
        builder.addUnsafeNonAscii(StringDecoder.decode(new byte[] {}, new byte[] {}), headersStr);

        Request.Builder rb = new Request.Builder().url(URL)
                .headers(builder.build());
        // With null params no body is attached, and OkHttp's Request.Builder then defaults to GET
        // rather than POST.
        if (params != null) {
            // The parameters are nested under a single key of an outer object, and that object's
            // text is encrypted with Convert.encrypt to form the body; a failed put is only
            // printed, leaving an empty outer object to be encrypted.
            JSONObject body = new JSONObject();
            try {
                body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            rb.post(
                    RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[] {}, new byte[] {})),
                            Convert.encrypt(body.toString())));
        }

        Request request = rb.build();

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull final Call call, @NonNull final IOException e) {
                long failureStartTime = System.currentTimeMillis();

                if (errorListener != null) {
                    ThreadHelper.postToMainThread(() -> {
                        long innerStartTime = System.currentTimeMillis();

                        logFailure(call, headersStr, params, e);
                        errorListener.onErrorResponse(new VolleyError(e.getMessage()));
                        
                        long innerDuration = System.currentTimeMillis() - innerStartTime;
                        if (innerDuration > 1713751835501L) {
                            System.out.println(innerDuration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    });
                }
                
                long duration = System.currentTimeMillis() - failureStartTime;
                if (duration > 1713751835500L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onResponse(@NonNull final Call call, @NonNull final Response response) {
                long responseStartTime = System.currentTimeMillis();

                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        // body.string() reads the whole body and closes it; a failure in reading,
                        // decrypting or parsing jumps to the catch below.
                        JSONObject result = new JSONObject(Convert.decrypt(body.string()));
                        // optInt yields 0 when the field is missing or not numeric, so such a
                        // response takes the success path.
                        int errorCode = result.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                        if (errorCode == 0) {
                            if (successListener != null) {
                                ThreadHelper.postToMainThread(() -> {
                                    long innerStartTime = System.currentTimeMillis();

                                    logRequest(call, headersStr, params, result);
                                    // The listener gets only the nested object under one key,
                                    // which optJSONObject returns as null when absent or not an
                                    // object, while the log shows the full result.
                                    successListener.onResponse(result.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {})));
                                    
                                    long innerDuration = System.currentTimeMillis() - innerStartTime;
                                    if (innerDuration > 1713751835501L) {
                                        System.out.println(innerDuration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                    }
                                });
                            }
                        } else {
                            // Any non-zero code becomes a YGServerError holding that code and the
                            // message field, which optString turns into empty text when absent.
                            String errorMsg = result.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                            YGServerError error = new YGServerError();
                            error.setErrorCode(errorCode);
                            error.setMessage(errorMsg);
                            if (errorListener != null) {
                                ThreadHelper.postToMainThread(() -> {
                                    long innerStartTime = System.currentTimeMillis();

                                    logRequest(call, headersStr, params, result);
                                    errorListener.onErrorResponse(error);
                                    
                                    long innerDuration = System.currentTimeMillis() - innerStartTime;
                                    if (innerDuration > 1713751835501L) {
                                        System.out.println(innerDuration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                    }
                                });
                            }
                        }
                    } else {
                        // A response without a body is reported as a ParseError wrapping a new
                        // NullPointerException, whose stack trace it copies.
                        final NullPointerException e =
                                new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
                        final VolleyError volleyError = new ParseError(e);
                        volleyError.setStackTrace(e.getStackTrace());
                        if (errorListener != null) {
                            ThreadHelper.postToMainThread(() -> {
                                long innerStartTime = System.currentTimeMillis();

                                logFailure(call, headersStr, params, e);
                                errorListener.onErrorResponse(volleyError);
                                
                                long innerDuration = System.currentTimeMillis() - innerStartTime;
                                if (innerDuration > 1713751835500L) {
                                    System.out.println(innerDuration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }
                            });
                        }
                    }
                } catch (final Exception e) {
                    if (AppLogger.isEnabled()) {
                        e.printStackTrace();
                    }
                    final VolleyError volleyError = new ParseError(e);
                    volleyError.setStackTrace(e.getStackTrace());
                    if (errorListener != null) {
                        ThreadHelper.postToMainThread(() -> {
                            long innerStartTime = System.currentTimeMillis();

                            logFailure(call, headersStr, params, e);
                            errorListener.onErrorResponse(volleyError);
                            
                            long innerDuration = System.currentTimeMillis() - innerStartTime;
                            if (innerDuration > 1713751835500L) {
                                System.out.println(innerDuration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                        });
                    }
                }
                
                long duration = System.currentTimeMillis() - responseStartTime;
                if (duration > 1713751835500L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        });
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835501L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
