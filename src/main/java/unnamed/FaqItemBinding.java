/*
 * View binding for an item layout whose root is a SkinConstraintLayout holding an ImageView and a
 * TextView. inflate creates the layout, adds it to parent only when asked, and passes it to bind.
 * bind finds the two children and hands the first missing id's name to ErrorReporter.fail. The
 * root is stored twice, as rootView and as containerLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class FaqItemBinding implements ViewBinding {
  public final SkinConstraintLayout rootView;

  public final SkinConstraintLayout containerLayout;

  public final ImageView imageView;

  public final TextView textView;

  public FaqItemBinding(SkinConstraintLayout rootView,
      SkinConstraintLayout containerLayout, ImageView imageView,
      TextView textView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public SkinConstraintLayout getRoot() {
    return rootView;
  }

  public static FaqItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the view itself when asked. parent then only supplies
    // layout parameters, and a null parent fails only at addView when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_faq2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FaqItemBinding bind(View rootView) {
    // This cast runs before any lookup, so a root of another class throws ClassCastException
    // rather than producing a missing-view message.
    SkinConstraintLayout containerLayout = (SkinConstraintLayout) rootView;

    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      id = ViewIds3.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds3.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView and containerLayout end up as the same object.
      return new FaqItemBinding((SkinConstraintLayout) rootView, containerLayout, imageView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
