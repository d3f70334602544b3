/*
 * View binding for the activity_category_product_list layout: inflate creates the view tree, bind
 * resolves each required child by ID into final fields, and included layouts are wrapped in their
 * own bindings. The two ViewStub fields hold stubs not yet expanded, which callers inflate later.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.transsion.basic.widget.CommLoadingView;

public final class CategoryProductListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Stub found under category_filter; once inflated, a ViewStub leaves the hierarchy, so this
     * reference then no longer points at a live view.
     */
    @NonNull
    public final ViewStub filterPanelStub;

    @NonNull
    public final CommLoadingView loadingView;

    /**
     * Wrapper over the included filter_3 layout, not a plain View.
     */
    @NonNull
    public final FilterItemBinding sortBar;

    /**
     * Barrier with id filter_bottom_edge, a constraint helper that is not drawn.
     */
    @NonNull
    public final Barrier bottomEdgeBarrier;

    /**
     * Binding for the include with id include_layout_network_unavailable.
     */
    @NonNull
    public final EmptyViewBinding emptyLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final DividerBinding lineBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewStub filterBarStub;

    /**
     * Parameter names follow the layout IDs, not the fields, and argument order must match the
     * call in bind; swapping the two ViewStub arguments would compile yet store each stub in the
     * other field.
     */
    public CategoryProductListBinding(ConstraintLayout root, ViewStub categoryFilterStub, CommLoadingView loadingView,
            FilterItemBinding filter3Binding, Barrier bottomEdgeBarrier,
            EmptyViewBinding networkUnavailableBinding, SwipeRefreshLayout refreshLayout,
            DividerBinding lineBinding, RecyclerView productList, ViewStub sortFilterStub) {
        this.root = root;
        this.filterPanelStub = categoryFilterStub;
        this.loadingView = loadingView;
        this.sortBar = filter3Binding;
        this.bottomEdgeBarrier = bottomEdgeBarrier;
        this.emptyLayout = networkUnavailableBinding;
        this.swipeRefreshLayout = refreshLayout;
        this.lineBinding = lineBinding;
        this.recyclerView = productList;
        this.filterBarStub = sortFilterStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CategoryProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-typed layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root; with attachToParent true
        // the root is then added by hand, and a null parent would throw NullPointerException
        // there.
        View root = inflater.inflate(R.layout.activity_category_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in a fixed order and stops at the first one missing. The id variable always
     * holds the last ID looked up, so the error names the first absent view. Field names differ
     * from IDs: sortBar is filter_3, bottomEdgeBarrier is filter_bottom_edge, swipeRefreshLayout
     * is layout_refresh, recyclerView is rv_product, filterBarStub is sort_filter, filterPanelStub
     * is category_filter.
     */
    public static CategoryProductListBinding bind(@NonNull View rootView) {
        int id = R.id.category_filter;
        ViewStub categoryFilterStub = ViewBindings.findChildViewById(rootView, id);
        if (categoryFilterStub != null) {
            id = R.id.comm_loading_view;
            CommLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {
                id = R.id.filter_3;
                View filter3Binding = ViewBindings.findChildViewById(rootView, id);
                if (filter3Binding != null) {
                    // The included layout's own bind checks its children; the outer lookup only
                    // proves the include root exists.
                    FilterItemBinding filterAdapter = FilterItemBinding.bind(filter3Binding);
                    id = R.id.filter_bottom_edge;
                    Barrier bottomEdgeBarrier = ViewBindings.findChildViewById(rootView, id);
                    if (bottomEdgeBarrier != null) {
                        id = R.id.include_layout_network_unavailable;
                        View networkUnavailableBinding = ViewBindings.findChildViewById(rootView, id);
                        if (networkUnavailableBinding != null) {
                            EmptyViewBinding networkUnavailableAdapter = EmptyViewBinding.bind(networkUnavailableBinding);
                            id = R.id.layout_refresh;
                            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                            if (refreshLayout != null) {
                                id = R.id.line;
                                View line = ViewBindings.findChildViewById(rootView, id);
                                if (line != null) {
                                    DividerBinding divider = DividerBinding.bind(line);
                                    id = R.id.rv_product;
                                    RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
                                    if (productList != null) {
                                        id = R.id.sort_filter;
                                        ViewStub sortFilterStub = ViewBindings.findChildViewById(rootView, id);
                                        if (sortFilterStub != null) {
                                            // The root view is cast to ConstraintLayout, so a
                                            // layout with another root type throws
                                            // ClassCastException here, after all nine lookups
                                            // pass.
                                            return new CategoryProductListBinding((ConstraintLayout) rootView, categoryFilterStub, loadingView, filterAdapter, bottomEdgeBarrier, networkUnavailableAdapter, refreshLayout, divider, productList, sortFilterStub);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the saved ID into its full resource name for the message, for
        // example one ending in rv_product when only the list is missing.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if ErrorReporter.fail returns normally, in which case the caller receives
        // null.
        return null;
    }
}
