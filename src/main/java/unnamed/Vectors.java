/*
 * Holds a shared empty array and a shared empty vector, plus builders for lists of one or two
 * elements.
 */
package unnamed;

public abstract class Vectors {
    public static final Object[] emptyArray = new Object[0];
    public static final ra5 emptyVector = new ArrayList2(0);

    public static final Object[] getEmptyArray() {
        return emptyArray;
    }


    public static final ra5 getEmptyVector() {
        return emptyVector;
    }


    /**
     * Each call allocates a new list whose capacity is exactly the number of elements it holds.
     */
    public static final ArrayList2 singleton(Object element) {
        ArrayList2 list = new ArrayList2(1);
        list.add(element);
        return list;
    }

    public static final ArrayList2 pair(Object first, Object second) {
        ArrayList2 list = new ArrayList2(2);
        list.add(first);
        list.add(second);
        return list;
    }
}
