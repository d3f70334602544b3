package unnamed;

public final class ErrorThrower3 {
    /**
     * Never returns normally; the value follows the message directly, with no separator.
     */
    public static void throwWithValue(String message, long value) {
        // Invoke StringBuilder's append method
        StringBuilder builder = new StringBuilder(message);
        builder = builder.append(value);
        // Throw an error
        String errorMessage = builder.toString();
        throw new IllegalArgumentException(errorMessage);
    }
}
