package unnamed;

import android.content.Context;

import org.json.JSONObject;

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

    public void requestConfig(String appPkg, Callbacks.ResponseListener<JSONObject> listener,
            Callbacks.ErrorListener errorListener) {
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
            newRequestBuilder().url(url).json(jsonObject).success(listener).fail(errorListener).method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713751835873L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
