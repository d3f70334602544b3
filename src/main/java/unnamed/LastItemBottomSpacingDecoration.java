/*
 * Adds bottomSpacing pixels below the last adapter item only; every other item gets no extra
 * offset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LastItemBottomSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int bottomSpacing;

    public LastItemBottomSpacingDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items only position 4 matches. A view with no adapter position gives -1, which
        // matches only when the item count is 0.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = bottomSpacing;
        }
    }
}
