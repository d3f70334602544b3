/*
 * Computes offsets for each row from its adapter position. Rows before headerCount and from count
 * - footerCount onward are left at zero. Each remaining row gets a leading gap, which is the edge
 * for the first counted row and between otherwise, plus a trailing edge on the last counted row
 * only. Orientation is read from the layout manager; any manager that is not a horizontal
 * LinearLayoutManager is treated as vertical.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a one-column (or one-row) list: {@code between} separates neighbouring rows, {@code edge} goes
 * before the first and after the last row when includeEdge is set, and every row gets {@code start}/{@code end}
 * across the list. The first headerCount and last footerCount rows get no spacing.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel values; start and end are the cross-axis insets: left/right in a vertical list,
     * top/bottom in a horizontal one.
     */
    public static class Spacing {
        public final int start;
        public final int edge;
        public final int between;
        public final int end;

        public Spacing(int start, int edge, int between, int end) {
            this.start = start;
            this.edge = edge;
            this.between = between;
            this.end = end;
        }
    }

    public final Spacing spacing;
    public final boolean includeEdge;
    public final int headerCount;
    public final int footerCount;

    /**
     * 8dp between rows.
     */
    public SpacingItemDecoration() {
        this(DensityUtils.dpToPx(8f));
    }

    /**
     * No edge gap and no headers: the first row gets 0 before it and every later row gets between
     * before it.
     */
    public SpacingItemDecoration(int between) {
        this(new Spacing(0, 0, between, 0), false, 0, 0);
    }

    public SpacingItemDecoration(int edge, int between, boolean includeEdge) {
        this(new Spacing(0, edge, between, 0), includeEdge, 0, 0);
    }

    public SpacingItemDecoration(Spacing spacing, boolean includeEdge, int headerCount, int footerCount) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;
        this.footerCount = footerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position and gets no offsets.
        if (adapter == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = adapter.getItemCount();
        // Example: count 10, headerCount 1, footerCount 2 decorates positions 1 through 7.
        if (position < headerCount || position >= count - footerCount) {
            return;
        }
        // Between goes only on the leading side, so each gap appears once rather than on both
        // rows. With count 10, header 1, footer 2 and includeEdge, position 1 gets edge before it
        // and position 7 gets between before it and edge after it.
        int before = position == headerCount ? (includeEdge ? spacing.edge : 0) : spacing.between;
        int after = position == count - footerCount - 1 && includeEdge ? spacing.edge : 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // A horizontal RTL list runs from the right, so the leading gap goes on the right
            // side.
            outRect.set(rtl ? after : before, spacing.start, rtl ? before : after, spacing.end);
        } else {
            outRect.set(spacing.start, before, spacing.end, after);
        }
    }
}
