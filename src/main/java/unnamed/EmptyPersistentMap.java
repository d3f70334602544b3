/*
 * Provides one shared empty m18 built with size zero and empty arrays.
 */
package unnamed;

public abstract class EmptyPersistentMap {
    public static final m18 empty = new m18(0, new long[0], new Object[0]);

    public static final m18 getEmpty() {
        return empty;
    }
}
