/*
 * Binds an address-row view tree to typed fields by looking up each required child by ID under the
 * given root. bind checks the children in a fixed order: background, checkbox, default label, edit
 * icon, then the nested address layout, which is bound through ItemAddressBinding.bind. It stops
 * at the first child that is missing. On success it casts the root to LinearLayout and returns the
 * filled binding, and getRoot hands that root back.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class AddressItemBinding implements ViewBinding {
   public final ItemAddressBinding addressItem;
   public final SkinConstraintLayout bg;
   public final AppCompatCheckBox cbSelected;
   public final SkinTextView ivDefault;
   public final AppCompatImageView ivEdit;
   public final LinearLayout rootView;

   public AddressItemBinding(LinearLayout rootView, SkinConstraintLayout bg, AppCompatCheckBox cbSelected, SkinTextView ivDefault, AppCompatImageView ivEdit, ItemAddressBinding addressItem) {
      this.rootView = rootView;
      this.bg = bg;
      this.cbSelected = cbSelected;
      this.ivDefault = ivDefault;
      this.ivEdit = ivEdit;
      this.addressItem = addressItem;
   }

   public static AddressItemBinding bind(View rootView) {
      // id is reassigned before each lookup, so if a lookup fails, the error below names the ID
      // that was missing rather than the first one checked.
      int id = AddressViewIds.bg;
      SkinConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if(bg != null) {
         id = AddressViewIds.cb_selected;
         AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
         if(cbSelected != null) {
            id = AddressViewIds.iv_default;
            SkinTextView ivDefault = ViewBindings.findChildViewById(rootView, id);
            if(ivDefault != null) {
               id = AddressViewIds.iv_edit;
               AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
               if(ivEdit != null) {
                  id = AddressViewIds.layout_item_address;
                  View addressView = ViewBindings.findChildViewById(rootView, id);
                  if(addressView != null) {
                     ItemAddressBinding addressItem = ItemAddressBinding.bind(addressView);
                     // The cast assumes the root passed in is a LinearLayout; any other view type
                     // throws ClassCastException here.
                     return new AddressItemBinding((LinearLayout)rootView, bg, cbSelected, ivDefault, ivEdit, addressItem);
                  }
               }
            }
         }
      }

      // Reached when any lookup returned null; the failing resource name is reported, and if
      // report returns, bind yields null.
      ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
