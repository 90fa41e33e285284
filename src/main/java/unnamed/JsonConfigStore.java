package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfigStore {

    private final PrefsHelper store;

    public JsonConfigStore() {
        store = new PrefsHelper(AppCore.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public JSONObject getConfig() {
        JSONObject jSONObject = null;
        final long startTime = System.currentTimeMillis();

        final String content = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(content)) {
            jSONObject = new JSONObject();
        } else {
            try {
                jSONObject = new JSONObject(content);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }

        final long endTime = System.currentTimeMillis();
        final long duration = endTime - startTime;
        if (duration > 1713751835943L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return jSONObject;
    }

    public void saveConfig(JSONObject jSONObject) {
        final long startTime = System.currentTimeMillis();

        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject.toString());

        final long end = System.currentTimeMillis();
        final long diff;
        if ((diff = end - startTime) > 1713751835943L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
