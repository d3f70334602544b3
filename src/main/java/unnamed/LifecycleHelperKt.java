/*
 * Attach and detach hooks for a player callback; both bodies are empty, so calls have no effect.
 */
package unnamed;

public abstract class LifecycleHelperKt {
    public static void onAttached(BasePlayerCallback basePlayerCallback) {
    }

    public static void onDetached(BasePlayerCallback basePlayerCallback) {
    }
}
