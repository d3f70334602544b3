/*
 * Creates view holders for the affiliate activity list: the view type equal to the
 * Affiliate_activity ordinal gets an ActivityViewHolder over an item binding inflated without
 * attaching, and every other view type gets an EmptyViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.RVViewType;

import java.util.Objects;

public final class AffiliateViewHolderFactory implements ViewHolderFactory {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        if (viewType == RVViewType.Affiliate_activity.ordinal()) {
            return new ActivityViewHolder(Objects.requireNonNull(ItemAffiliateActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)));
        }
        return new EmptyViewHolder();
    }
}
