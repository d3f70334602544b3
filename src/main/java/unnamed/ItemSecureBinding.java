/*
 * Binds the three child views of the item_secure layout (arrow, icon and label) under its
 * ConstraintLayout root; inflate creates the layout and bind resolves the children or reports a
 * missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.DarkImageView;

/** ViewBinding container for item_secure layout */
public final class ItemSecureBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView arrow;

  public final DarkImageView icon;

  public final TextView label;

  public ItemSecureBinding(ConstraintLayout root, ImageView arrow,
      DarkImageView icon, TextView label) {
    this.root = root;
    this.arrow = arrow;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflating with attach false and adding the root by hand lets bind receive the row's own root
   * rather than the parent.
   */
  public static ItemSecureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID first; on the first null child the labelled block is left with that
   * ID, whose resource name goes into the missing-view report before null is returned.
   */
  public static ItemSecureBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      DarkImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemSecureBinding((ConstraintLayout) rootView, arrow, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.missingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
