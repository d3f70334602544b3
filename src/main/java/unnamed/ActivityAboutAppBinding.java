/*
 * Binds the about-app screen in two steps. inflate builds R.layout.activity_about_app, then bind
 * looks up six child views in a fixed order, from version_text to loading_view, and passes them to
 * the constructor. The first id not found stops the lookups, and its resource name goes into the
 * message given to ErrorReporter.report, after which bind returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.Loading;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_about_app layout that the code looks up.
 */
public final class ActivityAboutAppBinding implements ViewBinding {
    /**
     * bind casts the inflated root to LinearLayout, so the layout's root must be one.
     */
    public final LinearLayout rootView;
    public final TextView versionText;
    /**
     * Typed as plain View, so any widget class under these ids is accepted; callers get no
     * narrower type for the item rows.
     */
    public final View checkUpdateItem;
    public final View privacyPolicyItem;
    public final View userProtocolItem;
    public final View withdrawItem;
    public final Loading loadingView;

    /**
     * Stores the views without checks; bind supplies only views it has found.
     */
    public ActivityAboutAppBinding(LinearLayout rootView, TextView versionText, View checkUpdateItem, View privacyPolicyItem, View userProtocolItem, View withdrawItem, Loading loadingView) {
        this.rootView = rootView;
        this.versionText = versionText;
        this.checkUpdateItem = checkUpdateItem;
        this.privacyPolicyItem = privacyPolicyItem;
        this.userProtocolItem = userProtocolItem;
        this.withdrawItem = withdrawItem;
        this.loadingView = loadingView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAboutAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent can still shape the root's layout params. The root
     * is added to the parent only when attachToParent is true.
     */
    public static ActivityAboutAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ActivityAboutAppBinding bind(View rootView) {
        // Always holds the id being looked up, so the failure message can name it.
        int id;
        // Any break jumps past the return to the report. For example, if privacy_policy_item is
        // missing, its two predecessors were found and the later ids are never looked up.
        missingId: {
            id = R.id.version_text;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }
            id = R.id.check_update_item;
            View checkUpdateItem = ViewBindings.findChildViewById(rootView, id);
            if (checkUpdateItem == null) {
                break missingId;
            }
            id = R.id.privacy_policy_item;
            View privacyPolicyItem = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyItem == null) {
                break missingId;
            }
            id = R.id.user_protocol_item;
            View userProtocolItem = ViewBindings.findChildViewById(rootView, id);
            if (userProtocolItem == null) {
                break missingId;
            }
            id = R.id.withdraw_item;
            View withdrawItem = ViewBindings.findChildViewById(rootView, id);
            if (withdrawItem == null) {
                break missingId;
            }
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // Reached only when all six lookups returned a view.
            return new ActivityAboutAppBinding((LinearLayout) rootView, versionText, checkUpdateItem, privacyPolicyItem, userProtocolItem, withdrawItem, loadingView);
        }
        // getResourceName turns the id into its full package:id/entry name for the message.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
