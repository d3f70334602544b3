/*
 * Holds typed references to the views of the fragment_me layout, whose root is a
 * SwipeRefreshLayout. inflate creates the layout and passes it to bind. bind looks up each
 * required child by id in a fixed order, binds the nested content view through
 * FragmentMeContentBinding, and builds the holder only after every lookup has succeeded. When a
 * child is missing, bind reports the resource name of the first missing id and returns null
 * instead of throwing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lihang.ShadowLayout;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

public final class FragmentMeBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns. bind passes the same rootView here and as
     * swipeRefresh.
     */
    @NonNull
    public final SwipeRefreshLayout root;

    /**
     * Looked up by the activity_title id, not by an id named title.
     */
    @NonNull
    public final SkinTextView title;

    @NonNull
    public final SkinImageView avatar;

    @NonNull
    public final ShadowLayout avatarCircle;

    @NonNull
    public final View avatarClickArea;

    @NonNull
    public final SkinTextView avatarHint;

    @NonNull
    public final ImageView avatarHintArrowIcon;

    @NonNull
    public final SkinTextView avatarLabel;

    @NonNull
    public final View color1;

    @NonNull
    public final SkinConstraintLayout color2;

    @NonNull
    public final View colorMid;

    /**
     * A nested binding over the included content view, not a plain View.
     */
    @NonNull
    public final FragmentMeContentBinding content;

    @NonNull
    public final ImageView fangWei;

    @NonNull
    public final ImageView faq;

    @NonNull
    public final Space middleOfAvatar;

    @NonNull
    public final ImageView rightTop;

    @NonNull
    public final ImageView setting;

    /**
     * The same object as root: bind casts rootView instead of searching for a child id.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Space statusBarPlaceholder;

    @NonNull
    public final ImageView vip;

    /**
     * Only stores the references and checks nothing, so a caller other than bind must supply every
     * view itself.
     */
    public FragmentMeBinding(@NonNull final SwipeRefreshLayout root, @NonNull final SkinTextView title, @NonNull final SkinImageView avatar, @NonNull final ShadowLayout avatarCircle, @NonNull final View avatarClickArea, @NonNull final SkinTextView avatarHint, @NonNull final ImageView avatarHintArrowIcon, @NonNull final SkinTextView avatarLabel, @NonNull final View color1, @NonNull final SkinConstraintLayout color2, @NonNull final View colorMid, @NonNull final FragmentMeContentBinding content, @NonNull final ImageView fangWei, @NonNull final ImageView faq, @NonNull final Space middleOfAvatar, @NonNull final ImageView rightTop, @NonNull final ImageView setting, @NonNull final SwipeRefreshLayout swipeRefresh, @NonNull final Space statusBarPlaceholder, @NonNull final ImageView vip) {
        this.root = root;
        this.title = title;
        this.avatar = avatar;
        this.avatarCircle = avatarCircle;
        this.avatarClickArea = avatarClickArea;
        this.avatarHint = avatarHint;
        this.avatarHintArrowIcon = avatarHintArrowIcon;
        this.avatarLabel = avatarLabel;
        this.color1 = color1;
        this.color2 = color2;
        this.colorMid = colorMid;
        this.content = content;
        this.fangWei = fangWei;
        this.faq = faq;
        this.middleOfAvatar = middleOfAvatar;
        this.rightTop = rightTop;
        this.setting = setting;
        this.swipeRefresh = swipeRefresh;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.vip = vip;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToParent false and then adds the root by hand when asked. parent must
     * therefore be non-null when attachToParent is true. The result is null if bind fails.
     */
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so after any break id still holds the id that was not
     * found.
     */
    public static FragmentMeBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the return and falls through to the error report
        // below.
        missingId: {
            id = LayoutIds.activity_title;
            SkinTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = LayoutIds.avatar;
            SkinImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = LayoutIds.avatar_circle;
            ShadowLayout avatarCircle = ViewBindings.findChildViewById(rootView, id);
            if (avatarCircle == null) {
                break missingId;
            }

            id = LayoutIds.avatar_click_area;
            View avatarClickArea = ViewBindings.findChildViewById(rootView, id);
            if (avatarClickArea == null) {
                break missingId;
            }

            id = LayoutIds.avatar_hint;
            SkinTextView avatarHint = ViewBindings.findChildViewById(rootView, id);
            if (avatarHint == null) {
                break missingId;
            }

            id = LayoutIds.avatar_hint_arrow_icon;
            ImageView avatarHintArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (avatarHintArrowIcon == null) {
                break missingId;
            }

            id = LayoutIds.avatar_label;
            SkinTextView avatarLabel = ViewBindings.findChildViewById(rootView, id);
            if (avatarLabel == null) {
                break missingId;
            }

            id = LayoutIds.color_1;
            View color1 = ViewBindings.findChildViewById(rootView, id);
            if (color1 == null) {
                break missingId;
            }

            id = LayoutIds.color_2;
            SkinConstraintLayout color2 = ViewBindings.findChildViewById(rootView, id);
            if (color2 == null) {
                break missingId;
            }

            id = LayoutIds.color_mid;
            View colorMid = ViewBindings.findChildViewById(rootView, id);
            if (colorMid == null) {
                break missingId;
            }

            id = LayoutIds.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The content binding is built only after its root view has been found.
            FragmentMeContentBinding binding_content = FragmentMeContentBinding.bind(content);

            id = LayoutIds.fang_wei;
            ImageView fangWei = ViewBindings.findChildViewById(rootView, id);
            if (fangWei == null) {
                break missingId;
            }

            id = LayoutIds.faq;
            ImageView faq = ViewBindings.findChildViewById(rootView, id);
            if (faq == null) {
                break missingId;
            }

            id = LayoutIds.middle_of_avatar;
            Space middleOfAvatar = ViewBindings.findChildViewById(rootView, id);
            if (middleOfAvatar == null) {
                break missingId;
            }

            id = LayoutIds.right_top;
            ImageView rightTop = ViewBindings.findChildViewById(rootView, id);
            if (rightTop == null) {
                break missingId;
            }

            id = LayoutIds.setting;
            ImageView setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            // The cast is not guarded: a root that is not a SwipeRefreshLayout throws
            // ClassCastException instead of reaching the report below.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            id = LayoutIds.status_bar_placeholder;
            Space statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarPlaceholder == null) {
                break missingId;
            }

            id = LayoutIds.vip;
            ImageView vip = ViewBindings.findChildViewById(rootView, id);
            if (vip == null) {
                break missingId;
            }

            return new FragmentMeBinding((SwipeRefreshLayout) rootView, title, avatar,
                    avatarCircle, avatarClickArea, avatarHint, avatarHintArrowIcon, avatarLabel,
                    color1, color2, colorMid, binding_content, fangWei, faq, middleOfAvatar,
                    rightTop, setting, swipeRefresh, statusBarPlaceholder, vip);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // reported message readable.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Callers of bind and inflate must check for this null.
        return null;
    }
}
