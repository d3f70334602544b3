/*
 * Binds the points page: an AppBarLayout, an included header, a tab bar and a ViewPager2 inside a
 * CoordinatorLayout. bind walks the four ids through nested checks, so the first missing one is
 * reported through ErrorReporter.fail. The included header is handed on to
 * PointHistoryHeaderBinding.bind. Only when all four are found does it build the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.transsion.oraimostore.R;

/**
 * View binding of the points page (layout fragment_point_history_parent2): the collapsing header with the points
 * left, the tab bar of points details and redemption orders, and their pager.
 */
public final class MinePagerBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBar;
    /**
     * A nested binding rather than a view: the header's own children are reached through it.
     */
    public final PointHistoryHeaderBinding header;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public MinePagerBinding(CoordinatorLayout rootView, AppBarLayout appBar, PointHistoryHeaderBinding header, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.header = header;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static MinePagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_point_history_parent2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nested ifs replace the labelled block of the other bindings, and id is set before each
     * lookup so that the report names the one that failed.
     */
    public static MinePagerBinding bind(View rootView) {
        int id = R.id.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.header;
            // The header is found as a plain View because it is an included layout whose children
            // PointHistoryHeaderBinding resolves.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                // Runs before the tab bar and pager are checked, so what happens if the header
                // lacks a child depends on PointHistoryHeaderBinding.bind.
                PointHistoryHeaderBinding headerBinding = PointHistoryHeaderBinding.bind(header);
                id = R.id.tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = R.id.view_pager;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        // Reached only when all four ids were found; the root is cast to
                        // CoordinatorLayout.
                        return new MinePagerBinding((CoordinatorLayout) rootView, appBar, headerBinding, tabLayout, viewPager);
                    }
                }
            }
        }
        // Any failed check lands here, and null is returned if ErrorReporter.fail returns.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
