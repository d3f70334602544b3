/*
 * Binds an add-ons row whose root is a SkinConstraintLayout. bind looks up the add_ons, arrow and
 * title children in that order. When all three exist, it wraps them with the root in a new
 * binding. If any is missing, the resource name of the first missing id goes to ErrorReporter and
 * null is returned instead of an exception being thrown.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class AddOnsItemBinding implements ViewBinding {
  public final SkinConstraintLayout root;

  public final SkinTextView addOns;

  public final ImageView arrow;

  public final SkinConstraintLayout container;

  public final SkinTextView title;

  public AddOnsItemBinding(SkinConstraintLayout root, SkinTextView addOns, ImageView arrow,
      SkinConstraintLayout container, SkinTextView title) {
    this.root = root;
    this.addOns = addOns;
    this.arrow = arrow;
    this.container = container;
    this.title = title;
  }

  @Override
  public SkinConstraintLayout getRoot() {
    return root;
  }

  public static AddOnsItemBinding bind(View rootView) {
    // The block is left with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.add_ons;
      SkinTextView addOns = ViewBindings.findChildViewById(rootView, id);
      if (addOns == null) {
        break missingId;
      }

      id = ViewIds.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // container is not searched for: it is the root view itself, so in a binding built here root
      // and container are the same object.
      SkinConstraintLayout container = (SkinConstraintLayout) rootView;

      id = ViewIds.title;
      SkinTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AddOnsItemBinding((SkinConstraintLayout) rootView, addOns, arrow, container,
          title);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

}
