/*
 * Turns the account security layout into typed fields: the avatar, the e-mail text and the two
 * rows. inflate builds the tree unattached, adds it to a parent when asked, and calls bind. bind
 * looks up the four children in a fixed order. The first one missing is named through
 * ErrorReporter.report and makes bind return null.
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
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_login_security layout: the avatar, the e-mail, the change-password row and the delete-account row.
 */
public final class LoginSecurityBinding implements ViewBinding {
    /**
     * The layout root, which bind casts to LinearLayout.
     */
    public final LinearLayout rootView;
    public final ImageView ivAvatar;
    public final TextView tvEmail;
    /**
     * The two rows are kept as plain Views, so any view type with these ids is accepted.
     */
    public final View changePasswordItem;
    public final View deleteAccountItem;

    /**
     * Performs no checks; bind calls it only after all four lookups have found their view.
     */
    public LoginSecurityBinding(LinearLayout rootView, ImageView ivAvatar, TextView tvEmail, View changePasswordItem, View deleteAccountItem) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvEmail = tvEmail;
        this.changePasswordItem = changePasswordItem;
        this.deleteAccountItem = deleteAccountItem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoginSecurityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginSecurityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout root; with attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_login_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static LoginSecurityBinding bind(View rootView) {
        // Updated before each lookup so that it names the missing view after a break.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }
            id = R.id.change_password_item;
            View changePasswordItem = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordItem == null) {
                break missingId;
            }
            id = R.id.delete_account_item;
            View deleteAccountItem = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountItem == null) {
                break missingId;
            }
            // Reached only when all four views were found.
            return new LoginSecurityBinding((LinearLayout) rootView, ivAvatar, tvEmail, changePasswordItem, deleteAccountItem);
        }
        // This binding reports through ErrorReporter.report, where the sign-in binding uses fail;
        // either way null is returned afterwards.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
