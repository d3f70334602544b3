/*
 * Wraps an array in an ArrayIterator; getClass() makes a null array fail before the iterator is
 * built.
 */
package unnamed;

import java.util.Iterator;

public abstract class ArrayIterators {
    public static final Iterator arrayIterator(Object[] array) {
        array.getClass();
        return new ArrayIterator(array);
    }
}
