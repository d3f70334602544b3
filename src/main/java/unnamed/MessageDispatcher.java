/*
 * Abstract base for objects that deliver messages, events and runnables, each possibly after a
 * delay; subclasses supply the delivery. The constructor only stores the context, so handler stays
 * null unless a subclass assigns it, and getHandler returns it as is.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public abstract class MessageDispatcher {

    public Handler handler;
    public Context context;

    public MessageDispatcher(Context context) {
        this.context = context;
    }

    public abstract void sendMessage(Message message, long delay);

    public abstract void sendEvent(String packageName, TrackEvent event, long delay);

    public abstract void post(Runnable task);

    public abstract void postDelayed(Runnable runnable, long delayMillis);

    public Handler getHandler() {
        return handler;
    }

    /**
     * Does nothing by default; subclasses can override it.
     */
    public void release() {
    }


}
