/*
 * Wraps the views of the item_second_comment_main layout so that callers reach each child through
 * a typed field. Callers call inflate to create the layout, or bind for a view that already
 * exists. bind looks up six children by id, in a fixed order, and builds the binding only when all
 * six are present. SecondCommentViewHolder fills these fields from a Comment.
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
 * View binding of the comment at the top of a crowdfunding comment's replies panel (item_second_comment_main): avatar (or initials), name, backer mark, text and time.
 */
public final class SecondCommentMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView avatar;
    /**
     * SecondCommentViewHolder fills this with the short form of the nickname, next to the avatar
     * image.
     */
    public final TextView avatarName;
    public final TextView nickName;
    public final View backerBadge;
    public final TextView contentText;
    public final TextView createdAt;

    public SecondCommentMainBinding(ConstraintLayout rootView, ImageView avatar, TextView avatarName, TextView nickName, View backerBadge, TextView contentText, TextView createdAt) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarName = avatarName;
        this.nickName = nickName;
        this.backerBadge = backerBadge;
        this.contentText = contentText;
        this.createdAt = createdAt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated with attachToParent false and then added by hand, so bind always
     * receives the layout's own root rather than the parent. When attachToParent is true, parent
     * must not be null.
     */
    public static SecondCommentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_second_comment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up one at a time, and id is updated before each lookup. A failed lookup
     * breaks out of the labelled block, so id still holds the id that was not found and the error
     * message can name it.
     */
    public static SecondCommentMainBinding bind(View rootView) {
        int id;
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
            // The cast needs the root of the layout to be a ConstraintLayout.
            return new SecondCommentMainBinding((ConstraintLayout) rootView, avatar, avatarName, nickName, backerBadge, contentText, createdAt);
        }
        // The message carries the resource name of the first missing id. If fail returns, bind
        // returns null, so callers of bind or inflate can receive null.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
