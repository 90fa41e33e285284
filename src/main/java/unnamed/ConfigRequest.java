package unnamed;

import android.content.Context;

import org.json.JSONObject;
import com.android.volley.Response;

public class ConfigRequest extends NetworkApiBase {
    public ConfigRequest(Context context) {
        super(context);
    }

    @Override
    public String getBaseKey() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835873L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public String getSessionKey() {
        long startTime = System.currentTimeMillis();
        if (AppCore.getUserType() == 0) {
            String result = StringDecoder.decode(new byte[] {}, new byte[] {});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835873L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        } else {
            String result = StringDecoder.decode(new byte[] {}, new byte[] {});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835873L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
    }

    public void requestConfig(String appPkg, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = transformWithBaseKey(
                StringDecoder.decode(new byte[] {},
                        new byte[] {}));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(
                    StringDecoder.decode(new byte[] {},
                            new byte[] {}),
                    appPkg);
            newRequestBuilder().setBodyText(url).setParams(jsonObject).setSuccessListener(listener).setErrorListener(errorListener).setRetries(1)
                    .build()
                    .sendRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835873L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /** Posts this app's package to the config path; the server answers the device's base config. */
    public void postDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestConfig(appContext.getPackageName(), listener, errorListener);
    }

    /** Reports an ad event of an allowed type (DataSyncManager.reportAdEvent). */
    public void reportEvent(int type, String extra) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", type);
            jsonObject.put("extra", extra);
            newRequestBuilder().setBodyText(transformWithBaseKey("event")).setParams(jsonObject).setRetries(1)
                    .build()
                    .sendRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Reports an app state (DataSyncManager.reportStatus). */
    public void reportStatus(int status) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", status);
            newRequestBuilder().setBodyText(transformWithBaseKey("status")).setParams(jsonObject).setRetries(1)
                    .build()
                    .sendRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
