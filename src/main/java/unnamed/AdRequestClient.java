/*
 * Builds request addresses for the ad service and sends JSON requests through JsonRequester. Each
 * request method first passes a decoded path to transformWithBaseKey. That method combines a
 * DeviceInfoUtils mode string, the key from getBaseKey and the path through
 * DeviceInfoUtils.buildUniqueString. The request method then puts its parameters in a new
 * JSONObject and builds a JsonRequester on the inherited appContext with a retry count of 1. All
 * request methods return void, so callers get the outcome only through the Volley listeners they
 * pass in.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络接口请求
 *
 */
public class AdRequestClient extends NetworkApiBase {

    /**
     * The context goes to NetworkApiBase, which holds the appContext field that every request here
     * is built on.
     */
    public AdRequestClient(Context context) {
        super(context);
    }

    /**
     * 由基础 key 生成接口的请求地址
     *
     * @param targetUrl 接口路径
     * @return 请求地址
     */
    @Override
    public String transformWithBaseKey(String targetUrl) {
        long currentTimeMillis = System.currentTimeMillis();
        // The address depends on three inputs in this order: the resolveModeString6 result, the
        // base key and the path. Nothing is cached, so every call recomputes the address and calls
        // getBaseKey again.
        String str = DeviceInfoUtils.buildUniqueString(DeviceInfoUtils.resolveModeString6(), getBaseKey(), targetUrl);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835872L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 生成请求地址使用的基础 key
     *
     * @return 基础 key
     */
    @Override
    public String getBaseKey() {
        long currentTimeMillis = System.currentTimeMillis();
        // The key is decoded on each call rather than stored. A subclass that overrides this
        // method changes the key that transformWithBaseKey folds into every address.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835872L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 数据请求，列表非空时一并提交
     *
     * @param postJsonStr     提交的参数
     * @param pkgTypes        提交的列表
     * @param successListener 执行成功的回调接口
     * @param errorListener   执行错误的回调接口
     */
    public void postJsonWithList(String postJsonStr, List<String> pkgTypes, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // The address is resolved per call from a decoded path. Each request method in this class
        // does this the same way.
        String transformWithBaseKey = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A fresh body is built for each call and later given to setJsonParams.
        JSONObject jSONObject = new JSONObject();
        try {
            // A JSONException here is only printed. The request is still built and enqueued with
            // whatever fields were added before the failure.
            jSONObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), postJsonStr);
            // The list is added only when it is non-null and non-empty. A null or empty list gives
            // a body with just the string field. For example, a list of two package types becomes
            // a two-element JSONArray under its own key.
            if (pkgTypes != null && pkgTypes.size() > 0) {
                jSONObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), new JSONArray(pkgTypes));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((JsonRequester) JsonRequester.newBuilder(this.appContext).setUrl(transformWithBaseKey).setJsonParams(jSONObject).setRetryCount(1).setListener(successListener).setErrorListener(errorListener).build())
                .enqueue();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835872L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 数据请求，结果以字符串回调
     *
     * @param successListener 执行成功的回调接口
     * @param errorListener   执行错误的回调接口
     */
    public void postForString(Response.Listener<String> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // This request carries no parameters: its body is an empty JSONObject.
        String transformWithBaseKey = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((JsonRequester) JsonRequester.newBuilder(this.appContext).setUrl(transformWithBaseKey).setJsonParams(new JSONObject()).setListener(object -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            // The JSON response is turned into text with toString before it is passed on, so
            // callers receive the JSON as a string rather than as a parsed object. A null
            // successListener fails here, when a response arrives, not when the request is built.
            successListener.onResponse(object.toString());
            long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis1;
            if (currentTimeMillis22 > 1713751835872L) {
                System.out.println(currentTimeMillis22
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(errorListener).setRetryCount(1).build()).enqueue();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835872L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 数据请求
     *
     * @param postJsonStr     提交的参数
     * @param successListener 执行成功的回调接口
     * @param errorListener   执行错误的回调接口
     */
    public void postJson(String postJsonStr, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // This works like postJsonWithList without the list. The body holds only the postJsonStr
        // field, stored as a string value even when it already contains JSON text.
        String transformWithBaseKey = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), postJsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((JsonRequester) JsonRequester.newBuilder(this.appContext).setUrl(transformWithBaseKey).setJsonParams(jSONObject).setRetryCount(1).setListener(successListener).setErrorListener(errorListener).build())
                .enqueue();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713751835872L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
