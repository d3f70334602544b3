/*
 * An immutable value for one pointer in an input event. It holds identity, timing, packed
 * positions and gesture values, and a list of historical samples. equals and hashCode visit every
 * field in the same order. They compare the id through nw5, the packed long values through jb5,
 * the type through IntUtils and the floats by bit pattern, so two instances are equal only when
 * all thirteen fields match. toString formats each packed field with the matching helper, so the
 * text shows decoded values, not raw longs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class PointerInputEventData {
    /**
     * Compared, hashed and printed only through nw5 helpers, never as a plain long.
     */
    public final long id;
    public final long uptime;
    /**
     * A packed long; all four position-like fields and scrollDelta go through the jb5 helpers for
     * equality, hashing and text.
     */
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    /**
     * Compared, hashed and printed through IntUtils, not with plain int operations.
     */
    public final int type;
    public final boolean activeHover;
    /**
     * Must be non-null for hashCode, which calls it directly; equals accepts null here through
     * Intrinsics.areEqual.
     */
    public final List historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down,
            float pressure, int type, boolean activeHover, List historical, long scrollDelta,
            float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    public final boolean getActiveHover() {
        return this.activeHover;
    }

    public final boolean getDown() {
        return this.down;
    }

    public final List getHistorical() {
        return this.historical;
    }

    public final long getId() {
        return this.id;
    }

    public final long getOriginalEventPosition() {
        return this.originalEventPosition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData pointerInputEventData = (PointerInputEventData) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // the floatToIntBits values that hashCode mixes in, so equal objects always hash alike.
        return nw5.b(this.id, pointerInputEventData.id) && this.uptime == pointerInputEventData.uptime && jb5.g(this.positionOnScreen, pointerInputEventData.positionOnScreen) && jb5.g(this.position, pointerInputEventData.position) && this.down == pointerInputEventData.down && Float.compare(this.pressure, pointerInputEventData.pressure) == 0 && IntUtils.equalsImpl(this.type, pointerInputEventData.type) && this.activeHover == pointerInputEventData.activeHover && Intrinsics.areEqual(this.historical, pointerInputEventData.historical) && jb5.g(this.scrollDelta, pointerInputEventData.scrollDelta) && Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) == 0 && jb5.g(this.panGestureOffset, pointerInputEventData.panGestureOffset) && jb5.g(this.originalEventPosition, pointerInputEventData.originalEventPosition);
    }

    public final long getPanGestureOffset() {
        return this.panGestureOffset;
    }

    public final long getPosition() {
        return this.position;
    }

    public final long getPositionOnScreen() {
        return this.positionOnScreen;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash, in the same
        // field order as equals. With just two fields hashing to 2 and 5, the result would be
        // 2*31+5 = 67. Overflow wraps silently in int arithmetic.
        return (((((((((((((((((((((((nw5.c(this.id) * 31) + Long.hashCode(this.uptime)) * 31) + jb5.j(this.positionOnScreen)) * 31) + jb5.j(this.position)) * 31) + Boolean.hashCode(this.down)) * 31) + Float.floatToIntBits(this.pressure)) * 31) + IntUtils.hashCodeImpl(this.type)) * 31) + Boolean.hashCode(this.activeHover)) * 31) + this.historical.hashCode()) * 31) + jb5.j(this.scrollDelta)) * 31) + Float.floatToIntBits(this.scaleGestureFactor)) * 31) + jb5.j(this.panGestureOffset)) * 31) + jb5.j(this.originalEventPosition);
    }

    public final float getPressure() {
        return this.pressure;
    }

    public final float getScaleGestureFactor() {
        return this.scaleGestureFactor;
    }

    public final long getScrollDelta() {
        return this.scrollDelta;
    }

    public final int getType() {
        return this.type;
    }

    public final long getUptime() {
        return this.uptime;
    }

    @Override
    public String toString() {
        return "PointerInputEventData(id=" + nw5.d(this.id) + ", uptime=" + this.uptime + ", positionOnScreen=" + jb5.m(this.positionOnScreen) + ", position=" + jb5.m(this.position) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + IntUtils.toStringImpl(this.type) + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta=" + jb5.m(this.scrollDelta) + ", scaleGestureFactor=" + this.scaleGestureFactor + ", panGestureOffset=" + jb5.m(this.panGestureOffset) + ", originalEventPosition=" + jb5.m(this.originalEventPosition) + ")";
    }

    /**
     * This constructor only forwards to the main one; the extra marker argument is ignored.
     */
    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down,
            float pressure, int type, boolean activeHover, List historical, long scrollDelta,
            float scaleGestureFactor, long panGestureOffset, long originalEventPosition,
            DefaultConstructorMarker defaultConstructorMarker) {
        this(id, uptime, positionOnScreen, position, down, pressure, type, activeHover, historical, scrollDelta,
                scaleGestureFactor, panGestureOffset, originalEventPosition);
    }
}
