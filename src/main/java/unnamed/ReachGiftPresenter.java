package unnamed;

import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.BuyTogetherProduct;
import com.transsion.oraimostore.module.cart.view.CheckoutActivity;

/**
 * The reach-gift row of the checkout page: the gifts the order has reached, one of which can be
 * chosen; it can bring the chosen one into view.
 */
public class ReachGiftPresenter extends CheckoutBuyTogetherPresenter {

    public ReachGiftPresenter(CheckoutActivity activity, ViewStub viewStub, ShowMode mode) {
        super(activity, viewStub, mode);
    }

    /** Scrolls the list to the chosen gift, when the list is shown and one is chosen. */
    public void scrollToSelected() {
        if (binding == null || adapter == null) {
            return;
        }
        RecyclerView recyclerView = binding.recyclerView;
        for (int i = 0; i < adapter.items.size(); i++) {
            BuyTogetherProduct product = adapter.items.get(i);
            if (product != null && product.frontendSelected) {
                recyclerView.smoothScrollToPosition(i);
                return;
            }
        }
    }
}
