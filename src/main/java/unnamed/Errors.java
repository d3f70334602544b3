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
}
