/*
 * Inflates fragment_reach_gift_list and binds its root FrameLayout with the container, the refresh
 * layout, the RecyclerView and the floating filter container. bind looks each id up in order and
 * returns the binding only when all are found; otherwise it reports the first missing id by name
 * and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the fragment_reach_gift_list layout that the code looks up.
 */
public final class ReachGiftFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout container;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Found under the same refresh_layout id as refreshLayout, so both fields hold the same view.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout floatFilterContainer;

    public ReachGiftFragmentBinding(FrameLayout rootView, LinearLayout container, SwipeRefreshLayout refreshLayout, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, FrameLayout floatFilterContainer) {
        this.rootView = rootView;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.floatFilterContainer = floatFilterContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ReachGiftFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReachGiftFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind receives the layout's own root; attaching
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_reach_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ReachGiftFragmentBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks here to the report, with id still naming the view that was
        // not found.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            // A second lookup of refresh_layout; it can only fail if the first did, so it never
            // changes the outcome.
            id = R.id.refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.float_filter_container;
            FrameLayout floatFilterContainer = ViewBindings.findChildViewById(rootView, id);
            if (floatFilterContainer == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast.
            return new ReachGiftFragmentBinding((FrameLayout) rootView, container, refreshLayout, swipeRefreshLayout, recyclerView, floatFilterContainer);
        }
        // For example, a layout without float_filter_container reaches here with id set to that
        // id, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
