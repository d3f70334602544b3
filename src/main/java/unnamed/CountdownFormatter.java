package unnamed;

/**
 * The text of the checkout's final-payment countdown: the time left as "HH:mm:ss".
 */
public final class CountdownFormatter {
    private CountdownFormatter() {
    }

    /** remaining and total are milliseconds, as KeyedCountDownTimer reports them. */
    public static String format(long remaining, long total) {
        return KeyedCountDownTimer.format(Math.max(0, remaining));
    }
}
