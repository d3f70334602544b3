/*
 * Finds the view_all text of the layout_review_footer layout and wraps it together with its
 * ConstraintLayout root. inflate creates the layout and bind looks up the view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Foot of the review section: opens the full review list.
 */
public final class ReviewFooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView viewAll;

    private ReviewFooterBinding(ConstraintLayout rootView, TextView viewAll) {
        this.rootView = rootView;
        this.viewAll = viewAll;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReviewFooterBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static ReviewFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_review_footer, parent, false);
        // Inflation never attaches, so a parent is needed only when attachToParent is true, and it
        // must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReviewFooterBinding bind(View rootView) {
        int id;
        // A missing view breaks out of this block to the error path, with id still set to the
        // missing view's id.
        missingId: {
            id = R.id.view_all;
            TextView viewAll = ViewBindings.findChildViewById(rootView, id);
            if (viewAll == null) {
                break missingId;
            }
            return new ReviewFooterBinding((ConstraintLayout) rootView, viewAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If ErrorReporter.report returns, the caller gets null instead of a binding.
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
