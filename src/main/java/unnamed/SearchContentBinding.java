/*
 * Binds the result part of the search screen to typed fields: the sort bar slot, the refresh
 * layout with the product list and the slot for recommendations. bind looks the four views up by
 * id under the LinearLayout root, in that order, and builds the binding only when every one is
 * found.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding for layout_search_content, the result part of the search screen: the sort bar
 * slot, the product grid under pull-to-refresh, and the slot of the recommendations shown when
 * nothing is found.
 */
public final class SearchContentBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout filterContainer;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final FrameLayout recommendLayout;

    public SearchContentBinding(LinearLayout rootView, FrameLayout filterContainer, SwipeRefreshLayout refreshLayout,
                                RecyclerView recyclerView, FrameLayout recommendLayout) {
        this.rootView = rootView;
        this.filterContainer = filterContainer;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.recommendLayout = recommendLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated unattached and added by hand; with attachToParent true the parent must not be null.
     */
    public static SearchContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_search_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchContentBinding bind(View rootView) {
        // id keeps the last id tried; leaving the labelled block early reports filter_container,
        // layout_refresh, rv_product or layout_recommend, the first of these not found.
        int id;
        missingId: {
            id = R.id.filter_container;
            FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }
            // findChildViewById searches the descendants of the root, so each view is found by id
            // wherever it is nested, and the list is not reached through refreshLayout.
            id = R.id.layout_refresh;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rv_product;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.layout_recommend;
            FrameLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendLayout == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new SearchContentBinding((LinearLayout) rootView, filterContainer, refreshLayout, recyclerView,
                    recommendLayout);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
