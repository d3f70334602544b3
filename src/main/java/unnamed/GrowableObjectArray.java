/*
 * Keeps an indexable object store backed by an AtomicReferenceArray in a volatile field. get
 * returns null past the end, and set replaces the array with a larger copy when the index does not
 * fit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableObjectArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableObjectArray(int capacity) {
        array = new AtomicReferenceArray<>(capacity);
    }

    public final int size() {
        return array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> array = this.array;
        // An index past the end gives null, but a negative index reaches the array, which throws
        // IndexOutOfBoundsException.
        if (index < array.length()) {
            return array.get(index);
        }
        return null;
    }

    public final void set(int index, Object value) {
        AtomicReferenceArray<Object> array = this.array;
        int size = array.length();
        if (index < size) {
            array.set(index, value);
            return;
        }
        // Grow to fit the index, at least doubling the current length
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(Math.max(index + 1, size * 2));
        for (int i = 0; i < size; i++) {
            newArray.set(i, array.get(i));
        }
        newArray.set(index, value);
        // The new array is published only after the old values and the new one are written into
        // it.
        this.array = newArray;
    }
}
