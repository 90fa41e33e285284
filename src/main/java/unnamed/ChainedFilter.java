/*
 * Wraps another EventFilter and forwards accept to it, timing each call.
 */
package unnamed;

import org.json.JSONObject;

public class ChainedFilter implements EventFilter {

    private final EventFilter delegate;

    public ChainedFilter(EventFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean accept(String eventName, JSONObject eventData) {
        final long startTime = System.currentTimeMillis();

        // With no delegate every event is rejected; otherwise the delegate's answer is returned
        // unchanged.
        boolean processed = false;

        if (delegate != null) {
            processed = delegate.accept(eventName, eventData);
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713751835560L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return processed;
    }
}
