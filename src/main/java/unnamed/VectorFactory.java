/*
 * Builds GrowableIntList instances: a shared empty one, one filled from an int array, and a
 * single-element one.
 */
package unnamed;

public abstract class VectorFactory {

    public static final IntCollection EMPTY = new GrowableIntList(0);

    public static final IntCollection vectorOf(int... elements) {
        GrowableIntList vector = new GrowableIntList(elements.length);
        // Adding at the list's current size appends all elements in order.
        vector.addAll(vector.size, elements);
        return vector;
    }

    public static final GrowableIntList singletonVector(int element) {
        GrowableIntList vector = new GrowableIntList(1);
        vector.add(element);
        return vector;
    }

}
