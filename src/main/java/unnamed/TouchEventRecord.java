/*
 * Holds one touch record: a start time and a raw List of pending events, both fixed at
 * construction, plus a MotionEvent that setMotionEvent can replace. The getters return the stored
 * references themselves.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class TouchEventRecord {
    public final long startTime;
    public final List pendingEvents;
    public MotionEvent motionEvent;

    public TouchEventRecord(long startTime, List pendingEvents, MotionEvent motionEvent) {
        this.startTime = startTime;
        this.pendingEvents = pendingEvents;
        this.motionEvent = motionEvent;
    }

    public final MotionEvent getMotionEvent() {
        return this.motionEvent;
    }

    public final List getPendingEvents() {
        return this.pendingEvents;
    }

    public final void setMotionEvent(MotionEvent motionEvent) {
        this.motionEvent = motionEvent;
    }
}
