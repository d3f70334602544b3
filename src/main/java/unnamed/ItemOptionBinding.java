/*
 * Binds the item_option layout. inflate creates it without attaching, optionally adds it to
 * parent, and passes the root to bind. bind finds bg, icon and name by ids from ResourceIds, in
 * that order, then casts the root to ConstraintLayout. On the first missing view it reports that
 * view's resource name through ErrorReporter and returns null, which inflate passes on.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinImageView;

public final class ItemOptionBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final SkinConstraintLayout bg;

  public final SkinImageView icon;

  public final TextView name;

  public ItemOptionBinding(ConstraintLayout root, SkinConstraintLayout bg, SkinImageView icon,
      TextView name) {
    this.root = root;
    this.bg = bg;
    this.icon = icon;
    this.name = name;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemOptionBinding bind(View rootView) {
    // The block is left with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.bg;
      SkinConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      SkinImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a wrong root type surfaces
      // as ClassCastException rather than as a reported missing view.
      return new ItemOptionBinding((ConstraintLayout) rootView, bg, icon, name);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  public static ItemOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRes.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
