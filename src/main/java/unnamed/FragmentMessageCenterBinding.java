/*
 * Binds one message list page's inflated tree to typed final fields under a FrameLayout root. Both
 * inflate methods inflate fragment_msg_list and end in bind. bind tries refresh_layout,
 * recycler_view, empty_view and loading in that order. The instance is built only when all four
 * are found; the first absent id is reported by its resource name and null is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.Loading;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the fragment_msg_list layout (the paged messages of one type) that MessageCenterFragment looks up.
 */
public final class FragmentMessageCenterBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * Typed as FrameLayout, so a view of another class under empty_view throws ClassCastException
     * at the lookup.
     */
    public final FrameLayout emptyView;
    public final Loading loading;

    public FragmentMessageCenterBinding(FrameLayout rootView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, FrameLayout emptyView, Loading loading) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.loading = loading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMessageCenterBinding inflate(LayoutInflater inflater) {
        // No parent: the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_msg_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static FragmentMessageCenterBinding bind(View rootView) {
        // Keeps the id being tried. With refresh_layout and recycler_view found but empty_view
        // absent, the report names empty_view and loading is never looked up.
        int id;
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
            id = R.id.loading;
            Loading loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            return new FragmentMessageCenterBinding((FrameLayout) rootView, refreshLayout, recyclerView, emptyView, loading);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if ErrorReporter.report returns; callers must check for null.
        return null;
    }
}
