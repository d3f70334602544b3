/*
 * Holds typed references to the item_crowdfunding_more layout: a ConstraintLayout root with one
 * required text-view button. inflate builds the view tree and passes it to bind, which either
 * wraps the button or reports its missing ID.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinTextView;

public final class CrowdfundingMoreBinding implements ViewBinding {
   public final SkinTextView button;
   public final ConstraintLayout root;

   public CrowdfundingMoreBinding(ConstraintLayout root, SkinTextView button) {
      this.root = root;
      this.button = button;
   }

   public static CrowdfundingMoreBinding bind(View rootView) {
      int id = ResIds.button;
      SkinTextView button = ViewBindings.findChildViewById(rootView, id);
      if(button != null) {
         // The cast assumes the bound root is a ConstraintLayout.
         return new CrowdfundingMoreBinding((ConstraintLayout)rootView, button);
      } else {
         ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
         return null;
      }
   }

   public static CrowdfundingMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false and adding manually keeps the returned root the
      // inflated layout, not the parent; parent must be non-null when attachToParent is true.
      View root = inflater.inflate(LayoutIds.item_crowdfunding_more, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }
}
