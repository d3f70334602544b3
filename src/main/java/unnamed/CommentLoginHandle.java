package unnamed;

import com.obdeto.business.business_product_detail.activity.CommentListActivity;

/**
 * Runs after the sign-in that writing a comment asked for (OraimoStoreApp.pendingLoginHandle): opens the comment box
 * of the comment list again.
 */
public class CommentLoginHandle implements Runnable {
    public final CommentListActivity activity;

    public CommentLoginHandle(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onEtClick();
    }
}
