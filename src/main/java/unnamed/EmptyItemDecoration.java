package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LoadMore;

/**
 * Takes the spacing away from the footer rows of a list (load more, end), which span the whole
 * width under the items.
 */
public final class EmptyItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || !(adapter instanceof BaseAdapter)) {
            return;
        }
        Object item = ((BaseAdapter) adapter).getItem(position);
        if (item instanceof LoadMore || item instanceof End) {
            outRect.set(0, 0, 0, 0);
        }
    }
}
