/*
 * Holds a ProductDetailActivity and calls its onZhongChouBuy only when run() executes; the
 * activity field is public and can be replaced first.
 */
package unnamed;

import com.transsion.oraimostore.module.home.view.ProductDetailActivity;

public class ZhongChouBuyRunnable implements Runnable {
    public ProductDetailActivity activity;

    public ZhongChouBuyRunnable(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.onZhongChouBuy();
    }
}
