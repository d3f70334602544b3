/*
 * Each run calls onShippingFeeBlockClicked on the activity given at construction, which this
 * object keeps referenced.
 */
package unnamed;

import com.transsion.oraimostore.module.home.view.ProductDetailActivity;

public class ShippingFeeBlockRunnable implements Runnable {

    public ProductDetailActivity activity;

    public ShippingFeeBlockRunnable(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onShippingFeeBlockClicked();
    }
}
