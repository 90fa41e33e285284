/*
 * Measures how long the app stays in the foreground once the target activity has been started, and
 * keeps a per-day launch count that is persisted through PrefsHelper. Lifecycle callbacks drive
 * the state: onActivityCreated counts a launch, onActivityStarted creates the RepeatingTask once
 * and stamps startTime, and onActivityStopped with zero started activities flags the session end
 * and calls runTask. ReportTask calls reportUsage, which computes the duration, saves state and
 * posts a SessionEvent through TaskExecutor. It then posts the task Runnable to the main thread,
 * where finishReport resets the session. A startTime of 0 means no session is being timed.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

/**
 * Tracks how long the target activity stays in the foreground during a session,
 * periodically reports the duration to stats, and keeps a daily launch count.
 */
public class ActivityUsageTracker {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EVENT_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EVENT_PARAM = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final int INITIAL_DELAY_MS = 60000;
    private static final int REPORT_INTERVAL_MS = 180000;

    /**
     * Substrings matched against activity simple names by checkNeedToIgnoreActivity; while the
     * array is empty, no activity is ignored.
     */
    public static final String[] activitiesToIgnore = new String[0];

    /**
     * Bound to finishReport and handed out through getTask, so ReportTask can post the reset to
     * the main thread after reporting.
     */
    private final Runnable task;
    /**
     * Compared exactly against an activity's canonical class name, so subclasses of the target do
     * not match.
     */
    private final String targetActivity;

    private PrefsHelper prefs;
    /**
     * Created lazily on the first start of the target activity; nothing here sets it back to null,
     * so hasRepeatingTask stays true from then on.
     */
    private RepeatingTask repeatingTask;

    /**
     * Set only when the last started activity stops; it tells resetSession to end the session
     * instead of restarting the timer.
     */
    private boolean repeatTaskEnabled;
    /**
     * Holds Calendar.DAY_OF_YEAR, so only a change of day number counts as a new day.
     */
    private int currentDay;
    private int launchCount;
    /**
     * Zero means no session is being timed; otherwise it is the wall-clock millisecond at which
     * the current period began.
     */
    private long startTime;
    private long currentDuration;

    public ActivityUsageTracker(String targetActivity) {
        this.task = () -> finishReport();
        this.startTime = 0L;
        this.currentDuration = 0L;
        this.repeatTaskEnabled = false;
        this.targetActivity = targetActivity;
        // Loading runs in the constructor, so AppCore.getContext() must already return a usable
        // context when the tracker is built.
        loadData();
    }

    private boolean isTargetActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        boolean result = activity.getClass().getCanonicalName().equals(targetActivity);
        long periodElapsed = System.currentTimeMillis() - startTime;
        if (periodElapsed > 1713751835589L) {
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void loadData() {
        long startTime = System.currentTimeMillis();
        prefs = new PrefsHelper(AppCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // If the stored day differs from today, the count is zeroed only in memory; it reaches the
        // prefs at the next saveData.
        launchCount = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        currentDay = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (currentDay != day) {
            launchCount = 0;
            currentDay = day;
        }
        long periodElapsed = System.currentTimeMillis() - startTime;
        if (periodElapsed > 1713751835589L) {
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void saveData() {
        long startTime = System.currentTimeMillis();
        prefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), launchCount);
        prefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), currentDay);
        long periodElapsed = System.currentTimeMillis() - startTime;
        if (periodElapsed > 1713751835589L) {
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void updateLaunchCount(boolean incrementLaunch) {
        long currentTime = System.currentTimeMillis();
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // On a new day the count restarts at 1 even when incrementLaunch is false, so a report
        // that crosses into a new day counts as one launch. For example, stored day 120 with count
        // 5, called on day 121, gives count 1 and day 121.
        if (currentDay != day) {
            launchCount = 1;
            currentDay = day;
        } else if (incrementLaunch) {
            launchCount++;
        }
        long periodElapsed = System.currentTimeMillis() - currentTime;
        if (periodElapsed > 1713751835589L) {
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportUsage() {
        long startTime = System.currentTimeMillis();
        // The duration is captured first. updateLaunchCount(false) then rolls the day without
        // adding a launch, and the state is saved before posting, so the persisted count matches
        // the event's count.
        this.currentDuration = computeElapsedMillis();
        updateLaunchCount(false);
        saveData();
        TaskExecutor.post(new SessionEvent(this.currentDuration, this.launchCount));
        long timeElapsed = System.currentTimeMillis() - startTime;
        if (timeElapsed > 1713751835589L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Runs after a report was posted: logs and starts a new session period.
    private void finishReport() {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        resetSession();
        long periodElapsed = System.currentTimeMillis() - startTime;
        if (periodElapsed > 1713751835589L) {
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private long computeElapsedMillis() {
        long startTime = System.currentTimeMillis();
        // Wall-clock difference from the stored session start; it depends on startTime having been
        // stamped by onActivityStarted or resetSession.
        long periodElapsed = System.currentTimeMillis() - this.startTime;
        long timeElapsed = System.currentTimeMillis() - startTime;
        if (timeElapsed > 1713751835589L)
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return periodElapsed;
    }

    private void resetSession() {
        long startTime = System.currentTimeMillis();
        // After the final stop the session ends (startTime 0, so the next start begins afresh).
        // After a periodic report, timing restarts from now, so each report covers only the time
        // since the previous one. For example, a start at t=1000 reported at t=61000 posts 60000
        // ms and restarts at about 61000.
        if (this.repeatTaskEnabled) {
            this.repeatTaskEnabled = false;
            this.startTime = 0L;
        } else {
            this.startTime = System.currentTimeMillis();
        }
        this.currentDuration = 0L;
        long periodElapsed = System.currentTimeMillis() - startTime;
        if (periodElapsed > 1713751835589L) {
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void triggerReport(ActivityUsageTracker activityUsageTracker) {
        long startTime = System.currentTimeMillis();
        // Static entry used by the inner ReportTask to run the private reportUsage.
        activityUsageTracker.reportUsage();
        long periodElapsed = System.currentTimeMillis() - startTime;
        if (periodElapsed > 1713751835589L) {
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Runnable getTask(ActivityUsageTracker activityUsageTracker) {
        long startTime = System.currentTimeMillis();
        Runnable runnable = activityUsageTracker.task;
        long timeElapsed = System.currentTimeMillis() - startTime;
        if (timeElapsed > 1713751835589L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return runnable;
    }

    private boolean checkNeedToIgnoreActivity(String activity) {
        long startTime = System.currentTimeMillis();
        String[] array;
        // Substring test with contains; the first matching entry returns true.
        for (int length = (array = ActivityUsageTracker.activitiesToIgnore).length, i = 0; i < length; i++) {
            String s = array[i];
            if (activity.contains(s)) {
                long periodElapsed = System.currentTimeMillis() - startTime;
                if (periodElapsed > 1713751835589L) {
                    System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        long periodElapsed = System.currentTimeMillis() - startTime;
        if (periodElapsed > 1713751835589L) {
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    private boolean hasRepeatingTask() {
        long startTime = System.currentTimeMillis();
        boolean result = this.repeatingTask != null;
        long periodElapsed = System.currentTimeMillis() - startTime;
        if (periodElapsed > 1713751835589L) {
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private int getSessionDurationInSeconds() {
        long startTime = System.currentTimeMillis();
        // Integer division truncates, so 59999 ms logs as 59 seconds.
        int result = (int) (this.currentDuration / 1000L);
        long durationElapsed = System.currentTimeMillis() - startTime;
        if (durationElapsed > 1713751835589L) {
            System.out.println(durationElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void onActivityCreated(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Only the target activity counts as a launch, and the new count is saved at once.
        if (!isTargetActivity(activity)) {
            long periodElapsed = System.currentTimeMillis() - startTime;
            if (periodElapsed > 1713751835589L) {
                System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        updateLaunchCount(true);
        saveData();
        long periodElapsed = System.currentTimeMillis() - startTime;
        if (periodElapsed > 1713751835589L) {
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onActivityStarted(Activity activity, int activitiesStartedCount) {
        long startTime = System.currentTimeMillis();
        // The RepeatingTask is built only on the first start of the target. It is scheduled with
        // ReportTask, 60000 and 180000, so other activities started before that are never timed.
        if (this.repeatingTask == null && isTargetActivity(activity)) {
            this.repeatingTask = new RepeatingTask();
            this.repeatingTask.schedule(new ReportTask(), 60000L, 180000L);
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (hasRepeatingTask()) {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When a session is already timed, the start only refreshes currentDuration for the
            // log. Otherwise timing begins here unless the activity's simple name is ignored.
            if (this.startTime != 0L) {
                this.currentDuration = computeElapsedMillis();
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionDurationInSeconds() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                String simpleName = activity.getClass().getSimpleName();
                if (!checkNeedToIgnoreActivity(simpleName)) {
                    this.startTime = System.currentTimeMillis();
                    if (repeatingTask != null) {
                        repeatingTask.start();
                    }
                    AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + simpleName);
                }
            }
        }
        long periodElapsed = System.currentTimeMillis() - startTime;
        if (periodElapsed > 1713751835589L) {
            System.out.println(periodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onActivityStopped(Activity activity, int activitiesStartedCount) {
        long startTime = System.currentTimeMillis();
        if (!hasRepeatingTask()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713751835589L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The duration is refreshed on every stop so the log below shows the time so far.
        this.currentDuration = computeElapsedMillis();
        // A count of zero is treated as the app leaving the foreground.
        if (activitiesStartedCount == 0) {
            String simpleName = activity.getClass().getSimpleName();
            if (!checkNeedToIgnoreActivity(simpleName)) {
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The flag must be set before runTask so that the reset which follows the report
                // ends the session rather than restarting it.
                this.repeatTaskEnabled = true;
                this.repeatingTask.runTask();
            } else {
                AppLogger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + simpleName);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713751835589L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // An ignored activity returns early, so no session end is flagged and no duration
                // is logged.
                return;
            }
        }
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionDurationInSeconds() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long durationElapsed = System.currentTimeMillis() - startTime;
        if (durationElapsed > 1713751835589L) {
            System.out.println(durationElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public class ReportTask implements Runnable {

        /**
         * The private constructor means only the enclosing tracker creates report tasks.
         */
        private ReportTask() {
        }

        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            // The report is made before the reset is posted, so the duration is captured from the
            // old startTime before finishReport clears or restarts it.
            ActivityUsageTracker.triggerReport(ActivityUsageTracker.this);
            ThreadHelper.postToMainThread(ActivityUsageTracker.getTask(ActivityUsageTracker.this));
            long durationElapsed = System.currentTimeMillis() - startTime;
            if (durationElapsed > 1713751835588L)
                System.out.println(durationElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
