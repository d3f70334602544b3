/*
 * Binds a LinearLayout-rooted layout to typed references for an item view, a RecyclerView and a
 * text view, with the root itself doubling as fansLayout. inflate creates the layout from
 * LayoutRes.include_layout_fans and passes it to bind. When a child is missing, bind reports it
 * and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.transsion.oraimostore.widget.CommItemView;
import com.garvevio.widget.skin.SkinTextView;

public final class IncludeFansBinding implements ViewBinding {
   public final LinearLayout root;

   public final CommItemView fansItem;

   public final LinearLayout fansLayout;

   public final RecyclerView fansImages;

   public final SkinTextView contentText;

   public IncludeFansBinding(LinearLayout rootView, CommItemView fansItem, LinearLayout fansLayout, RecyclerView fansImages, SkinTextView contentText) {
      this.root = rootView;
      this.fansItem = fansItem;
      this.fansLayout = fansLayout;
      this.fansImages = fansImages;
      this.contentText = contentText;
   }

   /**
    * Children are looked up in a fixed order, and id always holds the last one tried, so the
    * report names the first missing view. For example, a missing rv_fans_img stops the search
    * before tv_content is looked up.
    */
   public static IncludeFansBinding bind(View rootView) {
      int id;
      id = ViewIds.civ_fans;
      CommItemView fansItem = ViewBindings.findChildViewById(rootView, id);
      if(fansItem != null) {
         // fansLayout is the root cast, not a looked-up child, so it can never be missing. A root
         // that is not a LinearLayout throws ClassCastException here.
         LinearLayout fansLayout = (LinearLayout) rootView;
         id = ViewIds.rv_fans_img;
         RecyclerView fansImages = ViewBindings.findChildViewById(rootView, id);
         if(fansImages != null) {
            id = ViewIds.tv_content;
            SkinTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if(contentText != null) {
               return new IncludeFansBinding((LinearLayout) rootView, fansItem, fansLayout, fansImages, contentText);
            }
         }
      }
      // getResourceName throws if the id has no resource entry, so this report depends on the ids
      // being resolvable.
      String missingId = rootView.getResources().getResourceName(id);
      ErrorReporter.report("Missing required view with ID: ".concat(missingId));
      return null;
   }

   public static IncludeFansBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(LayoutRes.include_layout_fans, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @Override
   public LinearLayout getRoot() {
      return root;
   }
}
