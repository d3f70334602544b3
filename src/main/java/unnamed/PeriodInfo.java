/*
 * Immutable timing and position data, in microseconds, for one media period keyed by a
 * MediaPeriodId, plus five flags about where the period sits. The constructor rejects flag
 * combinations that cannot hold together. The two with-methods return this object when nothing
 * changes and a new one otherwise, so an identity check shows whether a value changed. equals and
 * hashCode cover the id, startPositionUs, durationUs, endPositionUs, positionInWindowUs and the
 * five flags.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class PeriodInfo {
    public final MediaSource.MediaPeriodId periodId;

    public final long startPositionUs;
    public final long requestedContentPositionUs;
    public final long durationUs;
    public final long endPositionUs;

    public final long positionInWindowUs;


    public final boolean isInitialPeriod;
    public final boolean hasPrecedingRefresh;

    public final boolean isLastInWindow;
    public final boolean isFollowedByTransition;
    public final boolean isFollowedByEnd;

    public PeriodInfo(MediaSource.MediaPeriodId periodId, long startPositionUs, long requestedContentPositionUs, long durationUs, long endPositionUs, long positionInWindowUs, boolean isInitialPeriod, boolean hasPrecedingRefresh, boolean isLastInWindow, boolean isFollowedByTransition, boolean isFollowedByEnd) {
        // checkArgument throws IllegalArgumentException. For example, isFollowedByEnd true with
        // isLastInWindow false makes !true || false evaluate to false, so construction fails.
        Preconditions.checkArgument(!isFollowedByEnd || isLastInWindow);
        Preconditions.checkArgument(!isFollowedByTransition || isLastInWindow);
        // A preceding refresh excludes all three end flags; hasPrecedingRefresh and isLastInWindow
        // both true fails here.
        Preconditions.checkArgument(!hasPrecedingRefresh || (!isLastInWindow && !isFollowedByTransition && !isFollowedByEnd));
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.durationUs = durationUs;
        this.endPositionUs = endPositionUs;
        this.positionInWindowUs = positionInWindowUs;
        this.isInitialPeriod = isInitialPeriod;
        this.hasPrecedingRefresh = hasPrecedingRefresh;
        this.isLastInWindow = isLastInWindow;
        this.isFollowedByTransition = isFollowedByTransition;
        this.isFollowedByEnd = isFollowedByEnd;
    }

    public PeriodInfo withDurationUs(long durationUs) {
        // For example, with durationUs already 5_000_000, withDurationUs(5_000_000) returns this.
        // Any other value builds a copy, which passes the checks because its flags come from a
        // valid instance.
        return this.durationUs == durationUs ? this : new PeriodInfo(this.periodId, this.startPositionUs, this.requestedContentPositionUs, durationUs, this.endPositionUs, this.positionInWindowUs, this.isInitialPeriod, this.hasPrecedingRefresh, this.isLastInWindow, this.isFollowedByTransition, this.isFollowedByEnd);
    }

    public PeriodInfo withStartPositions(long startPositionUs, long requestedContentPositionUs) {
        // Both positions must match for this to be returned; changing only one of them still makes
        // a copy.
        return (startPositionUs == this.startPositionUs && requestedContentPositionUs == this.requestedContentPositionUs) ? this : new PeriodInfo(this.periodId, startPositionUs, requestedContentPositionUs, this.durationUs, this.endPositionUs, this.positionInWindowUs, this.isInitialPeriod, this.hasPrecedingRefresh, this.isLastInWindow, this.isFollowedByTransition, this.isFollowedByEnd);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PeriodInfo periodInfo = (PeriodInfo) other;
        return this.startPositionUs == periodInfo.startPositionUs && this.durationUs == periodInfo.durationUs && this.endPositionUs == periodInfo.endPositionUs && this.positionInWindowUs == periodInfo.positionInWindowUs && this.isInitialPeriod == periodInfo.isInitialPeriod && this.hasPrecedingRefresh == periodInfo.hasPrecedingRefresh && this.isLastInWindow == periodInfo.isLastInWindow && this.isFollowedByTransition == periodInfo.isFollowedByTransition && this.isFollowedByEnd == periodInfo.isFollowedByEnd && Objects.equals(this.periodId, periodInfo.periodId);
    }

    @Override
    public int hashCode() {
        // 527 is 17 * 31. Each long is cast to int, keeping its low 32 bits, so 4_294_967_296 and
        // 0 hash alike; equal objects still get equal hashes.
        return (((((((((((((((((((527 + this.periodId.hashCode()) * 31) + ((int) this.startPositionUs)) * 31) + ((int) this.durationUs)) * 31) + ((int) this.endPositionUs)) * 31) + ((int) this.positionInWindowUs)) * 31) + (this.isInitialPeriod ? 1 : 0)) * 31) + (this.hasPrecedingRefresh ? 1 : 0)) * 31) + (this.isLastInWindow ? 1 : 0)) * 31) + (this.isFollowedByTransition ? 1 : 0)) * 31) + (this.isFollowedByEnd ? 1 : 0));
    }
}
