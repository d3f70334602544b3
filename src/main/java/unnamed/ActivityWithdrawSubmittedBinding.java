/*
 * Wraps affiliate_activity_submit_order_success: a LinearLayout root with three TextViews found by
 * id in the order title, history, back-home. inflate creates the tree and bind builds the binding.
 * When a view is missing, bind passes its resource name to ErrorReporter.fail and returns null if
 * that call comes back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/affiliate_activity_submit_order_success, the page after a withdrawal request: its message, the withdrawal history and back to the affiliate home.
 */
public final class ActivityWithdrawSubmittedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView btnViewHistory;
    public final TextView btnBackHome;

    /**
     * Public, so a binding built here bypasses the lookups and checks in bind.
     */
    public ActivityWithdrawSubmittedBinding(LinearLayout rootView, TextView titleText, TextView btnViewHistory, TextView btnBackHome) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.btnViewHistory = btnViewHistory;
        this.btnBackHome = btnBackHome;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWithdrawSubmittedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWithdrawSubmittedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the returned view is the layout root; addView then
        // attaches it when asked.
        View root = inflater.inflate(R.layout.affiliate_activity_submit_order_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ActivityWithdrawSubmittedBinding bind(View rootView) {
        int id;
        // id tracks the current lookup, so a break leaves it on the first view not found.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.btn_view_history;
            TextView btnViewHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnViewHistory == null) {
                break missingId;
            }
            id = R.id.btn_back_home;
            TextView btnBackHome = ViewBindings.findChildViewById(rootView, id);
            if (btnBackHome == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityWithdrawSubmittedBinding((LinearLayout) rootView, titleText, btnViewHistory, btnBackHome);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only after a failed lookup; callers of bind and inflate must handle a null
        // binding.
        return null;
    }
}
