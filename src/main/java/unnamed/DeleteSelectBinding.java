/*
 * Looks up the two child views that a ConstraintLayout root must hold, a SkinTextView and an
 * ImageView, and keeps them with the root as a ViewBinding. If either view is absent, bind reports
 * the missing resource name through ErrorReporter and returns null instead of a binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinTextView;

public final class DeleteSelectBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final SkinTextView delete;
   public final ImageView select;

   public DeleteSelectBinding(ConstraintLayout rootView, SkinTextView delete, ImageView select) {
      this.rootView = rootView;
      this.delete = delete;
      this.select = select;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Callers must pass a ConstraintLayout, since the root is cast to it without a check once both
    * children are found.
    */
   public static DeleteSelectBinding bind(View rootView) {
      // The id is reassigned before each lookup, so when a lookup fails it still names the view
      // that was missing.
      int id = EditViewIds.delete;
      SkinTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete != null) {
         id = EditViewIds.select;
         ImageView select = ViewBindings.findChildViewById(rootView, id);
         if (select != null) {
            return new DeleteSelectBinding((ConstraintLayout)rootView, delete, select);
         }
      }

      // This is reached only when a lookup returned null. Resources.getResourceName turns the
      // numeric id into its resource name for the report.
      String missingId = rootView.getResources().getResourceName(id);
      ErrorReporter.report("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
