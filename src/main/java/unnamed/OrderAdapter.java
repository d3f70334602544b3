/*
 * Keeps the order-list rows in its own list and maps each row's type to a holder: the no-orders
 * row, an order card, a title, a recommended product card, and a load-more card for type 4 or any
 * unknown type. The footer is never stored in items; getItemCount and getItemViewType add it only
 * while loadMoreVisible is set, so it always sits at position items.size(). Taps on order, empty
 * and product rows are forwarded to the OrderActionListener, which may be null, and recycled order
 * rows are told they are detached.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.ProductEntity;
import com.transsion.oraimostore.R;
import com.garvevio.java_data.entity.MultiTypeDataModel;
import com.garvevio.java_data.listener.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the order list, as OrderListFragment builds them: 0 the no-orders row, 1 an order, 2 a
 * title, 3 a recommended product, and a load-more footer (type 4) after the rows while more pages
 * can come.
 */
public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Also what getItemViewType returns for any position past the data rows.
     */
    public static final int TYPE_LOAD_MORE = 4;

    public final Context context;
    /** Shown by the order rows' buttons while their request runs. */
    public final Loading loading;
    /**
     * The rows handed in are added to this adapter's own list, so adding or removing entries in
     * the caller's list later does not change what is shown.
     */
    public final List<MultiTypeDataModel> items = new ArrayList<>();
    public OrderActionListener actionListener;
    public boolean loadMoreVisible;
    public String pageName;
    public String moduleName;

    public OrderAdapter(Context context, Loading loading, List<MultiTypeDataModel> items) {
        this.context = context;
        this.loading = loading;
        // A null list at construction leaves the adapter empty.
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /** The page and module names the recommended products report when tapped. */
    public OrderAdapter setSection(String pageName, String moduleName) {
        this.pageName = pageName;
        this.moduleName = moduleName;
        return this;
    }

    public OrderAdapter setActionListener(OrderActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    /** Replaces every row; null clears the list. */
    public void setItems(List<MultiTypeDataModel> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void appendItems(List<MultiTypeDataModel> list) {
        // A null or empty page changes nothing and sends no notification.
        if (list == null || list.isEmpty()) {
            return;
        }
        // New rows go in at the old data size, where the footer stood, pushing it down; with 10
        // rows and the footer at 10, appending 5 notifies positions 10 to 14 and the footer ends
        // at 15.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setLoadMoreVisible(boolean visible) {
        // Skipping a call that changes nothing keeps the insert and remove notifications matched
        // to whether the footer really exists.
        if (loadMoreVisible == visible) {
            return;
        }
        loadMoreVisible = visible;
        if (visible) {
            // The footer's position is the current data size, so with 20 rows it is inserted or
            // removed at position 20.
            notifyItemInserted(items.size());
        } else {
            notifyItemRemoved(items.size());
        }
    }

    /** The rows without the footer. */
    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size() + (loadMoreVisible ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions from items.size() upward belong to the footer; while it is hidden getItemCount
        // never reaches them.
        if (position >= items.size()) {
            return TYPE_LOAD_MORE;
        }
        // The model's own type picks the row; onCreateViewHolder matches 0 to 3.
        return items.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new EmptyHolder(inflater.inflate(R.layout.order_item_empty, parent, false));
            case 1:
                return new OrderDetailViewHolder(inflater.inflate(R.layout.item_order, parent, false), loading);
            case 2:
                return new TitleHolder(inflater.inflate(R.layout.item_order_title, parent, false));
            case 3:
                // Product and load-more holders inflate their own layouts from the parent.
                return new ProductCardViewHolder(parent.getContext(), parent);
            // Covers TYPE_LOAD_MORE and also any type outside 0 to 3.
            default:
                return new LoadMoreCardViewHolder(parent.getContext(), parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer has no model, so it is left unbound.
        if (position >= items.size()) {
            return;
        }
        MultiTypeDataModel model = items.get(position);
        // The listener is set on every bind, so a reused holder reports to the adapter's current
        // listener.
        if (holder instanceof OrderDetailViewHolder) {
            ((OrderDetailViewHolder) holder).setListener(actionListener);
            ((OrderDetailViewHolder) holder).bind(model, position);
        } else if (holder instanceof ProductCardViewHolder) {
            ProductCardViewHolder productHolder = (ProductCardViewHolder) holder;
            productHolder.setPageInfo(pageName, moduleName);
            // A new listener per bind reads actionListener only when tapped, so a listener set
            // later is still used and a null one drops the tap.
            productHolder.setItemClickListener(new ProductClickListener() {
                @Override
                public void onProductClick(ProductEntity product, int index) {
                    if (actionListener != null) {
                        actionListener.onProductClick(product, index);
                    }
                }
            });
            // The page and module names come from setSection and stay null if it was never called.
            productHolder.bindData(model, position);
        } else if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bind(model, position);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the final-payment countdown of a recycled order row.
        if (holder instanceof OrderDetailViewHolder) {
            ((OrderDetailViewHolder) holder).setDetached();
        }
    }

    /** The no-orders row; its button leads home. */
    public class EmptyHolder extends BaseViewHolder {
        /**
         * An inner, non-static class, so the button reads the adapter's current actionListener at
         * tap time; with no listener the tap is ignored.
         */
        public EmptyHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.go_shopping).setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionListener != null) {
                        actionListener.onHomeClick();
                    }
                }
            });
        }
    }

    /** A section title; the row's data is its text. */
    public static class TitleHolder extends BaseViewHolder {
        public final TextView titleView;

        public TitleHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }

        @Override
        public void bindData(MultiTypeDataModel model, int position) {
            // A null model or null data shows an empty title; any other data is shown through
            // String.valueOf.
            titleView.setText(model == null || model.data == null ? "" : String.valueOf(model.data));
        }
    }
}
