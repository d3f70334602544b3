package unnamed;

import com.garvevio.java_data.event.BaseEvent;

/**
 * A screen that receives the app's {@link BaseEvent}s while it is registered with an {@link EventBusHelper}.
 */
public interface EventHandler {
    void handleEvent(BaseEvent event);
}
