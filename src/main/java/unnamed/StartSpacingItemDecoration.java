/*
 * Gives every RecyclerView item 13 dp of spacing on its start side, and the last item another 13
 * dp on its end side, mirrored for right-to-left layouts.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StartSpacingItemDecoration extends RecyclerView.ItemDecoration {
   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      RecyclerView.ViewHolder item = parent.getChildViewHolder(view);
      if(item != null) {
         int position = item.getAdapterPosition();
         int spacing = 0;
         boolean isLastItem;
         // An item is last when its adapter position plus one equals the item count; with 5 items,
         // that is position 4.
         if(parent.getAdapter().getItemCount() == position + 1) {
            isLastItem = true;
         } else {
            isLastItem = false;
         }

         if(isLastItem) {
            spacing = DensityUtils.dp(13.0F);
         }

         // In right-to-left layouts the start side is the right, so the fixed 13 dp goes on the
         // right and the end spacing on the left.
         if(LayoutDirectionUtils.isRtl(view)) {
            outRect.set(spacing, 0, DensityUtils.dp(13.0F), 0);
         } else {
            outRect.set(DensityUtils.dp(13.0F), 0, spacing, 0);
         }

      }
   }
}
