/*
 * Base for network API clients. It holds an application Context and a RequestQueue from
 * RequestQueueFactory, and builds JSON requests through JsonRequester2 and JsonRequestHelper. It
 * also derives request strings by feeding a mode string, the subclass's base key and the input to
 * DeviceInfoUtils.buildUniqueString. Subclasses supply getBaseKey. The encrypt, decrypt and sign
 * helpers differ only in which resolveModeString variant they pass first. cancelAll is a teardown
 * step that cancels queued requests and nulls both fields, so builders created after it receive
 * nulls.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

public abstract class NetworkApiBase {
    /**
     * Method codes for JsonRequestHelper.requestModel; getRequest and postRequest pass the
     * matching literals 0 and 1 directly.
     */
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;
    public static final int TIMEOUT_MS = 5000;
    public Context appContext;
    public RequestQueue requestQueue;

    public NetworkApiBase(Context context) {
        // Keeping the application Context rather than the one passed in means an Activity handed
        // to the constructor is not retained by this object.
        Context applicationContext= context.getApplicationContext();
        appContext = applicationContext;
        // The queue is looked up by the application context. cancelAll's filter matches every
        // request in it, so if the queue is shared with other clients, their requests are
        // cancelled too.
        requestQueue = RequestQueueFactory.getSharedRequestQueue(applicationContext);
    }

    public abstract String getBaseKey();

    /**
     * Arguments go to buildUniqueString in the order session key, str, str2, so swapping str and
     * str2 changes the result.
     */
    public String transformWithKey(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = DeviceInfoUtils.buildUniqueString(getSessionKey(), str, str2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uses the stored context and queue, so once cancelAll has run, both arrive at the builder as
     * null.
     */
    public JsonRequester2.RequestBuilder2 newRequestBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        JsonRequester2.RequestBuilder2 builder = JsonRequester2.RequestBuilder2.create(appContext, requestQueue);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835487L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    public void cancelAll() {
        long currentTimeMillis = System.currentTimeMillis();
        // The local copy ensures the null check and the cancel act on the same reference.
        RequestQueue requestQueue = this.requestQueue;
        if (requestQueue != null) {
            // Cancel every pending request
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713751835486L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return true;
                }
            });
            // With the field nulled, a second cancelAll skips the cancel step and only clears the
            // context again.
            this.requestQueue = null;
        }
        this.appContext = null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends method code 1 along with this client to JsonRequestHelper.requestModel. Per the
     * annotations, the raw JSONObject callback is optional and the typed ApiResponse2 callback is
     * required.
     */
    public <T extends BaseModel> void postRequest(Object requestParam, String urlDetail, Class<T> cls,
                                                  @Nullable ResultCallback<JSONObject> callback, @NonNull ResultCallback<ApiResponse2<T>> resultCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        JsonRequestHelper.requestModel(this, requestParam, 1, urlDetail, cls, callback, resultCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835487L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as postRequest, but with method code 0.
     */
    public <T extends BaseModel> void getRequest(Object requestParam, String urlDetail, Class<T> cls,
                                                 @Nullable ResultCallback<JSONObject> callback, @NonNull ResultCallback<ApiResponse2<T>> resultCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        JsonRequestHelper.requestModel(this, requestParam, 0, urlDetail, cls, callback, resultCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835487L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public String encryptPayload(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Input order is the resolveModeString5 value, then the subclass base key, then str.
        String result = DeviceInfoUtils.buildUniqueString(DeviceInfoUtils.resolveModeString5(), getBaseKey(), str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Net effect is buildUniqueString(getSessionKey(), getBaseKey(), str), since transformWithKey
     * puts the session key first.
     */
    public String transformWithBaseKey(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = transformWithKey(getBaseKey(), str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Fetched anew from resolveModeString3 on each call, not cached.
     */
    public String getSessionKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String result = DeviceInfoUtils.resolveModeString3();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835487L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String decryptPayload(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Same shape as encryptPayload, but led by the resolveModeString2 value.
        String result = DeviceInfoUtils.buildUniqueString(DeviceInfoUtils.resolveModeString2(), getBaseKey(), str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String signPayload(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Same shape again, led by the resolveModeString4 value.
        String result = DeviceInfoUtils.buildUniqueString(DeviceInfoUtils.resolveModeString4(), getBaseKey(), str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getClassName() {
        long currentTimeMillis = System.currentTimeMillis();
        // getClass gives the runtime subclass, so a NetworkApiClient returns its own simple name,
        // not the base class's.
        String simpleName = getClass().getSimpleName();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751835487L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simpleName;
    }
}
