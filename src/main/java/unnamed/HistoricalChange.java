/*
 * Records one change with its uptime, position, scale factor and pan offset, plus an eventTime.
 * eventTime falls back to OffsetValues' default when it is not given, and it is the only field
 * left mutable.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HistoricalChange {
    public long eventTime;
    public final long panOffset;
    public final long position;
    public final float scaleFactor;
    public final long uptimeMillis;

    public final long getEventTime() {
        return this.eventTime;
    }

    public final long getPanOffset() {
        return this.panOffset;
    }

    public final long getPosition() {
        return this.position;
    }

    public final float getScaleFactor() {
        return this.scaleFactor;
    }

    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    /**
     * Starts eventTime at OffsetValues.Companion.getDefault(). Every other constructor passes
     * through here first.
     */
    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.eventTime = OffsetValues.Companion.getDefault();
    }

    /**
     * The marker argument is ignored; the call just delegates to the four-value constructor.
     */
    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, DefaultConstructorMarker marker) {
        this(uptimeMillis, position, scaleFactor, panOffset);
    }

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long eventTime, DefaultConstructorMarker marker) {
        this(uptimeMillis, position, scaleFactor, panOffset, eventTime);
    }

    /**
     * Goes through the marker constructor, which sets the default eventTime, and then overwrites
     * it. The result is the same as passing eventTime directly.
     */
    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long eventTime) {
        this(uptimeMillis, position, scaleFactor, panOffset, (DefaultConstructorMarker) null);
        this.eventTime = eventTime;
    }

    @Override
    public String toString() {
        // eventTime is left out of the string. position and panOffset go through
        // OffsetValues.format rather than printing raw longs.
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + OffsetValues.format(this.position) + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + OffsetValues.format(this.panOffset) + ')';
    }
}
