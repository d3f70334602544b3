/*
 * Holds the views of the comment section's footer row. The constructor wires both buttons once.
 * bind then sets whether the more-comments button is visible and fills in both labels.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.CommentFooter;

/**
 * Foot of the comment section: "more comments" (shown when there are comments) and "write a
 * comment".
 */
public class CommentFooterViewHolder extends RecyclerView.ViewHolder {
    public final CommentFooterBinding binding;

    public CommentFooterViewHolder(CommentFooterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The tap is forwarded to the view's Context only if that context implements CommentHost.
        // Any other context, including one that merely wraps the host, makes the tap do nothing.
        binding.actionContainer.setOnClickListener(v -> {
            Context context = v.getContext();
            if (context instanceof CommentHost) {
                ((CommentHost) context).onMoreCommentButtonClick();
            }
        });
        binding.action2Container.setOnClickListener(v -> {
            Context context = v.getContext();
            if (context instanceof CommentHost) {
                ((CommentHost) context).onCommentButtonClick();
            }
        });
    }

    public void bind(CommentFooter footer) {
        // A null footer or a commentCount of zero hides the more-comments button. A commentCount
        // of 3, for example, shows it.
        boolean any = footer != null && footer.commentCount > 0;
        binding.actionContainer.setVisibility(any ? View.VISIBLE : View.GONE);
        // Both labels are set again on every bind, so a recycled row always ends up with the same
        // texts.
        binding.actionText.setText(StringResources.view_more);
        binding.action2Text.setText(StringResources.write_your_comment);
    }
}
