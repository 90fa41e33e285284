// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime AAR): moves its observers through the owner's states.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<Entry> entries = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        for (Entry e : entries) {
            if (e.observer == observer) return;
        }
        Entry entry = new Entry(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        entries.add(entry);
        sync(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        entries.removeIf(e -> e.observer == observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    public void setCurrentState(State next) {
        if (state == next) return;
        state = next;
        // Observers are synced in the order they were added, also when moving down; the library
        // moves down in reverse order, so there the newest observer hears ON_PAUSE and ON_STOP
        // first.
        for (Entry e : new ArrayList<>(entries)) {
            sync(e);
        }
    }

    // Steps one observer up or down to the current state, one event at a time.
    private void sync(Entry e) {
        while (e.state != state && entries.contains(e)) {
            Event event = e.state.compareTo(state) < 0 ? Event.upFrom(e.state) : Event.downFrom(e.state);
            if (event == null) return;
            e.state = event.getTargetState();
            e.callback.onStateChanged(owner, event);
        }
    }

    private static final class Entry {
        final LifecycleObserver observer;
        final LifecycleEventObserver callback;
        State state;

        Entry(LifecycleObserver observer, State state) {
            this.observer = observer;
            this.callback = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }
    }
}
