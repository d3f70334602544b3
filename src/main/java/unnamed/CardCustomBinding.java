/*
 * View binding for a layout whose root is a SkinConstraintLayout holding a LinearLayout that is
 * looked up by ID. inflate always inflates detached, adds the root to the parent itself when
 * asked, then hands the root to bind. bind finds the child and builds the binding; if the child is
 * missing, it reports the error and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class CardCustomBinding implements ViewBinding {
  public final SkinConstraintLayout rootView;

  public final LinearLayout cardContainer;
  public CardCustomBinding(
      SkinConstraintLayout rootView,
      LinearLayout cardContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
  }

  @Override
  public SkinConstraintLayout getRoot() {
    return rootView;
  }

  public static CardCustomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of the parent, so bind
    // gets the view that owns the child IDs.
    View root = inflater.inflate(ResourceLayouts.view_card_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardCustomBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup break past the return into the reporting code, with
    // id still holding the ID that failed.
    missingId: {
      id = ViewIds.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a SkinConstraintLayout.
      return new CardCustomBinding((SkinConstraintLayout) rootView, cardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
