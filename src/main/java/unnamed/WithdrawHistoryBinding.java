/*
 * View binding for a withdraw history screen with a ConstraintLayout root that holds a loading
 * view, a RecyclerView and a SwipeRefreshLayout. bind finds the three views in that order and
 * returns a binding only when all exist. inflate creates the view tree and hands it to bind.
 */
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

public final class WithdrawHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Loading loading;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout srl;

    /** The same view under the name AffiliateWithdrawFragment uses. */
    public final SwipeRefreshLayout refreshLayout;

    public WithdrawHistoryBinding(ConstraintLayout rootView, Loading loading, RecyclerView recyclerView, SwipeRefreshLayout srl) {
        this.rootView = rootView;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.srl = srl;
        this.refreshLayout = srl;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static WithdrawHistoryBinding bind(View rootView) {
        // id follows each lookup; if recyclerView is missing, id still holds
        // ViewIdConstants.recyclerView when the failure message is built, and srl is never
        // searched.
        int id = ViewIdConstants.loading;
        Loading loading = ViewBindings.findChildViewById(rootView, id);
        if (loading != null) {
            id = ViewIdConstants.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ViewIdConstants.srl;
                SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
                if (srl != null) {
                    // The root must be a ConstraintLayout, since it is cast here without a check.
                    return new WithdrawHistoryBinding((ConstraintLayout) rootView, loading, recyclerView, srl);
                }
            }
        }
        // Any missing view ends here. The error goes to ErrorReporter and the caller gets null
        // instead of a binding.
        String message = "Missing required view with ID: ";
        // getResourceName turns the numeric ID into its full resource name, so the report shows a
        // readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        message = message.concat(missingId);
        ErrorReporter.report(message);
        return null;
    }

    public static WithdrawHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = LayoutIds.fragment_withdraw_history;
        // The inflater is told not to attach, so parent only supplies layout params; the view is
        // added to parent here only when attachToParent is true.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
