/*
 * Wraps another m28 and passes every window and period query straight to it, so a subclass can
 * override just the methods whose answers it changes. h, equals and hashCode instead use m28's own
 * implementations and are final, so subclasses cannot alter them.
 */
package unnamed;

public abstract class ForwardingTimeline extends m28 {

    /**
     * The wrapped instance every forwarded call goes to; it is fixed at construction.
     */
    public final m28 timeline;

    public ForwardingTimeline(m28 timeline) {
        this.timeline = timeline;
    }

    @Override
    public int i() {
        return timeline.i();
    }

    @Override
    public int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.e(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public int l(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.l(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public c o(int windowIndex, c window, long defaultPositionProjectionUs) {
        return timeline.o(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public int p() {
        return timeline.p();
    }

    @Override
    public b g(int periodIndex, b period, boolean setIds) {
        return timeline.g(periodIndex, period, setIds);
    }

    @Override
    public final b h(Object uid, b period) {
        // Unlike its neighbours this does not ask timeline directly; m28's version of h runs
        // against this wrapper.
        return super.h(uid, period);
    }

    @Override
    public int b(Object uid) {
        return timeline.b(uid);
    }

    @Override
    public Object m(int periodIndex) {
        return timeline.m(periodIndex);
    }

    @Override
    public int c(boolean shuffleModeEnabled) {
        return timeline.c(shuffleModeEnabled);
    }

    @Override
    public int a(boolean shuffleModeEnabled) {
        return timeline.a(shuffleModeEnabled);
    }

    @Override
    public final boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

}
