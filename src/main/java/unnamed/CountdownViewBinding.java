/*
 * Binds a countdown layout: bind finds eight child views under a ConstraintLayout root and builds
 * an instance that exposes the title and the day, hour, minute and second texts under two field
 * names each. The three separator views are plain TextViews and the other five are SkinTextViews.
 * The binding keeps no state beyond these view references.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinTextView;

public final class CountdownViewBinding implements ViewBinding {
   public final SkinTextView day1;
   public final SkinTextView hour1;
   public final SkinTextView minute1;
   public final ConstraintLayout rootView;
   public final SkinTextView s1;
   public final SkinTextView start_in;
   public final TextView symbol1;
   public final TextView symbol2;
   public final TextView symbol3;
   /** The same views under the names AffiliateFragment and CountdownTask use. */
   public final SkinTextView titleView;
   public final SkinTextView dayView;
   public final SkinTextView hourView;
   public final SkinTextView minuteView;
   public final SkinTextView secondView;

   /**
    * The second set of fields aliases the first, so each pair of fields refers to one view object.
    */
   public CountdownViewBinding(ConstraintLayout rootView, SkinTextView day1, SkinTextView hour1, SkinTextView minute1, SkinTextView s1, SkinTextView start_in, TextView symbol1, TextView symbol2, TextView symbol3) {
      this.rootView = rootView;
      this.day1 = day1;
      this.hour1 = hour1;
      this.minute1 = minute1;
      this.s1 = s1;
      this.start_in = start_in;
      this.symbol1 = symbol1;
      this.symbol2 = symbol2;
      this.symbol3 = symbol3;
      this.titleView = start_in;
      this.dayView = day1;
      this.hourView = hour1;
      this.minuteView = minute1;
      this.secondView = s1;
   }

   /**
    * Looks up each required child in a fixed order and stops at the first missing one. id always
    * holds the last ID looked up, so the message names the view that was missing.
    */
   public static CountdownViewBinding bind(View rootView) {
      int id = ViewIdConstants.day1;
      SkinTextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 != null) {
         id = ViewIdConstants.hour1;
         SkinTextView hour1 = ViewBindings.findChildViewById(rootView, id);
         if (hour1 != null) {
            // The minute view is stored from the ID named m1, not minute1.
            id = ViewIdConstants.m1;
            SkinTextView minute1 = ViewBindings.findChildViewById(rootView, id);
            if (minute1 != null) {
               id = ViewIdConstants.s1;
               SkinTextView s1 = ViewBindings.findChildViewById(rootView, id);
               if (s1 != null) {
                  id = ViewIdConstants.start_in;
                  SkinTextView start_in = ViewBindings.findChildViewById(rootView, id);
                  if (start_in != null) {
                     id = ViewIdConstants.symbol1;
                     TextView symbol1 = ViewBindings.findChildViewById(rootView, id);
                     if (symbol1 != null) {
                        id = ViewIdConstants.symbol2;
                        TextView symbol2 = ViewBindings.findChildViewById(rootView, id);
                        if (symbol2 != null) {
                           id = ViewIdConstants.symbol3;
                           TextView symbol3 = ViewBindings.findChildViewById(rootView, id);
                           if (symbol3 != null) {
                              // The root is cast without a check, so a root that is not a
                              // ConstraintLayout throws ClassCastException here.
                              return new CountdownViewBinding((ConstraintLayout)rootView, day1, hour1, minute1, s1, start_in, symbol1, symbol2, symbol3);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null. getResourceName throws
      // Resources.NotFoundException if id has no resource name.
      ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
