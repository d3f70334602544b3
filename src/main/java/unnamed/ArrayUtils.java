package unnamed;

import java.lang.reflect.Array;

public abstract class ArrayUtils {
    public static final Object[] newArrayOfSize(Object[] array, int n) {
        // Creates an array of length n with the same runtime component type as array; its elements
        // are null.
        Object result = Array.newInstance(array.getClass().getComponentType(), n);
        return (Object[]) result;
    }

    public static final void checkToIndex(int n, int n2) {
        // A toIndex equal to size is allowed, since it is an exclusive end.
        if (n > n2) {
            throw new IndexOutOfBoundsException("toIndex (" + n + ") is greater than size (" + n2 + ").");
        }
    }
}
