/*
 * Shows one redemption order as a card and opens its detail on tap. bind stores the order in the
 * holder and fills in the status, subtitle, icon background and icon from the order's header. It
 * also sets the creation time, the nested item list through ItemsAdapter, and the logistics link.
 * The tap listener reads the stored order, so it always acts on the last order bound. ItemsAdapter
 * copies the item list and binds each row through a PointCheckoutItemSkuBinding kept in the row's
 * tag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.OrderDetailProduct;
import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.utils.StringTransform;
import com.garvevio.java_data.utils.StringUtils;
import com.obdeto.business_mine.point.order_detail.PointOrderDetailActivity;
import com.transsion.basic.entity.PageEntryDataPointOrderDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * One redemption order card: its status header, time, the redeemed items and, when the order can be tracked, the
 * logistics link. A tap opens the order's detail page.
 */
public final class PointOrderViewHolder extends RecyclerView.ViewHolder {
    public final ItemPointOrderBinding binding;
    public final ItemsAdapter itemsAdapter = new ItemsAdapter();
    public OrderDetailResponse order;
    /**
     * Captured once from the layout's background so every bind can restore the default before a
     * header colour is applied. It is null when the layout has no background.
     */
    private final Drawable.ConstantState defaultIconBg;

    public PointOrderViewHolder(ItemPointOrderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        Drawable iconBg = binding.iconBg.getBackground();
        defaultIconBg = iconBg != null ? iconBg.getConstantState() : null;
        binding.orderItems.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.orderItems.setAdapter(itemsAdapter);
        binding.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                openDetail(view.getContext());
            }
        });
    }

    public void openDetail(Context context) {
        // Nothing opens before the first bind, after bind(null), or when the view's context is not
        // an Activity, because starting the page needs one.
        if (order == null || !(context instanceof Activity)) {
            return;
        }
        PageEntryDataPointOrderDetail entry = new PageEntryDataPointOrderDetail();
        entry.sn = order.order_sn;
        PointOrderDetailActivity.Companion.start((Activity) context, entry);
    }

    public void bind(OrderDetailResponse order) {
        // Stored before the null check, so bind(null) clears the tap target while the views keep
        // the text of the order shown before.
        this.order = order;
        if (order == null) {
            return;
        }
        OrderDetailResponse.Header header = order.header;
        binding.status.setText(header != null ? header.main_title : null);
        binding.subtitle.setText(header != null ? header.sub_title : null);
        binding.subtitle.setVisibility(header != null && StringUtils.isNotEmpty(header.sub_title) ? View.VISIBLE : View.GONE);
        // newDrawable gives each bind a fresh copy, so a colour left on this recycled card by the
        // previous order is replaced by the default.
        binding.iconBg.setBackground(defaultIconBg != null ? defaultIconBg.newDrawable() : null);
        if (header != null && StringUtils.isNotEmpty(header.background_color)) {
            // Color.parseColor throws IllegalArgumentException on text it cannot read. "#1A2B3C"
            // sets that colour, while "abc" is caught and the default background stays.
            try {
                binding.iconBg.setBackgroundColor(Color.parseColor(header.background_color));
            } catch (IllegalArgumentException ignored) {
            }
        }
        ProductItemView.setHolderImageViewSku(binding.icon, header != null ? header.icon : null, false);
        binding.time.setText(order.created_at);
        itemsAdapter.setItems(order.items);
        boolean tracking = order.canViewShipping() && StringUtils.isNotEmpty(order.delivery_url);
        binding.checkLogistics.setVisibility(tracking ? View.VISIBLE : View.GONE);
        // When the order cannot be tracked, the listener is set to null so the recycled card does
        // not keep the previous order's link.
        binding.checkLogistics.setOnClickListener(tracking ? new DeliveryLinkClickListener(order.delivery_url) : null);
    }

    /**
     * The redeemed items of one order: picture, title, quantity and the points paid.
     */
    public static final class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<OrderDetailProduct> items = new ArrayList<>();

        public void setItems(List<OrderDetailProduct> list) {
            // The list is copied into items; a null list leaves the nested list empty.
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PointCheckoutItemSkuBinding row = PointCheckoutItemSkuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row.getRoot()) {
            };
            // The row binding is kept as the view's tag so onBindViewHolder can reach its views
            // from a plain anonymous holder.
            row.getRoot().setTag(row);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PointCheckoutItemSkuBinding row = (PointCheckoutItemSkuBinding) holder.itemView.getTag();
            OrderDetailProduct item = items.get(position);
            ProductItemView.setHolderImageViewSku(row.avatar, item.main_thumb_image, true);
            row.name.setText(item.full_title);
            // Example: an order_qty of 3 is shown as "x3".
            row.quantity.setText(String.format("x%s", item.order_qty));
            row.price.setText(StringTransform.addComma(String.valueOf(item.total_point_qty)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
