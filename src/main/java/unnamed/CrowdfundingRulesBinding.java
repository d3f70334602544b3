/*
 * Holds the rules dialog's views. inflate builds the layout and hands its root to bind, which
 * finds the header and the text view by id and wraps them. If one is missing, bind reports it and
 * returns null.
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
 * View binding of @layout/dialog_crowdfunding_rules: the crowdfunding rules under a dialog header.
 */
public final class CrowdfundingRulesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final DialogHeaderBinding titleBar;
    public final TextView content;

    public CrowdfundingRulesBinding(LinearLayout rootView, DialogHeaderBinding titleBar, TextView content) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.content = content;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CrowdfundingRulesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CrowdfundingRulesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so bind always receives the layout's own root, which
        // it casts to LinearLayout. Attaching happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_crowdfunding_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CrowdfundingRulesBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block while id still holds the failing id, so the
        // message below names exactly that view.
        missingId: {
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The header is an included layout, so it is wrapped in its own binding.
            DialogHeaderBinding titleBar = DialogHeaderBinding.bind(titleBarView);
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            return new CrowdfundingRulesBinding((LinearLayout) rootView, titleBar, content);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
