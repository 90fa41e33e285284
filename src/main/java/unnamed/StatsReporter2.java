/*
 * Wraps one count as {key: value} and hands it to the shared StatsReporter, with the key also used
 * as the event name.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 记录广告加载的计数统计（如本轮请求的广告数），交给 StatsReporter 上报。
 */
public class StatsReporter2 {
    public static final String KEY_AD_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final StatsReporter2 instance = new StatsReporter2();

    public static StatsReporter2 getInstance() {
        return instance;
    }

    public void record(String key, int value) {
        JSONObject data = new JSONObject();
        try {
            // Only a null key makes this throw; the empty object is then tracked anyway.
            data.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReporter.getInstance().track(key, data);
    }
}
