/*
 * Binds the crowdfunding list screen's layout, activity_zhong_chou_list. inflate creates the view
 * tree, and bind resolves its seven child views in a fixed order. The included title bar and tab
 * views are wrapped in their own binding classes. bind stops at the first id it cannot find and
 * reports it. The screen's code then reaches the list, refresh layout, sticky tab container, tabs
 * and loading views through the public fields.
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
import com.garvevio.widget.Loading;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/activity_zhong_chou_list: the crowdfunding list with its title bar, the tabs that stick to the top once the banner has scrolled away, and the loading cover.
 */
public final class ZhongChouListBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * A binding of the included title bar, built from the view found under title_bar, not the raw
     * view.
     */
    public final CommTitleBarBinding titleBar;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout stickyTabContainer;
    /**
     * Likewise a binding of the view found under tab_layout, not the view itself.
     */
    public final TabBinding tabLayout;
    /**
     * Kept as a plain View: bind only checks that the id exists, whatever the view's class.
     */
    public final View loadingCover;
    public final Loading loadingView;

    public ZhongChouListBinding(LinearLayout rootView, CommTitleBarBinding titleBar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, FrameLayout stickyTabContainer, TabBinding tabLayout, View loadingCover, Loading loadingView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stickyTabContainer = stickyTabContainer;
        this.tabLayout = tabLayout;
        this.loadingCover = loadingCover;
        this.loadingView = loadingView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZhongChouListBinding inflate(LayoutInflater inflater) {
        // The same as passing a null parent and not attaching.
        return inflate(inflater, null, false);
    }

    public static ZhongChouListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because with true the inflater would return the
        // parent; adding the view below keeps bind working on the layout's own root.
        View root = inflater.inflate(R.layout.activity_zhong_chou_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ZhongChouListBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first missing view,
        // and the views after it are not looked up.
        missingId: {
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The title bar's own children are bound right away through CommTitleBarBinding,
            // before the remaining ids are checked.
            CommTitleBarBinding titleBar = CommTitleBarBinding.bind(titleBarView);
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
            id = R.id.sticky_tab_container;
            FrameLayout stickyTabContainer = ViewBindings.findChildViewById(rootView, id);
            if (stickyTabContainer == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            View tabLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutView == null) {
                break missingId;
            }
            // As with the title bar, the tab view's children are bound through TabBinding before
            // the loading views are looked up.
            TabBinding tabLayout = TabBinding.bind(tabLayoutView);
            id = R.id.loading_cover;
            View loadingCover = ViewBindings.findChildViewById(rootView, id);
            if (loadingCover == null) {
                break missingId;
            }
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so only a layout whose root is a LinearLayout can
            // be bound.
            return new ZhongChouListBinding((LinearLayout) rootView, titleBar, refreshLayout, recyclerView, stickyTabContainer, tabLayout, loadingCover, loadingView);
        }
        // getResourceName turns the numeric id left by the break into its full resource name for
        // the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
