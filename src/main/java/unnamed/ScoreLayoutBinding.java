package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/layout_score_layout, the rating of a product card (star level and review count), included by item_product.
 */
public final class ScoreLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView starLevel;
    public final TextView reviewCount;

    public ScoreLayoutBinding(ConstraintLayout rootView, TextView starLevel, TextView reviewCount) {
        this.rootView = rootView;
        this.starLevel = starLevel;
        this.reviewCount = reviewCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ScoreLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.star_level;
            TextView starLevel = ViewBindings.findChildViewById(rootView, id);
            if (starLevel == null) {
                break missingId;
            }
            id = R.id.review_count;
            TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
            if (reviewCount == null) {
                break missingId;
            }
            return new ScoreLayoutBinding((ConstraintLayout) rootView, starLevel, reviewCount);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
