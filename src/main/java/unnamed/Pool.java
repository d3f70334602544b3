/*
 * Lends objects and takes them back one at a time or as an array with a count.
 */
package unnamed;

public interface Pool {
    Object acquire();

    void releaseAll(Object[] objects, int size);

    boolean release(Object element);
}
