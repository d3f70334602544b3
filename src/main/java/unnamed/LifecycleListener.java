/*
 * Callback pair notified when a ScopedResource is attached and when it is detached.
 */
package unnamed;

public interface LifecycleListener {
    void onAttached(ScopedResource scope);
    void onDetached(ScopedResource scope);
}
