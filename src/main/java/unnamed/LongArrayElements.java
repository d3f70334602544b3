package unnamed;

import java.util.Collection;

public abstract class LongArrayElements implements Collection<LongElement>, BaseContract {
    /* Reads the element at the given index of the backing array. */
    public static final long get(long[] array, int index) {
        // Throws ArrayIndexOutOfBoundsException when index lies outside the array.
        return LongElement.of(array[index]);
    }
}
