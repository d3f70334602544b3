/*
 * Tracks an observable expanded flag and builds an Android ScrollCaptureTarget for one scroll
 * candidate. The xy0.a callbacks a() and b() set the flag to true and false. requestScrollCapture
 * collects candidates under the given coordinates, sorts them by layer and then bounds, and takes
 * the last one. It then passes onReady a target wired to an xy0 session callback.
 */
package unnamed;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import java.util.function.Consumer;

public final class ScrollCaptureController implements xy0.a {
    public final k45 expanded;

    public ScrollCaptureController() {
        Boolean initial = false;
        // The flag starts false and lives in a state holder created by vh7.g; reads go through
        // getValue_2 and writes through setValue.
        this.expanded = vh7.g(initial, null, 2, null);
    }

    @Override
    public void a() {
        setExpanded(true);
    }

    @Override
    public void b() {
        setExpanded(false);
    }

    public final boolean isExpanded() {
        return ((Boolean) this.expanded.getValue_2()).booleanValue();
    }

    public final void setExpanded(boolean value) {
        this.expanded.setValue(Boolean.valueOf(value));
    }

    public final void requestScrollCapture(View view, k67 coordinates, j61 coroutineContext, Consumer onReady) {
        // The backing array starts with 16 slots and a size of 0.
        m45 candidates = new m45(new n27[16], 0);
        o27.e(coordinates.d(), 0, new ListAdder(candidates), 2, null);
        candidates.w(kw0.b(LayerKeySelector.INSTANCE, BoundsKeySelector.INSTANCE));
        // The last element after sorting is chosen. When there are no candidates, the method
        // returns without calling onReady.
        n27 candidate = candidates.l() != 0 ? (n27) candidates.a[candidates.l() - 1] : null;
        if (candidate == null) {
            return;
        }
        x61 scope = y61.a(coroutineContext);
        xy0 sessionCallback = new xy0(candidate.c(), candidate.d(), scope, this, view);
        sd6 bounds = f24.b(candidate.a());
        long scrollOffset = candidate.d().i();
        // lo3.g and lo3.h split the packed offset into the x and y of the target position.
        Point position = new Point(lo3.g(scrollOffset), lo3.h(scrollOffset));
        ScrollCaptureTarget captureTarget = l27.a(view, ud6.a(ro3.a(bounds)), position, sessionCallback);
        captureTarget.setScrollBounds(ud6.a(candidate.d()));
        onReady.accept(captureTarget);
    }
}
