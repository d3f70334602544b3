/*
 * Holds the views of the review-center layout: a nested binding for the network-unavailable
 * include, a TabLayout and a ViewPager2. inflate builds LayoutRes.activity_review_center and hands
 * its root to bind. bind looks up the three children in order and returns null after reporting the
 * first id it could not find.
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

public final class ReviewCenterBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final EmptyViewBinding networkUnavailable;
   public final TabLayout tabLayout;
   public final ViewPager2 viewPager;

   public ReviewCenterBinding(
      LinearLayout rootView,
      EmptyViewBinding networkUnavailable,
      TabLayout tabLayout,
      ViewPager2 viewPager
   ) {
      this.rootView = rootView;
      this.networkUnavailable = networkUnavailable;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * id is reassigned before each of the three lookups so the report after the nest names the one
    * that failed. The root's cast to LinearLayout happens only once all three are found.
    */
   public static ReviewCenterBinding bind(View rootView) {
      int id = ViewIds.include_layout_network_unavailable;
      View networkUnavailableView = ViewBindings.findChildViewById(rootView, id);
      if (networkUnavailableView != null) {
         EmptyViewBinding networkUnavailable = EmptyViewBinding.bind(networkUnavailableView);
         id = ViewIds.tab_layout;
         TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
         if (tabLayout != null) {
            id = ViewIds.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
               return new ReviewCenterBinding((LinearLayout)rootView, networkUnavailable, tabLayout, viewPager);
            }
         }
      }

      // Reports the id of the first view that could not be found.
      ErrorReporter.missingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }

   public static ReviewCenterBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ReviewCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // false stops the inflater from attaching, so root is the layout itself; attaching is done
      // by hand below.
      View root = inflater.inflate(LayoutRes.activity_review_center, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
