/*
 * Keeps a single instance that counts usage time in whole seconds between start() and stop().
 * While a session is open, a handler tick every 60 seconds adds the seconds since sessionStartTime
 * to totalSeconds and moves the mark. Once the total reaches the threshold, or on stop, it is sent
 * with ApiClient3.sendStatus. A successful reply subtracts what was sent, and a failure keeps it
 * for the next attempt. Nothing is sent while AppPreferences has no entry, but time still builds
 * up.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class UsageTimeReporter
{
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * report() goes ahead once totalSeconds is at least 59, so a single full 60-second tick is
     * enough.
     */
    private static final int REPORT_THRESHOLD = 60;

    /**
     * A value of zero means no session is open.
     */
    private long sessionStartTime = 0L;
    /**
     * Seconds not yet confirmed by a successful report.
     */
    private long totalSeconds = 0L;
    private final Runnable tickRunnable = () ->
    {
        onScheduledTick();
    };
    /**
     * Tied to the looper of the thread that first calls getInstance.
     */
    private final Handler handler = new Handler();

    private UsageTimeReporter()
    {

    }

    private void scheduleReport()
    {
        // Clears every pending tick, so at most one is queued.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(tickRunnable, 60000L);
    }

    private boolean hasUserInfoToday()
    {
        // True only when user info exists and its timestamp is on today's date.
        AdConfig6 userInfo = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
        if (userInfo != null)
        {
            return DateUtils.isToday(userInfo.timestamp);
        }

        return false;
    }

    private void report(boolean currentStopped)
    {
        // A stop reports any amount, even zero.
        if (!currentStopped && totalSeconds < REPORT_THRESHOLD - 1)
        {
            return;
        }

        try
        {
            // Captured, so each callback accounts for exactly the seconds sent, even if more build
            // up before the reply.
            int seconds = (int) totalSeconds;
            ApiClient3.getInstance().sendStatus(hasUserInfoToday(), seconds, response ->
            {
                onReportSuccess(seconds, response);
            }, error ->
            {
                onReportError(seconds, error);
            });
        } catch (Exception e)
        {
            // Reporting failures are ignored; the time is kept for the next attempt.
        }
    }

    private void accumulateTime(boolean receivedStop)
    {
        // The first call with no open session only opens one and schedules a tick; it adds no
        // time.
        if (sessionStartTime == 0L)
        {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            sessionStartTime = SystemClock.elapsedRealtime();
            scheduleReport();
            return;
        }
        long elapsedTime = SystemClock.elapsedRealtime() - sessionStartTime;
        // The cast binds before the division, and leftover milliseconds are dropped because the
        // mark is reset: 61800 ms adds 61 s.
        int seconds = (int) elapsedTime / 1000;
        // A negative gap, or one over 300 s, is thrown away and the mark restarts from now without
        // adding time.
        if (seconds < 0 || seconds > 300)
        {
            sessionStartTime = SystemClock.elapsedRealtime();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        totalSeconds += seconds;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + totalSeconds;
        // On stop the session closes; otherwise the mark moves to now and the next tick is queued.
        if (receivedStop)
        {
            sessionStartTime = 0L;
        } else
        {
            sessionStartTime = SystemClock.elapsedRealtime();
            scheduleReport();
        }

        if (!AppPreferences.getInstance().hasPrefEntry())
        {

            return;
        }
        report(receivedStop);
    }

    private void onScheduledTick()
    {
        accumulateTime(false);
    }

    private void onReportSuccess(int result, JSONObject response)
    {
        // Example: 60 sent, and 30 more added before the reply, leaves 30.
        totalSeconds -= result;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalSeconds;
    }

    private void onReportError(int result, VolleyError error)
    {
        // totalSeconds is left unchanged, so these seconds go out again with the next report.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalSeconds;
    }

    public static class SingletonHolder
    {
        /**
         * JVM class initialisation creates this instance once, the first time the holder class is
         * used.
         */
        private static final UsageTimeReporter INSTANCE = new UsageTimeReporter();

        private SingletonHolder()
        {
        }

        public static UsageTimeReporter getInstance()
        {
            return INSTANCE;
        }
    }

    public static UsageTimeReporter getInstance()
    {
        return UsageTimeReporter.SingletonHolder.getInstance();
    }

    public void start()
    {
        // Calling start with a session already open adds that session's time and keeps it open.
        handler.removeCallbacksAndMessages(null);
        accumulateTime(false);
    }

    public void stop()
    {
        handler.removeCallbacksAndMessages(null);
        accumulateTime(true);
    }
}
