package unnamed;

public final class ErrorThrower {

    /**
     * messageLength only sizes the builder. The message is the three arguments concatenated, and
     * this always throws.
     */
    public static void throwIllegalState(int messageLength, Object message1, Object message2, Object message3) {
        StringBuilder sb = new StringBuilder(messageLength);
        sb.append(message1);
        sb.append(message2);
        sb.append(message3);
        String msg = sb.toString();
        throw new IllegalStateException(msg);
    }
}
