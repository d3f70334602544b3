/*
 * A RecyclerView decoration that draws a filled rectangle in the white color from the edge of
 * every visible item whose adapter view type matches. The rectangle is drawn in onDraw, which runs
 * before the item views themselves are drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewTypeDivider extends RecyclerView.ItemDecoration {
    public final int viewType;
    public final Paint paint;
    public final boolean drawAtTop;

    public ViewTypeDivider(Context context, int viewType, boolean drawAtTop) {
        this.viewType = viewType;
        Paint paint = new Paint();
        this.paint = paint;
        paint.setColor(ResourceUtils.getColor(context, ColorRes.white));
        this.drawAtTop = drawAtTop;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDraw(canvas, recyclerView, state);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            int childCount = recyclerView.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childAt = recyclerView.getChildAt(index);
                // Children with no adapter position, which returns -1, are skipped before the
                // adapter is asked for a view type.
                int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
                // Paints over everything below the matching item's edge
                if (childAdapterPosition != -1 && adapter.getItemViewType(childAdapterPosition) == this.viewType) {
                    // The rectangle spans x from -10 to 3000 and y from 10 pixels above the chosen
                    // edge down to 6000; for example, a bottom edge at 200 gives a top of 190.
                    canvas.drawRect(-10.0f, (this.drawAtTop ? childAt.getTop() : childAt.getBottom()) - 10.0f, 3000.0f, 6000.0f, this.paint);
                }
            }
        }
    }
}
