// Stand-in for androidx.fragment.app.Fragment (fragment AAR): a screen part that its FragmentManager moves with the activity.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final int contentLayoutId;
    FragmentActivity host;
    int containerId;
    private Bundle arguments;
    private View view;

    public Fragment() {
        this(0);
    }

    public Fragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    // ARouter hands a routed fragment its extras through this (by reflection).
    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public View getView() {
        return view;
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, container, false) : null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    // Steps this fragment up or down to the target state, calling the callbacks in androidx order.
    void moveTo(Lifecycle.State target) {
        Lifecycle.State state;
        while ((state = lifecycleRegistry.getCurrentState()) != target) {
            if (state.compareTo(target) < 0) {
                if (state == Lifecycle.State.INITIALIZED) {
                    create();
                } else if (state == Lifecycle.State.CREATED) {
                    onStart();
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                } else if (state == Lifecycle.State.STARTED) {
                    onResume();
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                } else {
                    // A fragment that has reached DESTROYED stays there, so adding the same
                    // instance again does not create it anew; the library resets a re-added
                    // fragment's lifecycle and runs its callbacks again.
                    return;
                }
            } else if (state == Lifecycle.State.RESUMED) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                onPause();
            } else if (state == Lifecycle.State.STARTED) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                onStop();
            } else if (state == Lifecycle.State.CREATED) {
                destroy();
            } else {
                lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
            }
        }
    }

    private void create() {
        onAttach(host);
        // Saved state is always null here, for onCreate and the later callbacks alike; the library
        // hands a recreated fragment its restored state.
        onCreate(null);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ViewGroup container = null;
        if (containerId != 0) {
            container = host.findViewById(containerId);
            if (container == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + this);
            }
        }
        view = onCreateView(getLayoutInflater(), container, null);
        if (view != null) {
            if (container != null) container.addView(view);
            onViewCreated(view, null);
        }
        onActivityCreated(null);
    }

    private void destroy() {
        if (view != null) {
            onDestroyView();
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            view = null;
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        onDetach();
        host = null;
    }
}
