/*
 * Holds typed references to the views of one screen: a root ConstraintLayout, a RecyclerView, text
 * buttons, an input field and a send button. No lookup happens here; a caller finds the views and
 * passes them to the constructor. The constructor also stores tvGoBottom into the footerView field
 * inherited from FooterHost.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the chat screen (fragment_gpt_main), looked up by GptChatFragment. The list is also
 * recyclerView, and the "go to bottom" button is also footer, scrollButton and the footer view.
 */
public final class ListBinding extends FooterHost implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnCancel;
    public final TextView btnConfirm;
    /**
     * chatHistory and recyclerView hold the same RecyclerView; both are set from the chatHistory
     * argument.
     */
    public final RecyclerView chatHistory;
    public final RecyclerView recyclerView;
    public final ConstraintLayout clResetCover;
    public final ImageView close;
    public final ImageView icon;
    public final EditText input;
    public final ConstraintLayout container;
    public final TextView reset;
    public final Button send;
    public final TextView tvGoBottom;
    /**
     * footer and scrollButton are further names for tvGoBottom; all four names, footerView
     * included, point at one TextView.
     */
    public final TextView footer;
    public final TextView scrollButton;

    public ListBinding(ConstraintLayout root, TextView btnCancel, TextView btnConfirm, RecyclerView chatHistory,
                       ConstraintLayout clResetCover, ImageView close, ImageView icon, EditText input,
                       ConstraintLayout container, TextView reset, Button send, TextView tvGoBottom) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.chatHistory = chatHistory;
        this.recyclerView = chatHistory;
        this.clResetCover = clResetCover;
        this.close = close;
        this.icon = icon;
        this.input = input;
        this.container = container;
        this.reset = reset;
        this.send = send;
        this.tvGoBottom = tvGoBottom;
        this.footer = tvGoBottom;
        this.scrollButton = tvGoBottom;
        // footerView is declared in FooterHost, so code working through the FooterHost type
        // reaches the same view as tvGoBottom.
        this.footerView = tvGoBottom;
    }

    /**
     * Returns root typed as View, the ViewBinding return type, not as ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
