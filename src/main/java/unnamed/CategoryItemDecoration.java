/*
 * Gives each row except the first a 1dp top offset. The position is -1 for a row being removed, so
 * such a row gets no gap.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 1dp between the rows of a category page's second-level column.
 */
public class CategoryItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = DensityUtils.dp(1f);
        }
    }
}
