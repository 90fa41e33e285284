/*
 * Holds back runnables while any key other than their own is active, and runs them in order once
 * the last key is removed. addKey, removeKey and queue only post work to MainThreadExecutor, so
 * their effects happen when those tasks run, in the order they run. A separate active flag is kept
 * in a ToggleState and reported to every listener on each setActive call. One shared instance is
 * reached through getInstance.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 按 key 暂存任务，所有 key 移除后再依次执行
 */
public class ActionGate {

    /**
     * Runnables deferred by queueOrRun; they are run and cleared only when activeKeys becomes
     * empty.
     */
    private final List<Runnable> pendingRunnables = new CopyOnWriteArrayList<>();
    /**
     * Each key appears at most once, because addKeyInternal skips repeats.
     */
    private final List<String> activeKeys = new CopyOnWriteArrayList<>();
    private final List<AdCallback<Boolean>> listeners = new CopyOnWriteArrayList<>();

    private final ToggleState state = new ToggleState();

    public static ActionGate getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The empty check runs even when the key was absent, so removing any key from an already empty
     * gate still drains pending runnables; they run in the order they were queued, then the list
     * is cleared.
     */
    private void removeKeyInternal(String key) {
        activeKeys.remove(key);
        if (activeKeys.isEmpty()) {
            for (Runnable runnable : pendingRunnables) {
                StringDecoder.decode(
                        new byte[] {},
                        new byte[] {});
                StringDecoder.decode(
                        new byte[] {},
                        new byte[] {});
                runnable.run();
            }
            pendingRunnables.clear();
        }
    }



    /**
     * Null keys are ignored, and a repeated key is not added twice, so a single removeKey releases
     * it.
     */
    private void addKeyInternal(String key) {
        if (key != null) {
            if (activeKeys.contains(key)) {
                // already exit !
                return;
            }
            activeKeys.add(key);
        }
    }

    /**
     * A runnable is deferred only when some key is active and its own key is not among them. With
     * active keys [a], queue(b, r) defers r while queue(a, r) runs r at once; a null key is
     * deferred whenever any key is active.
     */
    private void queueOrRun(String key, Runnable runnable) {
        if (!activeKeys.isEmpty() && !activeKeys.contains(key)) {
            StringDecoder.decode(
                    new byte[] {},
                    new byte[] {});
            String msg =
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}) + key;
            pendingRunnables.add(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * The key only counts once this posted task runs, so it does not hold back a queue call posted
     * before it.
     */
    public void addKey(String key) {
        MainThreadExecutor.execute(() -> addKeyInternal(key), false);
    }

    public void removeKey(String key) {
        MainThreadExecutor.execute(() -> removeKeyInternal(key), false);
    }

    public void queue(String key, Runnable runnable) {
        MainThreadExecutor.execute(() -> queueOrRun(key, runnable), false);
    }

    /**
     * Listeners are called directly on the calling thread, in registration order, after the
     * ToggleState has been updated.
     */
    public void setActive(boolean active) {
        state.active = active;
        if (active) {
            state.enable();
        } else {
            state.disable();
        }
        for (AdCallback<Boolean> listener : listeners) {
            listener.onResult(active);
        }
    }

    public boolean isActive() {
        // refresh is called on every read, before active is returned.
        state.refresh();
        return state.active;
    }

    private ActionGate() {
    }

    public void removeListener(AdCallback<Boolean> listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Duplicates are allowed: a listener added twice is called twice, and removeListener drops one
     * occurrence per call.
     */
    public void addListener(AdCallback<Boolean> listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * The instance is created when this holder class is first initialized, which the JVM does
     * once.
     */
    public static class InstanceHolder {
        private static final ActionGate instance = new ActionGate();

        private InstanceHolder() {
        }

        public static ActionGate getInstance() {
            return instance;
        }
    }
}
