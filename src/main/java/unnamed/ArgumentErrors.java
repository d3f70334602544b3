package unnamed;

public final class ArgumentErrors {
    /**
     * Always throws IllegalArgumentException with a message built from all three arguments.
     */
    public static void throwWithMessage(String message, int length, int maxLength) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(length);
        sb.append(maxLength);
        throw new IllegalArgumentException(sb.toString());
    }
}
