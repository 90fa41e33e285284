/*
 * Carries one duration in milliseconds and one launch count. When run, it packs both into a
 * JSONObject and passes it to StatsReporter's track under a fixed event name. Negative durations
 * are dropped without sending.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents usage events.
 * Sends the event data to stats.
 */
public class SessionEvent implements Runnable {
    private final long durationMillis;
    private final int launchCount;

    public SessionEvent(long duration, int launches) {
        this.durationMillis = duration;
        this.launchCount = launches;
    }

    private void sendEvent() {
        long startTime = System.currentTimeMillis();
        JSONObject data = new JSONObject();
        // A JSONException from put is caught and printed; the event is then not tracked and is not
        // retried.
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.durationMillis);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.launchCount);
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.launchCount);
            StatsReporter.getInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        long periodElapsed = System.currentTimeMillis() - startTime;
        if(periodElapsed > 1713751835860L)
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        // A negative duration skips sending entirely, while a duration of zero is still sent.
        if(this.durationMillis >= 0L)
            this.sendEvent();
        long periodElapsed = System.currentTimeMillis() - startTime;
        if(periodElapsed > 1713751835860L)
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
