/*
 * Computes a value on the first getValue and keeps it, using the UninitializedValue.VALUE sentinel
 * to mark that nothing has been computed yet.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class UnsafeLazy implements Lazy2, Serializable {
    public Density initializer;
    public Object value;

    public UnsafeLazy(Density initializer) {
        this.initializer = initializer;
        this.value = UninitializedValue.VALUE;
    }

    @Override
    public Object getValue() {
        if (this.value == UninitializedValue.VALUE) {
            Density initializer = this.initializer;
            this.value = initializer.invoke();
            // Dropping the initializer after the first run releases whatever it references; the
            // sentinel check keeps it from being called again.
            this.initializer = null;
        }

        return this.value;
    }

    // Serializes the computed value rather than the initializer.
    private final Object writeReplace() {
        return new SerializedLazy2(this.getValue());
    }

    private final void readObject(ObjectInputStream stream)throws InvalidObjectException {
        // Direct deserialization is refused; only the proxy written by writeReplace can be read
        // back.
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }


    @Override
    public String toString() {
        // Checks isInitialized first, so printing never starts the computation.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public boolean isInitialized() {
        return this.value != UninitializedValue.VALUE;
    }
}
