/*
 * Holds the loading row's root, bot icon and time views. The constructor takes views that were
 * already found; there is no inflate or bind here, and getRoot returns the given root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The chat's "answer coming" row (item_gpt_chat_loading), looked up by ChatAdapter. */
public final class ChatLoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView botIcon;
    public final TextView time;

    public ChatLoadingBinding(ConstraintLayout root, ImageView botIcon, TextView time) {
        this.root = root;
        this.botIcon = botIcon;
        this.time = time;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
