/*
 * Binds one shopping-cart product row: image, title, attribute line with quantity, price, stock
 * tip, a selection checkbox and an optional free-gift block. It also wires the row's taps and
 * swipe buttons. bind stores the item's CartProduct in the product field, and every click handler
 * reads that field later, so a handler that runs before the first bind either returns early or
 * sends id 0. The editMode and cartListener fields come from the superclass. editMode decides
 * whether the checkbox tracks deletion selection or purchase selection. Wishlist and delete
 * actions go back through the owning CartFragment, while quantity taps are posted on EventBus.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.transsion.oraimostore.module.home.view.ProductDetailActivity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.MultiTypeDataModel;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.garvevio.java_data.entity.UpdateCartParamCache;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CartProductViewHolder extends MultiTypeViewHolder {

    public final CartItemBinding binding;
    public ShoppingCartEntity.CartEntity.CartProduct product;
    /**
     * Owning fragment that receives moveToWishList and loadCartOptions calls from the swipe
     * buttons. The listeners set before this assignment only dereference it when clicked, which
     * happens after construction.
     */
    public final CartFragment callback;

    /**
     * Listeners are attached once per holder, not per bind. They read the mutable product field at
     * click time, so a recycled holder acts on whichever product was bound last.
     */
    public CartProductViewHolder(View itemView, CartFragment callback) {
        super(itemView);
        binding = CartItemBinding.bind(itemView);
        bindClickListeners();
        this.callback = callback;
        // A gift tap opens the gift's own product page through onImageClick.
        binding.giftLayout.setOnClickListener(v -> {
            onImageClick(v);
        });
    }

    @Override
    public void bind(MultiTypeDataModel item, int position) {
        super.bind(item, position);
        // Detaches the old listener before setChecked below. Otherwise restoring a recycled row's
        // checkbox state would fire onSelectChanged for the previously bound product.
        binding.checkBox.setOnCheckedChangeListener(null);
        if (item != null && item.data != null) {
            // Closes any half-open swipe so a recycled row does not show another item's revealed
            // buttons.
            binding.swipeLayout.close();
            product = (ShoppingCartEntity.CartEntity.CartProduct) item.data;
            String imageUrl = ProductImageUrls.resolveSizedImageUrl(product.main_image, ImageSize.QUARTER);
            ProductItemView.setHolderImageViewSku(binding.productImage, imageUrl, true, ImageLoaderOptions.defaultPlaceholder, true, true);
            // Any non-zero product_status counts as out of stock. With status 0 the row is normal.
            // With any other value the text turns grey, statusTips is shown, and outside edit mode
            // the checkbox is disabled.
            boolean outStock = product.product_status != 0;
            // In edit mode the checkbox stays enabled even for out-of-stock items, so they can
            // still be picked for deletion.
            if (editMode) {
                binding.checkBox.setEnabled(true);
            } else {
                if (outStock) {
                    binding.checkBox.setEnabled(false);
                } else {
                    binding.checkBox.setEnabled(true);
                }
            }
            // Deletion selection (deleteSelected) and purchase selection (isSelected) are kept
            // apart, and the mode picks which one the checkbox shows.
            binding.checkBox.setChecked(editMode ? product.deleteSelected : product.isSelected());
            binding.titleText.setText(product.full_title);
            String attr = product.getAttributeStr();
            // With attr "Black" and cart_qty 2 the text is "Black x2"; with an empty attr it is
            // just "x2".
            if (StringUtils.isNotEmpty(attr)) {
                binding.attributeText.setText(String.format("%s x%s", attr, product.cart_qty));
            } else {
                binding.attributeText.setText(String.format("x%s", product.cart_qty));
            }
            binding.priceText.setText(ProductPriceText.format(product));
            applyTextColors(binding.getRoot().getContext(), outStock);
            binding.statusTips.setVisibility(outStock ? View.VISIBLE : View.GONE);
            binding.statusTips.setText(product.product_status_tips);
            // Attached only after the state above is restored. In edit mode it writes
            // deleteSelected before notifying, so the model already holds the new deletion state
            // when cartListener.onSelectChanged runs; outside edit mode it only notifies.
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (editMode) {
                    product.deleteSelected = isChecked;
                }
                if (cartListener != null) {
                    cartListener.onSelectChanged(isChecked, product);
                }
            });
            bindGift(product.gift);
        }
    }

    /**
     * With a gift, for example main_title "Case" and qty 1, the block shows "Case x1". A null gift
     * hides the block so a recycled row does not keep a previous product's gift.
     */
    private void bindGift(ProductEntity.Gift gift) {
        if (gift != null) {
            binding.giftTip.setText(gift.free_gift_tip);
            ProductItemView.setHolderImageViewSku(binding.giftImage, gift.main_image, false, 0, true, true);
            binding.giftTitle.setText(String.format("%s x%s", gift.main_title, gift.qty));
            binding.giftLayout.setVisibility(View.VISIBLE);
        } else {
            binding.giftLayout.setVisibility(View.GONE);
        }
    }

    /**
     * When disable is true all three texts use gray2_999999. Otherwise title and price use black
     * and the attribute line uses gray1_666666.
     */
    private void applyTextColors(Context context, boolean disable) {
        binding.titleText.setTextColor(ResourceUtils.getColor(context, disable ? ColorRes.gray2_999999 : ColorRes.black));
        binding.attributeText.setTextColor(ResourceUtils.getColor(context, disable ? ColorRes.gray2_999999 : ColorRes.gray1_666666));
        binding.priceText.setTextColor(ResourceUtils.getColor(context, disable ? ColorRes.gray2_999999 : ColorRes.black));
    }

    public final void bindClickListeners() {
        binding.contentLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                if (!editMode) return;
                binding.checkBox.setChecked(!binding.checkBox.isChecked());
            }
        });
        // Image, content area and title all route to onItemClick, which toggles selection in edit
        // mode and opens the product otherwise.
        binding.productImage.setOnClickListener(v -> onItemClick(v));
        binding.contentLayout.setOnClickListener(v -> onItemClick(v));
        binding.titleText.setOnClickListener(v -> onItemClick(v));
        binding.attributeText.setOnClickListener(v -> {
            if (cartListener == null) return;
            // Sends product_id, or 0 when nothing is bound yet.
            cartListener.onOptionClick(product == null ? 0 : product.product_id);
        });
        binding.wishlistButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                // Before bind there is no product, so nothing is moved or tracked.
                if (product == null) return;
                callback.moveToWishList(product);
                trackEvent("swipe_wishlist", "remove");
            }
        });
        binding.deleteButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                // Asks for confirmation first. Only Yes reaches trackEvent with "swipe_delete"; No
                // just dismisses the dialog.
                new AlertDialog.Builder(binding.getRoot().getContext())
                        .setTitle(StringResources.confirm_item_deletion)
                        .setMessage(StringResources.are_you_sure_you_want_to_delete)
                        .setPositiveButton(StringResources.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                trackEvent("swipe_delete", "delete");
                            }
                        }).setNegativeButton(StringResources.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
        // --更新数量
        ClickListener listener = new ClickListener() {
            @Override
            public void onClicked(View view) {
                // Quantity taps are ignored before bind and whenever active is anything other than
                // 1.
                if (product == null) {
                    return;
                }
                if (product.active != 1) {
                    return;
                }
                // Goes out on the default EventBus instead of through the fragment. The event
                // carries the context's hash code together with the product id, its is_select flag
                // and its current cart_qty.
                UpdateCartParamCache param = new UpdateCartParamCache(view.getContext().hashCode(), product.product_id, product.is_select, product.cart_qty);
                EventBus.getDefault().post(new BaseEvent<>(EventType.Cart_change_sku_option_quantity_click, param));
            }
        };
        // The option row, attribute text and arrow all share this quantity listener.
        binding.optionLayout.setOnClickListener(listener);
        binding.attributeText.setOnClickListener(listener);
        binding.optionArrow.setOnClickListener(listener);
    }

    /**
     * Wraps the single bound product, its id and its quantity in one-element lists and passes
     * them, with action and tyId, to the fragment's loadCartOptions. It does nothing before bind.
     */
    public final void trackEvent(String action, String tyId) {
        if (product == null) return;
        List<ShoppingCartEntity.CartEntity.CartProduct> prds = new ArrayList<>();
        prds.add(product);
        List<Long> ids = new ArrayList<>();
        ids.add(product.product_id);
        List<Integer> quantities = new ArrayList<>();
        quantities.add(product.cart_qty);
        callback.loadCartOptions(prds, ids, quantities, action, tyId);
    }

    /**
     * Opens gift_product_id, not the cart product's own id. Without a bound product or a gift it
     * does nothing.
     */
    public final void onImageClick(View v) {
        if (product != null && product.gift != null) {
            ProductDetailActivity.launch(v.getContext(), product.gift.gift_product_id, null);
        }
    }

    /**
     * In edit mode a tap flips the checkbox, which fires its change listener, instead of
     * navigating. Otherwise it asks cartListener to open the product, using id 0 if nothing is
     * bound.
     */
    public final void onItemClick(View v) {
        if (editMode) {
            binding.checkBox.setChecked(!binding.checkBox.isChecked());
            return;
        }
        if (cartListener == null) return;
        cartListener.onProductClick(product == null ? 0 : product.product_id, null);
    }
}
