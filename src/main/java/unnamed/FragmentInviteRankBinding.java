/*
 * Binds the leaderboard's inflated tree to typed final fields under a ConstraintLayout root. Both
 * inflate methods end in bind, which tries srl, rv and loading in that order. The binding is built
 * only when all three are found. The first absent id goes to ErrorReporter.fail by its resource
 * name, and null is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.Loading;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/fragment_invite_rank, the leaderboard: a pull-to-refresh list with a loading overlay.
 */
public final class FragmentInviteRankBinding implements ViewBinding {
    /**
     * bind casts the passed root to ConstraintLayout after the lookups, so a root of another class
     * throws ClassCastException there.
     */
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final Loading loadingView;

    public FragmentInviteRankBinding(ConstraintLayout rootView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, Loading loadingView) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentInviteRankBinding inflate(LayoutInflater inflater) {
        // No parent: the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentInviteRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.fragment_invite_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static FragmentInviteRankBinding bind(View rootView) {
        // Keeps the id being tried: with srl found and rv absent, the report names rv and loading
        // is never looked up.
        int id;
        missingId: {
            id = R.id.srl;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.loading;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            return new FragmentInviteRankBinding((ConstraintLayout) rootView, swipeRefreshLayout, recyclerView, loadingView);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if ErrorReporter.fail returns; callers must check for null.
        return null;
    }
}
