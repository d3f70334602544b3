/*
 * Wraps one object in an AtomicReference so threads can read it, or replace it only while it still
 * holds an expected value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicValueHolder {

    public final AtomicReference<Object> value;

    public AtomicValueHolder(Object initial) {
        this.value = new AtomicReference<>(initial);
    }

    /**
     * Compares with ==, not equals, so expected must be the very object now held; returns false
     * and changes nothing on mismatch.
     */
    public final boolean compareAndSetValue(Object expected, Object update) {
        return this.value.compareAndSet(expected, update);
    }

    public final Object getValue() {
        return this.value.get();
    }
}
