/*
 * Gives a negative top offset to a tab row that directly follows the list header, so the tab row
 * is drawn over the header's bottom edge.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.RVViewType;

/**
 * Pulls the crowdfunding list's row of tabs up over the bottom of the banner above it, by overlap
 * pixels.
 */
public class OverlapDecoration extends RecyclerView.ItemDecoration {
    public final int overlap;

    public OverlapDecoration(int overlap) {
        this.overlap = overlap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // position <= 0 skips NO_POSITION (-1) and the first row, which has no row above it; the
        // upper bound guards a stale position.
        if (position <= 0 || adapter == null || position >= adapter.getItemCount()) {
            return;
        }
        if (adapter.getItemViewType(position) == RVViewType.crowdfunding_tab_layout.ordinal()
                && adapter.getItemViewType(position - 1) == RVViewType.crowdfunding_list_header.ordinal()) {
            // For overlap 24, the row starts 24 px higher.
            outRect.top = -overlap;
        }
    }
}
