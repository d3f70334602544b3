/*
 * Smooth-scrolls a RecyclerView so that the target item lines up with the start edge, and can
 * shift it by a fixed pixel offset.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class OffsetSmoothScroller extends LinearSmoothScroller {
    public final Integer fixedOffset;

    public OffsetSmoothScroller(Context context, int headerOffset) {
        super(context);
        this.fixedOffset = headerOffset;
    }

    public OffsetSmoothScroller(Context context) {
        super(context);
        this.fixedOffset = null;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        if (fixedOffset == null) {
            return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        }
        // Ignores the view's end and the snap preference. For example, boxStart 0, viewStart 300
        // and offset 50 give dt -250, which leaves the item 50px below the start edge.
        return (boxStart - viewStart) + fixedOffset;
    }

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
