/*
 * Adapter of the redemption order list. The Point_history_item_order row type gets an order card
 * holder, and every other row type is created and bound by CommentAdapter. getDataSize counts only
 * the order entries and leaves out the footer rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.entity.RVViewType;

/**
 * List of the redemption orders page: order cards (OrderDetailResponse) and the load-more, end and empty footers.
 */
public final class PointOrderAdapter extends CommentAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == RVViewType.Point_history_item_order.ordinal()) {
            return new PointOrderViewHolder(ItemPointOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PointOrderViewHolder) {
            ((PointOrderViewHolder) holder).bind(getItem(position, OrderDetailResponse.class));
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * How many orders are shown (footers not counted).
     */
    public int getDataSize() {
        int count = 0;
        // Example: items [order, order, load-more row] give 2, so a caller can tell real orders
        // from footers.
        for (Object item : getItems()) {
            if (item instanceof OrderDetailResponse) {
                count++;
            }
        }
        return count;
    }
}
