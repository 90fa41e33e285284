package unnamed;

import org.json.JSONObject;

/**
 * Takes named events for batched reporting.
 */
public interface EventSink {
    void track(String event, JSONObject params);

    void flush();
}
