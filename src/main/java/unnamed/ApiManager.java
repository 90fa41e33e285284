/*
 * Holds one shared instance that wraps a JSON requester and reports request progress as StateEvent
 * objects on the default EventBus. requestData builds a one-field JSON body from the given key and
 * posts state 1 before sending. The success listener then posts state 2, or the error listener
 * posts state 3. sendData hands a key and a JSON object straight to the requester's putJson and
 * posts no events. Callers obtain the object only through getInstance, and each method times
 * itself and prints the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class ApiManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * volatile so that a thread reading single outside the lock in getInstance sees a fully
     * constructed object, not a partly initialised one.
     */
    private static volatile ApiManager single;
    private BaiduAdApi requester;
    /**
     * appContext keeps the application context, while the requester is built with the context
     * exactly as passed.
     */
    private ApiManager(Context context) {
        this.appContext = context.getApplicationContext();
        requester = new BaiduAdApi(context);
    }
    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from creating two instances. Only the
     * first caller's context is used; later contexts are ignored.
     */
    public static ApiManager getInstance(Context context) {
        long start=System.currentTimeMillis();
        try {
            if (single == null) {
                synchronized (ApiManager.class) {
                    if (single == null) {
                        single = new ApiManager(context);
                    }
                }
            }
            return single;
        } finally {
            // Runs in finally, so the timing covers the return path whether or not the lock was
            // taken.
            long time=System.currentTimeMillis()-start;
            if (time>1713751835611L){
                System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void requestData(String key) {
        long start=System.currentTimeMillis();
        // Posted before the JSON body is built, so if put throws, subscribers see state 1 with no
        // following 2 or 3.
        EventBus.getDefault().post(new StateEvent(1));
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);

            // Subscribers tell the outcome apart only by the code: the success listener leads to 2
            // and the error listener to 3.
            requester.requestWithJson(jsonRequest,
                    new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            long start=System.currentTimeMillis();
                            // The response is cast to JSONObject; any other type throws
                            // ClassCastException inside the callback.
                            handleSuccess((JSONObject) response);
                            long time=System.currentTimeMillis()-start;
                            if (time>1713751835611L){
                                System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // Ignores the response body and only posts state 2.
                        public void handleSuccess(JSONObject response) {
                            long start=System.currentTimeMillis();
                            EventBus.getDefault().post(new StateEvent(2));
                            long time=System.currentTimeMillis()-start;
                            if (time>1713751835611L){
                                System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            long start=System.currentTimeMillis();
                            EventBus.getDefault().post(new StateEvent(3));
                            long time=System.currentTimeMillis()-start;
                            if (time>1713751835611L){
                                System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });

        } catch (JSONException e) {
            // JSONObject.put can throw JSONException; it is logged and the method ends with only
            // state 1 posted.
            AppLogger.logException(TAG, e);
            e.printStackTrace();
        }
        // This span ends when requestWithJson returns; time spent in the listeners is measured
        // separately inside them.
        long time=System.currentTimeMillis()-start;
        if (time>1713751835611L){
            System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Unlike requestData, posts no StateEvent, so subscribers get no signal of success or failure
     * here.
     */
    public void sendData(String key, JSONObject data) {
        long start=System.currentTimeMillis();
        requester.putJson(key,data);
        long time=System.currentTimeMillis()-start;
        if (time>1713751835611L){
            System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private Context appContext;
}
