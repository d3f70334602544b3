/*
 * Holds how far, in microseconds, a seek may land before and after a requested position, and picks
 * one of two sync positions inside that window. Both tolerances are non-negative, and the window
 * bounds use saturated arithmetic, so a Long.MAX_VALUE tolerance leaves that side open, as in the
 * unbounded constants.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class SeekTolerance {
    public static final SeekTolerance ZERO = new SeekTolerance(0, 0);
    public static final SeekTolerance UNBOUNDED = new SeekTolerance(Long.MAX_VALUE, Long.MAX_VALUE);
    public static final SeekTolerance BEFORE_UNBOUNDED = new SeekTolerance(Long.MAX_VALUE, 0);
    public static final SeekTolerance AFTER_UNBOUNDED = new SeekTolerance(0, Long.MAX_VALUE);

    public static final SeekTolerance DEFAULT = SeekTolerance.ZERO;

    public final long toleranceBefore;
    public final long toleranceAfter;

    public SeekTolerance(long toleranceBeforeUs, long toleranceAfterUs) {
        Preconditions.checkArgument(toleranceBeforeUs >= 0);
        Preconditions.checkArgument(toleranceAfterUs >= 0);
        toleranceBefore = toleranceBeforeUs;
        toleranceAfter = toleranceAfterUs;
    }

    /** Returns the seek position according to the tolerances, the requested position, and two sync positions. */
    public long resolveSeekPosition(long positionUs, long firstSyncUs, long secondSyncUs) {
        // Zero tolerance on both sides returns the requested position exactly, ignoring the sync
        // points.
        if (toleranceBefore == 0 && toleranceAfter == 0) {
            return positionUs;
        }
        long minPositionUs = ArrayUtils.saturatedSubtract(positionUs, toleranceBefore, Long.MIN_VALUE);
        long maxPositionUs = ArrayUtils.saturatedAdd(positionUs, toleranceAfter, Long.MAX_VALUE);
        boolean firstSyncPositionValid = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
        boolean secondSyncPositionValid = minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs;
        if (firstSyncPositionValid && secondSyncPositionValid) {
            // The nearer sync wins and ties go to the first: position 1000 with 500 either side
            // and syncs 700 and 1200 picks 1200.
            return Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs)
                    ? firstSyncUs
                    : secondSyncUs;
        } else if (firstSyncPositionValid) {
            return firstSyncUs;
        } else if (secondSyncPositionValid) {
            return secondSyncUs;
        } else {
            // Neither sync fits, so the window's lower bound is used: position 1000, tolerances
            // 100 and syncs 0 and 5000 give 900.
            return minPositionUs;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SeekTolerance that = (SeekTolerance) o;
        return toleranceBefore == that.toleranceBefore && toleranceAfter == that.toleranceAfter;
    }

    @Override
    public int hashCode() {
        // Each long is cut to an int, so equal tolerances always hash alike.
        int result = (int) toleranceBefore;
        result = 31 * result + (int) toleranceAfter;
        return result;
    }
}
