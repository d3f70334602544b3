/*
 * Array helpers that keep a given array's runtime component type and grow int and object buffers.
 * The append methods may return a new array, so callers must keep the returned reference and track
 * the used length themselves.
 */
package unnamed;

import java.lang.reflect.Array;

public abstract class ArrayUtils {
    public static final Object[] newArrayOfSize(Object[] array, int n) {
        Object result = Array.newInstance(array.getClass().getComponentType(), n);
        return (Object[]) result;
    }

    public static final void checkToIndex(int n, int n2) {
        if (n > n2) {
            throw new IndexOutOfBoundsException("toIndex (" + n + ") is greater than size (" + n2 + ").");
        }
    }

    /**
     * Works like Collection.toArray(T[]): a too-short array yields a new array of newLength with
     * nothing copied, and a longer one gets null at index newLength to mark the end.
     */
    public static Object[] resizeArray(Object[] array, int newLength) {
        if (array.length < newLength) {
            Object newArray = Array.newInstance(array.getClass().getComponentType(), newLength);
            return (Object[]) newArray;
        }
        if (array.length > newLength) {
            array[newLength] = null;
        }
        return array;
    }

    public static int[] appendInt(int[] array, int length, int value) {
        int capacity = array.length;
        // A full buffer is replaced by one of growSize(length) slots holding the first length
        // values; for example, length 5 in a 5-slot array gives 10 slots with value stored at
        // index 5.
        if (length + 1 > capacity) {
            int[] grown = new int[growSize(length)];
            System.arraycopy(array, 0, grown, 0, length);
            array = grown;
        }
        array[length] = value;
        return array;
    }

    public static Object[] appendObject(Object[] outArray, int length, Object value) {
        int needed = length + 1;
        Object[] result = outArray;
        if (needed > outArray.length) {
            Class<?> componentType = outArray.getClass().getComponentType();
            result = (Object[]) Array.newInstance(componentType, growSize(length));
            System.arraycopy(outArray, 0, result, 0, length);
        }
        result[length] = value;
        return result;
    }

    /**
     * Sizes up to 4 give 8 and larger sizes double, so 3 gives 8 and 6 gives 12.
     */
    public static int growSize(int currentSize) {
        return currentSize <= 4 ? 8 : currentSize * 2;
    }
}
