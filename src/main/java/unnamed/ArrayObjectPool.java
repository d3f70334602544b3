/*
 * A bounded last-in-first-out pool backed by a fixed array, in which size counts the filled slots
 * at the front. release pushes an instance if there is room, acquire pops the most recently
 * released one or returns null when empty, and releaseAll pushes a batch and silently drops
 * whatever does not fit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ArrayObjectPool implements Pool {

    public final Object[] array;
    public int size;

    public ArrayObjectPool(int maxSize) {
        if (maxSize <= 0) {
            Intrinsics.throwIllegalArgument("The max pool size must be > 0");
            throw null;
        }
        array = new Object[maxSize];
    }

    @Override
    public boolean release(Object instance) {
        if (size < array.length) {
            array[size++] = instance;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Object acquire() {
        if (size > 0) {
            Object element = array[size - 1];
            // Clears the vacated slot so the pool keeps no reference to an instance it has handed
            // out.
            array[--size] = null;
            return element;
        } else {
            return null;
        }
    }

    @Override
    public void releaseAll(Object[] instances, int instancesSize) {
        // Caps the count at the array length, so an instancesSize of 10 with a 4-element array
        // reads only 4 entries.
        if (instancesSize > instances.length) {
            instancesSize = instances.length;
        }
        for (int i = 0; i < instancesSize; i++) {
            Object releasedInstance = instances[i];
            if (size < array.length) {
                array[size++] = releasedInstance;
            }
        }
    }
}
