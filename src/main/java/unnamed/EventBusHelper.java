package unnamed;

import com.garvevio.java_data.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Connects a screen to the app's event bus: while registered, every {@link BaseEvent} posted on the bus reaches the
 * screen's {@link EventHandler#handleEvent} on the main thread.
 */
public class EventBusHelper {
    public final Receiver receiver = new Receiver();

    public void register(Object host) {
        receiver.host = host instanceof EventHandler ? (EventHandler) host : null;
        if (!EventBus.getDefault().isRegistered(receiver)) {
            EventBus.getDefault().register(receiver);
        }
    }

    public void unregister() {
        if (EventBus.getDefault().isRegistered(receiver)) {
            EventBus.getDefault().unregister(receiver);
        }
        receiver.host = null;
    }

    public static class Receiver {
        public EventHandler host;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(BaseEvent event) {
            if (host != null) {
                host.handleEvent(event);
            }
        }
    }
}
