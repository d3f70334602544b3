/*
 * Static helpers that never return normally: each throws an unchecked exception carrying the given
 * message and, where passed, the cause.
 */
package unnamed;

public final class Errors {
    public static void fail(String err, Throwable e) {
        throw new RuntimeException(err, e);
    }

    /**
     * A required view is missing from an inflated layout.
     */
    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message, Object value1, Object value2, Throwable cause) {
        // Values are appended with no separator, so "id=", 4, 2 gives "id=42"; a null value
        // appends "null".
        throw new RuntimeException(new StringBuilder(message).append(value1).append(value2).toString(), cause);
    }
}
