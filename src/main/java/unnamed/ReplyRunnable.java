/*
 * Runnable that calls onReply on the ProductDetailActivity it was given, on whichever thread runs
 * it.
 */
package unnamed;

import com.transsion.oraimostore.module.home.view.ProductDetailActivity;

public class ReplyRunnable implements Runnable {

    public ProductDetailActivity activity;

    public ReplyRunnable(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onReply();
    }
}
