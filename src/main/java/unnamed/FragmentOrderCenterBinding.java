/*
 * View binding for the fragment_order_center layout, giving typed access to a plain View named
 * line, a TabLayout and a ViewPager2 under a ConstraintLayout root. inflate inflates the layout
 * without attaching it, adds the root to parent only when asked, and passes it to bind. bind looks
 * up line, tabLayout and viewPager in that order and builds the binding only if all three exist.
 * Otherwise it reports the first missing ID through ErrorReporter and reaches return null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import com.transsion.oraimostore.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentOrderCenterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View line;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentOrderCenterBinding(ConstraintLayout rootView, View line, TabLayout tabLayout, ViewPager2 viewPager) {
        super();
        this.root = rootView;
        this.line = line;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentOrderCenterBinding bind(View rootView) {
        // id follows the current lookup so the error names the view that was missing; for example,
        // a missing tabLayout leaves id at R.id.tabLayout, and viewPager is never searched.
        int id = R.id.line;
        View line = ViewBindings.findChildViewById(rootView, id);
        if (line != null) {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.viewPager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The cast requires the layout root to be a ConstraintLayout.
                    return new FragmentOrderCenterBinding(((ConstraintLayout) rootView), line, tabLayout, viewPager);
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static FragmentOrderCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_center, parent, false);
        // With attachToParent true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding always uses the inflated root, whether or not it was added to parent.
        return FragmentOrderCenterBinding.bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
