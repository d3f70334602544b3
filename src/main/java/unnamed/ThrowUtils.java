/*
 * Always throws UnsupportedOperationException with the message; never returns normally.
 */
package unnamed;

public final class ThrowUtils {
    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }
}
