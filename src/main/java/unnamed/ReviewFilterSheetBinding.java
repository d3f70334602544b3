/*
 * Holds the title, star list and loading views of the review_filter_sheet layout. bind finds them
 * by id, and inflate creates the layout and hands its root to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.Loading;
import com.transsion.oraimostore.R;

/**
 * View binding of the review filter sheet (review_filter_sheet): its title, the star level rows and a loading
 * overlay.
 */
public final class ReviewFilterSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final RecyclerView starList;
    public final Loading loadingView;

    public ReviewFilterSheetBinding(ConstraintLayout rootView, TextView titleText, RecyclerView starList, Loading loadingView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.starList = starList;
        this.loadingView = loadingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ReviewFilterSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.review_filter_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReviewFilterSheetBinding bind(View rootView) {
        // id always holds the id being looked up, so a failure message names the first missing
        // view. For example, with no star_list the error names R.id.star_list.
        int id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.star_list;
            RecyclerView starList = ViewBindings.findChildViewById(rootView, id);
            if (starList != null) {
                id = R.id.loading_view;
                Loading loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    // The root itself must be a ConstraintLayout for this cast.
                    return new ReviewFilterSheetBinding((ConstraintLayout) rootView, titleText, starList, loadingView);
                }
            }
        }
        // If ErrorReporter.fail returns, the caller gets null instead of a binding.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
