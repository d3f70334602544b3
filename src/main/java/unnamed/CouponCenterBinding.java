/*
 * Binds the tab strip and ViewPager2 of fragment_coupon_center. inflate creates the layout, and
 * bind looks up the two required children. Unlike the bindings that report and return null, this
 * bind throws a NullPointerException naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/fragment_coupon_center: the coupon centre's status tabs and the pager
 * of their lists.
 */
public final class CouponCenterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public CouponCenterBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout params are not applied against any parent.
     */
    public static CouponCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CouponCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and added separately, so bind always receives
        // the layout's own root.
        View root = inflater.inflate(R.layout.fragment_coupon_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CouponCenterBinding bind(View rootView) {
        // The nested ifs play the role of the labelled block. id is updated before the pager
        // lookup, so the exception names the tab layout when the first lookup fails and the pager
        // when the second does.
        int id = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                // The root is cast to LinearLayout, so any other root type throws
                // ClassCastException.
                return new CouponCenterBinding((LinearLayout) rootView, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
