/*
 * Base class for a component that owns closeable resources and child handlers for route events.
 * Each ChildScope sends its idle, stop, rewind and rewind-from callbacks to the owner's abstract
 * onStart, onStop, onEvent and onRemove, wrapping each event in a new BackEventCompat. A child
 * forwards only while the owner is enabled and the child is active; setEnabled and setActive each
 * recompute this. dispose closes every registered closeable, removes every child and then empties
 * both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ScopeManager {

    public boolean enabled;

    /**
     * A CopyOnWriteArrayList, so addCloseable during dispose's loop does not throw
     * ConcurrentModificationException; the loop walks a snapshot of the list.
     */
    public final CopyOnWriteArrayList closeables;

    public final List<ChildScope> children;

    public ScopeManager(boolean enabled) {
        this.children = new ArrayList();
        this.enabled = enabled;
        this.closeables = new CopyOnWriteArrayList<>();
    }
    public final void  addCloseable(AutoCloseable closeable) {
        closeables.add(closeable);
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onEvent(BackEventCompat backEventCompat);

    public abstract void onRemove(BackEventCompat backEventCompat);

    public final ChildScope createChild(RouteInfo owner) {
        // The new child starts active and is given the owner's enabled value at the time it is
        // created.
        ChildScope child = new ChildScope(this, owner);
        children.add(child);
        return child;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void dispose() {
        Iterator iterator = this.closeables.iterator();
        while (iterator.hasNext()) {
            // All closeables are closed before any child is removed.
            ResourceReleaser.closeResource((AutoCloseable) iterator.next());
        }
        this.closeables.clear();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ChildScope child = (ChildScope) it.next();
            ChildScope childScope = child;
            childScope.remove();
        }
        this.children.clear();
    }

    /**
     * Each child's forwarding becomes child-active AND owner-enabled; for example, enabling the
     * owner while a child is inactive gives true && false, so that child stays off.
     */
    public final void setEnabled(boolean z) {
        this.enabled = z;
        Iterator<ChildScope>iterator = children.iterator();
        while (iterator.hasNext()) {
            ChildScope child = iterator.next();
            ChildScope childScope = child;
            childScope.setForwardEnabled(childScope.isActive() && z);
        }
    }

    public static final class ChildScope extends RouteHandler {
        public final ScopeManager owner;
        public boolean active;

        public ChildScope(ScopeManager scopeManager, RouteInfo routeInfo) {
            super(routeInfo, scopeManager.isEnabled());
            this.owner = scopeManager;
            this.active = true;
        }

        public final boolean isActive() {
            return this.active;
        }

        public final void setActive(boolean z) {
            this.active = z;
            // Uses the same rule as setEnabled, applied from the child's side, so the owner's flag
            // and the child's flag both have to be true.
            setForwardEnabled(z && owner.isEnabled());
        }

        @Override
        public void onIdle() {
            // The idle callback is routed to the owner's onStart.
            owner.onStart();
        }

        @Override
        public void onStop() {
            owner.onStop();
        }

        @Override
        public void onRewind(RouteEvent backEvent) {
            // Every rewind event is wrapped in a new BackEventCompat before it reaches the owner.
            owner.onEvent(new BackEventCompat(backEvent));
        }

        @Override
        public void onRewindFrom(RouteEvent backEvent) {
            owner.onRemove(new BackEventCompat(backEvent));
        }
    }
}
