package unnamed;

public final class ExceptionUtils2 {
    /**
     * Always throws; value is appended to the caller's builder first.
     */
    public static void throwWithMessage(StringBuilder messageBuilder, Object value) {
        messageBuilder.append(value);
        String string = messageBuilder.toString();
        throw new IllegalArgumentException(string);
    }
}
