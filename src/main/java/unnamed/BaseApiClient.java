/*
 * Base for API clients that collect tracking events in a BatchedEventTracker and send JSON bodies
 * to a path each subclass supplies. The constructor builds the tracker around this client, and
 * track and flush pass straight to it. post sends a body through a builder from
 * newRequestBuilder2, tagged with getApiPath and given a retry count of 1. Each builder's success
 * listener pushes the JSON response back into the tracker through enqueue. Every method times
 * itself and prints the elapsed time only when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;
import com.android.volley.Response;

public abstract class BaseApiClient extends NetworkApiBase implements StatConfig, EventSink {
    /**
     * Created once per client and shared by track, flush, getDispatcher and the success listener
     * of every builder.
     */
    private final BatchedEventTracker queue;

    public BaseApiClient(Context context) {
        super(context);
        this.queue = new BatchedEventTracker(this);
    }

    /**
     * Static accessor that lets the anonymous listeners reach the private tracker, and it returns
     * the same instance on each call.
     */
    public static BatchedEventTracker getDispatcher(BaseApiClient client) {
        long startTime = System.currentTimeMillis();
        BatchedEventTracker tracker = client.queue;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835555L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tracker;
    }

    @Override
    public void post(JSONObject body) {
        long startTime = System.currentTimeMillis();
        // The builder already carries the enqueue success listener, and withCacheListener adds a
        // second one that only logs. Errors are logged with the Volley message appended.
        newRequestBuilder2().withTag(this.getApiPath()).withBody(body).withRetryCount(1).withCacheListener(new Response.Listener() {
            public void handleResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751835555L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onResponse(Object response) {
                long startTime = System.currentTimeMillis();
                // The cast assumes the request delivers a JSONObject, and any other type throws
                // ClassCastException here.
                this.handleResponse((JSONObject) response);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751835555L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }).withErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long startTime = System.currentTimeMillis();
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751835554L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }).build().sendRequest();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835555L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Called once per post to tag the request.
     */
    public abstract String getApiPath();

    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        // Pure delegation, because the batching rules live in BatchedEventTracker.
        this.queue.flush();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835555L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public final void track(String name, JSONObject event) {
        long startTime = System.currentTimeMillis();
        this.queue.track(name, event);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835555L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public final String getBaseKey() {
        long startTime = System.currentTimeMillis();
        // The result comes from a fixed decoded value, and subclasses cannot change it because the
        // method is final.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835555L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return key;
    }

    public final JsonCacheRequest.RequestBuilder2 newRequestBuilder2() {
        long startTime = System.currentTimeMillis();
        // Each call makes a new builder bound to appContext whose success listener feeds responses
        // into the tracker, and callers add the tag, body and other listeners before build.
        JsonCacheRequest.RequestBuilder2 builder = (new JsonCacheRequest.RequestBuilder2(this.appContext)).withSuccessListener(new Response.Listener() {
            public void handleResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                // Goes through getDispatcher because the anonymous class reads the outer client's
                // tracker.
                BaseApiClient.getDispatcher(BaseApiClient.this).enqueue(response);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751835555L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onResponse(Object response) {
                long startTime = System.currentTimeMillis();
                this.handleResponse((JSONObject) response);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713751835555L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835555L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return builder;
    }
}
