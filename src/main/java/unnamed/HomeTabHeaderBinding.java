/*
 * Binds layout_home_tab_header by finding its background, status bar spacer, tab bar and search
 * row in that order, then binding the search row's own children through HomeSearchBarBinding.bind.
 * The first lookup that fails sends its id to ErrorReporter.fail; otherwise the root, cast to
 * CalculateVerticalY, and the four parts form the binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.garvevio.widget.CalculateVerticalY;
import com.garvevio.widget.RtlScrollableTabBar;

/**
 * View binding for layout_home_tab_header, the header over the home tab's pages: a background
 * that fills in as the page scrolls, the status bar spacer, the brand tab bar and the search row.
 * The root measures the gap between the tab bar and the search row (ids home_scrollableTabBar and
 * home_searchBar).
 */
public final class HomeTabHeaderBinding implements ViewBinding {
    /**
     * The root is typed as CalculateVerticalY, so bind needs the layout's root view to be one.
     */
    public final CalculateVerticalY rootView;

    public final View headerBackground;

    public final Space statusBarSpace;

    public final RtlScrollableTabBar tabBar;

    public final HomeSearchBarBinding searchBar;

    public HomeTabHeaderBinding(CalculateVerticalY rootView, View headerBackground, Space statusBarSpace,
                                RtlScrollableTabBar tabBar, HomeSearchBarBinding searchBar) {
        this.rootView = rootView;
        this.headerBackground = headerBackground;
        this.statusBarSpace = statusBarSpace;
        this.tabBar = tabBar;
        this.searchBar = searchBar;
    }

    @Override
    public CalculateVerticalY getRoot() {
        return rootView;
    }

    public static HomeTabHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_tab_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeTabHeaderBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress, so on a break it names the view that was missing, e.g.
        // R.id.status_bar_space when only the spacer is absent.
        missingId: {
            id = R.id.header_background;
            View headerBackground = ViewBindings.findChildViewById(rootView, id);
            if (headerBackground == null) {
                break missingId;
            }
            id = R.id.status_bar_space;
            Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpace == null) {
                break missingId;
            }
            id = R.id.home_scrollableTabBar;
            RtlScrollableTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }
            id = R.id.home_searchBar;
            // The search row is fetched as a plain View because HomeSearchBarBinding binds its
            // children and casts it to ConstraintLayout.
            View searchBarView = ViewBindings.findChildViewById(rootView, id);
            if (searchBarView == null) {
                break missingId;
            }
            // Failures inside the nested bind are reported by that bind with its own missing id,
            // not by this one.
            HomeSearchBarBinding searchBar = HomeSearchBarBinding.bind(searchBarView);
            return new HomeTabHeaderBinding((CalculateVerticalY) rootView, headerBackground, statusBarSpace, tabBar, searchBar);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
