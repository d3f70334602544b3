/*
 * View binding for the custom tab layout, holding its ConstraintLayout root, a BadgeView count and
 * a TextView title. inflate builds the views and passes the root to bind. bind looks up count,
 * then tab_title, and reports the first missing one by resource name through ErrorReporter.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.BadgeView;

public final class TabCustomBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BadgeView count;

  public final TextView tabTitle;

  public TabCustomBinding(ConstraintLayout rootView, BadgeView count,
      TextView tabTitle) {
    this.rootView = rootView;
    this.count = count;
    this.tabTitle = tabTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TabCustomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the returned view is the layout's own root; it is added to parent
    // afterwards only when requested, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.tab_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabCustomBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      id = ViewIds3.count;
      BadgeView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        // Breaking here skips the tab_title lookup, so id still names count when the error is
        // built.
        break missingId;
      }

      id = ViewIds3.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The root is cast, so the tab layout's root must be a ConstraintLayout or this throws
      // ClassCastException.
      return new TabCustomBinding((ConstraintLayout) rootView, count, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
