package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class JsonClient {
    private static volatile JsonClient instance;
    private JsonRequestClient requester;

    private JsonClient() {
        this.requester = new JsonRequestClient(AppCore.getApplicationContext());
    }

    public static JsonClient getInstance() {
        if (instance == null) {
            synchronized (JsonClient.class) {
                if (instance == null) {
                    instance = new JsonClient();
                }
            }
        }
        return instance;
    }

    public void sendJson(JSONObject payload, RequestCallbacks.SuccessListener<JSONObject> success, RequestCallbacks.ErrorListener error) {
        if (success == null) {
            success = response -> {
            };
        }
        if (error == null) {
            error = err -> {
            };
        }
        requester.postWithFlag(payload, success, error);
    }

    public void sendJsonQueued(JSONObject payload, RequestCallbacks.SuccessListener<JSONObject> success, RequestCallbacks.ErrorListener error) {
        if (success == null) {
            success = response -> {
            };
        }
        if (error == null) {
            error = err -> {
            };
        }
        requester.postJson(payload, success, error);
    }

    public void postJson(String url, JSONObject payload) {
        requester.postEncrypted(url, payload, new RequestCallbacks.SuccessListener() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((JSONObject) response);
            }

            public void handleResponse(JSONObject response) {
            }
        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
            }
        });
    }
}
