/*
 * Keeps its own copy of the product list and binds each row from it. Taps on a row and on its
 * check box go to the presenter, which decides what changes. A row never flips its own check
 * state. It shows product.frontendSelected as it was at bind time, so a new selection appears only
 * after the products are updated and the row is bound again.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.BuyTogetherProduct;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The products of a checkout row of extra products (buy together, reach gifts, the new-user
 * gift), side by side. Tapping one opens its detail; its box selects or drops it.
 */
public class BuyTogetherAdapter extends RecyclerView.Adapter<BuyTogetherAdapter.Holder> {
    public final CheckoutBuyTogetherPresenter presenter;
    public final boolean readOnly;
    /**
     * Owned copy: setItems replaces its contents rather than keeping the caller's list.
     */
    public final List<BuyTogetherProduct> items = new ArrayList<>();

    public BuyTogetherAdapter(CheckoutBuyTogetherPresenter presenter, boolean readOnly) {
        this.presenter = presenter;
        this.readOnly = readOnly;
    }

    public void setItems(List<BuyTogetherProduct> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Refreshes the whole list, since old and new items are not compared.
        notifyDataSetChanged();
    }

    /** The product at position, or null when there is none there. */
    public BuyTogetherProduct getItem(Integer position) {
        // position is a boxed Integer, so null is accepted. With 3 items, -1, 3 and null all
        // return null.
        if (position == null || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemBuyTogetherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        public final ItemBuyTogetherBinding binding;
        public BuyTogetherProduct product;
        /**
         * The colors the layout gives finalPrice, saved once so that a recycled row can return to
         * them after a product with its own color.
         */
        private final ColorStateList finalPriceDefaultColors;

        public Holder(ItemBuyTogetherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.finalPriceDefaultColors = binding.finalPrice.getTextColors();
            // Listeners are set once per holder and read product only when tapped, so they act on
            // whatever was bound last, which may be null.
            binding.getRoot().setOnClickListener(v -> presenter.onProductClick(product));
            binding.checkBox.setOnClickListener(v -> {
                if (product == null) {
                    return;
                }
                // select is the state after this tap. Selecting passes null first and the product
                // id last; dropping passes the product first and 0 as id. For example, tapping an
                // unselected product with id 42 gives (null, product, 42).
                boolean select = !product.frontendSelected;
                presenter.onSelectionChanged(select ? null : product, product, select ? product.product_id : 0L);
            });
        }

        public void bind(BuyTogetherProduct product) {
            this.product = product;
            if (product == null) {
                return;
            }
            GlideImageUtils.loadImage(binding.image, product.main_image);
            binding.title.setText(product.full_title);
            // Attribute values are joined with single spaces, so ["Black", "128GB"] gives "Black
            // 128GB"; a null list gives empty text.
            binding.attribute.setText(product.attribute == null ? "" : String.join(" ", product.attribute));
            binding.finalPrice.setText(product.final_price);
            if (product.frontend_final_price_color != null) {
                binding.finalPrice.setTextColor(product.frontend_final_price_color);
            } else {
                binding.finalPrice.setTextColor(finalPriceDefaultColors);
            }
            binding.marketPrice.setText(product.market_price);
            // The strike-through flag is OR-ed in, so binding again keeps the other paint flags
            // and leaves the flag set rather than toggling it.
            binding.marketPrice.setPaintFlags(binding.marketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.marketPrice.setVisibility(StringUtils.isEmpty(product.market_price) ? View.GONE : View.VISIBLE);
            // The box is hidden for read-only lists and for the new-user gift product, so those
            // rows offer no selection.
            binding.checkBox.setVisibility(readOnly || product.frontendNewUserGiftProduct ? View.GONE : View.VISIBLE);
            binding.checkBox.setChecked(product.frontendSelected);
        }
    }
}
