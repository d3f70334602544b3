/*
 * Holds typed references to the views of the item_point_task_more layout: a ConstraintLayout root
 * with an arrow image and a text view. inflate creates the layout and passes it to bind, which
 * looks up each child by ID and builds the binding only when both are found.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemPointTaskMoreBinding implements ViewBinding {

   public final ConstraintLayout rootView;
   public final ImageView arrow;
   public final TextView text;

   public ItemPointTaskMoreBinding(ConstraintLayout rootView, ImageView arrow, TextView text) {
      this.rootView = rootView;
      this.arrow = arrow;
      this.text = text;
   }

   public static ItemPointTaskMoreBinding bind(View rootView) {
      // viewID is set before each lookup, so when one fails it still names the missing view for
      // the message.
      int viewID = ViewIds3.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, viewID);
      if (arrow != null) {
          viewID = ViewIds3.text;
          TextView text = ViewBindings.findChildViewById(rootView, viewID);
         if (text != null) {
            return new ItemPointTaskMoreBinding((ConstraintLayout) rootView, arrow, text);
         }
      }

      // Reached when either lookup returned null; if report returns, the caller gets null.
      ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewID)));
      return null;
   }

   public static ItemPointTaskMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching and then adds the root by hand when asked, so it is attached at
      // most once; parent must be non-null in that case.
      View root = inflater.inflate(LayoutIds.item_point_task_more, parent, false);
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
