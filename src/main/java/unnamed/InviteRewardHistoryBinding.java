package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvevio.widget.Loading;

public final class InviteRewardHistoryBinding implements ViewBinding {
    public final Loading loadingView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public InviteRewardHistoryBinding(ConstraintLayout root, Loading loading, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.loadingView = loading;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Required children are looked up in order. The variable id tracks the current ID so the
     * failure message names the first missing view.
     */
    public static InviteRewardHistoryBinding bind(View rootView) {
        int id = ResourceIds.loading;
        Loading loading = ViewBindings.findChildViewById(rootView, id);
        if (loading != null) {
            id = ResourceIds.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ResourceIds.srl;
                SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (swipeRefreshLayout != null) {
                    // The cast assumes the layout's root element is a ConstraintLayout.
                    return new InviteRewardHistoryBinding((ConstraintLayout) rootView, loading, recyclerView, swipeRefreshLayout);
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static InviteRewardHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that bind receives the layout's own root. The view
        // is then attached manually when attachToParent is true, and parent must be non-null in that case.
        View root = inflater.inflate(LayoutIds.invite_reward_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
