// Stand-in for androidx.fragment.app.FragmentManager (fragment AAR): holds an activity's fragments and keeps them at its state.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity host;
    private final List<Fragment> added = new ArrayList<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
        host.getLifecycle().addObserver((LifecycleEventObserver) (LifecycleOwner owner, Lifecycle.Event event) -> {
            for (Fragment f : new ArrayList<>(added)) {
                f.moveTo(hostState());
            }
            if (event == Lifecycle.Event.ON_DESTROY) added.clear();
        });
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    private Lifecycle.State hostState() {
        return host.getLifecycle().getCurrentState();
    }

    void add(int containerId, Fragment fragment) {
        if (added.contains(fragment)) throw new IllegalStateException("Fragment already added: " + fragment);
        fragment.host = host;
        fragment.containerId = containerId;
        added.add(fragment);
        fragment.moveTo(hostState());
    }

    void remove(Fragment fragment) {
        // A removed fragment always goes down to DESTROYED here; the library stops a fragment kept
        // on the back stack at CREATED.
        if (added.remove(fragment)) fragment.moveTo(Lifecycle.State.DESTROYED);
    }

    void replace(int containerId, Fragment fragment) {
        for (Fragment f : new ArrayList<>(added)) {
            if (f.containerId == containerId && f != fragment) remove(f);
        }
        if (!added.contains(fragment)) add(containerId, fragment);
    }
}
