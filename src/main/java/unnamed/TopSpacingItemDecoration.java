/*
 * Sets item offsets from each child's adapter position. Every item gets 13dp above it, and the
 * position equal to itemCount - 1 also gets 13dp below it, with dp converted through
 * DensityUtils.dpToPx.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TopSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Adds top spacing to every item and bottom spacing to the last one.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without an adapter, outRect is left as it came in.
        if (adapter != null) {
            int mCount = adapter.getItemCount();
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if(holder == null) return;
            int position = holder.getAdapterPosition();
            int lastIndex = mCount - 1;
            // If the adapter count is 0, lastIndex is -1, so a holder reporting position -1 also
            // gets the bottom gap.
            if( position == lastIndex )
                outRect.set(0, DensityUtils.dpToPx(13.0F), 0, DensityUtils.dpToPx(13.0F));
            else
                outRect.set(0, DensityUtils.dpToPx(13.0F), 0, 0);
        }
    }
}
