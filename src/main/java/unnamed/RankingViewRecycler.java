/*
 * When the list recycles a product ranking row, its dialog is released; other holder types are
 * ignored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RankingViewRecycler implements ViewRecycledListener {
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ProductRankingViewHolder viewHolder = null;
        if (holder instanceof ProductRankingViewHolder) {
            viewHolder = holder instanceof ProductRankingViewHolder ? (ProductRankingViewHolder) holder : null;
        }
        if (viewHolder != null) {
            viewHolder.releaseDialog();
        }
    }
}
