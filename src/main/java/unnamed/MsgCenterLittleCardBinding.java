/*
 * View binding for the msg_center_little_card_container layout, whose ConstraintLayout root holds
 * a RecyclerView with id rv. inflate creates the view, attaches it itself when asked, then lets
 * bind look up the list.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MsgCenterLittleCardBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final RecyclerView recyclerView;

   public MsgCenterLittleCardBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
   }

   public static MsgCenterLittleCardBinding bind(View rootView) {
      int id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
         // If the rv child is missing, the resource name is reported and bind returns null, so
         // inflate can return null too.
         ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(id));
         return null;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new MsgCenterLittleCardBinding((ConstraintLayout) rootView, recyclerView);
   }

   public static MsgCenterLittleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false and adding the view by hand makes bind receive the inflated
      // root rather than the parent.
      View root = inflater.inflate(R.layout.msg_center_little_card_container, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
