/*
 * Wraps activity_tag: a FrameLayout root with a SwipeRefreshLayout, a RecyclerView, an included
 * empty view and a CommLoadingView, which bind finds by id in that order. The included view is
 * wrapped in its own EmptyViewBinding. A missing view is passed to ErrorReporter.fail, after which
 * bind returns null if control comes back.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.transsion.basic.widget.CommLoadingView;

/**
 * View binding for activity_tag, the content of the tag product list: the product grid under
 * pull-to-refresh, the empty/error view and the loading view.
 */
public final class ActivityTagBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final RecyclerView recyclerView;

    /**
     * A binding of the included layout, not a view; the empty view's children are reached through
     * this field.
     */
    public final EmptyViewBinding emptyLayout;

    public final CommLoadingView loadingView;

    public ActivityTagBinding(FrameLayout rootView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView,
                              EmptyViewBinding emptyLayout, CommLoadingView loadingView) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so bind gets the layout root itself.
        View root = inflater.inflate(R.layout.activity_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTagBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.layout_refresh;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.rv_product;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // This is the include tag's id, which replaces the root id of the included layout, so
            // this lookup finds the empty view's root.
            id = R.id.include_layout_network_unavailable;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // Wraps the found root, so the empty view's children are bound before the loading view
            // is searched.
            EmptyViewBinding emptyLayout = EmptyViewBinding.bind(emptyView);
            id = R.id.comm_loading_view;
            CommLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ActivityTagBinding((FrameLayout) rootView, swipeRefreshLayout, recyclerView, emptyLayout, loadingView);
        }
        // fail receives the full resource name of the missing id; for example, a missing grid is
        // reported by its rv_product name.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
