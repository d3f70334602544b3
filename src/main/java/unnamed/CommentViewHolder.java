/*
 * RecyclerView holder for a single comment row. The constructor wires its listeners once: a long
 * press opens CommentActionDialog and the reply button notifies the hosting activity. bind stores
 * the comment in a field and fills the views. Both listeners read that field when clicked, so they
 * always act on the most recently bound comment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.entity.Comment;
import com.garvevio.java_data.entity.InvokeType;
import com.garvevio.java_data.entity.ZhongChouCommentDeleteType;
import com.garvevio.java_data.utils.StringUtils;

public class CommentViewHolder extends RecyclerView.ViewHolder {
    public final CommentItemBinding binding;
    public Comment comment;

    public CommentViewHolder(CommentItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The method references read this.comment at click time, so rebinding the holder changes
        // which comment the dialog or reply uses without registering new listeners.
        binding.getRoot().setOnLongClickListener(this::showDeleteDialog);
        binding.replyButton.setOnClickListener(this::onReplyClick);
    }

    private boolean showDeleteDialog(View saved) {
        // Returning false leaves the long press unconsumed when there is no view or no
        // FragmentActivity to host the dialog.
        if (saved == null) {
            return false;
        }
        Context savedHiddenState = saved.getContext();
        if (!(savedHiddenState instanceof FragmentActivity)) {
            return false;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) savedHiddenState;
        // The dialog gets the current comment, which may be null if bind was last called with
        // null.
        CommentActionDialog.newInstance(false, this.comment, InvokeType.xin_zeng_san_ji_ping_lun, ZhongChouCommentDeleteType.ping_lun_san_ji).show(fragmentActivity.getSupportFragmentManager(), CommentActionDialog.class.getSimpleName());
        return true;
    }

    private void onReplyClick(View listener) {
        // Replies are delivered only when the unwrapped activity implements CommentActionListener;
        // any other host ignores the click.
        Activity bind = ActivityUtils.unwrapActivity(listener.getContext());
        if (!(bind instanceof CommentActionListener)) {
            return;
        }
        ((CommentActionListener) bind).onReply(this.comment, null);
    }

    public void bind(Comment savedInstanceState) {
        this.comment = savedInstanceState;
        // A null comment clears the field but leaves the views showing the previous comment's
        // text.
        if (savedInstanceState == null) {
            return;
        }
        this.binding.avatarName.setText(StringUtils.shortName(savedInstanceState.nick_name));
        ProductItemView.setHolderImageViewSku(this.binding.avatar, savedInstanceState.avatar, false);
        this.binding.nickName.setText(savedInstanceState.nick_name);
        // Only an is_backer value of 1 shows the badge; every other value hides it.
        this.binding.backerBadge.setVisibility(savedInstanceState.is_backer == 1 ? View.VISIBLE : View.GONE);
        // The "reply to" prefix is shown only when is_show_parent is 1 and a parent nick name
        // exists; otherwise the raw content is shown.
        if (savedInstanceState.is_show_parent == 1 && StringUtils.isNotEmpty(savedInstanceState.parent_nick_name)) {
            String replyTo = ResourceUtils.getString(this.binding.getRoot().getContext(), StringResources.reply_to);
            String mask = "-------------------------------";
            // Content becomes "<reply_to> <dash run> <content>". The dash run here is the same
            // string passed below as the separator argument.
            String content = String.format("%s %s %s", replyTo, mask, savedInstanceState.content);
            String parentNick = String.format("%s:", savedInstanceState.parent_nick_name);
            String separator = "-------------------------------";
            // Black is the base color, and the parent nick with a trailing colon gets
            // gray2_999999.
            SpannableString target = SpanUtils.applyAlternatingSpans(content,
                    ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.black),
                    new String[]{parentNick},
                    new int[]{ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.gray2_999999)},
                    null,
                    separator);
            this.binding.contentText.setText(target);
        } else {
            this.binding.contentText.setText(savedInstanceState.content);
        }
        this.binding.createdAt.setText(savedInstanceState.created_at);
    }
}
