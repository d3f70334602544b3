/*
 * Wraps the review list layout's refresh container and list in one object. The private constructor
 * means instances come only from bind, reached directly or through either inflate overload. The
 * one-argument inflate passes a null parent and false, so nothing is attached. bind checks the
 * refresh layout first, then the list, and on the first miss reports its id and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Review list with pull-to-refresh.
 */
public final class FragmentReviewListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    private FragmentReviewListBinding(ConstraintLayout rootView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentReviewListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReviewListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent with a null parent throws NullPointerException at addView below.
        View root = inflater.inflate(R.layout.layout_fragment_review_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReviewListBinding bind(View rootView) {
        int id;
        // A break out of this labeled block skips the return and leaves id set to the lookup that
        // failed; with the refresh layout present but no list, for example, id is
        // R.id.recyclerView.
        missingId: {
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentReviewListBinding((ConstraintLayout) rootView, refreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
