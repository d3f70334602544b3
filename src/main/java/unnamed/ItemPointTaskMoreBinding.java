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

   public ItemPointTaskMoreBinding(ConstraintLayout var1, ImageView var2, TextView var3) {
      this.rootView = var1;
      this.arrow = var2;
      this.text = var3;
   }

   /**
    * viewID is updated before each lookup, so on failure the report names the first missing view.
    * The root must be a ConstraintLayout, and a missing view gives null.
    */
   public static ItemPointTaskMoreBinding bind(View var0) {
      int viewID = ViewIds3.arrow;
      ImageView arrow = ViewBindings.findChildViewById(var0, viewID);
      if (arrow != null) {
          viewID = ViewIds3.text;
          TextView text = ViewBindings.findChildViewById(var0, viewID);
         if (text != null) {
            return new ItemPointTaskMoreBinding((ConstraintLayout) var0, arrow, text);
         }
      }

      ErrorReporter.report("Missing required view with ID: ".concat(var0.getResources().getResourceName(viewID)));
      return null;
   }

   public static ItemPointTaskMoreBinding inflate(LayoutInflater var0, ViewGroup var1, boolean var2) {
      // Inflating without attaching returns the layout root itself for bind. Adding it to the
      // parent happens here only when asked.
      View view = var0.inflate(LayoutIds5.item_point_task_more, var1, false);
      if (var2) {
         var1.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
