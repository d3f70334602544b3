/*
 * Creates list holders by view type: the cash-flow ordinal gets an inflated
 * PointCashFlowViewHolder, and every other type gets an EmptyViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.RVViewType;

import java.util.Objects;

public final class CashFlowViewHolderFactory implements ViewHolderFactory {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result;
        // View types are compared against the enum's ordinal, so the adapter must report that same
        // ordinal for cash-flow items.
        if (viewType == RVViewType.Affiliate_point_cash_flow.ordinal()) {
            result = new PointCashFlowViewHolder(Objects.requireNonNull(ItemPointCashFlowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)));
        } else {
            result = new EmptyViewHolder();
        }
        return result;
    }
}
