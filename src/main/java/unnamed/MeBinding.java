/*
 * Holds the views of one user question row in the chat: its root, the message text, the user's
 * picture and the time. The holder is filled in by the caller, because it has no inflate or bind
 * of its own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A user question row of the chat (item_gpt_text_chat_me), looked up by ChatAdapter. */
public final class MeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView chatMessage;
    public final ImageView me;
    public final TextView time;

    public MeBinding(ConstraintLayout root, TextView chatMessage, ImageView me, TextView time) {
        this.root = root;
        this.chatMessage = chatMessage;
        this.me = me;
        this.time = time;
    }

    /**
     * Declared to return View, although the stored root is a ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
