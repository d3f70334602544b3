/*
 * Binds the notification screen's inflated layout to typed view references. inflate loads the
 * layout, adds it to the parent only when asked, then hands the root to bind. bind looks up five
 * child views by id in a fixed order and builds the holder only when every one is found. On the
 * first missing view it reports that id's resource name through ErrorReporter and returns null, so
 * callers must handle a null result.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinConstraintLayout;

public final class ActivityNotificationBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final SkinConstraintLayout bgLayout;
   public final Loading loading;
   public final SkinConstraintLayout notificationBg;
   public final Switch notificationSwitch;
   public final Switch oSwitch;

   public ActivityNotificationBinding(ConstraintLayout rootView, SkinConstraintLayout bgLayout, Loading loading, SkinConstraintLayout notificationBg, Switch notificationSwitch, Switch oSwitch) {
      this.rootView = rootView;
      this.bgLayout = bgLayout;
      this.loading = loading;
      this.notificationBg = notificationBg;
      this.notificationSwitch = notificationSwitch;
      this.oSwitch = oSwitch;
   }

   /**
    * The id variable is reassigned just before each lookup, so when a lookup fails it still holds
    * that view's id. For example, if bg and loading are found but notification_bg is not, the
    * message names notification_bg. The root is cast to ConstraintLayout, so the layout's root
    * must be one.
    */
   public static ActivityNotificationBinding bind(View rootView) {
      int id = ViewIds.bg;
      SkinConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout != null) {
         id = ViewIds.loading;
         Loading loading = ViewBindings.findChildViewById(rootView, id);
         if (loading != null) {
            id = ViewIds.notification_bg;
            SkinConstraintLayout notificationBg = ViewBindings.findChildViewById(rootView, id);
            if (notificationBg != null) {
               id = ViewIds.notification_switch;
               Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
               if (notificationSwitch != null) {
                  id = ViewIds.o_switch;
                  Switch oSwitch = ViewBindings.findChildViewById(rootView, id);
                  if (oSwitch != null) {
                     return new ActivityNotificationBinding((ConstraintLayout) rootView, bgLayout, loading, notificationBg, notificationSwitch, oSwitch);
                  }
               }
            }
         }
      }
      ErrorReporter.missingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }

   public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent and leaves the view detached.
      return inflate(inflater, null, false);
   }

   public static ActivityNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches by itself; the view is added below only when attachToParent is
      // true, and then parent must be non-null.
      View root = inflater.inflate(LayoutIds.activity_notification, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
