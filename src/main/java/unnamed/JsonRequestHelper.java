/*
 * Sends one network request through the builder of the given NetworkApiBase and turns the reply
 * into an ApiResponse2 for the caller. The caller's filler callback fills the JSON params before
 * sending. A successful JSON reply is parsed into the model class by Gson. A server error becomes
 * an empty model that carries the error code. Every other failure arrives as ApiResponse2.error().
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;
import com.android.volley.Response;

public class JsonRequestHelper {

    public static <T extends BaseModel> void requestModel(NetworkApiBase networkApiBase,
                                                          Object o, int retryCount,
                                                          String url,
                                                          Class<T> clazz,
                                                          @Nullable ResultCallback<JSONObject> requestFiller,
                                                          @NonNull ResultCallback<ApiResponse2<T>> callback) {

        // The body text is the url after transformWithBaseKey. retryCount goes to setRetries. The
        // request only goes out once build() and then sendRequest() run, in that order.
        networkApiBase.newRequestBuilder()
                .setBodyText(networkApiBase.transformWithBaseKey(url))
                //json请求体参数
                .setParams(buildJsonBody(requestFiller))
                .setSuccessListener(new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        parseResponse((JSONObject) response);
                    }

                    public void parseResponse(JSONObject t) {
                        try {
                            // Parsing goes through t.toString(), so the JSON text maps onto the
                            // model's fields by Gson's rules. Any exception here is caught and
                            // reported as a generic error.
                            Gson gson = new GsonBuilder().create();
                            T model = gson.fromJson(t.toString(), clazz);
                            // Success is set here and false on the server-error path, so callers
                            // can tell the two apart by the flag.
                            model.setSuccess(true);
                            ApiResponse2<T> response2 = ApiResponse2.success(clazz.cast(model));
                            callback.accept(response2);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.accept(ApiResponse2.error());
                        }
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // clazz.newInstance() needs an accessible no-arg constructor. If
                        // instantiation fails, the exception is printed and control falls through
                        // to the generic error below.
                        if (error instanceof YGServerError) {
                            try {
                                YGServerError error2 = (YGServerError) error;
                                T result = clazz.newInstance();
                                result.setCode(error2.getErrorCode());
                                result.setSuccess(false);
                                // The server-error model is wrapped with success(), so callers get
                                // a typed model holding the code. The return stops a second
                                // callback.
                                ApiResponse2<T> response2 = ApiResponse2.success(clazz.cast(result));
                                callback.accept(response2);
                                return;
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        // Reached for any non-server error, or when the error model could not be
                        // created.
                        callback.accept(ApiResponse2.error());
                    }
                })
                .setRetries(retryCount)
                .build()
                .sendRequest();
    }

    public static <T> void requestModelTimed(Object tag,
                                       String api,
                                       Class<T> clazz,
                                       ResultCallback<JSONObject> requestModifier,
                                       ResultCallback<ApiResponse2<T>> callback) {

    }

    /**
     * Starts from an empty JSON object, so a null filler sends no params. If the filler throws,
     * the exception is printed and whatever it added so far is still sent.
     */
    private static JSONObject buildJsonBody(@Nullable ResultCallback<JSONObject> requestFiller) {
        JSONObject params = new JSONObject();
        if (requestFiller != null) {
            try {
                requestFiller.accept(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return params;
    }

}
