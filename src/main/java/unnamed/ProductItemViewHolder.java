/*
 * Builds and fills a product card for a RecyclerView. The constructor inflates the card, wires
 * click listeners, strikes through the original price and scales the bundle tag's margins to the
 * screen. bind stores the product and fills the image, rating, review count, title, prices, gift
 * and bundle pricing. Taps on the card or image go to a host context that implements
 * OnJumpListener. The cart button adds the item through a CartHost context, or first starts a
 * login when the user is not logged in. Both click paths read the product field that bind set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ProductEntity;

import java.util.Collections;

public class ProductItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemYouMALBinding binding;
    public ProductEntity product;

    public ProductItemViewHolder(ViewGroup parent) {
        super(ItemYouMALBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        // Binds a second time over itemView, which is the root just inflated in the super call,
        // because the binding from the inflate call is not kept.
        binding = ItemYouMALBinding.bind(itemView);
        binding.cart.setOnClickListener(this::onAddToCartClick);
        binding.getRoot().setOnClickListener(view -> onItemClick(view));
        binding.image.setOnClickListener(view -> onItemClick(view));
        // Adds strike-through to price2, which shows the original price.
        binding.price2.setPaintFlags(binding.price2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Margins are computed once per holder, at construction.
        adjustLayoutMargins(binding.bundleTagLayout);
    }

    private void onItemClick(View view) {
        // Taps before any product is bound, or after a null bind, are ignored.
        if (product == null) {
            return;
        }
        Context context = view.getContext();
        // The jump and both events happen only when the context implements OnJumpListener; any
        // other context gets no action.
        if (context instanceof OnJumpListener) {
            ((OnJumpListener) context).onJump(product.product_id);
            FirebaseEventLogger.logSelectItem(context, null,
                    Collections.singletonList(product), "product_detail",
                    ResourceUtils.getString(binding.getRoot().getContext(), StringRes.commodity), null);
            AppEventTracker.trackClickProduct(view.getContext(), product);
        }
    }

    private void bindGift(ProductEntity.Gift gift) {
        if (gift == null) {
            // With no gift, only the gift background is hidden; the gift image and text keep their
            // old content.
            binding.buyOneGetOneFreeBg.setVisibility(View.GONE);
        } else {
            ProductItemView.setHolderImageViewSku(binding.giftImage, gift.main_image, false, 0, true, true);
            binding.giftTag.setText(gift.free_gift_tip);
            binding.buyOneGetOneFreeBg.setVisibility(View.VISIBLE);
        }
    }

    public void addToCart() {
        // The login check comes before the product check, so a logged-out user is sent to login
        // even when no product is bound.
        if (!LoginManager.isLoggedIn()) {
            // Stores a callback holding this holder as the app's pending login handler, so it can
            // act after login succeeds.
            OraimoStoreApp.pendingLoginHandle = new AddToCartLoginCallback(this);
            LoginManager.startLogin(Boolean.FALSE);
            return;
        }
        if (product == null) return;
        if (binding != null) {
            Context context = itemView.getContext();
            // The item is added only when the context implements CartHost; binding.image is passed
            // along with the product and its id.
            if (context instanceof CartHost) {
                ((CartHost) context)
                        .add2Cart(binding.image, product, product.product_id, 0L);
            }
        }
    }

    public final void onAddToCartClick(View view) {
        addToCart();
    }

    public void bind(ProductEntity product) {
        this.product = product;
        // A null product leaves the card showing the previous binding.
        if (product == null) {
            return;
        }
        ProductItemView.setHolderImageViewSku(binding.image, product.main_thumb_image, false,
                DensityUtils.dpToPx(6.0F), true, true);
        binding.score.setText(product.star_level);
        // Shows the count in parentheses; for example, 12 reviews become "(12)".
        binding.reviewCount.setText(String.format("(%s)", product.review_qty));
        // The rating and review row is hidden when review_qty is 0 or less.
        binding.reviewContainer.setVisibility(product.review_qty <= 0 ? View.GONE : View.VISIBLE);
        binding.name.setText(product.full_title);
        binding.price.setText(ProductPriceText.formatPrice(product));
        binding.price2.setText(ProductPriceText.formatOriginalPrice(product));

        bindGift(product.gift);

        //套装订单显示优惠组
        ProductItemView.refreshPackPrice(binding.bundleTagLayout.getRoot(), binding.bundleTagLayout.text1, binding.bundleTagLayout.text2, product, product.product_type);

    }

    /**
     * 按屏幕尺寸动态调整外部边距
     */
    public final void adjustLayoutMargins(ImageTextBinding imageTextLayout) {
        if (imageTextLayout == null) {
            return;
        }
        // Scales against a 375 by 812 reference screen; for example, a 750-wide screen gives a
        // widthRatio of 2.
        float widthRatio = DensityUtils.getScreenWidth(imageTextLayout.getRoot().getContext()) / 375f;
        float heightRatio = DensityUtils.getScreenHeight(imageTextLayout.getRoot().getContext()) / 812f;

        // With widthRatio 2, this gives round(5.6) = 6; the result is assigned directly to margin
        // fields, which hold pixels.
        int rightMarginDp = Math.round(2.8F * widthRatio);
        int bottomMarginDp = Math.round(2.96F * heightRatio);

        ViewGroup.LayoutParams layoutParams = imageTextLayout.getRoot().getLayoutParams();

        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;

            marginParams.bottomMargin = bottomMarginDp;
            // Right-to-left layouts use 3.0 instead of 2.8, so at widthRatio 2 the end margin is 6
            // either way.
            if (RtlUtils.isRtl(imageTextLayout.getRoot())) {
                marginParams.setMarginEnd(Math.round(3.0F * widthRatio));
            } else {
                marginParams.setMarginEnd(rightMarginDp);
            }

            // Setting the layout params again makes the changed margins take effect.
            imageTextLayout.getRoot().setLayoutParams(layoutParams);
        }
    }

    /**
     * Implemented by the hosting context to open a product by id when a card is tapped.
     */
    public interface OnJumpListener {
        void onJump(long product_id);
    }
}
