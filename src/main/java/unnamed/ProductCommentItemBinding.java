/*
 * Exposes the comment-row layout as typed view fields. inflate builds the root from
 * item_product_comment without attaching it, attaches it by hand only when asked, and passes it to
 * bind. bind looks up each of the fourteen child views by id in a fixed order and builds an
 * instance only after every lookup succeeds. The root view is not looked up; it is cast to
 * ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.ExpandableTextView;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/item_product_comment, one comment of a product's comment list: avatar (or initials), name, backer mark, text, time, reply count, and the first (official) reply.
 */
public final class ProductCommentItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SkinConstraintLayout layoutCard;
    public final LinearLayout layoutBody;
    public final ImageView ivAvatar;
    public final TextView tvShortName;
    public final TextView tvNickName;
    public final ImageView ivBacker;
    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView tvReplyCount;
    public final LinearLayout layoutOfficialReply;
    public final ImageView ivReplyAvatar;
    public final TextView tvReplyNickName;
    public final ExpandableTextView tvReplyContent;
    public final TextView tvReplyTime;

    /**
     * Stores the given views without null checks; bind calls it only after every lookup has
     * succeeded, so the instances it builds hold no null views.
     */
    public ProductCommentItemBinding(ConstraintLayout rootView, SkinConstraintLayout layoutCard, LinearLayout layoutBody, ImageView ivAvatar, TextView tvShortName, TextView tvNickName, ImageView ivBacker, TextView tvContent, TextView tvTime, TextView tvReplyCount, LinearLayout layoutOfficialReply, ImageView ivReplyAvatar, TextView tvReplyNickName, ExpandableTextView tvReplyContent, TextView tvReplyTime) {
        this.rootView = rootView;
        this.layoutCard = layoutCard;
        this.layoutBody = layoutBody;
        this.ivAvatar = ivAvatar;
        this.tvShortName = tvShortName;
        this.tvNickName = tvNickName;
        this.ivBacker = ivBacker;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvReplyCount = tvReplyCount;
        this.layoutOfficialReply = layoutOfficialReply;
        this.ivReplyAvatar = ivReplyAvatar;
        this.tvReplyNickName = tvReplyNickName;
        this.tvReplyContent = tvReplyContent;
        this.tvReplyTime = tvReplyTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Has no parent, so the root gets no layout params from a parent and is never attached.
     */
    public static ProductCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductCommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply the root's layout params. The
        // root is added by hand only when attachToParent is true, so a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_product_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ProductCommentItemBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        // A null result from any lookup leaves this labeled block. The views are checked in a
        // fixed order, and the rest are skipped once one is missing.
        missingId: {
            id = R.id.layout_card;
            // The result takes the type of the variable it is assigned to, so a view with this id
            // but a different class fails here with a ClassCastException rather than at the null
            // check.
            SkinConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard == null) {
                break missingId;
            }
            id = R.id.layout_body;
            LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
            if (layoutBody == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tv_short_name;
            TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
            if (tvShortName == null) {
                break missingId;
            }
            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }
            id = R.id.iv_backer;
            ImageView ivBacker = ViewBindings.findChildViewById(rootView, id);
            if (ivBacker == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_reply_count;
            TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyCount == null) {
                break missingId;
            }
            id = R.id.layout_official_reply;
            LinearLayout layoutOfficialReply = ViewBindings.findChildViewById(rootView, id);
            if (layoutOfficialReply == null) {
                break missingId;
            }
            id = R.id.iv_reply_avatar;
            ImageView ivReplyAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivReplyAvatar == null) {
                break missingId;
            }
            id = R.id.tv_reply_nick_name;
            TextView tvReplyNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyNickName == null) {
                break missingId;
            }
            id = R.id.tv_reply_content;
            ExpandableTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyContent == null) {
                break missingId;
            }
            id = R.id.tv_reply_time;
            TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyTime == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ProductCommentItemBinding((ConstraintLayout) rootView, layoutCard, layoutBody, ivAvatar, tvShortName, tvNickName, ivBacker, tvContent, tvTime, tvReplyCount, layoutOfficialReply, ivReplyAvatar, tvReplyNickName, tvReplyContent, tvReplyTime);
        }
        // Reached only through a break. getResourceName turns id into its full resource name for
        // the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // If fail returns normally, the caller gets null, and inflate passes that null on.
        return null;
    }
}
