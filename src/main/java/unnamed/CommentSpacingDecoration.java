/*
 * Gives comment list rows vertical spacing only: RecyclerView calls getItemOffsets for each child,
 * which picks top and bottom gaps from the shared Offsets values by the row's adapter position and
 * the adapter's item count.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommentSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Immutable set of three pixel distances, handed to the decoration once at construction.
     */
    public static class Offsets {
        // 列表第一个 top 距离
        public final int firstTop;
        // 其他 top 距离
        public final int middleTop;
        // 最后距离底边的距离
        public final int bottomGap;

        public Offsets(int firstTop, int middleTop, int bottomGap) {
            this.firstTop = firstTop;
            this.middleTop = middleTop;
            this.bottomGap = bottomGap;
        }

    }

    public final Offsets offsets;

    public CommentSpacingDecoration(Offsets offsets) {
        this.offsets = offsets;
    }

    /**
     * Left and right stay 0 in every branch. Example with 3 items: position 0 gets firstTop above
     * it, position 1 gets middleTop, and position 2 gets middleTop plus bottomGap below. A lone
     * item gets firstTop and bottomGap together. A BitmapItemViewHolder in last place instead gets
     * a fixed 17dp top and no bottom gap.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) return;
        final int count = adapter.getItemCount();

        final RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder == null) return;
        final int pos = holder.getAdapterPosition();

        if (pos == 0 && count == 1) {
            outRect.set(0, offsets.firstTop, 0, offsets.bottomGap);
            return;
        }

        if (pos == 0) {
            outRect.set(0, offsets.firstTop, 0, 0);
            return;
        }
        if (pos == count - 1) {
            if (holder instanceof BitmapItemViewHolder) {
                outRect.set(0, DensityUtils.dpToPx(17), 0, 0);
            } else {
                outRect.set(0, offsets.middleTop, 0, offsets.bottomGap);
            }
            return;
        }
        outRect.set(0, offsets.middleTop, 0, 0);
    }
}
