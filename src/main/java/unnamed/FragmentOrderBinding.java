/*
 * View binding for an order screen with a RelativeLayout root that holds a loading view, an
 * empty-state FrameLayout, a content container, a SwipeRefreshLayout and a RecyclerView. bind
 * looks up the five views in that order and builds the binding only when all are found; otherwise
 * it reports the first missing ID. inflate creates the view tree and returns whatever bind gives,
 * including null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.transsion.basic.widget.CommLoadingView;

public final class FragmentOrderBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final CommLoadingView loading;

    public final FrameLayout composeEmpty;

    public final ConstraintLayout contentContainer;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView orderList;

    /**
     * Parameters are stored under different field names: commLoadingView becomes loading,
     * layoutRefresh becomes refreshLayout and rvOrder becomes orderList.
     */
    public FragmentOrderBinding(RelativeLayout rootView, CommLoadingView commLoadingView, FrameLayout composeEmpty, ConstraintLayout contentContainer, SwipeRefreshLayout layoutRefresh, RecyclerView rvOrder) {
        this.rootView = rootView;
        this.loading = commLoadingView;
        this.composeEmpty = composeEmpty;
        this.contentContainer = contentContainer;
        this.refreshLayout = layoutRefresh;
        this.orderList = rvOrder;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentOrderBinding bind(View rootView) {
        // Because id is overwritten just before each lookup, the message after a failure names
        // exactly the missing view; if only rv_order is absent, the four earlier lookups succeed
        // and the report names rv_order.
        int id = ViewIds.comm_loading_view;
        CommLoadingView commLoadingView = ViewBindings.findChildViewById(rootView, id);
        if (commLoadingView != null) {
            id = ViewIds.compose_empty_with_recommend;
            FrameLayout composeEmpty = ViewBindings.findChildViewById(rootView, id);
            if (composeEmpty != null) {
                id = ViewIds.content_container;
                ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
                if (contentContainer != null) {
                    id = ViewIds.layout_refresh;
                    SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
                    if (layoutRefresh != null) {
                        id = ViewIds.rv_order;
                        RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
                        if (rvOrder != null) {
                            // The root must itself be a RelativeLayout, because bind casts it
                            // without a check.
                            return new FragmentOrderBinding((RelativeLayout) rootView, commLoadingView, composeEmpty, contentContainer, layoutRefresh, rvOrder);
                        }
                    }
                }
            }
        }
        // Any missing view ends here. The error is passed to ErrorReporter and the caller gets
        // null, so callers must check the result.
        String message = "Missing required view with ID: ";
        String missingId = rootView.getResources().getResourceName(id);
        message = message.concat(missingId);
        ErrorReporter.report(message);
        return null;
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never allowed to attach the view; the root is added to parent here only
        // when attachToParent is true.
        int layoutId = LayoutRes.fragment_order;
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
