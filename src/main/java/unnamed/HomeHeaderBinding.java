/*
 * Binds the home header layout: bind looks up the tab bar, the search bar and the status bar
 * spacer under the root view, then wraps them with the root itself in one holder.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Space;

import com.garvevio.widget.CalculateVerticalY;
import com.garvevio.widget.RtlScrollableTabBar;

public final class HomeHeaderBinding implements ViewBinding {

    public final CalculateVerticalY root;

    public final RtlScrollableTabBar scrollableTabBar;

    public final SearchBarBinding searchBar;

    public final Space statusBarSpace;

    public final CalculateVerticalY rootLayout;

    public HomeHeaderBinding(CalculateVerticalY rootView, RtlScrollableTabBar scrollableTabBar, SearchBarBinding searchBar, Space statusBarSpace, CalculateVerticalY rootLayout) {
        this.root = rootView;
        this.scrollableTabBar = scrollableTabBar;
        this.searchBar = searchBar;
        this.statusBarSpace = statusBarSpace;
        this.rootLayout = rootLayout;
    }

    @Override
    public CalculateVerticalY getRoot() {
        return this.root;
    }

    /**
     * Lookups run in order and id always holds the last one tried, so on failure the message names
     * the first missing view; for example, a missing search bar leaves home_searchBar in id.
     */
    public static HomeHeaderBinding bind(View rootView) {
        int id = HomeLayoutIds.home_scrollableTabBar;
        RtlScrollableTabBar scrollableTabBar = ViewBindings.findChildViewById(rootView, id);
        if (scrollableTabBar != null) {
            id = HomeLayoutIds.home_searchBar;
            View searchBarView = ViewBindings.findChildViewById(rootView, id);
            if (searchBarView != null) {
                // The search bar is a nested layout, so it gets its own binding built from the
                // found view.
                SearchBarBinding searchBar = SearchBarBinding.bind(searchBarView);
                id = ViewIds.status_bar_space;
                Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
                if (statusBarSpace != null) {
                    // The root view must be a CalculateVerticalY, and the same view fills both
                    // root and rootLayout.
                    CalculateVerticalY root = (CalculateVerticalY) rootView;
                    return new HomeHeaderBinding(root, scrollableTabBar, searchBar, statusBarSpace, root);
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
