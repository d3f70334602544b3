/*
 * Gives rows whose view type is in a set the same left and right inset, in pixels, and gives every
 * other row no side inset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

public class ViewTypeSideSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final Set<Integer> spacedViewTypes;

    public ViewTypeSideSpacingDecoration(int spacing, Set<Integer> spacedViewTypes) {
        this.spacing = spacing;
        this.spacedViewTypes = spacedViewTypes;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Without an adapter no view type can be read, so the rect is left as it came in.
        if (adapter == null) {
            return;
        }
        // Example: spacing 16 and a set of {2}; a type-2 row gets left = right = 16, and a type-5
        // row gets 0 and 0.
        if (this.spacedViewTypes.contains(Integer.valueOf(adapter.getItemViewType(childAdapterPosition)))) {
            int i = this.spacing;
            rect.left = i;
            rect.right = i;
            return;
        }
        rect.left = 0;
        rect.right = 0;
    }
}
