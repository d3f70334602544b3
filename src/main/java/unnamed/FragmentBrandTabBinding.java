/*
 * Binds the fragment_brand_tab layout: inflate builds the tree under the given parent, and bind
 * finds the refresh layout, the pager and the header by id. The header is an included layout, so
 * the view found for it is passed to HomeTabHeaderBinding.bind and the nested binding is stored. A
 * missing view goes to ErrorReporter.fail with its resource name, and bind returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding for fragment_brand_tab, the home tab: the brand pages under pull-to-refresh, with
 * the home header laid over them.
 */
public final class FragmentBrandTabBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final SwipeRefreshLayout refreshLayout;

    public final ViewPager2 viewPager;

    /**
     * Nested binding for the header; the header's own views are reached through it.
     */
    public final HomeTabHeaderBinding header;

    public FragmentBrandTabBinding(FrameLayout rootView, SwipeRefreshLayout refreshLayout, ViewPager2 viewPager,
                                   HomeTabHeaderBinding header) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.viewPager = viewPager;
        this.header = header;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBrandTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so attachToParent set to true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_brand_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBrandTabBinding bind(View rootView) {
        int id;
        // On a failed lookup, the break skips to the error path with id still naming the view that
        // was not found.
        missingId: {
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // HomeTabHeaderBinding.bind looks up the header's inner views on the view just found.
            HomeTabHeaderBinding header = HomeTabHeaderBinding.bind(headerView);
            return new FragmentBrandTabBinding((FrameLayout) rootView, refreshLayout, viewPager, header);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
