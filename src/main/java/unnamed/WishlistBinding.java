/*
 * Holds the wishlist screen's views, found by id once when bound: the swipe-refresh wrapper, the
 * product list, the empty container, the delete/select bar wrapped in its own binding, and the
 * loading view. Both inflate overloads end in bind, so that path checks all five views before a
 * binding exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.basic.widget.CommLoadingView;
import com.transsion.oraimostore.R;

/**
 * Binding of activity_wishlist: the wished products, the empty view with its recommendations, the edit bar and the loading view.
 */
public final class WishlistBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout emptyView;
    public final DeleteSelectBinding bottomBar;
    public final CommLoadingView loadingView;

    public WishlistBinding(RelativeLayout rootView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, FrameLayout emptyView, DeleteSelectBinding bottomBar, CommLoadingView loadingView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.bottomBar = bottomBar;
        this.loadingView = loadingView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static WishlistBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root is inflated without layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    public static WishlistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added by hand, so bind always gets the layout
        // root and not the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_wishlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static WishlistBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before it searches, so breaking out of this block leaves id
        // naming the first view that was not found.
        missingId: {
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
            id = R.id.empty_view;
            FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.bottom_bar;
            // The bar is a nested layout, so it is found as a plain View and then wrapped by
            // DeleteSelectBinding.bind.
            View bottomBarView = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarView == null) {
                break missingId;
            }
            DeleteSelectBinding bottomBar = DeleteSelectBinding.bind(bottomBarView);
            id = R.id.comm_loading_view;
            CommLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The root is cast only after every lookup has succeeded. When several views are
            // absent, the order of the checks decides which id gets reported.
            return new WishlistBinding((RelativeLayout) rootView, refreshLayout, recyclerView, emptyView, bottomBar, loadingView);
        }
        // getResourceName gives the id in package:type/name form for the message. null comes back
        // if the report call returns.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
