/*
 * Item decoration that puts 13dp above every item and, for the last adapter position only, 13dp
 * below it as well. When the adapter or the view holder is null, the offsets are left untouched.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProductGridTopSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if (holder != null) {
                int position = holder.getAdapterPosition();
                // if it is last index
                if (itemCount - 1 == position) {
                    outRect.set(0, DensityUtils.dpToPx(13f), 0, DensityUtils.dpToPx(13f));
                    return;
                }
                outRect.set(0, DensityUtils.dpToPx(13f), 0, 0);
            }
        }
    }
}
