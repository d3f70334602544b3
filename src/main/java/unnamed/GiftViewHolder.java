/*
 * Renders one gift row in the cart list and turns taps and checkbox changes into callbacks. bind()
 * takes the Gift from the model, then sets tags, stock label, image, checkbox state, texts and
 * colours. It attaches the checked-change listener last, so checkbox changes made during binding
 * never reach it. The inherited editMode flag changes both binding and taps: in edit mode only
 * gifts flagged frontendNewUserButReachGift can be toggled. Plain taps go to
 * itemCallback.onGiftClick. The swipe-revealed background goes to the owning fragment's
 * loadCartProduct.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.entity.Gift;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.MultiTypeDataModel;
import com.garvevio.java_data.utils.StringUtils;

public class GiftViewHolder extends MultiTypeViewHolder {

    /**
     * Set by bind and read by the click handlers and the checkbox listener; it stays null until
     * the first bind that carries data.
     */
    public Gift gift;
    public final CartReachGiftBinding binding;
    /**
     * Receives only the delete-background click through loadCartProduct; other callbacks go
     * through itemCallback.
     */
    public final CartFragment listener;

    public GiftViewHolder(ViewGroup parent, CartFragment fragment) {
        super(CartReachGiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        this.listener = fragment;
        // Binding again from itemView yields a binding over the same root view that was handed to
        // super.
        binding = CartReachGiftBinding.bind(itemView);
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.ivImg.setOnClickListener(this::onItemClick);
        binding.layoutInfo.setOnClickListener(this::onItemClick);
        binding.tvName.setOnClickListener(this::onItemClick);
        // The swipe background uses its own handler, so it never toggles the checkbox or opens the
        // gift.
        binding.deleteBg.setOnClickListener(this::onAddToCartClick);
    }

    private void onItemClick(View v) {
        // In edit mode, taps on regular gifts are swallowed; for new-user gifts the tap flips the
        // checkbox, which in turn fires the listener set in bind.
        if (editMode && (gift == null || !gift.frontendNewUserButReachGift)) return;
        if (editMode) {
            CompoundButton checkBox = binding.checkBox;
            checkBox.setChecked(!checkBox.isChecked());
        } else {
            CartItemListener callback = itemCallback;
            if (callback == null || gift == null) return;
            // A new-user gift whose product_status is non-zero shows its status tip instead of
            // opening the product.
            if (gift != null && gift.frontendNewUserButReachGift && gift.product_status != 0) {
                ToastUtil.show(gift.product_status_tips);
                return;
            }
            long giftId = gift != null? gift.gift_product_id: 0L;
            // Regular gifts pass null here, so the callback can tell the two kinds apart by this
            // argument.
            Long newUserGiftProductId = gift != null && gift.frontendNewUserButReachGift? gift.new_user_gift_product_id: null;
            callback.onGiftClick(giftId, newUserGiftProductId);
        }
    }

    private void updateTextColors(Context context, boolean isDisabled) {
        binding.tvName.setTextColor(ResourceUtils.getColor(context,
                isDisabled ? ColorRes.gray2_999999 : ColorRes.black));
        binding.tvFormat.setTextColor(ResourceUtils.getColor(context,
                isDisabled ? ColorRes.gray2_999999 : ColorRes.gray1_666666));
        binding.tvPrice.setTextColor(ResourceUtils.getColor(context,
                isDisabled ? ColorRes.gray2_999999 : ColorRes.black));
    }

    @Override
    public void bind(final MultiTypeDataModel model, final int index) {
        super.bind(model, index);
        // Clearing the listener first keeps the setChecked calls below from reporting a recycled
        // row's state against the previously bound gift.
        binding.checkBox.setOnCheckedChangeListener(null);
        // With no data the method returns early, leaving the views and the gift field as the
        // previous bind left them.
        if (model == null || model.data == null) return;
        gift = (Gift) model.data;
        // The free-gift tag shows only for regular gifts, while swipe-to-delete is enabled only
        // for new-user gifts.
        binding.freeGiftTag.setVisibility(gift.frontendNewUserButReachGift? View.GONE: View.VISIBLE);
        binding.swipeMenuLayout.setSwipeEnable(gift.frontendNewUserButReachGift);
        binding.outOfStock.setVisibility(gift.product_status != 0 ? View.VISIBLE : View.GONE);
        binding.outOfStock.setText(gift.product_status_tips);
        String imgUrl = ProductImageUrls.resolveSizedImageUrl(gift.main_image, ImageSize.QUARTER);
        ProductItemView.setHolderImageViewSku(binding.ivImg, imgUrl, true, ImageLoaderOptions.DEFAULT, true, true);
        boolean isSoldOut = false;
        boolean disableCheckBox = false;

        // In edit mode only new-user gifts can be toggled; otherwise availability follows the stock
        if (editMode) {
            if (!gift.frontendNewUserButReachGift) {
                disableCheckBox = true;
                isSoldOut = true;
            } else if (gift.stock_qty <= 0) {
                isSoldOut = true;
            }
        } else {
            // Outside edit mode a regular gift with qty 0 is greyed but its checkbox stays
            // enabled; a new-user gift with stock_qty 0 is both greyed and locked.
            if (!gift.frontendNewUserButReachGift) {
                isSoldOut = gift.qty <= 0;
            } else {
                disableCheckBox = gift.stock_qty <= 0;
                isSoldOut = disableCheckBox;
            }
        }
        binding.checkBox.setEnabled(!disableCheckBox);
        // A sold-out row is always shown unchecked, whatever selection is stored; edit mode reads
        // the edit-only selection flag instead of isSelected().
        final boolean check = !isSoldOut && (editMode ? gift.frontendEditModeSelected : gift.isSelected());
        binding.checkBox.setChecked(check);
        binding.tvName.setText(gift.full_title);
        final String formatStr = StringUtils.getAttributeStr(gift.attribute);
        String quantityStr;
        if(gift.frontendNewUserButReachGift) {
            // Example: attribute text "Red" and cart_qty 2 give "Red x2"; an empty attribute text
            // gives "x2" with no leading space.
            quantityStr = String.format("%s%sx%s", formatStr, StringUtils.isEmpty(formatStr) ? "" : " ", gift.cart_qty);
        } else {
            quantityStr = String.format("%s", formatStr);
        }
        // Picks which text view is visible before one of them is filled, so the quantity text
        // lands in tvFormat2 with its background only for new-user gifts.
        updateCountViews(gift.frontendNewUserButReachGift);
        if(gift.frontendNewUserButReachGift) {
            binding.tvFormat2.setText(quantityStr);
        } else {
            binding.tvFormat.setText(quantityStr);
        }
        binding.tvPrice.setText(gift.final_price);
        updateTextColors(binding.getRoot().getContext(), isSoldOut);
        // The local copy lets the lambda capture this bind's lock state; changes on a locked
        // checkbox are dropped.
        final boolean disabled = disableCheckBox;
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (disabled) return;
            if (editMode) {
                if (gift == null) return;
                // Storing the edit-mode choice on the gift lets a later rebind restore it; outside
                // edit mode the change is only reported through the callback.
                gift.frontendEditModeSelected = isChecked;
            }
            if (itemCallback != null) itemCallback.onGiftCheckedChanged(isChecked, gift);
        });
    }

    public final void updateCountViews(boolean newUser) {
        if (newUser) {
            binding.tvFormat2.setVisibility(View.VISIBLE);
            binding.quantityBg.setVisibility(View.VISIBLE);
            binding.tvFormat.setVisibility(View.GONE);
        } else {
            binding.tvFormat2.setVisibility(View.GONE);
            binding.quantityBg.setVisibility(View.GONE);
            binding.tvFormat.setVisibility(View.VISIBLE);
        }
    }

    public final void onAddToCartClick(View v) {
        if (gift == null) return;
        // Only the new-user gift product id is passed on, whichever kind of gift the row shows.
        listener.loadCartProduct(gift.new_user_gift_product_id);
    }
}
