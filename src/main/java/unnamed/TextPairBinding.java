/*
 * View binding for a ConstraintLayout holding label and value TextViews, looked up by id in bind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import com.transsion.oraimostore.R;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextPairBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView labelView;

  public final TextView valueView;

  public TextPairBinding(ConstraintLayout rootView, TextView labelView,
      TextView valueView) {
    this.root = rootView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static TextPairBinding bind(View rootView) {
    int id;
    // id always holds the id currently being looked up. On the first missing view, the break logs
    // that view's resource name and bind returns null instead of throwing.
    missingId: {
      id = R.id.label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.value;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other view type throws
      // ClassCastException.
      return new TextPairBinding((ConstraintLayout) rootView, labelView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Logger.error("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
