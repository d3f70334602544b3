/*
 * Base for tasks that run a computation inside a scope that subclasses supply per observer, with
 * an event sink attached for the duration of the run.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

public abstract class ScopedTask {
    public final Object lock = new Object();

    public abstract void enterScope(Observer observer);

    public abstract void exitScope();

    public abstract Function1 getScope(Observer observer);

    public abstract void release(Observer observer);

    public abstract void reset();

    public final Object getLock() {
        return this.lock;
    }

    /**
     * Steps run in this order: attach the sink for the observer's scope, enter the scope, open,
     * invoke, close with the opened token, then flush. Close and flush run in finally blocks even
     * if invoke throws, but exitScope runs only after a normal return.
     */
    public final Object executeScoped(Observer observer, Density density) {
        EventSink eventSinkAttach = EventSink.DEFAULT.attach(getScope(observer));
        enterScope(observer);
        Object objInvoke;
        try {
            EventSink eventSinkOpen = eventSinkAttach.open();
            try {
                objInvoke = density.invoke();
            } finally {
                eventSinkAttach.close(eventSinkOpen);
            }
        } finally {
            eventSinkAttach.flush();
        }
        exitScope();
        return objInvoke;
    }
}
