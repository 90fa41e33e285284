/*
 * Runs a pausable countdown in repeated rounds. Each time a round finishes, onFinish either
 * restarts the timer or ends it, counting rounds down from the number given at construction, and
 * MAX_COUNT means no limit. A started flag is set by resume and cleared by reset, pause, stop and
 * markIdle, so a second resume cannot start the underlying timer twice. Subclasses observe
 * progress through the empty onTick and onRemainingChanged hooks.
 */
package unnamed;

public class RepeatCountdownTimer extends PausableCountDownTimer {

    /**
     * When remainingCount equals this sentinel, onFinish restarts without decrementing, so a count
     * passed in with this value also repeats without limit.
     */
    public static final int MAX_COUNT = Integer.MAX_VALUE;

    /**
     * Rounds still to run, including the current one; only onFinish changes it.
     */
    private int remainingCount;

    /**
     * True from a resume until the next pause, reset, stop or markIdle.
     */
    private boolean started = false;

    public RepeatCountdownTimer(long millisInFuture, long countDownInterval) {
        this(millisInFuture, countDownInterval, MAX_COUNT);
    }

    public RepeatCountdownTimer(long millisInFuture,
                                long countDownInterval,
                                int remainingCount) {
        super(millisInFuture, countDownInterval);
        this.remainingCount = remainingCount;
    }

    /**
     * reset must come first because it clears started; otherwise resume would return at once and
     * the next round would never begin.
     */
    private void restart() {
        long startTimeMillis = System.currentTimeMillis();
        reset();
        resume();
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751835599L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public final synchronized void reset() {
        long startTimeMillis = System.currentTimeMillis();
        super.reset();
        started = false;
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751835599L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public final synchronized PausableCountDownTimer pause() {
        long startTimeMillis = System.currentTimeMillis();
        started = false;
        PausableCountDownTimer pause = super.pause();
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751835599L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return pause;
    }

    /**
     * Empty hook called after each finished round with the rounds left: MAX_COUNT for unlimited
     * timers, the decremented count otherwise, and 0 after the last round.
     */
    public void onRemainingChanged(int remainingCount) {
        long startTimeMillis = System.currentTimeMillis();
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751835599L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long startTimeMillis = System.currentTimeMillis();
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751835598L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Example with a count of 3: the first finish drops it to 2 and restarts, and the second drops
     * it to 1 and restarts. The third drops it to 0, reports 0 and marks the timer idle, so three
     * rounds run in total. A count of 1, 0 or less ends after the first round.
     */
    @Override
    public final void onFinish(long tag) {
        long startTimeMillis = System.currentTimeMillis();
        // MAX_COUNT repeats without limit; otherwise count down the remaining rounds
        if (remainingCount == MAX_COUNT) {
            restart();
            onRemainingChanged(MAX_COUNT);
        } else {
            if (--remainingCount > 0) {
                restart();
                onRemainingChanged(remainingCount);
            } else {
                onRemainingChanged(0);
                markIdle();
            }
        }
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751835598L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Starts the first round; it has no effect while started is already true.
     */
    public void startTimer() {
        long startTimeMillis = System.currentTimeMillis();
        resume();
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751835599L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public final synchronized void stop() {
        long startTimeMillis = System.currentTimeMillis();
        super.stop();
        started = false;
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751835599L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Clears only the flag and leaves the underlying timer untouched, so a later resume can start
     * it again.
     */
    public void markIdle() {
        long startTimeMillis = System.currentTimeMillis();
        started = false;
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751835599L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Pauses the underlying timer rather than stopping it.
     */
    public void stopAll() {
        long startTimeMillis = System.currentTimeMillis();
        pause();
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751835599L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * A repeat call returns this without calling super.resume; only the call that sets started
     * returns the result of super.resume.
     */
    @Override
    public final synchronized PausableCountDownTimer resume() {
        long startTimeMillis = System.currentTimeMillis();
        if (started) {
            long durationMillis = System.currentTimeMillis() - startTimeMillis;
            if (durationMillis > 1713751835599L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }
        started = true;
        PausableCountDownTimer timer = super.resume();
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1713751835599L) { System.out.println(durationMillis + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return timer;
    }
}
