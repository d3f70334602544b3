/*
 * Holds typed references to a root ConstraintLayout with a TabLayout and a ViewPager. inflate
 * builds the point_view_pager layout and passes it to bind, which resolves both children by ID and
 * reports the first missing one's resource name through ErrorReporter.fail instead of returning a
 * partial binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The type Point view pager binding.
 */
public final class TabPagerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public TabPagerBinding(ConstraintLayout rootView, TabLayout tabLayout,
                            ViewPager viewPager) {
        this.root = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TabPagerBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is set before each lookup so that, after a break, it names the view that was not
            // found.
            id = ViewIds3.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds3.viewPager2;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new TabPagerBinding((ConstraintLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: "
            .concat(missingId));
        return null;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // parent only supplies layout params during inflation; attaching is done by hand below,
        // and a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(LayoutIds.point_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
