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

    public RecyclerLayoutBinding(RelativeLayout relativeLayout, EmptyViewBinding emptyViewBinding, SwipeRefreshLayout swipeRefreshLayout, Loading loading, RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.networkUnavailable = emptyViewBinding;
        this.refreshLayout = swipeRefreshLayout;
        this.loadingView = loading;
        this.commentList = recyclerView;
    }

    /**
     * Four children are required and checked in order. The first missing one is reported by
     * resource name, and null is returned.
     */
    public static RecyclerLayoutBinding bind(View view) {
        int id = ViewIdConstants.include_layout_network_unavailable;
        View networkView = ViewBindings.findChildViewById(view, id);
        if (networkView != null) {
            // The included layout is bound at once, so this runs even when a later child turns out
            // to be missing.
            EmptyViewBinding networkBinding = EmptyViewBinding.bind(networkView);
            // id tracks the current lookup so the report names the view that was absent.
            id = ViewIdConstants.layout_refresh;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
            if (swipeRefreshLayout != null) {
                id = ViewIdConstants.loading;
                Loading loading = ViewBindings.findChildViewById(view, id);
                if (loading != null) {
                    id = ViewIdConstants.rv_comment;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // The root must be a RelativeLayout, otherwise this cast throws
                        // ClassCastException.
                        return new RecyclerLayoutBinding((RelativeLayout) view, networkBinding, swipeRefreshLayout, loading, recyclerView);
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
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
