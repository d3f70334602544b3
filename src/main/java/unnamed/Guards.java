/*
 * Throws IllegalStateException with the given message on every call.
 */
package unnamed;

public final class Guards {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
