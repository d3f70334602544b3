/*
 * Adds vertical gaps between rows of a RecyclerView, with no horizontal offset. The first row gets
 * firstItemTop, each later row gets middleSpacing above it, and the last row also gets
 * lastItemBottom below.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalListSpacingDecoration extends RecyclerView.ItemDecoration {
    public final SpacingValues spacing;

    public static class SpacingValues {
        public final int firstItemTop;
        public final int middleSpacing;
        public final int lastItemBottom;

        public SpacingValues(int firstItemTop, int middleSpacing, int lastItemBottom) {
            this.firstItemTop = firstItemTop;
            this.middleSpacing = middleSpacing;
            this.lastItemBottom = lastItemBottom;
        }
    }

    /**
     * The default is a 12dp gap between rows and no extra space at either end.
     */
    public VerticalListSpacingDecoration() {
        this.spacing = new SpacingValues(
                0,
                DensityUtils.dpToPx(12f),
                0
        );
    }

    public VerticalListSpacingDecoration(SpacingValues spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if (holder == null) return;
            // For example, with three items: row 0 gets top firstItemTop, row 1 gets top 12dp, and
            // row 2 gets top 12dp and bottom lastItemBottom.
            int position = holder.getAdapterPosition();
            // Checked first, because a single row is both first and last and must get both end
            // spacings.
            if (position == 0 && itemCount == 1) {
                // 只有一个item时
                outRect.set(0,
                        spacing.firstItemTop,
                        0,
                        spacing.lastItemBottom
                );
            } else if (position == 0) {
                // 第一个item
                outRect.set(0,
                        spacing.firstItemTop,
                        0,
                        0
                );
            } else if (position == itemCount - 1) {
                // 最后一个item
                outRect.set(0,
                        spacing.middleSpacing,
                        0,
                        spacing.lastItemBottom
                );
            } else {
                // 中间item
                outRect.set(0,
                        spacing.middleSpacing,
                        0,
                        0
                );
            }
        }
    }
}
