/*
 * Binds the views of the fragment_category layout into one object. inflate() inflates without
 * attaching, adds the root to the parent only when asked, then calls bind(). bind() looks up six
 * required children by id in a fixed order. At the first id not found it reports that id's
 * resource name through ErrorReporter and returns null instead of a binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.transsion.basic.widget.CommLoadingView;

public final class FragmentCategoryBinding implements ViewBinding {

    /**
     * bind() casts the given root to ConstraintLayout, so a root of any other type throws
     * ClassCastException.
     */
    public final ConstraintLayout rootView;

    
    public final EmptyViewBinding layoutNetworkUnavailable;
    
    public final NoDataLayoutBinding layoutNoData;
    
    public final View line2;
    
    public final CommLoadingView loadingView;
    
    public final TabLayout tabLayout;
    
    public final ViewPager2 viewPager;

    
    public FragmentCategoryBinding(ConstraintLayout rootView, EmptyViewBinding layoutNetworkUnavailable, NoDataLayoutBinding layoutNoData, View line2, CommLoadingView loadingView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.layoutNetworkUnavailable = layoutNetworkUnavailable;
        this.layoutNoData = layoutNoData;
        this.line2 = line2;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    
    public static FragmentCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the root itself is returned; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutRes.fragment_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static FragmentCategoryBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so after a break id still names the view that was missing.
        missingId: {
            id = ViewIds.include_layout_network_unavailable;
            View viewlayoutNetworkUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (viewlayoutNetworkUnavailable == null) {
                break missingId;
            }
            // The two included layouts are wrapped by their own binding classes rather than stored
            // as plain views.
            EmptyViewBinding layoutNetworkUnavailable = EmptyViewBinding.bind(viewlayoutNetworkUnavailable);

            id = ViewIds.include_layout_no_data;
            View viewlayoutNoData = ViewBindings.findChildViewById(rootView, id);
            if (viewlayoutNoData == null) {
                break missingId;
            }
            NoDataLayoutBinding layoutNoData = NoDataLayoutBinding.bind(viewlayoutNoData);

            id = ViewIds.line_2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = ViewIds.loading_view;
            // findChildViewById is generic, so a found view of the wrong class fails with
            // ClassCastException at this assignment.
            CommLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentCategoryBinding((ConstraintLayout) rootView, layoutNetworkUnavailable,
                    layoutNoData, line2, loadingView, tabLayout, viewPager);
        }
        // Turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Callers must handle a null result when any required view is absent.
        return null;
    }
}
