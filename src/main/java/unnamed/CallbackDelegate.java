/*
 * Passes subscribe, getRegistrations and lookup straight to the wrapped Registry2 and adds
 * invokeCallback, which runs the held ZeroArgFunction each time it is called; it adds no registry
 * behaviour of its own.
 */
package unnamed;

import java.util.Map;

public final class CallbackDelegate implements Registry2 {

    public final Registry2 delegate;
    public final ZeroArgFunction callback;

    public CallbackDelegate(Registry2 delegate, ZeroArgFunction callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public Registration subscribe(String id, ZeroArgFunction value) {
        return delegate.subscribe(id, value);
    }

    @Override
    public Map getRegistrations() {
        return delegate.getRegistrations();
    }

    @Override
    public Object lookup(String id) {
        return delegate.lookup(id);
    }

    public final void invokeCallback() {
        callback.invoke();
    }
}
