/*
 * Drives a wishlist product list in a RecyclerView whose backing list mixes products with an
 * optional trailing LoadMore marker. replaceItems and appendItems keep at most one LoadMore at the
 * end and send matching change notifications; an empty list is shown as a single empty-state row.
 * Each product's frontendEditMode and frontendSelected flags carry edit and selection state: the
 * bulk edit methods set them and push partial payload updates, clicks toggle them, and
 * collectSelected reads them back. Row clicks open product details, add posts an event bus
 * message, and delete asks for confirmation in a dialog before asking WishlistActivity to unlike
 * the product.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_cart.activity.WishlistActivity;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.LoadMore;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ProductCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final LayoutInflater inflater;

    /**
     * The adapter's own copy of the caller's list, so later changes to the caller's list do not
     * reach it; it holds products and possibly one trailing LoadMore.
     */
    public final List<Object> items;

    public ProductEntity currentProduct;

    public ProductCartAdapter(Context context, List<?> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    /**
     * Returns the live list, not a copy, so edits made through it bypass the adapter's
     * notifications.
     */
    public List<Object> getItems() {
        return items;
    }

    /**
     * An empty list gives false, and so does any non-product entry, including a trailing LoadMore;
     * e.g. [A selected, B selected, LoadMore] returns false.
     */
    public boolean isAllSelected() {
        if (items.isEmpty()) {
            return false;
        }
        for (Object item : items) {
            if (item instanceof ProductEntity product) {
                if (product.frontendSelected) {
                    continue;
                }
                return false;
            } else {
                return false;
            }
        }
        return true;
    }

    public void replaceItems(List<?> newItems, boolean hasMore) {
        if (newItems == null) {
            return;
        }
        // A null list is ignored, but an empty one clears everything, leaving the empty-state row
        // or, with hasMore, a lone LoadMore row.
        items.clear();
        items.addAll(newItems);
        appendLoadMore(hasMore);
        notifyDataSetChanged();
    }

    public void appendItems(List<?> newItems, boolean hasMore) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        // getItemCount counts an empty list as one placeholder row, so inserting a range at
        // position 0 would not match what is on screen; a full replace avoids that, and a lone
        // LoadMore is handled the same way.
        if (items.isEmpty() || (items.size() == 1 && items.get(0) instanceof LoadMore)) {
            replaceItems(newItems, hasMore);
            return;
        }
        // 去掉尾部已有 loadmore
        if (!items.isEmpty() && items.get(items.size() - 1) instanceof LoadMore) {
            int last = items.size() - 1;
            items.remove(last);
            notifyItemRemoved(last);
        }
        // Example: [A, B, LoadMore] plus [C, D] with hasMore true removes position 2, inserts
        // positions 2 to 3, then adds LoadMore at 4 and notifies that single insert.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
        if (appendLoadMore(hasMore)) {
            notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * Returns true only when a LoadMore was added, so appendItems notifies just that insert; the
     * removal inside sends no notification, because callers either refresh everything or have
     * already removed the marker.
     */
    private boolean appendLoadMore(boolean hasMore) {
        removeLoadMore();
        if (hasMore) {
            items.add(new LoadMore());
            return true;
        }
        return false;
    }

    private void removeLoadMore() {
        if (!items.isEmpty()) {
            int last = items.size() - 1;
            if (items.get(last) instanceof LoadMore) {
                items.remove(last);
            }
        }
    }

    /**
     * Appends to the caller's three lists in step, one entry per selected product, so index k in
     * each list refers to the same product; positions are adapter positions, and the lists are not
     * cleared first.
     */
    public void collectSelected(List<ProductEntity> selectedList, List<Integer> selectedPositions,
                                List<Long> selectedIds) {
        int n = items.size();
        for (int i = 0; i < n; i++) {
            Object o = items.get(i);
            if (o instanceof ProductEntity p && p.frontendSelected) {
                selectedList.add(p);
                selectedPositions.add(i);
                selectedIds.add(p.product_id);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        // 当没有数据时，返回 1（用于显示空状态）
        return items.isEmpty() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 当数据为空时返回 0（空状态类型）
        if (items == null || items.isEmpty()) {
            // Type 0 is the empty-state row, 2 the LoadMore row and 1 a product;
            // onCreateViewHolder uses the same numbers.
            return 0;
        }
        if (items.get(position) instanceof LoadMore) {
            return 2;
        }
        return 1;
    }

    /**
     * The raw entry count, unlike getItemCount, which reports 1 for an empty list.
     */
    public int getDataSize() {
        return items == null ? 0 : items.size();
    }

    public int getProductCount() {
        int n = 0;
        for (Object o : items) {
            if (o instanceof ProductEntity) {
                n++;
            }
        }
        return n;
    }

    public void enterEditModeSelectAll() {
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof ProductEntity p) {
                p.frontendEditMode = true;
                p.frontendSelected = true;
            }
        }
        // Two range updates are sent, one showing the checkboxes and one checking them;
        // getItemCount also covers the empty-state row.
        notifyItemRangeChanged(0, getItemCount(),
                new PayloadChange(PayloadType.checkbox_visibility, true));

        notifyItemRangeChanged(0, getItemCount(),
                new PayloadChange(PayloadType.checkbox_on_or_off, true));
    }

    public void setEditMode(boolean editMode) {
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof ProductEntity p) {
                p.frontendEditMode = editMode;
            }
        }
        notifyItemRangeChanged(0, getItemCount(),
                new PayloadChange(PayloadType.checkbox_visibility, editMode));
    }


    public void enterEditModeDeselectAll() {
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof ProductEntity p) {
                p.frontendEditMode = true;
                p.frontendSelected = false;
            }
        }
        notifyItemRangeChanged(0, getItemCount(), new PayloadChange(PayloadType.checkbox_visibility, true));
        notifyItemRangeChanged(0, getItemCount(), new PayloadChange(PayloadType.checkbox_on_or_off, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // The base method performs a full bind through the two-argument onBindViewHolder, so the
        // payload below is applied on top of a complete rebind.
        super.onBindViewHolder(holder, position, payloads);
        if (holder instanceof ProductCardViewHolder pvh) {
            Object o = items.get(position);
            if (!(o instanceof ProductEntity)) {
                return;
            }
            if (payloads == null || payloads.isEmpty()) {
                return;
            }
            // Only the first payload is read; rows that are not products, and binds without
            // payloads, get just the full bind.
            Object p = payloads.get(0);
            if (p instanceof PayloadChange ev) {
                pvh.applyItemEvent(ev, ((ProductEntity) o).frontendEditMode);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new StaggeredItemViewHolder(parent.getContext(), parent);
            case 2:
                return new LoadMoreCardViewHolder(parent.getContext(), parent);
            default:
                ProductCardViewHolder holder = new ProductCardViewHolder(context, parent);
                String pageName = NavigationSection.wishlist.label;
                holder.setPageInfo(pageName, pageName);
                holder.setItemClickListener(new ProductClickListener() {
                    @Override
                    public void onProductClick(ProductEntity product, int position) {
                        // In edit mode a click flips the selection and refreshes only that row's
                        // checkbox, then lets WishlistActivity update its select-all checkbox;
                        // otherwise the click opens the product detail page.
                        if (product.frontendEditMode) {
                            // 如果当前是编辑模式
                            product.frontendSelected = !product.frontendSelected;
                            notifyItemChanged(position, new PayloadChange(PayloadType.checkbox_on_or_off,
                                    product.frontendSelected));
                            if (parent.getContext() instanceof WishlistActivity) {
                                ((WishlistActivity) parent.getContext()).refreshSelectAllCheckbox();
                            }
                        } else {
                            if (context instanceof Activity) {
                                ActivityNavigator.openProductDetail((Activity) context, product.product_id, null);
                            }
                        }
                    }
                });
                holder.setAddClickListener(new SafeClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Objects.nonNull(holder)) {
                            ProductEntity pop = holder.getProduct();
                            if (pop != null) {
                                EventBus.getDefault().post(new BaseEvent<>(EventType.Wish_add_cart_click,
                                        pop.product_id));
                            }
                        }
                    }
                });
                holder.setDeleteClickListener(new SafeClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConfirmDialog dialog = ConfirmDialog.newInstance(context.getString(StringIds.delete),
                                context.getString(StringIds.confirm_to_delete_this_product),
                                context.getString(ResourceStrings.cancel),
                                context.getString(StringIds.confirm));
                        dialog.setOnConfirmListener(new SafeClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The product, its current adapter position and its id go to
                                // unlike as three one-element lists, in the same parallel shape
                                // that collectSelected produces.
                                List<ProductEntity> list = new ArrayList<>();
                                if (holder.getProduct() != null) {
                                    list = Collections.singletonList(holder.getProduct());
                                }
                                List<Integer> indexList =
                                        Collections.singletonList(holder.getItemPosition());
                                List<Long> idList =
                                        Collections.singletonList(holder.getProduct().product_id);
                                if (context instanceof WishlistActivity) {
                                    ((WishlistActivity) context).unlike(list, indexList, idList);
                                }
                                dialog.dismiss();
                            }
                        });
                        // The dialog is shown only when the context can supply a fragment manager;
                        // otherwise the delete click does nothing.
                        if (context instanceof FragmentActivity) {
                            dialog.show(((FragmentActivity) context).getSupportFragmentManager());
                        }
                    }
                });
                return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductCardViewHolder pvh) {
            Object o = items.get(position);
            if (o instanceof ProductEntity) {
                currentProduct = (ProductEntity) o;
                pvh.setProduct(currentProduct, position);
            }
        }
    }
}
