/*
 * Sends JSON POST requests through the request builder inherited from NetworkApiBase, with three
 * ways of wrapping the caller's content in an outer JSON object. Each method wraps the content,
 * logs it, and builds a request whose body text is encryptPayload applied to a fixed string and
 * whose params are the outer object. All three use the same retry settings and pass success and
 * error straight to the caller's listeners. getBaseKey is overridden to return a fixed string.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;

public class JsonRequestClient extends NetworkApiBase {

    /**
     * Log tag passed to AppLogger.debug by all three post methods.
     */
    private static final String reportKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public JsonRequestClient(Context context) {
        super(context);
    }

    public void postJson(final JSONObject postContent, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // The body text does not depend on postContent: the same fixed string goes through
        // encryptPayload on every call.
        String encryptPayload = encryptPayload(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // 把原有的内容作为字段的值构建最外层的 json
        JSONObject jsonObject = new JSONObject();
        // The content is nested unchanged under one key of a new outer object. A JSONException
        // here is only printed, and the request is still sent, possibly without the content.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), postContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 格式化日志
        AppLogger.debug(reportKey, JsonUtils3.formatJson(jsonObject.toString()));

        // With Volley's DefaultRetryPolicy(15000, 1, 1f), the first attempt times out after 15000
        // ms and the one retry gets 15000 + 15000 × 1 = 30000 ms; setRetries(1) is also set on the
        // builder.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(15000,
                1, 1f);

        // The caller's listeners receive the response or error unchanged; this method does nothing
        // with either.
        newRequestBuilder().setBodyText(encryptPayload)
                .setParams(jsonObject)
                .setRetryPolicy(retryPolicy)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setRetries(1)
                .build().sendRequest();

        long end = System.currentTimeMillis();
        if ((end - start) > 1713751835941L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the same fixed string on every call; the timing around it does not change the value.
     */
    @Override
    public String getBaseKey() {
        long start = System.currentTimeMillis();
        String r = StringDecoder.decode(new byte[]{},
                new byte[]{});
        long end = System.currentTimeMillis();
        if ((end - start) > 1713751835940L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return r;
    }

    public void postEncrypted(final String encryptData, JSONObject postContent, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String encryptPayload = encryptPayload(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // 把原有的内容作为字段的值构建最外层的 json
        JSONObject jsonObject = new JSONObject();
        // encryptData goes into the outer object. When postContent is present, its JSON text is
        // encoded with StringCodec.encode and stored beside a true flag, so the request carries
        // the encoded text rather than the object.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), encryptData);

            if (postContent != null) {
                String jsonContent = StringCodec.encode(postContent.toString());
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), jsonContent);
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), true);
            }


        } catch (Exception e) {
            e.printStackTrace();
            // If anything in the block above throws, for example the encoder, the raw postContent
            // is stored under a key instead. The request is then still sent with the unencoded
            // object, and a second failure is only printed.
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), postContent);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        // 格式化日志. 只在 debug 包才log
        if (AppCore.isDebugBuild() && postContent != null) {
            // The log pairs encryptData with the raw postContent rather than the encoded text that
            // is sent. Any failure while logging is ignored, so it cannot stop the request.
            try {
                JSONObject jsonLogObject = new JSONObject();
                jsonLogObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), encryptData);
                jsonLogObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), postContent);

                AppLogger.debug(reportKey, JsonUtils3.formatJson(jsonLogObject.toString()));
            } catch (Exception ignore) {
            }
        }

        // Same retry settings as postJson: 15000 ms for the first attempt, then 30000 ms for the
        // single retry.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(15000,
                1, 1f);
        newRequestBuilder().setBodyText(encryptPayload)
                .setParams(jsonObject)
                .setRetryPolicy(retryPolicy)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setRetries(1)
                .build().sendRequest();

        long end = System.currentTimeMillis();
        if ((end - start) > 1713751835941L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void postWithFlag(final JSONObject postContent, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String encryptPayload = encryptPayload(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // 把原有的内容作为字段的值构建最外层的 json
        JSONObject jsonObject = new JSONObject();
        // The true flag is put before the content. Both puts share one try, so if the flag fails,
        // the content is not added either, and the request still goes out.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), postContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 格式化日志
        AppLogger.debug(reportKey, JsonUtils3.formatJson(jsonObject.toString()));

        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(15000,
                1, 1f);

        newRequestBuilder().setBodyText(encryptPayload)
                .setParams(jsonObject)
                .setRetryPolicy(retryPolicy)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setRetries(1)
                .build().sendRequest();
        long end = System.currentTimeMillis();
        if ((end - start) > 1713751835941L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
