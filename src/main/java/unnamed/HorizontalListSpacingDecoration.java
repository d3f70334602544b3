/*
 * Sets horizontal spacing around RecyclerView items by adapter position. The first item gets the
 * edge gap on its leading side, each later item gets the inner gap on its leading side, and the
 * last item also gets the end gap on its trailing side. In right-to-left layouts the left and
 * right insets are mirrored. A single-item list gets edge on the left and end on the right in
 * either direction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalListSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Spacing spacing;

    public HorizontalListSpacingDecoration(Spacing spacing) {
        this.spacing = spacing;
    }

    public static class Spacing {
        public final int edge;
        public final int end;
        public final int inner;

        /**
         * Arguments come in the order edge, inner, end, which differs from the order the fields
         * are declared in.
         */
        public Spacing(int edge, int inner, int end) {
            this.edge = edge;
            this.inner = inner;
            this.end = end;
        }

        public static int getEdge(Spacing spacing) {
            return spacing.edge;
        }

        public static int getEnd(Spacing spacing) {
            return spacing.end;
        }

        public static int getInner(Spacing spacing) {
            return spacing.inner;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int adapterCount = adapter.getItemCount();
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder != null) {
            // A position of -1 (RecyclerView.NO_POSITION) matches neither end unless the adapter
            // is empty, so it normally falls to the middle spacing.
            int layoutPosition = holder.getAdapterPosition();
            if (layoutPosition == 0 && adapterCount == 1) {
                outRect.set(Spacing.getEdge(this.spacing), 0, Spacing.getEnd(this.spacing), 0);
            } else if (LayoutDirectionUtils.isRtl(view)) {
                if (layoutPosition == 0) {
                    outRect.set(0, 0, Spacing.getEdge(this.spacing), 0);
                } else if (layoutPosition == adapterCount - 1) {
                    outRect.set(Spacing.getEnd(this.spacing), 0, Spacing.getInner(this.spacing), 0);
                } else {
                    outRect.set(0, 0, Spacing.getInner(this.spacing), 0);
                }
            } else if (layoutPosition == 0) {
                outRect.set(Spacing.getEdge(this.spacing), 0, 0, 0);
            } else if (layoutPosition == adapterCount - 1) {
                // With Spacing(16, 8, 24) and three items, this gives 16 before the first item, 8
                // before each of the other two, and 24 after the last.
                outRect.set(Spacing.getInner(this.spacing), 0, Spacing.getEnd(this.spacing), 0);
            } else {
                outRect.set(Spacing.getInner(this.spacing), 0, 0, 0);
            }
        }
    }
}
