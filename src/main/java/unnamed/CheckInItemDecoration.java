package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap before the first and after the last day of the check-in card, so the row lines up with the card's text.
 */
public final class CheckInItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int edge = DensityUtils.dpToPx(13f);
        if (position == 0) {
            outRect.left = edge;
        }
        if (adapter != null && position == adapter.getItemCount() - 1) {
            outRect.right = edge;
        }
    }
}
