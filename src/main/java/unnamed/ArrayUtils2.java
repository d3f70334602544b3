package unnamed;

import java.lang.reflect.Array;

public abstract class ArrayUtils2 {

    public static Object[] resizeArray(Object[] array, int newLength) {
        // Only the shrink case below touches the array's contents.
        if (array.length < newLength) {
            Object newArray = Array.newInstance(array.getClass().getComponentType(), newLength);
            return (Object[]) newArray;
        }
        // Nulling the slot just after the last kept element marks where the content ends for
        // callers that stop at the first null.
        if (array.length > newLength) {
            array[newLength] = null;
        }
        return array;
    }
}
