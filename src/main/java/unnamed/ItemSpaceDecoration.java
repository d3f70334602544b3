package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap above an item of one view type when it directly follows an item of another type,
 * e.g. between the home banner and the category icons.
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int previousViewType;
    public final int viewType;
    public final int space;

    public ItemSpaceDecoration(int previousViewType, int viewType, int space) {
        this.previousViewType = previousViewType;
        this.viewType = viewType;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        if (adapter == null || position <= 0 || position >= adapter.getItemCount()) {
            return;
        }
        if (adapter.getItemViewType(position) == viewType && adapter.getItemViewType(position - 1) == previousViewType) {
            outRect.top = space;
        }
    }
}
