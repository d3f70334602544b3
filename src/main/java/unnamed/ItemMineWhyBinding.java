/*
 * Holds typed references to a list item's views: a right arrow, an icon and a title inside a
 * ConstraintLayout root. inflate creates the layout unattached, adds it to the parent only when
 * asked, and then calls bind. bind looks up the three children in order and reports the first
 * missing one by resource name through ErrorReporter.fail.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemMineWhyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public ItemMineWhyBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrowRight,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.root = root;
    this.arrowRight = arrowRight;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMineWhyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id set to the view that was not found, so the
    // error message names exactly that resource.
    missingId: {
      id = ViewIds.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemMineWhyBinding((ConstraintLayout) rootView, arrowRight, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    // This line runs only if ErrorReporter.fail returns normally, and the caller then receives
    // null.
    return null;
  }

  @NonNull
  public static ItemMineWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_mine_why, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
