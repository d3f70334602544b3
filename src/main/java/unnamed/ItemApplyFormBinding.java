/*
 * Collects the views of the affiliate application form so screen code can read the inputs, show
 * per-field errors and react to the agreement tick and submit without id lookups. The inflate
 * overloads create the form layout and pass the root to bind, and bind can also wrap an already
 * inflated form. bind checks twenty child views in field order and builds the binding only when
 * every one exists. The first absent id is reported by resource name, and null is returned if the
 * report call returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.skin.SkinEditText;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/item_apply_form, the affiliate application form: avatar, nickname, e-mail, phone, social media handle, link and performance, each with its error text, the agreement tick and submit.
 */
public final class ItemApplyFormBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the root to it; another root type would throw
     * ClassCastException there.
     */
    public final LinearLayout rootView;
    public final ImageView avatarPlaceholder;
    public final ImageView avatarImage;
    public final TextView avatarError;
    /**
     * Nickname, e-mail, phone and social link each come as a label, a SkinEditText input and an
     * error TextView, kept as three fields so each can be reached on its own.
     */
    public final TextView nicknameLabel;
    public final SkinEditText nicknameInput;
    public final TextView nicknameError;
    public final TextView emailLabel;
    public final SkinEditText emailInput;
    public final TextView emailError;
    public final TextView phoneLabel;
    public final SkinEditText phoneInput;
    public final TextView phoneError;
    /**
     * The social handle and performance rows have only a label bound here. No input view for them
     * is held by this class, so code needing one must look it up itself.
     */
    public final TextView socialHandleLabel;
    public final TextView socialLinkLabel;
    public final SkinEditText socialLinkInput;
    public final TextView socialLinkError;
    public final TextView performanceLabel;
    /**
     * agreeCheck is a plain ImageView, which is not Checkable, so the view itself offers no
     * isChecked state.
     */
    public final ImageView agreeCheck;
    public final TextView protocolLink;
    public final TextView submitButton;

    /**
     * Public, so a binding can also be built from views obtained elsewhere; the arguments are
     * stored as given, in field order.
     */
    public ItemApplyFormBinding(LinearLayout rootView, ImageView avatarPlaceholder, ImageView avatarImage, TextView avatarError, TextView nicknameLabel, SkinEditText nicknameInput, TextView nicknameError, TextView emailLabel, SkinEditText emailInput, TextView emailError, TextView phoneLabel, SkinEditText phoneInput, TextView phoneError, TextView socialHandleLabel, TextView socialLinkLabel, SkinEditText socialLinkInput, TextView socialLinkError, TextView performanceLabel, ImageView agreeCheck, TextView protocolLink, TextView submitButton) {
        this.rootView = rootView;
        this.avatarPlaceholder = avatarPlaceholder;
        this.avatarImage = avatarImage;
        this.avatarError = avatarError;
        this.nicknameLabel = nicknameLabel;
        this.nicknameInput = nicknameInput;
        this.nicknameError = nicknameError;
        this.emailLabel = emailLabel;
        this.emailInput = emailInput;
        this.emailError = emailError;
        this.phoneLabel = phoneLabel;
        this.phoneInput = phoneInput;
        this.phoneError = phoneError;
        this.socialHandleLabel = socialHandleLabel;
        this.socialLinkLabel = socialLinkLabel;
        this.socialLinkInput = socialLinkInput;
        this.socialLinkError = socialLinkError;
        this.performanceLabel = performanceLabel;
        this.agreeCheck = agreeCheck;
        this.protocolLink = protocolLink;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemApplyFormBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not converted to LayoutParams.
        return inflate(inflater, null, false);
    }

    public static ItemApplyFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. Attaching happens below,
        // and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_apply_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemApplyFormBinding bind(View rootView) {
        // id always holds the id being searched, so after a break it names the view that was not
        // found.
        int id;
        // Every failed lookup leaves this labeled block by break, skipping the constructor and
        // reaching the report below.
        missingId: {
            id = R.id.avatar_placeholder;
            ImageView avatarPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (avatarPlaceholder == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.avatar_error;
            TextView avatarError = ViewBindings.findChildViewById(rootView, id);
            if (avatarError == null) {
                break missingId;
            }
            id = R.id.nickname_label;
            TextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nicknameLabel == null) {
                break missingId;
            }
            id = R.id.nickname_input;
            // findChildViewById's generic result is cast to the declared type on assignment, so a
            // view of another class under this id would throw ClassCastException.
            SkinEditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
            if (nicknameInput == null) {
                break missingId;
            }
            id = R.id.nickname_error;
            TextView nicknameError = ViewBindings.findChildViewById(rootView, id);
            if (nicknameError == null) {
                break missingId;
            }
            id = R.id.email_label;
            TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
            if (emailLabel == null) {
                break missingId;
            }
            id = R.id.email_input;
            SkinEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.email_error;
            TextView emailError = ViewBindings.findChildViewById(rootView, id);
            if (emailError == null) {
                break missingId;
            }
            id = R.id.phone_label;
            TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (phoneLabel == null) {
                break missingId;
            }
            id = R.id.phone_input;
            SkinEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.phone_error;
            TextView phoneError = ViewBindings.findChildViewById(rootView, id);
            if (phoneError == null) {
                break missingId;
            }
            id = R.id.social_handle_label;
            TextView socialHandleLabel = ViewBindings.findChildViewById(rootView, id);
            if (socialHandleLabel == null) {
                break missingId;
            }
            id = R.id.social_link_label;
            TextView socialLinkLabel = ViewBindings.findChildViewById(rootView, id);
            if (socialLinkLabel == null) {
                break missingId;
            }
            id = R.id.social_link_input;
            SkinEditText socialLinkInput = ViewBindings.findChildViewById(rootView, id);
            if (socialLinkInput == null) {
                break missingId;
            }
            id = R.id.social_link_error;
            TextView socialLinkError = ViewBindings.findChildViewById(rootView, id);
            if (socialLinkError == null) {
                break missingId;
            }
            id = R.id.performance_label;
            TextView performanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (performanceLabel == null) {
                break missingId;
            }
            id = R.id.agree_check;
            ImageView agreeCheck = ViewBindings.findChildViewById(rootView, id);
            if (agreeCheck == null) {
                break missingId;
            }
            id = R.id.protocol_link;
            TextView protocolLink = ViewBindings.findChildViewById(rootView, id);
            if (protocolLink == null) {
                break missingId;
            }
            id = R.id.submit_button;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Reached only when all twenty lookups found a view. With nickname_input and
            // submit_button both absent, nickname_input is reported because it is checked first.
            return new ItemApplyFormBinding((LinearLayout) rootView, avatarPlaceholder, avatarImage, avatarError, nicknameLabel, nicknameInput, nicknameError, emailLabel, emailInput, emailError, phoneLabel, phoneInput, phoneError, socialHandleLabel, socialLinkLabel, socialLinkInput, socialLinkError, performanceLabel, agreeCheck, protocolLink, submitButton);
        }
        // The int id is turned into its resource name for the message, and null is returned if the
        // reporter call comes back.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
