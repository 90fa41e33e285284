/*
 * Buffers tracked events in a StatHandler and coalesces flush requests, so the handler runs at
 * most one delayed trimAll at a time. track stores an event, trims the store and calls
 * scheduleFlush, which posts this instance as a Runnable unless a flush is already pending. run
 * clears the pending flag and trims everything, so later events can schedule a new flush. The
 * constructor flushes, trims and schedules a flush right away.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Collects events in a {@link StatHandler} and flushes them on a handler
 * 15 seconds after a flush has been scheduled.
 */
public final class BatchedEventTracker implements EventSink, Runnable, EventListener2 {
    private static final long flushDelayMillis = TimeUnit.SECONDS.toMillis(15);
    private static final int batchSize = 20;

    private final StatHandler eventStore;
    private Handler handler;
    /**
     * Volatile because run, executed by the handler, clears it while callers of track and
     * scheduleFlush read and set it.
     */
    private volatile boolean flushScheduled;

    /**
     * Afterwards the handler is null but flushScheduled stays true, so later scheduleFlush calls
     * return early instead of posting to the missing handler.
     */
    public void cancelPendingFlush() {
        // Elapsed wall-clock time is printed only above a fixed threshold; every method here
        // repeats this pattern.
        long time = System.currentTimeMillis();
        if(this.flushScheduled && this.handler != null) {
            this.handler.removeCallbacks(this);
            this.handler = null;
        }

        time = System.currentTimeMillis() - time;
        if(time > 1713751835553L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public BatchedEventTracker(StatConfig config) {
        super();
        this.eventStore = new StatHandler(config, this);
        this.handler = StatHelper.createHandler(StringDecoder.decode(new byte[0], new byte[0]));
        this.eventStore.flush();
        this.eventStore.trimStats(1);
        this.scheduleFlush(1);
    }

    @Override
    public void scheduleFlush(int reason) {
        long time = System.currentTimeMillis();
        StatHelper.log(StringDecoder.decode(new byte[0], new byte[0]) + reason);
        // While a flush is pending, further calls only log, so a burst of events yields a single
        // flush 15 seconds after the first call.
        if(this.flushScheduled) {
            time = System.currentTimeMillis() - time;
            if(time > 1713751835553L) {
                System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return;
        }

        this.flushScheduled = true;
        StatHelper.log(StringDecoder.decode(new byte[0], new byte[0]) + reason);
        this.handler.postDelayed(this, BatchedEventTracker.flushDelayMillis);
        time = System.currentTimeMillis() - time;
        if(time > 1713751835553L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Trims immediately but leaves the pending flag and any posted callback in place.
     */
    @Override
    public void flush() {
        long time = System.currentTimeMillis();
        this.eventStore.trimAll();
        time = System.currentTimeMillis() - time;
        if(time > 1713751835553L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void track(String name, JSONObject data) {
        long time = System.currentTimeMillis();
        this.eventStore.postStat(name, data);
        // The store is trimmed after every post, so it never grows past what trimStats keeps.
        this.eventStore.trimStats(20);
        this.scheduleFlush(3);
        time = System.currentTimeMillis() - time;
        if(time > 1713751835553L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public void enqueue(JSONObject event) {
        long time = System.currentTimeMillis();
        this.eventStore.submitJson(event);
        time = System.currentTimeMillis() - time;
        if(time > 1713751835553L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void run() {
        long time = System.currentTimeMillis();
        // The flag is cleared before trimming, so an event tracked during the trim schedules a
        // fresh flush rather than being skipped.
        this.flushScheduled = false;
        this.eventStore.trimAll();
        time = System.currentTimeMillis() - time;
        if(time > 1713751835553L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
