/*
 * Builds a product-page row in code: a padded vertical column with a title and a horizontal list
 * of product cards. bind copies the non-null products into a list that the inner adapter reads
 * directly, then refreshes it. Taps are passed to the hosting context. A card tap goes to
 * OnJumpListener with the product id, and the cart icon goes to ProductAddCartHost. A context that
 * implements neither makes those taps do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.YouMAL;

import java.util.ArrayList;
import java.util.List;

/**
 * "You may also like" on the product page: a horizontal row of product cards. A card opens its
 * product; its cart button puts the product into the cart.
 */
public class YouMayAlsoLikeViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout root;
    public final TextView title;
    public final RecyclerView list;
    /**
     * Owned by the holder and read by CardAdapter, which as an inner class sees this same list. It
     * is only replaced as a whole through bind.
     */
    public final List<ProductEntity> products = new ArrayList<>();

    public YouMayAlsoLikeViewHolder(ViewGroup parent) {
        super(new LinearLayout(parent.getContext()));
        Context context = parent.getContext();
        root = (LinearLayout) itemView;
        root.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams are used because itemView becomes a child of the outer list,
        // which fills the width and wraps its content height.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setBackgroundColor(ResourceUtils.getColor(context, ColorRes.white));
        int padding = DensityUtils.dpToPx(12);
        root.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setText(StringResources.you_may_also_like);
        root.addView(title);
        list = new RecyclerView(context);
        // false keeps the cards in adapter order from start to end.
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new CardAdapter());
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void bind(YouMAL youMAL) {
        // Cleared first, so a null youMAL or a null kkk leaves the row with no cards.
        products.clear();
        if (youMAL != null && youMAL.kkk != null) {
            for (ProductEntity product : youMAL.kkk) {
                // Null entries are dropped here, so onBindViewHolder can read fields without
                // checking.
                if (product != null) {
                    products.add(product);
                }
            }
        }
        // The adapter set in the constructor is always there, so this call does not see a null
        // adapter.
        list.getAdapter().notifyDataSetChanged();
    }

    public interface OnJumpListener {
        void onJump(long productId);
    }

    /**
     * Each card is a fixed column: image at index 0, name at 1, price at 2, cart icon at 3.
     * onBindViewHolder finds its views by these indexes, so adding or reordering children here
     * must be matched there.
     */
    public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // Cards are 120 dp wide, and the image is a 120 dp square that fills that width.
            int width = DensityUtils.dpToPx(120);
            LinearLayout card = new LinearLayout(context);
            card.setOrientation(LinearLayout.VERTICAL);
            card.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView image = new ImageView(context);
            card.addView(image, new LinearLayout.LayoutParams(width, width));
            TextView name = new TextView(context);
            name.setMaxLines(2);
            card.addView(name);
            TextView price = new TextView(context);
            card.addView(price);
            ImageView cart = new ImageView(context);
            cart.setContentDescription(context.getString(StringResources.add_to_cart));
            cart.setImageResource(android.R.drawable.ic_input_add);
            // The cart icon is 24 dp square and aligned to the end of the card.
            LinearLayout.LayoutParams cartLp = new LinearLayout.LayoutParams(DensityUtils.dpToPx(24), DensityUtils.dpToPx(24));
            cartLp.gravity = Gravity.END;
            card.addView(cart, cartLp);
            return new RecyclerView.ViewHolder(card) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ProductEntity product = products.get(position);
            LinearLayout card = (LinearLayout) holder.itemView;
            ProductItemView.setHolderImageViewSku((ImageView) card.getChildAt(0), product.main_thumb_image, true, 0, true, false);
            ((TextView) card.getChildAt(1)).setText(product.full_title);
            ((TextView) card.getChildAt(2)).setText(ProductPriceText.formatPrice(product));
            // Both listeners are set again on every bind and capture the current product, so a
            // recycled card never acts on the one it showed before.
            card.setOnClickListener(v -> {
                if (v.getContext() instanceof OnJumpListener) {
                    ((OnJumpListener) v.getContext()).onJump(product.product_id);
                }
            });
            // Index 3 is the cart icon added last in onCreateViewHolder.
            card.getChildAt(3).setOnClickListener(v -> {
                if (v.getContext() instanceof ProductAddCartHost) {
                    ((ProductAddCartHost) v.getContext()).add2Cart(card, product, product.product_id, 0L);
                }
            });
        }

        @Override
        public int getItemCount() {
            return products.size();
        }
    }
}
