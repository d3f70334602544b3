/*
 * View binding for a layout with a SkinConstraintLayout root holding a TextView and a
 * RecyclerView. inflate creates the layout, adds it to parent only when asked, and passes it to
 * bind. bind looks up both children in order and hands the first missing id's name to
 * ErrorReporter.fail.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class YouMALBinding implements ViewBinding {
  public final SkinConstraintLayout rootView;

  public final TextView labelView;

  public final RecyclerView recyclerView;

  public YouMALBinding(SkinConstraintLayout rootView,
      TextView labelView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.recyclerView = recyclerView;
  }

  @Override
  public SkinConstraintLayout getRoot() {
    return rootView;
  }

  public static YouMALBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so parent only matters for layout parameters unless
    // attachToParent is true and addView runs.
    View root = inflater.inflate(LayoutIds.you_m_a_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YouMALBinding bind(View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      id = ViewIds.label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root class would be.
      return new YouMALBinding((SkinConstraintLayout) rootView, labelView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
