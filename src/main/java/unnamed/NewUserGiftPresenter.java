package unnamed;

import android.view.ViewStub;

import com.transsion.oraimostore.module.cart.view.CheckoutActivity;

/**
 * The new-user gift row of the checkout page: the one gift a new user gets with the order.
 */
public class NewUserGiftPresenter extends CheckoutBuyTogetherPresenter {

    public NewUserGiftPresenter(CheckoutActivity activity, ViewStub viewStub, ShowMode mode) {
        super(activity, viewStub, mode);
    }
}
