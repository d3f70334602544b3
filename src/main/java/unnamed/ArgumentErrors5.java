package unnamed;

public final class ArgumentErrors5 {
    /**
     * Always throws. The value is appended with no separator, so "size: " and 5 give "size: 5".
     */
    public static void throwWithMessage(String baseMessage, int value) {
        String message = baseMessage + value;
        throw new IllegalArgumentException(message);
    }
}
