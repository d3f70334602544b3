/*
 * Binds a Comment to a card: an avatar or a short-name fallback, nickname, backer badge, content,
 * time, reply count, and the first official reply. A body click is passed to the Context when it
 * implements CommentListListener. A long press opens CommentActionDialog when the context is a
 * FragmentActivity. Expanding the reply text sets the comment's unfold flag, so a later bind shows
 * the reply in full.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.entity.Comment;
import com.garvevio.java_data.entity.InvokeType;
import com.garvevio.java_data.entity.ZhongChouCommentDeleteType;
import com.garvevio.java_data.utils.StringUtils;

import java.util.List;

public class ProductCommentViewHolder extends RecyclerView.ViewHolder {
    public final ProductCommentItemBinding binding;
    public Comment comment;

    public ProductCommentViewHolder(ProductCommentItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Listeners are set once, in the constructor. They read the `comment` field, so they act
        // on whatever comment was bound last.
        this.binding.layoutBody.setOnClickListener(this::onBodyClick);
        this.binding.getRoot().setOnLongClickListener(this::onBodyLongClick);
        this.binding.tvReplyContent.setOnExpand(new Runnable() {
            @Override
            public void run() {
                // An expansion before any comment is bound is ignored.
                if (comment == null) return;
                comment.setFrontendUnfold(true);
            }
        });
    }

    public final void onBodyClick(View view) {
        // With no bound comment, a reply count of 0 and a null comment are passed on.
        if (binding != null && binding.getRoot().getContext() instanceof CommentListListener) {
            ((CommentListListener) binding.getRoot().getContext()).onCommentListEntryClick(comment == null ? 0 : comment.reply_qty, comment);
        }
    }


    public final boolean onBodyLongClick(View view) {
        if (view == null) return false;
        Context context = view.getContext();
        // The long press is consumed only when the dialog is shown; otherwise it returns false so
        // the event can be handled elsewhere.
        if (context instanceof FragmentActivity) {
            CommentActionDialog dia = CommentActionDialog.newInstance(
                    false,
                    comment,
                    InvokeType.xin_zeng_er_ji_ping_lun,
                    ZhongChouCommentDeleteType.ping_lun_yi_ji
            );
            // The dialog's fragment tag is the dialog class's simple name.
            dia.show(((FragmentActivity) context).getSupportFragmentManager(), CommentActionDialog.class.getSimpleName());
            return true;
        }
        return false;
    }

    public void bind(Comment data, boolean isTop) {
        // The style is applied before the null check, so even a null comment gets it: no stroke
        // for the top item, 12dp otherwise.
        binding.layoutCard.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle()
                .setStrokeWidth(isTop ? 0 : DensityUtils.dp2px(12.0F)));
        comment = data;
        // For null data the remaining views keep the values of whatever comment this recycled
        // holder showed before.
        if (comment == null) return;

        // set head icon
        if (StringUtils.isEmpty(data.avatar)) {
            binding.tvShortName.setText(StringUtils.shortName(data.nick_name));
            // INVISIBLE, not GONE, keeps the avatar's space in the layout while the short name
            // shows.
            binding.ivAvatar.setVisibility(View.INVISIBLE);
        } else {
            ProductItemView.setHolderImageViewSku(binding.ivAvatar, data.avatar, false);
            binding.ivAvatar.setVisibility(View.VISIBLE);
        }

        binding.tvNickName.setText(data.nick_name);
        binding.ivBacker.setVisibility(data.is_backer == 1 ? View.VISIBLE : View.GONE);
        binding.tvContent.setText(data.content);

        binding.tvTime.setText(data.created_at);
        // A zero or negative count shows empty text instead of a number.
        binding.tvReplyCount.setText(data.reply_qty <= 0 ? "" : String.valueOf(data.reply_qty));

        // set official reply
        List<Comment.Reply> replyList = data.official_reply;
        if (replyList != null && !replyList.isEmpty()) {
            Comment.Reply firstReply = replyList.get(0);
            // A null first reply falls through to hiding the official-reply block.
            if (firstReply != null) {
                ProductItemView.setHolderImageViewSku(binding.ivReplyAvatar, firstReply.avatar, false);
                binding.tvReplyNickName.setText(firstReply.nick_name);
                binding.tvReplyContent.setText(firstReply.content);
                binding.tvReplyTime.setText(firstReply.created_at);
                binding.layoutOfficialReply.setVisibility(View.VISIBLE);

                boolean unfold = data.frontendUnfold();
                // Once unfolded, the reply shows in full; otherwise it is set in collapsed form
                // through `setExpandableText` with 2.
                if (unfold) {
                    binding.tvReplyContent.setText(firstReply.content);
                } else {
                    binding.tvReplyContent.setExpandableText(2, firstReply.content);
                }
                // Returning here skips the GONE below, which would hide the reply just shown.
                return;
            }
        }
        // Reached when there are no official replies, the list is empty, or its first entry is
        // null.
        binding.layoutOfficialReply.setVisibility(View.GONE);
    }
}
