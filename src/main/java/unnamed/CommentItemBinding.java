/*
 * Binds the views of the item_second_comment_reply layout to typed fields. inflate creates the
 * layout and passes its root to bind, which looks up each required child by id and builds the
 * binding. When a child is missing, bind reports the resource name of that id through
 * ErrorReporter.fail and then returns null if that call comes back, so callers of inflate or bind
 * must allow for null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * View binding of one reply in a crowdfunding comment's replies panel (item_second_comment_reply): avatar (or initials), name, backer mark, text (with the name replied to), time and the reply button.
 */
public final class CommentItemBinding implements ViewBinding {
    /**
     * This is the root returned by getRoot. bind casts the passed view to ConstraintLayout, so a
     * root of another type fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final ImageView avatar;
    public final TextView avatarName;
    public final TextView nickName;
    public final View backerBadge;
    public final TextView contentText;
    public final TextView createdAt;
    public final TextView replyButton;

    public CommentItemBinding(ConstraintLayout rootView, ImageView avatar, TextView avatarName, TextView nickName, View backerBadge, TextView contentText, TextView createdAt, TextView replyButton) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarName = avatarName;
        this.nickName = nickName;
        this.backerBadge = backerBadge;
        this.contentText = contentText;
        this.createdAt = createdAt;
        this.replyButton = replyButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated with attach false and added by hand afterwards, so the parent still
     * supplies the layout params and the returned binding wraps the inflated root, not the parent.
     * attachToParent true with a null parent would throw on parent.addView.
     */
    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_second_comment_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommentItemBinding bind(View rootView) {
        int id;
        // The labelled block runs the lookups one after another. id always holds the id being
        // searched, so breaking out leaves the failing id for the message below.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.avatar_name;
            TextView avatarName = ViewBindings.findChildViewById(rootView, id);
            if (avatarName == null) {
                break missingId;
            }
            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }
            id = R.id.backer_badge;
            View backerBadge = ViewBindings.findChildViewById(rootView, id);
            if (backerBadge == null) {
                break missingId;
            }
            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.created_at;
            TextView createdAt = ViewBindings.findChildViewById(rootView, id);
            if (createdAt == null) {
                break missingId;
            }
            id = R.id.reply_button;
            TextView replyButton = ViewBindings.findChildViewById(rootView, id);
            if (replyButton == null) {
                break missingId;
            }
            return new CommentItemBinding((ConstraintLayout) rootView, avatar, avatarName, nickName, backerBadge, contentText, createdAt, replyButton);
        }
        // getResourceName returns the package-qualified name in the package:id/name form, which
        // tells which child the layout lacks.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
