/*
 * Creates the order row holder for the affiliate order view type and a plain RVDataViewHolder for
 * every other type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.RVViewType;

import java.util.Objects;

public final class AffiliateOrderViewHolderFactory implements ViewHolderFactory {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // View types are RVViewType ordinals, so the adapter must report this same ordinal for
        // order rows.
        if (viewType == RVViewType.Affiliate_order.ordinal()) {
            AffiliateOrderItemBinding inflate = Objects.requireNonNull(AffiliateOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            return new AffiliateOrderViewHolder(inflate);
        }
        return new RVDataViewHolder();
    }
}
