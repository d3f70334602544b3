/*
 * Binds the account screen in two steps. inflate builds R.layout.activity_account, then bind looks
 * up nine child views in a fixed order, from avatar_view through loading_view, and passes them to
 * the constructor. The first id not found ends the lookups, and its resource name goes into the
 * message handed to ErrorReporter.report, after which bind returns null. Callers reach the views
 * through the public final fields.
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
import com.garvevio.widget.Loading;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_account layout that the code looks up.
 */
public final class ActivityAccountBinding implements ViewBinding {
    /**
     * bind casts the inflated root to LinearLayout, so any other root class throws
     * ClassCastException.
     */
    public final LinearLayout rootView;
    public final ImageView avatarView;
    /**
     * The item rows are plain View, while their values are separate TextViews. For example, the
     * name row and fullNameText are two different lookups.
     */
    public final View nameItem;
    public final TextView fullNameText;
    public final View birthdayItem;
    public final TextView birthdayText;
    public final View phoneItem;
    public final TextView phoneText;
    public final View securityItem;
    public final Loading loadingView;

    /**
     * Assigns the views in parameter order without checks; bind passes only found views.
     */
    public ActivityAccountBinding(LinearLayout rootView, ImageView avatarView, View nameItem, TextView fullNameText, View birthdayItem, TextView birthdayText, View phoneItem, TextView phoneText, View securityItem, Loading loadingView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameItem = nameItem;
        this.fullNameText = fullNameText;
        this.birthdayItem = birthdayItem;
        this.birthdayText = birthdayText;
        this.phoneItem = phoneItem;
        this.phoneText = phoneText;
        this.securityItem = securityItem;
        this.loadingView = loadingView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent can supply layout params, then adds the root
     * only when attachToParent is true.
     */
    public static ActivityAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ActivityAccountBinding bind(View rootView) {
        // Tracks the id currently looked up so that after a break it names the missing view.
        int id;
        // Lookups run in declaration order, and the first miss breaks out. If birthday_item is
        // missing, for instance, id is R.id.birthday_item and no later id is looked up.
        missingId: {
            id = R.id.avatar_view;
            ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.name_item;
            View nameItem = ViewBindings.findChildViewById(rootView, id);
            if (nameItem == null) {
                break missingId;
            }
            id = R.id.full_name_text;
            TextView fullNameText = ViewBindings.findChildViewById(rootView, id);
            if (fullNameText == null) {
                break missingId;
            }
            id = R.id.birthday_item;
            View birthdayItem = ViewBindings.findChildViewById(rootView, id);
            if (birthdayItem == null) {
                break missingId;
            }
            id = R.id.birthday_text;
            TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
            if (birthdayText == null) {
                break missingId;
            }
            id = R.id.phone_item;
            View phoneItem = ViewBindings.findChildViewById(rootView, id);
            if (phoneItem == null) {
                break missingId;
            }
            id = R.id.phone_text;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }
            id = R.id.security_item;
            View securityItem = ViewBindings.findChildViewById(rootView, id);
            if (securityItem == null) {
                break missingId;
            }
            // findChildViewById searches only below this root, so the id is resolved within this
            // screen's layout even though another layout declares loading_view too.
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeeded.
            return new ActivityAccountBinding((LinearLayout) rootView, avatarView, nameItem, fullNameText, birthdayItem, birthdayText, phoneItem, phoneText, securityItem, loadingView);
        }
        // getResourceName gives the full package:id/entry name, so the message names the view
        // rather than its number.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Callers receive null when a view was missing and the report call returned.
        return null;
    }
}
