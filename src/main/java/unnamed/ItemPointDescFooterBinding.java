/*
 * Binds a footer layout that exposes only its root. inflate loads it unattached and can then add
 * it to parent; bind checks for null and casts the root to SkinConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class ItemPointDescFooterBinding implements ViewBinding {
  public final SkinConstraintLayout rootView;

  public ItemPointDescFooterBinding(SkinConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public SkinConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPointDescFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(PointLayouts.item_point_desc_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPointDescFooterBinding bind(View rootView) {
    // No child IDs are looked up, so a null root is the only failure reported; it is passed to
    // ErrorReporter.fail with the text rootView.
    if (rootView == null) {
      ErrorReporter.fail("rootView");
      return null;
    }

    return new ItemPointDescFooterBinding((SkinConstraintLayout) rootView);
  }
}
