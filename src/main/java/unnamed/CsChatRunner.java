package unnamed;

import com.transsion.oraimostore.module.home.view.ProductDetailActivity;

/**
 * Kept as the pending login action of the product page: after login it opens the customer-service chat again.
 */
public class CsChatRunner implements Runnable {

    public ProductDetailActivity activity;

    public CsChatRunner(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onCsChatButtonClick();
    }
}
