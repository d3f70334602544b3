package unnamed;

import com.transsion.oraimostore.module.home.view.ProductDetailActivity;

/**
 * Kept as the pending login action of the product page: after login it opens the shipping-fee page again.
 */
public class ShippingFeeRunnable implements Runnable {

    public ProductDetailActivity activity;

    public ShippingFeeRunnable(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onShippingFeeBlockClicked();
    }
}
