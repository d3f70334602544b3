/*
 * Draws a thin rectangle under the items of a RecyclerView laid out by a LinearLayoutManager.
 * getItemOffsets reserves dividerHeight of space below every item except the last adapter
 * position, and onDraw paints into that space. Each divider is inset by startPadding on the left
 * and endPadding on the right. The color is dividerColor when set, otherwise the shared line color
 * resource.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BottomDividerDecoration extends RecyclerView.ItemDecoration {
    public final Integer dividerColor;
    public final int dividerHeight;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; the paint is reset and set up again before each divider.
     */
    public final Paint dividerPaint = new Paint(1);

    public final int endPadding;
    public final boolean skipLast;

    public final int startPadding;

    public BottomDividerDecoration() {
        this.startPadding = 0;
        this.endPadding = 0;
        this.skipLast = false;
        this.dividerColor = null;
        // 0.5dp converted to pixels, the same height in every constructor.
        this.dividerHeight = DensityUtils.dpToPx(0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            // The last adapter position never gets bottom space here, whatever skipLast says.
            int position = adapter.getItemCount() - 1;
            RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(view);
            if (childViewHolder != null && position != childViewHolder.getAdapterPosition()) {
                outRect.set(0, 0, 0, this.dividerHeight);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        View view;
        RecyclerView.ViewHolder holder;
        super.onDraw(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        // Only positions from the first visible to the last completely visible are drawn, so a
        // partly shown bottom item gets no divider; for example first 3 and last 7 draw under
        // positions 3 to 7, and a last below the first returns at once.
        int findFirstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        int findLastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        if (findLastCompletelyVisibleItemPosition < findFirstVisibleItemPosition) {
            return;
        }
        while (true) {
            // The last item is skipped only when skipLast is set; positions with no laid-out
            // holder are skipped too.
            if ((findFirstVisibleItemPosition != itemCount + (-1) || !this.skipLast)
                    && (holder = parent.findViewHolderForAdapterPosition(findFirstVisibleItemPosition)) != null
                    && (view = holder.itemView) != null) {
                this.dividerPaint.reset();
                this.dividerPaint.setAntiAlias(true);
                Integer dividerColor = this.dividerColor;
                if (dividerColor == null) {
                    this.dividerPaint.setColor(ResourceUtils.getColor(AppContextHolder.get(), ColorRes.line));
                } else {
                    this.dividerPaint.setColor(dividerColor.intValue());
                }
                // The rectangle runs from startPadding to the parent width minus endPadding, and
                // from the item's bottom down by dividerHeight.
                float f = this.startPadding;
                float bottom = view.getBottom();
                float width = parent.getWidth() - this.endPadding;
                float bottom2 = view.getBottom() + this.dividerHeight;
                Paint paint = this.dividerPaint;
                c.drawRect(f, bottom, width, bottom2, paint);
            }
            if (findFirstVisibleItemPosition == findLastCompletelyVisibleItemPosition) {
                return;
            }
            findFirstVisibleItemPosition++;
        }
    }

    public BottomDividerDecoration(int startPadding, int endPadding) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.skipLast = false;
        this.dividerColor = null;
        this.dividerHeight = DensityUtils.dpToPx(0.5f);
    }

    public BottomDividerDecoration(int startPadding, int endPadding, boolean skipLast) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.skipLast = skipLast;
        this.dividerColor = null;
        this.dividerHeight = DensityUtils.dpToPx(0.5f);
    }
}
