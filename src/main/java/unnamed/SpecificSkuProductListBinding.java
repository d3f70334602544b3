/*
 * View binding for a product list screen. inflate creates the layout, and bind looks up six child
 * views by ID, wrapping the included empty-state and divider layouts in their own bindings. The
 * layout is always inflated unattached and is added to the parent afterwards only when asked, so
 * the parent must be non-null in that case. If any required child is missing, bind reports the
 * missing resource name and returns null instead of a binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.transsion.basic.widget.CommLoadingView;

public final class SpecificSkuProductListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CommLoadingView loadingView;

    public final RecyclerView recyclerView;

    public final DividerBinding line;

    public final EmptyViewBinding emptyContainer;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final ViewStub categoryFilterLayout;

    /**
     * Parameters are named after the layout IDs while fields use other names, e.g. rvProduct is
     * stored as recyclerView and sortFilter as categoryFilterLayout.
     */
    public SpecificSkuProductListBinding(ConstraintLayout rootView, CommLoadingView commLoadingView, EmptyViewBinding includeLayoutNetworkUnavailable, SwipeRefreshLayout layoutRefresh, DividerBinding line, RecyclerView rvProduct, ViewStub sortFilter) {
        this.rootView = rootView;
        this.loadingView = commLoadingView;
        this.emptyContainer = includeLayoutNetworkUnavailable;
        this.swipeRefreshLayout = layoutRefresh;
        this.line = line;
        this.recyclerView = rvProduct;
        this.categoryFilterLayout = sortFilter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SpecificSkuProductListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpecificSkuProductListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view separately keeps the returned root as the inflated
        // layout itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_specific_sku_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpecificSkuProductListBinding bind(View rootView) {
        // id is set before each lookup so that, after a break, it names the view that was not
        // found.
        int id;
        // Labeled block: any missing view breaks out to the error path below instead of returning.
        missingId: {
            id = R.id.comm_loading_view;
            CommLoadingView commLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (commLoadingView == null) {
                break missingId;
            }

            id = R.id.include_layout_network_unavailable;
            View includeLayoutNetworkUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutNetworkUnavailable == null) {
                break missingId;
            }
            EmptyViewBinding binding_includeLayoutNetworkUnavailable = EmptyViewBinding.bind(includeLayoutNetworkUnavailable);

            id = R.id.layout_refresh;
            SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
            if (layoutRefresh == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            DividerBinding binding_line = DividerBinding.bind(line);

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.sort_filter;
            ViewStub sortFilter = ViewBindings.findChildViewById(rootView, id);
            if (sortFilter == null) {
                break missingId;
            }

            // The root is cast directly, so bind expects a ConstraintLayout root.
            return new SpecificSkuProductListBinding((ConstraintLayout) rootView, commLoadingView,
                    binding_includeLayoutNetworkUnavailable, layoutRefresh, binding_line, rvProduct, sortFilter);
        }
        // For example, a missing rv_product puts its full resource name in the report, and the
        // caller then receives null.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
