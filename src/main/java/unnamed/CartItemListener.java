package unnamed;

import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.Gift;
import com.garvevio.java_data.entity.ShoppingCartEntity;

/**
 * What the rows of the cart list report to the cart screen. The row holders call the default
 * methods at the end, which hand the event to the screen's own methods.
 */
public interface CartItemListener {

    void onProductClick(long productId, Long activityId);

    void onRecommendProductClick(ProductEntity productEntity, int position);

    void onProductIdClick(long productId);

    void onHomeClick();

    void onItemCheckChanged(boolean isSelected, ShoppingCartEntity.CartEntity.CartProduct product);

    void onEntryClick(ShoppingCartEntity.CartEntryType type, String url, boolean withToken);

    void onGiftCheckChanged(boolean isSelected, Gift gift);

    /** The "clear" button of the unavailable-products title. */
    void onDeleteClick();

    default void onSelectChanged(boolean isSelected, ShoppingCartEntity.CartEntity.CartProduct product) {
        onItemCheckChanged(isSelected, product);
    }

    /** The attribute text of a line: opens the product to pick another option. */
    default void onOptionClick(long productId) {
        onProductIdClick(productId);
    }

    /** A gift row: opens the gift product. */
    default void onGiftClick(long giftProductId, Long newUserGiftProductId) {
        onProductIdClick(giftProductId);
    }

    default void onGiftCheckedChanged(boolean isSelected, Gift gift) {
        onGiftCheckChanged(isSelected, gift);
    }
}
