/*
 * Holds a mutable set of navigation options: eight ps2 slots, an enabled flag, show and hide
 * callbacks and a transition rectangle. Each is a public field that the NavigationOptions getters
 * and setters read and write directly. The constructor gives every field a starting value before
 * any setter runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentConfig implements NavigationOptions {
    /**
     * Starts true, and isEnabled reports whatever setEnabled or a direct field write last stored.
     */
    public boolean enabled = true;

    public ps2 enter;

    public ps2 exit;

    public ps2 first;

    public ps2 last;

    public ps2 next;

    public ps2 popEnter;

    public ps2 popExit;

    public ps2 previous;

    public Function1 onShow;

    public Function1 onHide;

    public FloatRect transition;

    public ContentConfig() {
        // Each ps2 slot below gets its own b() call on this one companion object.
        ps2.a companion = ps2.b;
        this.next = companion.b();
        this.previous = companion.b();
        this.first = companion.b();
        this.last = companion.b();
        this.enter = companion.b();
        this.exit = companion.b();
        this.popEnter = companion.b();
        this.popExit = companion.b();
        // Both callbacks start as shared singletons whose invoke only casts its argument to
        // ContentEvent and does nothing else, so either callback can be invoked before any handler
        // is set.
        this.onShow = NoOpConsumer.INSTANCE;
        this.onHide = NoOpAction.INSTANCE;
        this.transition = NavigationOptions.Companion.getDefaultTransition();
    }

    // Implementation of NavigationOptions

    @Override
    public ps2 getEnter() {
        return enter;
    }

    @Override
    public ps2 getPopEnter() {
        return popEnter;
    }

    @Override
    public FloatRect getTransition() {
        return transition;
    }

    @Override
    public ps2 getExit() {
        return exit;
    }

    @Override
    public ps2 getFirst() {
        return first;
    }

    @Override
    public ps2 getPopExit() {
        return popExit;
    }

    @Override
    public ps2 getLast() {
        return last;
    }

    @Override
    public ps2 getNext() {
        return next;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    @Override
    public void setOnShow(Function1 handler) {
        onShow = handler;
    }

    @Override
    public void setTransition(FloatRect rect) {
        transition = rect;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public ps2 getPrevious() {
        return previous;
    }

    @Override
    public Function1 getOnShow() {
        return onShow;
    }

    @Override
    public Function1 getOnHide() {
        return onHide;
    }

    @Override
    public void setOnHide(Function1 handler) {
        onHide = handler;
    }
}
