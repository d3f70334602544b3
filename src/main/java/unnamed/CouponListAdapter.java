/*
 * Feeds a RecyclerView a mixed list of items and picks a holder by view type: a load-more card, an
 * end item, or an inflated coupon row. Coupon rows are bound to the Coupon at their position. It
 * also exposes the backing list and counts the coupon entries in it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.Coupon;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

import java.util.List;
import java.util.Objects;

public final class CouponListAdapter extends BaseAdapter<Object> implements ItemListProvider {
    @Override
    public List getItems() {
        return this.items;
    }

    /**
     * Counts only RVData entries whose view type is coupon. Other objects and other view types are
     * skipped, so an empty list gives 0.
     */
    public final int countCoupons() {
        int count = 0;
        for (Object element : this.items) {
            if (element instanceof RVData && ((RVData) element).getViewType() == RVViewType.coupon) {
                count++;
            }
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == RVViewType.load_more.ordinal()) {
            return new LoadMoreCardViewHolder(viewGroup.getContext(), viewGroup);
        }
        if (viewType == RVViewType.end.ordinal()) {
            return new BitmapItemViewHolder(viewGroup.getContext(), viewGroup);
        }
        // Any view type other than load_more and end, compared by ordinal, falls through to the
        // coupon layout.
        ItemCouponBinding inflate = Objects.requireNonNull(ItemCouponBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        return new CouponViewHolder(inflate, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof CouponViewHolder) {
            ((CouponViewHolder) holder).bindCoupon(position, (Coupon) getItem(position, Coupon.class));
        }
    }
}
