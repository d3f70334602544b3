package unnamed;

import com.transsion.oraimostore.module.home.view.ProductDetailActivity;

/**
 * Kept as the pending login action of the product page: after login it writes a comment again.
 */
public class CommentRunner implements Runnable {

    public ProductDetailActivity activity;

    public CommentRunner(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onCommentButtonClick();
    }
}
