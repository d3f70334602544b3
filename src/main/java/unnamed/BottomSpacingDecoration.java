/*
 * Adds a bottom offset only to the row at the adapter's final position, using a fixed pixel
 * amount.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space below the last row, so the list does not end flush with the screen edge.
 */
public class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public BottomSpacingDecoration() {
        // The default is 8dp, converted to pixels once at construction.
        this.space = DensityUtils.dpToPx(8f);
    }

    /**
     * space is taken as pixels, exactly as given; context is not read.
     */
    public BottomSpacingDecoration(Context context, int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have NO_POSITION and get no offset. With 5 items, only position 4
        // gets the space.
        if (adapter != null && position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
