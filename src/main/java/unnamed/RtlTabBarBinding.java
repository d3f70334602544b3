/*
 * Holds typed references to the views of the rtl_tab_bar layout: a FrameLayout root, its
 * horizontal scroller and the ConstraintLayout that holds the tabs. Either inflate method builds
 * the views and passes the root to bind, which finds the two children by id and creates the
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/rtl_tab_bar: the scrolling row of tabs of RtlScrollableTabBar.
 */
public final class RtlTabBarBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final HorizontalScrollView scrollView;
    public final ConstraintLayout tabContainer;

    public RtlTabBarBinding(FrameLayout rootView, HorizontalScrollView scrollView, ConstraintLayout tabContainer) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.tabContainer = tabContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RtlTabBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and added by hand afterwards, so parent only lends
     * its layout params unless attachToParent is true; passing true with a null parent fails at
     * addView.
     */
    public static RtlTabBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rtl_tab_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static RtlTabBarBinding bind(View rootView) {
        // id keeps the last id tried, so when the labelled block is left early the report names
        // the first view not found, scroll_view before tab_container.
        int id;
        missingId: {
            id = R.id.scroll_view;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tab_container;
            ConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }
            // The root is cast to FrameLayout; a layout whose root is some other view type throws
            // ClassCastException here.
            return new RtlTabBarBinding((FrameLayout) rootView, scrollView, tabContainer);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
