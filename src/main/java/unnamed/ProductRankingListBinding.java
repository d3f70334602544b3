/*
 * Binds the fragment_product_ranking_list layout, whose root is a FrameLayout. It holds the title
 * bar as a nested CommTitleBarBinding plus the list, refresh container, status spacer and title
 * container. inflate builds the tree and hands its root to bind. bind builds the instance only if
 * all five children are found, and otherwise reports the first missing ID.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProductRankingListBinding implements ViewBinding {

    public final FrameLayout rootView;

    /**
     * Built by CommTitleBarBinding.bind from the layout_comm_title view, so it is a binding, not a
     * View.
     */
    public final CommTitleBarBinding layoutCommTitle;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Typed as a plain View, so no cast to a narrower widget is made.
     */
    public final View statusSpace;

    public final ConstraintLayout titleContainer;

    /**
     * Stores the references as given, with no null checks.
     */
    public ProductRankingListBinding(FrameLayout rootView, CommTitleBarBinding layoutCommTitleBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, View statusSpace, ConstraintLayout titleContainer) {
        this.rootView = rootView;
        this.layoutCommTitle = layoutCommTitleBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.statusSpace = statusSpace;
        this.titleContainer = titleContainer;
    }

    /**
     * Lookup order is layout_comm_title, rv, srl, status_space, then title_container. The first
     * missing view ends the search, and id keeps its ID for the error message.
     */
    public static ProductRankingListBinding bind(View rootView) {
        int id = ResIds.layout_comm_title;
        // The title binding is created before the later lookups, so CommTitleBarBinding.bind runs
        // even when a later ID is missing. A root that is not a ViewGroup makes this first lookup
        // null.
        View titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            CommTitleBarBinding layoutCommTitleBinding = CommTitleBarBinding.bind(titleView);
            id = ResIds.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ResIds.srl;
                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                if (swipeRefresh != null) {
                    id = ResIds.status_space;
                    View statusSpaceView = ViewBindings.findChildViewById(rootView, id);
                    if (statusSpaceView != null) {
                        id = ResIds.title_container;
                        ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
                        if (titleContainer != null) {
                            // Only here is the root cast; a root other than a FrameLayout throws
                            // ClassCastException once all five lookups have succeeded.
                            return new ProductRankingListBinding((FrameLayout) rootView, layoutCommTitleBinding, recyclerView, swipeRefresh, statusSpaceView, titleContainer);
                        }
                    }
                }
            }
        }
        // Null is returned only if report returns. getResourceName throws if id has no resource
        // name.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static ProductRankingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Each call inflates a new tree. attachToParent false lets parent shape the layout params
        // without adding the root yet.
        View root = inflater.inflate(LayoutIds.fragment_product_ranking_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; a null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

}
