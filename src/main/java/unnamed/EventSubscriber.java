/*
 * Describes one event-bus subscriber method with its event type, thread mode, priority and sticky
 * flag. Equality compares a lazily built string of declaring class, method name and event type
 * name, while hashCode uses only the Method.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class EventSubscriber {
    public String fullName;
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;

    public EventSubscriber(Method pMethod, Class<?> aClass, ThreadMode pThreadMode, int pPriority, boolean pSticky) {
        method = pMethod;
        threadMode = pThreadMode;
        eventType = aClass;
        priority = pPriority;
        sticky = pSticky;
    }

    /**
     * Synchronized and guarded by the null check, so the name is built at most once. For example,
     * a method onEvent declared in com.x.A for event com.x.Foo gives "com.x.A#onEvent(com.x.Foo".
     */
    public final synchronized void computeFullName() {
        if (this.fullName == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            fullName = builder.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof EventSubscriber) {
            computeFullName();
            EventSubscriber subscription = (EventSubscriber) other;
            // Both sides need their name computed before comparing, because fullName stays null
            // until computeFullName has run.
            subscription.computeFullName();
            return fullName.equals(subscription.fullName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
