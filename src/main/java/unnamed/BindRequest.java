/*
 * Sends a bind code as JSON {"code": ...} through ConfigRequest's request builder with one retry;
 * the Volley listeners receive the reply.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Posts a bind code to the config host (DataSyncManager.bind), in the envelope of ConfigRequest.
 */
public class BindRequest extends ConfigRequest {
    public BindRequest(Context context) {
        super(context);
    }

    public void bind(String code, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", code);
            newRequestBuilder().setBodyText(transformWithBaseKey("bind")).setParams(jsonObject)
                    .setSuccessListener(listener).setErrorListener(errorListener).setRetries(1)
                    .build()
                    .sendRequest();
        } catch (Exception e) {
            // Any exception while building or sending is only printed, so neither listener is
            // called in that case.
            e.printStackTrace();
        }
    }
}
