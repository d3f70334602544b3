/*
 * Wraps an inflated layout whose root is a SkinConstraintLayout and exposes that root through
 * ViewBinding. inflate builds the view from LayoutRes.cart_17_top_gap and passes it to bind, which
 * casts it, so a root of any other type makes the cast throw.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class CartTopGapBinding implements ViewBinding {
   public final SkinConstraintLayout root;

   public CartTopGapBinding(final SkinConstraintLayout root) {
      this.root = root;
   }

   public static CartTopGapBinding bind(final View rootView) {
      // A null root is reported through ErrorReporter and gives null instead of throwing.
      if(rootView == null) {
         ErrorReporter.report("rootView");
         return null;
      } else {
         return new CartTopGapBinding((SkinConstraintLayout)rootView);
      }
   }

   /**
    * The view is inflated unattached and then added by hand, so bind receives the layout's own
    * root rather than the parent. attachToParent true with a null parent fails at addView.
    */
   public static CartTopGapBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      View root = inflater.inflate(LayoutRes.cart_17_top_gap, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public SkinConstraintLayout getRoot() {
      return this.root;
   }
}
