/*
 * Binds the leaderboard card layout: a picture and a text link. inflate builds the layout
 * unattached, adds it to the parent only when asked, and passes the root to bind. bind looks up
 * rank_image and then view_text. The first one missing stops the search, and its resource name
 * goes to ErrorReporter.fail. When both are found, the root, cast to ConstraintLayout, and the two
 * views form the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/layout_total_rank, the leaderboard card of the invite screen: its picture and the link to the leaderboard.
 */
public final class TotalRankBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView rankImage;
    public final TextView viewText;

    public TotalRankBinding(ConstraintLayout rootView, ImageView rankImage, TextView viewText) {
        this.rootView = rootView;
        this.rankImage = rankImage;
        this.viewText = viewText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TotalRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TotalRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the card's own root, so
        // the addView below attaches it only when asked.
        View root = inflater.inflate(R.layout.layout_total_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static TotalRankBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the constructor and leaves id holding the id that was
        // not found.
        missingId: {
            id = R.id.rank_image;
            ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
            if (rankImage == null) {
                break missingId;
            }
            id = R.id.view_text;
            TextView viewText = ViewBindings.findChildViewById(rootView, id);
            if (viewText == null) {
                break missingId;
            }
            // The cast expects the layout's root element to be a ConstraintLayout.
            return new TotalRankBinding((ConstraintLayout) rootView, rankImage, viewText);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // If fail returns, the caller gets null in place of a binding.
        return null;
    }
}
