/*
 * A process-wide singleton that measures app usage time on its own HandlerThread. start() records
 * the uptime start point and posts run() a minute later; each run() adds a full minute, saves it
 * and starts the next minute. stop() and pause() add the unfinished part of the current minute and
 * cancel the pending callback. The total is kept in a field and written to cache preferences after
 * every addition, and getTotalUsage adds the stored total to the time elapsed since the current
 * start.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 这是专门用于记录应用使用时长的一个计时器。
 *
 * 为了防止用户拨弄时钟导致时间混乱的问题, 本计时器基于 {@link SystemClock#uptimeMillis()} 方法来执行定时操作,
 * 实际上是自从系统引导以来的毫秒数(不含深度睡眠), 这个时间不会受到用户拨弄系统时间而导致变化。注意手机关机是有影响的,
 * 在手机使用途中关机后, 尚未保存的不满一分钟的时长会丢失。
 */
public class UsageTimer implements TimerControl, Runnable {

    private static final String KEY_USAGE_MS = II1IIl11II.iIiil1(new byte[]{}, new byte[]{});

    /**
     * 每分钟进行一次回调
     */
    private static final int INTERVAL_MS = 60 * 1000;

    /**
     * 已累计的总使用时间, 每次累加后同步保存到缓存中
     */
    private long totalUsage;

    /**
     * 本段计时开始时的 {@link SystemClock#uptimeMillis()}, 0 表示未在计时
     */
    private long startTime;

    public static UsageTimer getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {

        /**
         * Created on the first getInstance() call; JVM class initialisation makes this creation
         * happen once, even across threads.
         */
        private static final UsageTimer INSTANCE = new UsageTimer();

        private SingletonHolder() {
        }

        public static UsageTimer getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 专门使用一个线程来进行计时
     */
    private ThreadHandler handler;

    public static class ThreadHandler extends Handler {
        public ThreadHandler(Looper threadLooper) {
            super(threadLooper);
        }
    }

    private UsageTimer() {
        // The stored total is read back here, so usage keeps growing across process restarts.
        this.totalUsage = SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).getLong(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}), 0L);
        HandlerThread handlerThread = new HandlerThread(II1IIl11II.iIiil1(new byte[]{}, new byte[]{}));
        // The thread is started and never quit, so it lives as long as the singleton, and every
        // run() executes on it.
        handlerThread.start();
        this.handler = new ThreadHandler(handlerThread.getLooper());
    }

    /**
     * 每分钟回调一次, 累加一分钟的使用时长并重新开始计时
     */
    @Override
    public void run() {
        startTime = 0;// 清空计时起点后累加一分钟
        accumulate(INTERVAL_MS);
        start();
    }

    private void accumulate(long elapsedMilliseconds) {
        SharedPrefsManager cachePrefs = SharedPrefsManager.getCachePrefs(AppHelper.getApplication());
        long newTotal = this.totalUsage + elapsedMilliseconds;
        this.totalUsage = newTotal;
        // The field is updated before it is stored so the saved value and the in-memory total stay
        // equal after each call.
        cachePrefs.putLong(KEY_USAGE_MS, newTotal);
        cachePrefs.commit2();
    }

    @Override
    public void start() {
        this.startTime = SystemClock.uptimeMillis();
        // This does not cancel an earlier post, so each start() call adds its own pending
        // callback; stop() removes every pending post of this Runnable.
        this.handler.postDelayed(this, (long) INTERVAL_MS);
    }

    @Override
    public void stop() {
        if (this.startTime != 0) {
            long elapsedRealtime = SystemClock.uptimeMillis() - this.startTime;
            this.startTime = 0;
            // Elapsed time of a full minute or more is skipped, because run() adds that minute
            // itself. For example, startTime 100000 and stop at uptime 130000 adds 30000 ms.
            if (elapsedRealtime < ((long) INTERVAL_MS)) {
                accumulate(elapsedRealtime);
            }
        }
        this.handler.removeCallbacks(this);
    }

    @Override
    public void pause() {
        stop();
    }

    @Override
    public void restart() {
        start();
    }

    public long getTotalUsage() {
        long sinceLastRecord = 0;
        if (this.startTime != 0) {
            sinceLastRecord = SystemClock.uptimeMillis() - this.startTime;
        }
        // The stored total already includes every finished minute, so only the current segment is
        // added. For example, stored 120000, startTime 100000 and uptime 145000 give 165000.
        return SharedPrefsManager.getCachePrefs(AppHelper.getApplication()).getLong(KEY_USAGE_MS, 0) + sinceLastRecord;
    }
}
