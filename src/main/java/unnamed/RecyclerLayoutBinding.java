/*
 * Binds the activity_my_comment layout, a RelativeLayout root, into typed fields. Those fields are
 * an included empty-state view wrapped as EmptyViewBinding, a SwipeRefreshLayout, a Loading view
 * and a RecyclerView. inflate builds the layout and hands its root to bind, which resolves the
 * four views in that order. At the first missing view, bind reports its id and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvevio.widget.Loading;

public final class RecyclerLayoutBinding implements ViewBinding {
    public final RecyclerView commentList;
    public final Loading loadingView;
    public final EmptyViewBinding networkUnavailable;
    public final RelativeLayout rootView;
    public final SwipeRefreshLayout refreshLayout;

    public RecyclerLayoutBinding(RelativeLayout rootView, EmptyViewBinding networkUnavailable, SwipeRefreshLayout refreshLayout, Loading loading, RecyclerView commentList) {
        this.rootView = rootView;
        this.networkUnavailable = networkUnavailable;
        this.refreshLayout = refreshLayout;
        this.loadingView = loading;
        this.commentList = commentList;
    }

    public static RecyclerLayoutBinding bind(View rootView) {
        // id tracks the current lookup, so the report names the first view not found, and later
        // views are not searched.
        int id = ViewIdConstants.include_layout_network_unavailable;
        View networkView = ViewBindings.findChildViewById(rootView, id);
        if (networkView != null) {
            // The included view is bound through EmptyViewBinding before the remaining lookups
            // run.
            EmptyViewBinding networkBinding = EmptyViewBinding.bind(networkView);
            id = ViewIdConstants.layout_refresh;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = ViewIdConstants.loading;
                Loading loading = ViewBindings.findChildViewById(rootView, id);
                if (loading != null) {
                    id = ViewIdConstants.rv_comment;
                    RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
                    if (commentList != null) {
                        // Casting the root assumes a RelativeLayout; any other root throws
                        // ClassCastException.
                        return new RecyclerLayoutBinding((RelativeLayout) rootView, networkBinding, refreshLayout, loading, commentList);
                    }
                }
            }
        }
        // If report returns, the caller receives null.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root, not the parent. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(LayoutIds.activity_my_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
