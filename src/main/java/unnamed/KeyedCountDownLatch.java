/*
 * Wraps a CountDownLatch so that each distinct int key counts it down at most once, however often
 * that key arrives. arrive checks and records keys in a SparseBooleanArray under the object's
 * lock, while await and awaitTimeout block on the latch itself without taking that lock, so
 * waiters never hold up arrivals. Each method other than the constructor also times itself and
 * prints the elapsed milliseconds past a fixed threshold.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A countdown latch that counts down only once per distinct key.
 */
public class KeyedCountDownLatch {

    private final CountDownLatch latch;

    private final SparseBooleanArray seen; // keys that have already counted down

    /**
     * tasks is the number of distinct keys needed to release waiters; zero releases them at once,
     * and a negative count makes CountDownLatch throw IllegalArgumentException.
     */
    public KeyedCountDownLatch(int tasks) {
        latch = new CountDownLatch(tasks);
        seen = new SparseBooleanArray();
    }

    /**
     * Called only from arrive, whose lock guards the map, since the map is not synchronized
     * itself.
     */
    private void markSeen(int key) {
        long start = System.currentTimeMillis();
        seen.put(key, true);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835851L) {
            System.out.println(
                    duration + StringDecoder.decode(new byte[]{},new byte[]{})
            );
        }
    }

    private boolean isSeen(int key) {
        long start = System.currentTimeMillis();
        boolean wasSeen = seen.get(key);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835851L) {
            System.out.println(
                    duration + StringDecoder.decode(new byte[]{},new byte[]{})
            );
        }
        return wasSeen;
    }

    public synchronized void arrive(int key) {
        long start = System.currentTimeMillis();
        // Example: with tasks 2, arriving with keys 5, 5 and 7 moves the count 2, 1, 1, 0.
        if (!isSeen(key)) { // repeated keys are ignored
            markSeen(key);
            latch.countDown();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713751835851L) {
            System.out.println(
                    duration + StringDecoder.decode(new byte[]{},new byte[]{})
            );
        }
    }

    public boolean awaitTimeout(final long timeout, final TimeUnit units) throws Exception {
        long startTime = System.currentTimeMillis();
        // Returns false if the timeout elapses before the count reaches zero.
        boolean completed = latch.await(timeout, units);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835851L) {
            System.out.println(
                    duration + StringDecoder.decode(new byte[]{},new byte[]{})
            );
        }
        return completed;
    }

    public void await() throws Exception {
        long startTime = System.currentTimeMillis();
        latch.await();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713751835851L) {
            System.out.println(
                    duration + StringDecoder.decode(new byte[]{},new byte[]{})
            );
        }
    }
}
