/*
 * Holds two shared sentinel symbols and converts milliseconds to nanoseconds, clamping the result
 * to the range 0 to Long.MAX_VALUE.
 */
package unnamed;

public abstract class ChannelUtils {

    public final static SentinelSymbol REMOVED_TASK = new SentinelSymbol("REMOVED_TASK");
    public final static SentinelSymbol CLOSED_EMPTY = new SentinelSymbol("CLOSED_EMPTY");

    public static final SentinelSymbol getClosedEmpty() {
        return CLOSED_EMPTY;
    }

    public static final SentinelSymbol getRemovedTask() {
        return REMOVED_TASK;
    }

    public static final long toNanos(long j) {
        if (j <= 0) {
            return 0L;
        }
        // Any value from 9223372036854 up returns Long.MAX_VALUE, because a larger value times
        // 1,000,000 would overflow; for example 5 gives 5,000,000 and -3 gives 0.
        if (j >= 9223372036854L) {
            return Long.MAX_VALUE;
        }
        return j * 1000000;
    }
}
