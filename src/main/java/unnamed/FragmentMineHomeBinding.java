/*
 * Binds the points home's inflated tree to typed final fields under a ConstraintLayout root. The
 * single inflate method inflates fragment_mine_home, attaches the root by hand if asked, and
 * passes it to bind. bind nests one if per id instead of breaking out of a labeled block, but
 * behaves the same way. It runs ten lookups in a fixed order and builds the instance at the
 * innermost level. The first absent id goes to ErrorReporter.fail by its resource name before null
 * is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.Loading;
import com.transsion.oraimostore.R;

import me.jingbin.byrecyclerview.stickyrv.ParentRecyclerView;

/**
 * View binding of the points home (layout fragment_mine_home): the pull-to-refresh list, the toolbar (status bar
 * space, background that fades in, back, title, action button), the upgrade banner with its close button, and the
 * loading view.
 */
public final class FragmentMineHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Typed as ParentRecyclerView; a view of another class under rv throws ClassCastException at
     * the lookup.
     */
    public final ParentRecyclerView rv;
    public final View statusBarSpace;
    public final View toolbarBg;
    public final View ivBack;
    /**
     * tvTitle and actionButton are the only TextView fields in the toolbar. The other toolbar
     * pieces are plain Views, so only View methods reach them without a cast.
     */
    public final TextView tvTitle;
    public final TextView actionButton;
    public final View layoutUpgrade;
    public final View ivUpgradeClose;
    /**
     * Found under the id loading, not loading_view.
     */
    public final Loading loadingView;

    /**
     * Stores the arguments without checks; bind passes only views it has found, in this exact
     * order.
     */
    public FragmentMineHomeBinding(ConstraintLayout rootView, SwipeRefreshLayout refreshLayout, ParentRecyclerView rv, View statusBarSpace, View toolbarBg,
                                   View ivBack, TextView tvTitle, TextView actionButton, View layoutUpgrade, View ivUpgradeClose, Loading loadingView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.statusBarSpace = statusBarSpace;
        this.toolbarBg = toolbarBg;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.actionButton = actionButton;
        this.layoutUpgrade = layoutUpgrade;
        this.ivUpgradeClose = ivUpgradeClose;
        this.loadingView = loadingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMineHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so parent only supplies layout params; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_mine_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMineHomeBinding bind(View rootView) {
        // id is set before the first lookup, so a miss on refresh_layout is reported under the
        // right name.
        int id = R.id.refresh_layout;
        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        // Each level guards the next lookup, and falling out at any depth reaches the report with
        // id still holding the failed one. For example, with refresh_layout, rv and
        // status_bar_space found but toolbar_bg absent, id is R.id.toolbar_bg and iv_back onward
        // is never tried.
        if (refreshLayout != null) {
            id = R.id.rv;
            ParentRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv != null) {
                id = R.id.status_bar_space;
                View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
                if (statusBarSpace != null) {
                    id = R.id.toolbar_bg;
                    View toolbarBg = ViewBindings.findChildViewById(rootView, id);
                    if (toolbarBg != null) {
                        id = R.id.iv_back;
                        View ivBack = ViewBindings.findChildViewById(rootView, id);
                        if (ivBack != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                id = R.id.action_button;
                                TextView actionButton = ViewBindings.findChildViewById(rootView, id);
                                if (actionButton != null) {
                                    id = R.id.layout_upgrade;
                                    View layoutUpgrade = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutUpgrade != null) {
                                        id = R.id.iv_upgrade_close;
                                        View ivUpgradeClose = ViewBindings.findChildViewById(rootView, id);
                                        if (ivUpgradeClose != null) {
                                            id = R.id.loading;
                                            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
                                            if (loadingView != null) {
                                                // The root cast to ConstraintLayout comes only here,
                                                // after all ten lookups.
                                                return new FragmentMineHomeBinding((ConstraintLayout) rootView, refreshLayout, rv, statusBarSpace, toolbarBg,
                                                        ivBack, tvTitle, actionButton, layoutUpgrade, ivUpgradeClose, loadingView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if ErrorReporter.fail returns; callers must check for null.
        return null;
    }
}
