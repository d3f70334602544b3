/*
 * Copies one Comment into the header row's bound views: the initials, avatar, name, backer mark,
 * text and time.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.entity.Comment;
import com.garvevio.java_data.utils.StringUtils;

/**
 * The comment at the top of a crowdfunding comment's replies panel (SecondCommentFragment).
 */
public class SecondCommentViewHolder extends RecyclerView.ViewHolder {
    public final SecondCommentMainBinding binding;

    public SecondCommentViewHolder(SecondCommentMainBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Comment comment) {
        binding.avatarName.setText(StringUtils.shortName(comment.nick_name));
        // Loads the avatar image from the comment's avatar URL into the ImageView. The initials
        // are set just above.
        ProductItemView.setHolderImageViewSku(binding.avatar, comment.avatar, false);
        binding.nickName.setText(comment.nick_name);
        // Only an is_backer value of exactly 1 shows the mark. Any other value uses GONE, which
        // also removes the mark's space from the layout.
        binding.backerBadge.setVisibility(comment.is_backer == 1 ? View.VISIBLE : View.GONE);
        binding.contentText.setText(comment.content);
        binding.createdAt.setText(comment.created_at);
    }
}
