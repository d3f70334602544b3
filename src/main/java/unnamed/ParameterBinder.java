/*
 * Collects context elements with their earlier values and restores them in reverse order. add
 * fills slots from 0 and throws once it passes the capacity n.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ParameterBinder {

    public final Object[] values;
    public final ContextElement[] binders;
    public final CoroutineContext target;
    public int size = 0; // current number of binders to restore

    public ParameterBinder(CoroutineContext target, int n) {
        this.target = target;
        this.values = new Object[n]; // we just remember all the values in there
        this.binders = new ContextElement[n];

    }

    public final void add(ContextElement binder, Object oldValue) {
        this.values[size] = oldValue;
        this.binders[size] = binder;
        ++size;
    }

    /**
     * Walks the whole array from its last slot rather than stopping at size, so every slot must
     * have been added first.
     */
    public final void applyTo(CoroutineContext context) {
        int lastIndex = this.binders.length;
        for (int i = lastIndex - 1; i >= 0; --i) {
            ContextElement binder = this.binders[i];
            binder.restoreThreadContext(context, this.values[i]);
        }
    }
}
