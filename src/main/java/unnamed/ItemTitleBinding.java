/*
 * View binding for the title item layout, holding its ConstraintLayout root and a single
 * SkinTextView title. inflate creates the views and passes the root to bind, which looks up the
 * title by id and reports its resource name through ErrorReporter if it is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinTextView;

public final class ItemTitleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SkinTextView title;

  public ItemTitleBinding(ConstraintLayout rootView, SkinTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root, which is added to parent afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(LayoutRes.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTitleBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      id = ViewIds.tv_title;
      // The lookup is generic, so no cast is written; a view of another type under this id still
      // fails with ClassCastException at this assignment.
      SkinTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, so the layout's root must be a ConstraintLayout.
      return new ItemTitleBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
