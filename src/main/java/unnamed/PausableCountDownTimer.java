/*
 * Counts elapsed time upward toward millisInFuture, calling onTick with the running total at each
 * interval and onFinish once the total reaches the limit. Time is kept as elapsedMillis plus a
 * startTime mark from SystemClock.elapsedRealtime; each tick, and each pause, adds the time since
 * the mark and then moves the mark to now. There is no separate start method: resume() sets the
 * mark and posts an immediate tick. The handler and every public method lock the same timer
 * instance, so onTick and onFinish run while that lock is held.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class PausableCountDownTimer
{
    private final long millisInFuture;
    private final long countDownInterval;
    /**
     * Time already counted; it only grows, except when reset clears it.
     */
    private long elapsedMillis = 0;
    /**
     * Realtime mark of the last accumulation; resume moves it to now, so time spent paused is not
     * counted.
     */
    private long startTime;
    /**
     * Only stop sets this flag; pause relies on removing the queued tick instead.
     */
    private boolean paused = false;

    public PausableCountDownTimer(final long millisInFuture, final long countDownInterval)
    {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    private static final int MSG_TICK = 1;
    /**
     * Created with the no-argument Handler, so ticks run on the looper of the thread that builds
     * the timer.
     */
    private Handler handler = new Handler()
    {
        @Override public void handleMessage(Message msg)
        {
            long l1;
            long l2;
            l1 = System.currentTimeMillis();

            try
            {
                synchronized (PausableCountDownTimer.this)
                {
                    // A tick that was waiting for the lock while stop ran on another thread exits
                    // here without counting.
                    if (paused)
                    {
                        return;
                    }
                    final long lastTime = startTime;
                    startTime = SystemClock.elapsedRealtime();
                    final long diff = startTime - lastTime;
                    elapsedMillis += diff;
                    if (millisInFuture <= elapsedMillis)
                    {
                        onFinish(elapsedMillis);
                    } else
                    {
                        onTick(elapsedMillis);
                        // When the time left is at most one interval, it is the delay, so the last
                        // tick lands on millisInFuture.
                        long delay = millisInFuture - elapsedMillis;
                        // take into account user's onTick taking time to execute
                        if (delay > countDownInterval)
                        {
                            // Aligns to interval boundaries and subtracts onTick's run time;
                            // countDownInterval must be positive, or the modulo throws. Example
                            // with interval 1000: at elapsed 3050, an onTick taking 20 ms gives
                            // 1000 - 20 - 50 = 930, so the next tick falls near 4000.
                            delay =
                                    countDownInterval + startTime
                                            - SystemClock.elapsedRealtime() - (elapsedMillis % countDownInterval);
                        }
                        // A slow onTick can make the delay negative: a 1500 ms onTick in the
                        // example gives -550, which becomes 450, skipping the missed boundary.
                        while (delay < 0)
                        {
                            delay += countDownInterval;
                        }
                        sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                    }
                }
            } finally
            {
                l2 = System.currentTimeMillis();

                if(l2 - l1 > 1713751835597L) {
                    System.out.println(l2 - l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    };

    public synchronized void reset()
    {
        long l1;
        long l2;
        l1 = System.currentTimeMillis();

        // Only the counter and the flag change; a queued tick and startTime are left as they are.
        elapsedMillis = 0;
        paused = false;

        l2 = System.currentTimeMillis();

        if(l2 - l1 > 1713751835598L) {
            System.out.println(l2 - l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public synchronized PausableCountDownTimer pause()
    {
        long l1;
        long l2;
        l1 = System.currentTimeMillis();

        // Cancels the pending tick, then adds the time up to now and reports it once through
        // onTick.
        handler.removeMessages(MSG_TICK);
        final long lastTime = startTime;
        startTime = SystemClock.elapsedRealtime();
        final long diff = startTime - lastTime;
        elapsedMillis += diff;
        onTick(elapsedMillis);

        l2 = System.currentTimeMillis();

        if(l2 - l1 > 1713751835598L) {
            System.out.println(l2 - l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    public synchronized PausableCountDownTimer resume()
    {
        long l1;
        long l2;
        l1 = System.currentTimeMillis();

        paused = false;
        // If the limit was already reached, it finishes at once and schedules nothing.
        if (millisInFuture <= elapsedMillis)
        {
            onFinish(elapsedMillis);
            l2 = System.currentTimeMillis();

            if(l2 - l1 > 1713751835598L) {
                System.out.println(l2 - l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
        startTime = SystemClock.elapsedRealtime();
        handler.sendMessage(handler.obtainMessage(MSG_TICK));

        l2 = System.currentTimeMillis();

        if(l2 - l1 > 1713751835598L) {
            System.out.println(l2 - l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    public final synchronized long getElapsedTime()
    {
        long l1;
        long l2;
        l1 = System.currentTimeMillis();

        // Reads the live total without moving the mark, so repeated calls do not change state.
        long l = elapsedMillis + SystemClock.elapsedRealtime()
                - startTime;

        l2 = System.currentTimeMillis();

        if(l2 - l1 > 1713751835598L) {
            System.out.println(l2 - l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return l;
    }

    public synchronized void stop()
    {
        long l1;
        long l2;
        l1 = System.currentTimeMillis();

        paused = true;
        handler.removeMessages(MSG_TICK);

        l2 = System.currentTimeMillis();

        if(l2 - l1 > 1713751835598L) {
            System.out.println(l2 - l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void onTick(long elapsedMillis);

    public abstract void onFinish(long elapsedMillis);
}
