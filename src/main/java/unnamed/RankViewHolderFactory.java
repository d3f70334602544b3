/*
 * Creates holders for the ranking list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.RVViewType;

public final class RankViewHolderFactory implements ViewHolderFactory {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Only the Affiliate_activity_rank type, matched by enum ordinal, gets a ranking holder
        // inflated into parent without attaching; every other type gets an RVDataViewHolder.
        return viewType == RVViewType.Affiliate_activity_rank.ordinal() ? (RecyclerView.ViewHolder)(new AffiliateRankingViewHolder(ItemActivityRankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))) : (RecyclerView.ViewHolder)(new RVDataViewHolder());
    }
}
