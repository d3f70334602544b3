/*
 * Binds the fragment_brand_tabs layout: inflate builds the tree, and bind finds the status bar
 * background, the search bar, the tab bar, the pager and the loading view by id, in that order.
 * The search bar is an included layout, so its view is passed to CategorySearchBarBinding.bind to
 * get a nested binding. When all views are found, the root is cast to LinearLayout and wrapped.
 * Otherwise the first missing id is sent with its resource name to ErrorReporter.fail, and bind
 * returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.garvevio.widget.RtlScrollableTabBar;
import com.transsion.basic.widget.CommLoadingView;

/**
 * View binding for fragment_brand_tabs, the categories tab: status bar background, search field,
 * brand tab bar and one category page per brand.
 */
public final class FragmentBrandTabsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View statusBarBackground;

    /**
     * Nested binding of the included search bar, giving access to its inner views.
     */
    public final CategorySearchBarBinding searchBar;

    public final RtlScrollableTabBar tabBar;

    public final ViewPager2 viewPager;

    public final CommLoadingView loadingView;

    public FragmentBrandTabsBinding(LinearLayout rootView, View statusBarBackground, CategorySearchBarBinding searchBar,
                                    RtlScrollableTabBar tabBar, ViewPager2 viewPager, CommLoadingView loadingView) {
        this.rootView = rootView;
        this.statusBarBackground = statusBarBackground;
        this.searchBar = searchBar;
        this.tabBar = tabBar;
        this.viewPager = viewPager;
        this.loadingView = loadingView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBrandTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unattached inflation followed by addView, so attachToParent set to true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_brand_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBrandTabsBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks to the error path with id still naming the view that was not
        // found.
        missingId: {
            id = R.id.status_bar_background;
            View statusBarBackground = ViewBindings.findChildViewById(rootView, id);
            if (statusBarBackground == null) {
                break missingId;
            }
            id = R.id.search_bar;
            View searchBarView = ViewBindings.findChildViewById(rootView, id);
            if (searchBarView == null) {
                break missingId;
            }
            // Bound right after its view is found and before the tab bar lookup, so the search
            // bar's own lookups run even when a later view turns out to be missing.
            CategorySearchBarBinding searchBar = CategorySearchBarBinding.bind(searchBarView);
            id = R.id.tab_bar;
            RtlScrollableTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.loading_view;
            CommLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout.
            return new FragmentBrandTabsBinding((LinearLayout) rootView, statusBarBackground, searchBar, tabBar, viewPager,
                    loadingView);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
