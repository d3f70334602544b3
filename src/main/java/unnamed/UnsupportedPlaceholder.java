/*
 * Shared marker object plus a helper that always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class UnsupportedPlaceholder {
    public static final Object instance = new Object();

    public static final Void unsupported() {
        throw new UnsupportedOperationException();
    }
}
