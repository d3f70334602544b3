package unnamed;

public final class StateChecks {

    /**
     * Always throws; fail("count ", 3) raises IllegalStateException with the message "count 3".
     */
    public static void fail(String message, int value) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }
    
}
