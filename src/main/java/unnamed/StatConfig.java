package unnamed;

import org.json.JSONObject;

/**
 * Uploads a batch of stored stat rows (BaseApiClient posts it to the stats path).
 */
public interface StatConfig {
    void post(JSONObject batch);
}
