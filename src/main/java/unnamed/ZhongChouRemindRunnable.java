package unnamed;

import com.transsion.oraimostore.module.home.view.ProductDetailActivity;

/**
 * Kept as the pending login action of the product page: after login it asks for the crowdfunding reminder again.
 */
public class ZhongChouRemindRunnable implements Runnable {

    public ProductDetailActivity activity;

    public ZhongChouRemindRunnable(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onZhongChouRemind();
    }
}
