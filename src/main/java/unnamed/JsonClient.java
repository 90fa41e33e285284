package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;
import com.android.volley.Response;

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

    public void sendJson(JSONObject payload, Response.Listener<JSONObject> success, Response.ErrorListener error) {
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

    public void sendJsonQueued(JSONObject payload, Response.Listener<JSONObject> success, Response.ErrorListener error) {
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
        requester.postEncrypted(url, payload, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                handleResponse((JSONObject) response);
            }

            public void handleResponse(JSONObject response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }
}
