/*
 * Records the latest created or resumed activity in a static weak reference and counts started
 * activities. It forwards create, start and stop events, with the current count, to a usage
 * tracker. That tracker exists only when the config names a main activity class.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity in front (AppCore.getTopActivity) and the number of started activities, and hands the lifecycle
 * of the app's main activity (AdConfig5.getActivityClass) to its usage tracker.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so getCurrentActivity works without a tracker instance. Weak, so the activity isn't
     * pinned in memory.
     */
    private static WeakReference<Activity> currentActivity;

    private final ActivityUsageTracker usageTracker;
    private int startedCount;

    public ActivityTracker(AdConfig5 config) {
        Class<? extends Activity> target = config != null ? config.getActivityClass() : null;
        // Null when the config or its activity class is null; every callback checks for null
        // before forwarding. The tracker gets the class's canonical name.
        usageTracker = target != null ? new ActivityUsageTracker(target.getCanonicalName()) : null;
    }

    public static Activity getCurrentActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Set on create as well as on resume, so the activity is available before its first
        // resume.
        currentActivity = new WeakReference<>(activity);
        if (usageTracker != null) {
            usageTracker.onActivityCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Incremented before forwarding, so the tracker sees a count that includes this activity,
        // for example 1 for the first start.
        startedCount++;
        if (usageTracker != null) {
            usageTracker.onActivityStarted(activity, startedCount);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero so that a stop with no counted start can't make the count negative. A
        // value of 0 after this line means no activity is started.
        startedCount = Math.max(0, startedCount - 1);
        if (usageTracker != null) {
            usageTracker.onActivityStopped(activity, startedCount);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the one held, so a newer activity recorded
        // in the meantime stays.
        if (getCurrentActivity() == activity) {
            currentActivity = null;
        }
    }
}
