/*
 * Feeds the cart RecyclerView from its own list of rows, which setCartData replaces and which
 * setEditMode, setAllSelected and setItemListener change in place, each followed by a full redraw.
 * getItemViewType reads the type stored in each MultiTypeDataModel, onCreateViewHolder maps it to
 * a holder, and onBindViewHolder pushes the edit flag and current listener into the holder before
 * binding the row. Taps in the holders go to itemListener, read at tap time, which starts as the
 * fragment.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.CartTitle;
import com.garvevio.java_data.entity.Gift;
import com.garvevio.java_data.entity.MultiTypeDataModel;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.garvevio.java_data.utils.StringUtils;
import com.transsion.oraimostore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the cart tab, each a {@link MultiTypeDataModel} whose type picks the row: 0 the
 * empty-cart row, 1 a group or gift entry, 2 the "you may also like" title, 3 a cart line, 4 the
 * title of the unavailable products, 5 a recommended product (half width), and the cart gap and
 * gift rows of {@link RVViewType}.
 */
public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemListProvider {

    public final Activity activity;
    public final CartFragment fragment;
    /**
     * The adapter's own list; getItems hands out this same list, so changes made through it need a
     * notify call before the view shows them.
     */
    public final List<Object> items = new ArrayList<>();
    public CartItemListener itemListener;
    /**
     * Passed to each MultiTypeViewHolder on bind, so a change shows only after the redraw that
     * setEditMode triggers.
     */
    public boolean editMode;

    public CartAdapter(Activity activity, List<?> items, CartFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.itemListener = fragment;
        // The constructor copies the given rows; a null list starts the adapter empty.
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public List getItems() {
        return items;
    }

    /** Replaces all rows with the cart rows; recommendations are appended after them later. */
    public void setCartData(List<MultiTypeDataModel> list) {
        // A null list leaves the cart with no rows, and notifyDataSetChanged then redraws
        // everything.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Edit mode only: marks every line, and the new-user gift, for deletion, or clears the marks.
     */
    public void setAllSelected(boolean selected) {
        // Rows that are not MultiTypeDataModel, and data of other types, are left alone; e.g. a
        // gift without frontendNewUserButReachGift keeps its mark.
        for (Object item : items) {
            if (!(item instanceof MultiTypeDataModel)) {
                continue;
            }
            Object data = ((MultiTypeDataModel) item).data;
            if (data instanceof ShoppingCartEntity.CartEntity.CartProduct) {
                ((ShoppingCartEntity.CartEntity.CartProduct) data).deleteSelected = selected;
            } else if (data instanceof Gift && ((Gift) data).frontendNewUserButReachGift) {
                ((Gift) data).frontendEditModeSelected = selected;
            }
        }
        notifyDataSetChanged();
    }

    /** Null while the cart reloads, so taps on old rows do nothing. */
    public void setItemListener(CartItemListener itemListener) {
        // The redraw rebinds each holder, so every MultiTypeViewHolder gets the new listener; the
        // other holders read the field at tap time.
        this.itemListener = itemListener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Rows of another class fall back to type 0, the empty-cart row.
        return item instanceof MultiTypeDataModel ? ((MultiTypeDataModel) item).type : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types 0 to 5 are matched first; any other value is compared with the RVViewType ordinals
        // below.
        switch (viewType) {
            case 1:
                return new EntryHolder(inflater.inflate(R.layout.item_cart_entry, parent, false));
            case 2:
                return new TitleHolder(inflater.inflate(R.layout.item_cart_title, parent, false));
            case 3:
                return new CartProductViewHolder(inflater.inflate(R.layout.item_cart_product, parent, false), fragment);
            case 4:
                return new ExpiredProductCountViewHolder(parent.getContext(), inflater.inflate(R.layout.item_cart_expired_title, parent, false));
            case 5:
                return new ProductCardViewHolder(parent.getContext(), parent);
            case 0:
                return new EmptyCartHolder(inflater.inflate(R.layout.item_cart_empty, parent, false));
            default:
                break;
        }
        if (viewType == RVViewType.Cart_reach_gift.ordinal()) {
            return new GiftViewHolder(parent, fragment);
        }
        // Cart_item_entry shares the entry holder with type 1.
        if (viewType == RVViewType.Cart_item_entry.ordinal()) {
            return new EntryHolder(inflater.inflate(R.layout.item_cart_entry, parent, false));
        }
        if (viewType == RVViewType.Cart_group_space_9.ordinal()) {
            return new GapHolder(CartGroupSpace9Binding.inflate(inflater, parent, false).getRoot());
        }
        if (viewType == RVViewType.Cart_17_vertical_top_gap.ordinal()) {
            return new GapHolder(CartTopGapBinding.inflate(inflater, parent, false).getRoot());
        }
        if (viewType == RVViewType.Cart_17_vertical_bottom_gap.ordinal()) {
            return new GapHolder(ItemBottomGapBinding.inflate(inflater, parent, false).getRoot());
        }
        // Cart_13_vertical_gap, Cart_group_space_bottom
        return new GapHolder(CartGroupSpaceBinding.inflate(inflater, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row must be a MultiTypeDataModel here, or the cast throws ClassCastException.
        final MultiTypeDataModel model = (MultiTypeDataModel) items.get(position);
        // Edit mode and listener are pushed on every bind, so a recycled holder never keeps those
        // of the row it showed before.
        if (holder instanceof MultiTypeViewHolder) {
            ((MultiTypeViewHolder) holder).setEditMode(editMode);
            ((MultiTypeViewHolder) holder).setCartListener(itemListener);
        }
        if (holder instanceof ExpiredProductCountViewHolder) {
            ((ExpiredProductCountViewHolder) holder).setListener(() -> {
                // itemListener is read when the delete tap happens, not when the row was bound, so
                // a listener set to null later silences it.
                if (itemListener != null) {
                    itemListener.onDeleteClick();
                }
            });
        }
        if (holder instanceof ProductCardViewHolder) {
            ProductCardViewHolder productHolder = (ProductCardViewHolder) holder;
            productHolder.setPageInfo("cart", "recommend");
            productHolder.setItemClickListener(new ProductClickListener() {
                @Override
                public void onProductClick(ProductEntity product, int index) {
                    if (itemListener != null) {
                        // The product and its index come from the card holder and go unchanged to
                        // the listener.
                        itemListener.onRecommendProductClick(product, index);
                    }
                }
            });
            // This holder is bound through bindData; the return ends binding here, so the
            // BaseViewHolder step below is not applied as well.
            productHolder.bindData(model, position);
            return;
        }
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bind(model, position);
        }
    }

    /** A blank row between lines; nothing to bind. */
    public static class GapHolder extends BaseViewHolder {
        public GapHolder(View itemView) {
            super(itemView);
        }
    }

    /** "You may also like", or the tip shown when a gift is not reached yet. */
    public static class TitleHolder extends BaseViewHolder {
        public final TextView titleText;

        public TitleHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.cart_title_text);
        }

        @Override
        public void bindData(MultiTypeDataModel model, int position) {
            // Other data types leave the text of the previous row in place.
            if (model == null) {
                return;
            }
            if (model.data instanceof CartTitle) {
                titleText.setText(((CartTitle) model.data).frontendTitle);
            } else if (model.data instanceof String) {
                titleText.setText((String) model.data);
            }
        }
    }

    /**
     * The title of a group of lines with a promotion ("Add-ons" opens the add-on page of its rule)
     * or of the gift section (opens the gift list).
     */
    public class EntryHolder extends BaseViewHolder {
        public final AddOnsItemBinding binding;
        public ShoppingCartEntity.CartEntry entry;

        public EntryHolder(View itemView) {
            super(itemView);
            binding = AddOnsItemBinding.bind(itemView);
            // The listener is made once per holder and reads entry at tap time, so it follows
            // whatever row the holder was last bound to; before the first bind it does nothing.
            View.OnClickListener click = v -> {
                if (entry == null || itemListener == null) {
                    return;
                }
                itemListener.onEntryClick(entry.cartEntryType, entry.url_key, entry.frontendNewUserButReachGift);
            };
            binding.addOns.setOnClickListener(click);
            binding.arrow.setOnClickListener(click);
        }

        @Override
        public void bindData(MultiTypeDataModel model, int position) {
            if (model != null && model.data instanceof CartTitle) {
                // A gift tip with no gift yet: the entry still opens the gift list (the new-user one for new users).
                CartTitle title = (CartTitle) model.data;
                entry = ShoppingCartEntity.CartEntry.getInstance(title.frontendTitle, title.frontendNewUserButReachGift);
            } else if (model == null || !(model.data instanceof ShoppingCartEntity.CartEntry)) {
                // A row with neither a CartTitle nor a CartEntry keeps the texts and entry of its
                // previous row.
                return;
            } else {
                entry = (ShoppingCartEntity.CartEntry) model.data;
            }
            binding.title.setText(entry.app_description);
            // cart_url_key marks an add-on group; any other entry type gets the gift label.
            boolean addOn = entry.cartEntryType == ShoppingCartEntity.CartEntryType.cart_url_key;
            binding.addOns.setText(addOn ? R.string.cart_add_ons : R.string.cart_choose_gift);
            // Gift entries always show the link; an add-on entry shows it only when
            // StringUtils.isNotEmpty accepts url_key, e.g. cart_url_key with an empty url_key
            // hides both link and arrow.
            boolean clickable = !addOn || StringUtils.isNotEmpty(entry.url_key);
            binding.addOns.setVisibility(clickable ? View.VISIBLE : View.GONE);
            binding.arrow.setVisibility(clickable ? View.VISIBLE : View.GONE);
        }
    }

    /** Shown alone when the cart has nothing: a button back to the home tab. */
    public class EmptyCartHolder extends BaseViewHolder {
        public EmptyCartHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.cart_go_shopping).setOnClickListener(v -> {
                // Read at tap time, so a tap while the listener is null is ignored.
                if (itemListener != null) {
                    itemListener.onHomeClick();
                }
            });
        }
    }
}
