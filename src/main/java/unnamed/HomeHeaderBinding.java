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
     * Looks up the children in order and stops at the first one that is missing. rootView must be
     * a CalculateVerticalY, because it is cast to that type.
     */
    public static HomeHeaderBinding bind(View rootView) {
        int iHome_scrollableTabBar = HomeLayoutIds.home_scrollableTabBar;
        RtlScrollableTabBar rtlScrollableTabBar = ViewBindings.findChildViewById(rootView, iHome_scrollableTabBar);
        if (rtlScrollableTabBar != null) {
            // The variable always holds the id currently being looked up, so a failure reports the
            // view that was missing.
            iHome_scrollableTabBar = HomeLayoutIds.home_searchBar;
            View viewFindChildViewById = ViewBindings.findChildViewById(rootView, iHome_scrollableTabBar);
            if (viewFindChildViewById != null) {
                SearchBarBinding searchBarBindingBind = SearchBarBinding.bind(viewFindChildViewById);
                iHome_scrollableTabBar = ViewIds.status_bar_space;
                Space space = ViewBindings.findChildViewById(rootView, iHome_scrollableTabBar);
                if (space != null) {
                    // The same view serves as both root and rootLayout.
                    CalculateVerticalY calculateVerticalY = (CalculateVerticalY) rootView;
                    return new HomeHeaderBinding(calculateVerticalY, rtlScrollableTabBar, searchBarBindingBind, space, calculateVerticalY);
                }
            }
        }
        // Reached only when a lookup fails. The error names the missing resource, and null is
        // returned instead of a binding.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(iHome_scrollableTabBar)));
        return null;
    }
}
