package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap above each order card (view type 1 of OrderAdapter); the other rows are left alone.
 */
public class OrderSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public OrderSpacingDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        if (adapter != null && position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == 1) {
            outRect.top = space;
        }
    }
}
