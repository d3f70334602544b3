/*
 * Mutable one-slot box for any object, read and replaced through getValue and setValue.
 */
package unnamed;

public final class ValueHolder {
    public Object value;

    public ValueHolder(Object o) {
        super();
        value = o;
    }
    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
