/*
 * Base for handlers that track a route transition for a RouteDispatcher parent. Each public final
 * entry point first sets state and only then calls its hook, so the hook sees the updated state.
 * The state is either Idle or an InProgress that carries the event with 1 for forward calls and -1
 * for rewind calls. Enabled checks combine the handler's own flag with the parent's, and changing
 * forwardEnabled asks the parent's coordinator to refresh.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class RouteHandler {
    public RouteDispatcher parent;
    public RouteRequest request;
    public List pending;
    public List finished;
    public RouteState state;
    public boolean forwardEnabled;
    public boolean backEnabled;

    public RouteHandler(RouteRequest request, boolean forwardEnabled) {
        // Back handling stays disabled unless the three-argument constructor is used.
        this(request, forwardEnabled, false);
    }

    public RouteHandler(RouteRequest request, boolean forwardEnabled, boolean backEnabled) {
        this.request = request;
        this.pending = CollectionsKt.emptyList();
        this.finished = CollectionsKt.emptyList();
        this.state = RouteState.Idle.INSTANCE;
        this.forwardEnabled = forwardEnabled;
        this.backEnabled = backEnabled;
    }

    public final void cancel() {
        this.state = RouteState.Idle.INSTANCE;
        onCancel();
    }

    public final void completeForward() {
        this.state = RouteState.Idle.INSTANCE;
        onForwardCompleted();
    }

    public final void forward(RouteEvent event) {
        this.state = new RouteState.InProgress(event, 1);
        onForward(event);
    }

    public final void forwardFrom(RouteEvent event) {
        this.state = new RouteState.InProgress(event, 1);
        onForwardFrom(event);
    }

    public final List getFinished() {
        return this.finished;
    }

    public final RouteRequest getRequest() {
        return this.request;
    }

    public final RouteDispatcher getParent() {
        return this.parent;
    }

    public final void idle() {
        this.state = RouteState.Idle.INSTANCE;
        onIdle();
    }

    public abstract void onIdle();

    public final void rewindTo(RouteEvent event) {
        this.state = new RouteState.InProgress(event, -1);
        onRewind(event);
    }

    public final void rewindFrom(RouteEvent event) {
        this.state = new RouteState.InProgress(event, -1);
        onRewindFrom(event);
    }

    public final void stop() {
        this.state = RouteState.Idle.INSTANCE;
        onStop();
    }

    public final boolean isForwardEnabled() {
        RouteDispatcher parent = this.parent;
        // With no parent only the handler's flag counts; with a parent, a disabled parent makes
        // the result false whatever forwardEnabled holds.
        return (parent == null || parent.isEnabled()) && this.forwardEnabled;
    }

    public final boolean isBackEnabled() {
        RouteDispatcher parent = this.parent;
        return (parent == null || parent.isEnabled()) && this.backEnabled;
    }

    public final void register() {
        RouteDispatcher parent = this.parent;
        // Does nothing until setParent has supplied a parent, so call setParent first.
        if (parent != null) {
            parent.register(this);
        }
    }

    public final void setParent(RouteDispatcher parent) {
        this.parent = parent;
    }

    public final void setForwardEnabled(boolean z) {
        // Setting the same value does nothing; a real change refreshes the coordinator only when
        // both the parent and its coordinator exist.
        if (this.forwardEnabled != z) {
            this.forwardEnabled = z;
            RouteDispatcher parent = this.parent;
            RouteCoordinator coordinator;
            if (parent == null || (coordinator = parent.getCoordinator()) == null) {
                return;
            }
            coordinator.refreshEnabledState();
        }
    }

    public final List getPending() {
        return this.pending;
    }

    public abstract void onRewind(RouteEvent event);

    public abstract void onRewindFrom(RouteEvent event);

    public abstract void onStop();

    public void onForward(RouteEvent event) {
    }

    public void onForwardFrom(RouteEvent event) {
    }

    /**
     * completeForward calls this after setting state to Idle, so a subclass that does not override
     * it throws here with state already Idle.
     */
    public void onForwardCompleted() {
        throw new UnsupportedOperationException("A handler that receives a 'forwardCompleted' event must override 'onForwardCompleted()' to handle the callback.");
    }

    public void onCancel() {
    }
}
