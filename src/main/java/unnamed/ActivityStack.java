/*
 * Keeps weak references in a list whose end is the top of the stack. add moves an activity to the
 * end, markResumed does this only for an activity already in the list, and getTopActivity walks
 * back from the end. All methods lock the single instance, and since Java locks are reentrant,
 * markResumed can call add while holding the lock.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The live activities the lifecycle monitor hands in, the last resumed on top (ActivityLifecycleMonitor,
 * AccountLoginManager).
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    /**
     * Weak references keep destroyed activities from being held here. Cleared entries are pruned
     * by remove.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Activity activity) {
        // Removing first keeps each activity in the list once. For example, [A,B] followed by
        // add(A) gives [B,A].
        remove(activity);
        activities.add(new WeakReference<>(activity));
    }

    public synchronized void markResumed(Activity activity) {
        for (WeakReference<Activity> ref : activities) {
            if (ref.get() == activity) {
                // add changes the list, so returning at once stops the loop from iterating a
                // modified list, which would throw ConcurrentModificationException.
                add(activity);
                return;
            }
        }
    }

    public synchronized void remove(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            // Also drops cleared references, so every add prunes dead entries. The loop runs
            // backward so that removals don't shift the indices still to be visited.
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }

    public synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            // Skips finishing activities. Returns null when the list is empty or no entry
            // qualifies.
            if (a != null && !a.isFinishing()) {
                return a;
            }
        }
        return null;
    }
}
