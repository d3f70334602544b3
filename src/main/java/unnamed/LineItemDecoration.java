/*
 * Draws a thin horizontal divider at the top of each visible item of a RecyclerView that uses a
 * LinearLayoutManager; other layout managers get no lines. The line starts 13 dp from the left and
 * ends 13 dp short of the parent's getRight() value.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LineItemDecoration extends RecyclerView.ItemDecoration {
   public final Paint linePaint = new Paint(1);

   @Override
   public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
      super.onDraw(c, parent, state);
      RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
      if(layoutManager instanceof LinearLayoutManager) {
         LinearLayoutManager manager = (LinearLayoutManager)layoutManager;
         int position = manager.findFirstVisibleItemPosition();
         // The range stops at the last completely visible item, so a partly visible item at the
         // end gets no line.
         int lastPosition = manager.findLastCompletelyVisibleItemPosition();

         while(position <= lastPosition) {
            RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(position);
            if(holder != null && holder.itemView != null) {
               // The paint is reset and its color resolved again for every item, so each line
               // starts from the same settings regardless of earlier changes to linePaint.
               this.linePaint.reset();
               this.linePaint.setAntiAlias(true);
               this.linePaint.setColor(ResourceUtils.getColor(AppContextHolder.get(), ColorRes.line));
               // One-pixel divider along the top edge of each visible item
               c.drawRect(
                  (float)DensityUtils.dp(13.0F),
                  (float)holder.itemView.getTop(),
                  (float)(parent.getRight() - DensityUtils.dp(13.0F)),
                  (float)(holder.itemView.getTop() + 1),
                  this.linePaint
               );
            }

            ++position;
         }
      }

   }
}
