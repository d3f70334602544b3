/*
 * Holds the eight views of one bot answer row, all handed in through the constructor. No lookup
 * happens in this class, so whoever builds it must supply every view already found.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A bot answer row of the chat (item_gpt_text_chat_bot), looked up by ChatAdapter. */
public final class BotTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView botIcon;
    public final TextView chatMessage;
    public final ImageView like;
    public final View refreshContainer;
    public final ImageView refresh;
    public final TextView time;
    public final ImageView unlike;

    public BotTextBinding(ConstraintLayout root, ImageView botIcon, TextView chatMessage, ImageView like,
                          View refreshContainer, ImageView refresh, TextView time, ImageView unlike) {
        this.root = root;
        this.botIcon = botIcon;
        this.chatMessage = chatMessage;
        this.like = like;
        this.refreshContainer = refreshContainer;
        this.refresh = refresh;
        this.time = time;
        this.unlike = unlike;
    }

    /**
     * The root is what BotTextViewHolder passes to RecyclerView.ViewHolder as its item view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
