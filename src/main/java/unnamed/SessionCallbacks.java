/*
 * Listener for session lifecycle events; only onSwitched returns a value to the caller.
 */
package unnamed;

public interface SessionCallbacks {
    void onAdded(Session session);
    void onRemoved(Session session);
    void onUpdated(Session session);
    void onSelected(Session session);
    void onCleared(Session session);
    boolean onSwitched(Session session);
}
