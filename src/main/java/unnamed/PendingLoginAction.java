package unnamed;

/**
 * Runs after the sign-in that replying in a comment's replies panel asked for (OraimoStoreApp.pendingLoginHandle):
 * opens the reply box of that panel.
 */
public class PendingLoginAction implements Runnable {
    public final SecondCommentFragment fragment;

    public PendingLoginAction(SecondCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.openCommentEditor();
    }
}
