/*
 * Runnable that calls onCartClick on the given activity wherever a Runnable is accepted.
 */
package unnamed;

import com.transsion.oraimostore.module.home.view.ProductDetailActivity;

public class CartClickRunner implements Runnable {

    public ProductDetailActivity activity;

    public CartClickRunner(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onCartClick();
    }
}
