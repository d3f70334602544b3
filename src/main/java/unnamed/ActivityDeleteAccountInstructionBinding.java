/*
 * Wraps an inflated view tree and its two required text views, so callers read them as fields
 * instead of looking them up by id each time. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each child by id and returns either the full wrapper or null after reporting
 * the missing id.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinTextView;

public final class ActivityDeleteAccountInstructionBinding implements ViewBinding {
   
   public final ConstraintLayout root;
   public final SkinTextView tvAccount;
   public final SkinTextView tvNextStep;

   public ActivityDeleteAccountInstructionBinding(ConstraintLayout root, SkinTextView tvAccount, SkinTextView tvNextStep) {
      this.root = root;
      this.tvAccount = tvAccount;
      this.tvNextStep = tvNextStep;
   }

   /**
    * Checks tv_account first, then tv_next_step, and id always holds the last id looked up, so the
    * report names the view that was missing. For example, if tv_account is found but tv_next_step
    * is not, the message names tv_next_step. rootView is cast to ConstraintLayout, so a root of
    * any other type throws ClassCastException.
    */
   public static ActivityDeleteAccountInstructionBinding bind(View rootView) {
      int id = ViewIds.tv_account;
      SkinTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account != null) {
         id = ViewIds.tv_next_step;
         SkinTextView nextStep = ViewBindings.findChildViewById(rootView, id);
         if (nextStep != null) {
            return new ActivityDeleteAccountInstructionBinding((ConstraintLayout)rootView, account, nextStep);
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      ErrorReporter.report("Missing required view with ID: ".concat(resourceName));
      return null;
   }

   public static ActivityDeleteAccountInstructionBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityDeleteAccountInstructionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is always inflated with attachToRoot false and added by hand afterwards, so
      // bind gets the layout's own root rather than parent. When attachToParent is true, parent
      // must not be null.
      View root = inflater.inflate(LayoutRes.activity_delete_account_instruction, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }
}
