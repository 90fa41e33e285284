package unnamed;

import org.json.JSONObject;

/**
 * Decides whether an event is kept out of batched reporting (true: filtered out).
 */
public interface EventFilter {
    boolean accept(String event, JSONObject params);
}
