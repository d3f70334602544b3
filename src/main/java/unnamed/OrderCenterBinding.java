/*
 * Binds activity_order_center: inflate creates the view tree, and bind finds the
 * network-unavailable include, the TabLayout and the ViewPager2 by id, wrapping the include in an
 * EmptyViewBinding. The root is cast to LinearLayout. The nested checks stop at the first view not
 * found; its id is then reported by resource name through ErrorReporter.missingView, and bind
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

import com.google.android.material.tabs.TabLayout;
import com.transsion.oraimostore.R;

/**
 * Holds the order center views: the network-unavailable include, the status tabs and the pager of
 * order lists.
 */
public final class OrderCenterBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final EmptyViewBinding networkUnavailable;
   public final TabLayout tabLayout;
   public final ViewPager2 viewPager;

   public OrderCenterBinding(LinearLayout rootView, EmptyViewBinding networkUnavailable, TabLayout tabLayout,
                             ViewPager2 viewPager) {
      this.rootView = rootView;
      this.networkUnavailable = networkUnavailable;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static OrderCenterBinding bind(View rootView) {
      // Reassigned before each lookup, so after a failed check it still names the failing view,
      // such as tab_layout when the include was found but the tabs were not.
      int id = R.id.include_layout_network_unavailable;
      View networkUnavailableView = ViewBindings.findChildViewById(rootView, id);
      if (networkUnavailableView != null) {
         // The include is a layout of its own, so its views come from EmptyViewBinding.
         EmptyViewBinding networkUnavailable = EmptyViewBinding.bind(networkUnavailableView);
         id = R.id.tab_layout;
         TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
         if (tabLayout != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
               return new OrderCenterBinding((LinearLayout) rootView, networkUnavailable, tabLayout, viewPager);
            }
         }
      }
      // Reached only when one of the three lookups returned null; a complete set returns above.
      ErrorReporter.missingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }

   public static OrderCenterBinding inflate(LayoutInflater inflater) {
      // With no parent, nothing is attached.
      return inflate(inflater, null, false);
   }

   public static OrderCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent must be non-null when attachToParent is true; the root passed to bind is the
      // layout's own root.
      View root = inflater.inflate(R.layout.activity_order_center, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
