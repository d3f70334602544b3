/*
 * Binds the comment section's header row. The title shows a localized label followed by the
 * comment count in parentheses. A tap on the button is handed to the hosting screen when that
 * screen implements CommentHost.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.CommentHeader;

/**
 * Head of the comment section: the comment count and the write-a-comment button.
 */
public class CommentHeaderViewHolder extends RecyclerView.ViewHolder {
    public final CommentHeaderBinding binding;

    public CommentHeaderViewHolder(CommentHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The host is found through the button's Context, so the tap does nothing unless that
        // Context itself implements CommentHost.
        binding.commentButton.setOnClickListener(v -> {
            Context context = v.getContext();
            if (context instanceof CommentHost) {
                ((CommentHost) context).onCommentButtonClick();
            }
        });
    }

    public void bind(CommentHeader header) {
        // A null header leaves whatever text the recycled row showed before.
        if (header == null) {
            return;
        }
        Context context = binding.getRoot().getContext();
        // With a label of Comments and a count of 12, the title reads Comments(12), with no space
        // before the parenthesis.
        binding.title.setText(String.format("%s(%s)", context.getString(StringResources.comments), header.count));
        binding.commentButton.setText(StringResources.write_your_comment);
    }
}
