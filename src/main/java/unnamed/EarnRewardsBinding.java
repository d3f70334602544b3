/*
 * Gives typed access to the views of the invite screen's rewards card. inflate builds the layout
 * and passes its root to bind. bind looks up the points text, the invited count and the details
 * link in that order. It builds the binding only when all three are found. Otherwise it reports
 * the first missing view to ErrorReporter.fail and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/layout_earn_rewards, the rewards card of the invite screen: points earned, friends invited, and the link to the reward history.
 */
public final class EarnRewardsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * These three TextViews are only held here; whatever fills them or handles clicks lives
     * outside this class.
     */
    public final TextView earnPointText;
    public final TextView invitedCountText;
    public final TextView viewDetailsText;

    public EarnRewardsBinding(ConstraintLayout rootView, TextView earnPointText, TextView invitedCountText, TextView viewDetailsText) {
        this.rootView = rootView;
        this.earnPointText = earnPointText;
        this.invitedCountText = invitedCountText;
        this.viewDetailsText = viewDetailsText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and false, the card comes back detached and without parent layout params.
     */
    public static EarnRewardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EarnRewardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding afterwards keeps `root` as the layout's own root. parent
        // must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_earn_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static EarnRewardsBinding bind(View rootView) {
        int id;
        // A lookup that returns null breaks out of this block, and `id` still holds that view's id
        // for the message below.
        missingId: {
            id = R.id.earn_point_text;
            TextView earnPointText = ViewBindings.findChildViewById(rootView, id);
            if (earnPointText == null) {
                break missingId;
            }
            id = R.id.invited_count_text;
            TextView invitedCountText = ViewBindings.findChildViewById(rootView, id);
            if (invitedCountText == null) {
                break missingId;
            }
            id = R.id.view_details_text;
            TextView viewDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailsText == null) {
                break missingId;
            }
            // The card's root must be a ConstraintLayout, or this cast throws. The three TextView
            // arguments must stay in constructor order.
            return new EarnRewardsBinding((ConstraintLayout) rootView, earnPointText, invitedCountText, viewDetailsText);
        }
        // bind returns null after the report.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
