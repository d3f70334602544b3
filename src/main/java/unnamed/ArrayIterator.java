/*
 * Walks a fixed array from index 0 to its end as a read-only iterator, and turns a read past the
 * end into NoSuchElementException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterator implements Iterator, KMappedMarker {

    public final Object[] array;

    public int index;

    public ArrayIterator(Object[] array) {
        // Dereferences the array so that a null argument fails here with NullPointerException.
        array.getClass();
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public Object next() {
        try {
            Object[] items = this.array;
            int current = this.index;
            // index advances before the read. The catch below undoes that step on failure, so
            // repeated calls past the end keep index at the array length.
            this.index = current + 1;
            return items[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
