/*
 * Holds one static helper that ignores its argument and returns null.
 */
package unnamed;

public abstract class ObjectHelper {
    public static final Object nullValue(Object ignored) {
        return null;
    }
}
