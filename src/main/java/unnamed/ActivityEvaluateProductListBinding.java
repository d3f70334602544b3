/*
 * Inflates or wraps activity_evaluate_product_list and exposes a RelativeLayout root, the reward
 * tip text, a SwipeRefreshLayout around the RecyclerView, two included layouts wrapped as
 * EmptyBinding and EmptyViewBinding, and a CommLoadingView. inflate always ends in bind, which
 * resolves the six children in declaration order and stops at the first missing one. Each include
 * is looked up as a plain view, null-checked and then handed to its own binding's bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.basic.widget.CommLoadingView;
import com.transsion.oraimostore.R;

/**
 * Binding of activity_evaluate_product_list: the products waiting for a review (EvaluateProductListActivity, and the pending tab of the review centre, which also shows the reward tip).
 */
public final class ActivityEvaluateProductListBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView rewardTip;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * Binding of the include found under R.id.empty_layout; it uses a different binding class from
     * networkErrorLayout, though both wrap included layouts.
     */
    public final EmptyBinding emptyLayout;
    /**
     * Bound from the view with id include_layout_network_unavailable, so the field name and the
     * layout id differ; look for that id in the layout.
     */
    public final EmptyViewBinding networkErrorLayout;
    /**
     * Looked up under R.id.comm_loading_view.
     */
    public final CommLoadingView loadingView;

    public ActivityEvaluateProductListBinding(RelativeLayout rootView, TextView rewardTip, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, EmptyBinding emptyLayout, EmptyViewBinding networkErrorLayout, CommLoadingView loadingView) {
        this.rootView = rootView;
        this.rewardTip = rewardTip;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.networkErrorLayout = networkErrorLayout;
        this.loadingView = loadingView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityEvaluateProductListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEvaluateProductListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the root is added to parent only when attachToParent is true, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_evaluate_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ActivityEvaluateProductListBinding bind(View rootView) {
        // If reward_tip, refresh_layout, recycler_view and empty_layout are present but
        // include_layout_network_unavailable is not, EmptyBinding.bind has already run when the
        // break happens, and the message names include_layout_network_unavailable.
        int id;
        missingId: {
            id = R.id.reward_tip;
            TextView rewardTip = ViewBindings.findChildViewById(rootView, id);
            if (rewardTip == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.empty_layout;
            View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayoutView == null) {
                break missingId;
            }
            EmptyBinding emptyLayout = EmptyBinding.bind(emptyLayoutView);
            id = R.id.include_layout_network_unavailable;
            View networkErrorLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (networkErrorLayoutView == null) {
                break missingId;
            }
            EmptyViewBinding networkErrorLayout = EmptyViewBinding.bind(networkErrorLayoutView);
            id = R.id.comm_loading_view;
            CommLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // All six children are found by this point; the root must be a RelativeLayout for the
            // cast.
            return new ActivityEvaluateProductListBinding((RelativeLayout) rootView, rewardTip, refreshLayout, recyclerView, emptyLayout, networkErrorLayout, loadingView);
        }
        // This local missingId string does not clash with the block label of the same name,
        // because Java keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
