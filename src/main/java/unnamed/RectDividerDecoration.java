/*
 * Paints a filled bar of height topOffset directly above visible RecyclerView rows. The bar is
 * inset 26 dp from both sides and drawn over the rows after they render.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RectDividerDecoration extends RecyclerView.ItemDecoration {

    public final int topOffset;
    public final Paint paint = new Paint();

    public RectDividerDecoration(int color, int topOffset) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.topOffset = topOffset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int size = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();

        for (int i = 0; i < size; i++) {
            View child = parent.getChildAt(i);
            if (child != null) {
                int position = parent.getChildAdapterPosition(child);
                // Skips the first two adapter positions, the last one, and NO_POSITION (-1). With
                // 10 items, only positions 2 to 8 get a bar. A missing adapter makes count 0, so
                // nothing is drawn.
                if (position > 1 && position < count - 1) {
                    float top = child.getTop() - topOffset;
                    float left = DensityUtils.dpToPx(26f);
                    // If dpToPx(26f) gives 78 on a 1080-pixel-wide list, the bar spans x from 78
                    // to 1002.
                    float right = (float) parent.getWidth() - left;
                    float bottom = child.getTop();
                    c.drawRect(left, top, right, bottom, paint);
                }
            }
        }
    }
}
