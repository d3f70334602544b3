/*
 * Holds the layout_review_fragment views with their ConstraintLayout root: the sort tabs, the
 * filter button and icon, the star container with its Flow helper, and the child fragment
 * container. Instances come only from bind, which inflate calls after creating the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Full review list page: sort tabs, star filter and the list container.
 */
public final class ReviewFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView helpfulTab;
    public final TextView recentTab;
    public final TextView filterButton;
    public final ImageView filterIcon;
    public final ConstraintLayout starContainer;
    public final Flow starFlow;
    public final FrameLayout fragmentContainer;

    /**
     * The constructor is private, so every instance has passed the null checks in bind.
     */
    private ReviewFragmentBinding(ConstraintLayout rootView, TextView helpfulTab, TextView recentTab, TextView filterButton, ImageView filterIcon, ConstraintLayout starContainer, Flow starFlow, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.helpfulTab = helpfulTab;
        this.recentTab = recentTab;
        this.filterButton = filterButton;
        this.filterIcon = filterIcon;
        this.starContainer = starContainer;
        this.starFlow = starFlow;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReviewFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false and added to parent by hand when asked, so
     * parent must then be non-null.
     */
    public static ReviewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_review_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks seven views in a fixed order, and the first missing one ends the search, so later
     * views are never looked up. Example: if filter_icon is absent, helpful_tab, recent_tab and
     * filter_button are found, and the error names filter_icon.
     */
    public static ReviewFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.helpful_tab;
            TextView helpfulTab = ViewBindings.findChildViewById(rootView, id);
            if (helpfulTab == null) {
                break missingId;
            }
            id = R.id.recent_tab;
            TextView recentTab = ViewBindings.findChildViewById(rootView, id);
            if (recentTab == null) {
                break missingId;
            }
            id = R.id.filter_button;
            TextView filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }
            id = R.id.filter_icon;
            ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
            if (filterIcon == null) {
                break missingId;
            }
            id = R.id.star_container;
            ConstraintLayout starContainer = ViewBindings.findChildViewById(rootView, id);
            if (starContainer == null) {
                break missingId;
            }
            id = R.id.star_flow;
            // Flow is a ConstraintLayout helper, yet it is looked up and required like any other
            // view.
            Flow starFlow = ViewBindings.findChildViewById(rootView, id);
            if (starFlow == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ReviewFragmentBinding((ConstraintLayout) rootView, helpfulTab, recentTab, filterButton, filterIcon, starContainer, starFlow, fragmentContainer);
        }
        // getResourceName turns the numeric id into its resource name for the message. If
        // ErrorReporter.report returns, null goes to the caller.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
