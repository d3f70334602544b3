/*
 * Bottom sheet offering reply, copy and delete for one comment. newInstance stores the comment, a
 * selected flag and two enum types in the fragment arguments, and the getters read them back with
 * type checks, returning null when absent. Reply and delete forward the comment to the hosting
 * activity when it implements CommentActionListener. The delete controls appear only for the
 * user's own comment.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.java_data.entity.Comment;
import com.garvevio.java_data.entity.InvokeType;
import com.garvevio.java_data.entity.ZhongChouCommentDeleteType;

import java.io.Serializable;

public class CommentActionDialog extends BaseDialogFragment<CommentActionBinding> {
    public static CommentActionDialog newInstance(boolean selected, Comment comment, InvokeType invokeType, ZhongChouCommentDeleteType deleteType) {
        CommentActionDialog dialog = new CommentActionDialog();
        Bundle args = new Bundle();
        // The comment is stored only when non-null, so getComment and isMine must handle its
        // absence.
        args.putBoolean("key_selected_id", selected);
        if (comment != null) {
            args.putSerializable("BUNDLE_KEY_COMMENT", comment);
        }
        args.putSerializable("BUNDLE_KEY_INVOKE_TYPE", invokeType);
        args.putSerializable("BUNDLE_KEY_ZHONG_CHOU_COMMENT_DELETE_TYPE", deleteType);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void applyBottomSheetStyle(View bottomSheet, boolean backgroundOnly) {
        // Always passes false for backgroundOnly, ignoring the caller's value, then pads the
        // window by 12 dp at both sides and 34 dp at the bottom.
        super.applyBottomSheetStyle(bottomSheet, false);
        setWindowPadding(DensityUtils.dpToPx(12.0f), 0, DensityUtils.dpToPx(12.0f), DensityUtils.dpToPx(34.0f));
    }

    @Override
    public void onContentViewReady(View contentView) {
        super.onContentViewReady(contentView);
        // The delete divider and button are hidden unless the comment belongs to the current user.
        boolean mine = isMine();
        this.binding.deleteDivider.setVisibility(mine ? View.VISIBLE : View.GONE);
        this.binding.deleteButton.setVisibility(mine ? View.VISIBLE : View.GONE);
        this.binding.replyButton.setOnClickListener(v -> onReplyClick(v));
        this.binding.copyButton.setOnClickListener(v -> onCopyClick(v));
        this.binding.deleteButton.setOnClickListener(v -> onDeleteClick(v));
    }

    public Comment getComment() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        Serializable serializable = arguments.getSerializable("BUNDLE_KEY_COMMENT");
        // The instanceof check also yields null when the key is missing.
        if (serializable instanceof Comment) {
            return (Comment) serializable;
        }
        return null;
    }

    @Override
    public CommentActionBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return CommentActionBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    public final ZhongChouCommentDeleteType getDeleteType() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        Serializable serializable = arguments.getSerializable("BUNDLE_KEY_ZHONG_CHOU_COMMENT_DELETE_TYPE");
        if (serializable instanceof ZhongChouCommentDeleteType) {
            return (ZhongChouCommentDeleteType) serializable;
        }
        return null;
    }

    public final boolean isMine() {
        Comment comment = getComment();
        if (comment == null) {
            return false;
        }
        // Only is_me equal to 1 counts as the user's own; any other value, or no comment, returns
        // false.
        return comment.is_me == 1;
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        getArguments();
    }

    public final void onCopyClick(View view) {
        Comment comment = getComment();
        // With no comment the dialog stays open; otherwise the content goes to the clipboard and
        // the dialog closes.
        if (comment == null) {
            return;
        }
        ClipboardUtils.copy(comment.content);
        dismiss();
    }

    public final void onDeleteClick(View view) {
        Activity activity = ActivityUtils.findActivity(view.getContext());
        // If the activity does not implement CommentActionListener, nothing happens and the dialog
        // stays open. The comment and delete type passed on may be null.
        if (activity instanceof CommentActionListener) {
            ((CommentActionListener) activity).onDelete(getComment(), getDeleteType());
            dismiss();
        }
    }

    public final void onReplyClick(View view) {
        Activity activity = ActivityUtils.findActivity(view.getContext());
        if (activity instanceof CommentActionListener) {
            Bundle arguments = getArguments();
            // A missing or mistyped invoke type is passed to the listener as null.
            Serializable invokeType = arguments == null ? null : arguments.getSerializable("BUNDLE_KEY_INVOKE_TYPE");
            ((CommentActionListener) activity).onReply(getComment(), invokeType instanceof InvokeType ? (InvokeType) invokeType : null);
            dismiss();
        }
    }
}
