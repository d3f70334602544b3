/*
 * Passes Android lifecycle start, stop and destroy events on to a set of Glide LifecycleListener
 * objects. A listener added at any time first gets the event that matches the lifecycle's current
 * state. After that it gets later events through the annotated handlers, which walk the list that
 * BitmapUtils.snapshot returns for the listener set.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LifecycleListenerRegistry implements LifecycleRegistry, GeneratedObserver {
    public final Set<LifecycleListener> listeners = new HashSet<>();

    public final Lifecycle lifecycle;

    public LifecycleListenerRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.a(this);
    }

    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
        // Replays the current state: DESTROYED gives onDestroy, STARTED or RESUMED give onStart,
        // and INITIALIZED or CREATED give onStop. Adding a listener already in the set still makes
        // this call.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else {
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                listener.onStart();
            } else {
                listener.onStop();
            }
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(RequestParams requestParams) {
        // Listeners stay in the set after destroy; removeListener is the only method here that
        // takes them out.
        for (LifecycleListener listener : (List<LifecycleListener>) BitmapUtils.snapshot(listeners)) {
            listener.onDestroy();
        }
        requestParams.getLifecycle().e(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(RequestParams requestParams) {
        for (LifecycleListener listener : (List<LifecycleListener>) BitmapUtils.snapshot(listeners)) {
            listener.onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(RequestParams requestParams) {
        for (LifecycleListener listener : (List<LifecycleListener>) BitmapUtils.snapshot(listeners)) {
            listener.onStop();
        }
    }
}
