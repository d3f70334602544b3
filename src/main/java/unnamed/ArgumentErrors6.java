package unnamed;

public final class ArgumentErrors6 {

    /**
     * Always throws. The value is appended directly, so "index: " with 3 gives "index: 3".
     */
    public static void throwWithIndex(String message, int value) {
        throw new IllegalArgumentException(message + value);
    }

}
