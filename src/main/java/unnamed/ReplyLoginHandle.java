package unnamed;

import com.obdeto.business.business_product_detail.activity.CommentListActivity;

/**
 * Runs after the sign-in that replying to a comment asked for (OraimoStoreApp.pendingLoginHandle): opens the reply
 * box for the comment chosen before.
 */
public class ReplyLoginHandle implements Runnable {
    public final CommentListActivity activity;

    public ReplyLoginHandle(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onReply();
    }
}
