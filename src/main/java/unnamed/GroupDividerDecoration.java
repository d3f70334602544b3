/*
 * Adds a gap below any RecyclerView item whose view type is topViewType when the next adapter
 * position has bottomViewType, and can paint a light grey bar filling that gap. getItemOffsets
 * sets the gap height from spacing. When drawDividers is true, onDraw finds the same type pairs
 * among attached children and draws a rectangle over each gap, inset 13dp from each padded side.
 * Both methods apply the same pair test.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupDividerDecoration extends RecyclerView.ItemDecoration {
    public final int topViewType;
    public final int bottomViewType;

    public final int spacing;
    public final Paint dividerPaint;
    public final boolean drawDividers;

    public GroupDividerDecoration(int topViewType, int bottomViewType, int spacing, boolean drawDividers) {
        this.topViewType = topViewType;
        this.bottomViewType = bottomViewType;
        this.spacing = spacing;
        Paint dividerPaint = new Paint();
        this.dividerPaint = dividerPaint;
        // Opaque light grey, used only when drawDividers is true.
        dividerPaint.setColor(0xFFEEEEEE);
        this.drawDividers = drawDividers;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Skips RecyclerView.NO_POSITION (-1).
        if (position >= 0) {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            if (adapter != null) {
                int currentType = adapter.getItemViewType(position);
                // Position + 1 is requested even for the last item, so the adapter's
                // getItemViewType must accept a position one past its end.
                int nextType = adapter.getItemViewType(position + 1);
                if (nextType == bottomViewType && currentType == topViewType) {
                    // Only the bottom edge grows; the order of the two type tests does not matter
                    // because both must hold.
                    outRect.bottom = spacing;
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (drawDividers) {
            int childCount = parent.getChildCount();
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            // Starting at 1 skips the first attached child, so no bar is drawn above the topmost
            // visible item even when its earlier neighbour is a top item.
            for (int i = 1; i < childCount; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(view);
                if (adapter != null) {
                    int nextType = adapter.getItemViewType(position);
                    // The earlier neighbour is found by adapter position minus one, not by the
                    // previous child view.
                    int currentType = adapter.getItemViewType(position - 1);
                    if (currentType == topViewType && nextType == bottomViewType) {
                        // Draw the divider
                        float top = view.getTop() - spacing;
                        float bottom = view.getTop();
                        float left = parent.getPaddingLeft() + DensityUtils.dpToPx(13.0f);
                        float right = parent.getWidth() - parent.getPaddingRight() - DensityUtils.dpToPx(13.0f);
                        c.drawRect(left, top, right, bottom, dividerPaint);
                    }
                }
            }
        }
    }
}
