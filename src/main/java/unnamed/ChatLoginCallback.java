package unnamed;

/**
 * Run after sign-in when the chat button of a points product's page asked for it: opens the chat.
 */
public class ChatLoginCallback implements Runnable {
    public final PointProductDetailFragment fragment;

    public ChatLoginCallback(PointProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.openChat(true);
    }
}
