/*
 * Passes only onStart on to the owner's onStart; onStop does nothing.
 */
package unnamed;

public class StartObserver implements ListenerLifecycle {
    @Override
    public void onStop(LifecycleCallback owner) {
    }

    @Override
    public void onStart(LifecycleCallback owner) {
        owner.onStart();
    }
}
