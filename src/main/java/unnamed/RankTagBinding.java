/*
 * Binds layout_rank_tag's root ConstraintLayout to its rank_name and rank_number TextViews,
 * returning null after ErrorReporter.fail when one is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.transsion.oraimostore.R;

/**
 * View binding for the ranking tag included in product cards (layout_rank_tag): the ranking's name and its number.
 */
public final class RankTagBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView rankName;
    public final TextView rankNumber;

    public RankTagBinding(ConstraintLayout rootView, TextView rankName, TextView rankNumber) {
        this.rootView = rootView;
        this.rankName = rankName;
        this.rankNumber = rankNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RankTagBinding bind(View rootView) {
        // id is moved on only after rank_name is found, so the failure message names whichever
        // lookup failed first.
        int id = R.id.rank_name;
        TextView rankName = ViewBindings.findChildViewById(rootView, id);
        if (rankName != null) {
            id = R.id.rank_number;
            TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
            if (rankNumber != null) {
                // The root must be a ConstraintLayout for this cast.
                return new RankTagBinding((ConstraintLayout) rootView, rankName, rankNumber);
            }
        }
        // getResourceName gives the id's full package:type/name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
