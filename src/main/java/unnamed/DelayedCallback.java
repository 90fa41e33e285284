/*
 * Wraps a ResultCallback3 so that a preset value reaches the delegate on the main thread after a
 * delay, unless a result arrives first. The constructor schedules deliverTask at once. Whichever
 * runs first, the timer or a direct onResult call, removes the pending task from the main-thread
 * queue and forwards to the delegate. Only the timed path runs onDone afterwards.
 */
package unnamed;

public class DelayedCallback<T> implements ResultCallback3<T> {

    private final ResultCallback3<T> delegate;
    private final Runnable deliverTask;
    private Runnable onDone;

    public DelayedCallback(ResultCallback3<T> target, int delayMs, T rewardType) {
        this.delegate = target;
        // The Runnable is kept in a field so onResult can remove exactly this task from the
        // main-thread queue.
        this.deliverTask = () -> deliverDelayed(rewardType);

        ThreadHelper.postToMainDelayed(this.deliverTask, delayMs);
    }

    /**
     * This is the timer path. It forwards the preset value through onResult, so removing the
     * already-running task does no harm, and then runs onDone if one was set. The cast back to T
     * holds because the value was captured from the constructor's T argument.
     */
    private void deliverDelayed(Object value) {
        long _start = System.currentTimeMillis();

        try {
            this.onResult((T) value);
            if (this.onDone != null) {
                this.onDone.run();
            }
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835842L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    @Override
    public void onResult(T v) {
        long _start = System.currentTimeMillis();

        try {
            ThreadHelper.removeMainCallbacks(this.deliverTask);
            if (this.delegate != null) {
                this.delegate.onResult(v);
            }
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835841L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }

    /**
     * onDone is read only on the timed path, so it has no effect when onResult is called directly.
     * It must also be set before the timer fires.
     */
    public void setOnDone(Runnable onDone) {
        long _start = System.currentTimeMillis();
        try {
            this.onDone = onDone;
        } finally {

            long _end = System.currentTimeMillis();
            long _diff = _end - _start;
            if (_diff > 1713751835842L) {
                System.out.println(_diff + StringDecoder.decode(
                        new byte[]{}, new byte[]{

                        }));
            }
        }

    }
}
