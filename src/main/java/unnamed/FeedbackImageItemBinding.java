/*
 * Gives typed access to an inflated feedback image item: its ConstraintLayout root and five child
 * views. Both inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, then hand the root to bind. bind looks up each child ID in a fixed order, stops at the
 * first one absent and reports that view's resource name through ErrorReporter.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class FeedbackImageItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView add;

  public final SkinConstraintLayout deleteContainer;

  public final ImageView deleteIcon;

  public final ImageView image;

  public final View mask;

  public FeedbackImageItemBinding(ConstraintLayout rootView, ImageView add,
      SkinConstraintLayout deleteContainer, ImageView deleteIcon,
      ImageView image, View mask) {
    this.rootView = rootView;
    this.add = add;
    this.deleteContainer = deleteContainer;
    this.deleteIcon = deleteIcon;
    this.image = image;
    this.mask = mask;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, attachToParent has to stay false here, because the other overload would
   * otherwise call addView on null.
   */
  public static FeedbackImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeedbackImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind always receives the item's own root view rather
    // than the parent.
    View root = inflater.inflate(LayoutIds.activity_feedback_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeedbackImageItemBinding bind(View rootView) {
    // Tracks the ID being looked up, so the code after the labeled block can name whichever view
    // was missing.
    int id;
    // Every failed lookup breaks out of this block; the code after it runs only when a required
    // child is absent.
    missingId: {
      id = ViewIds.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = ViewIds.delete_container;
      SkinConstraintLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = ViewIds.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The cast expects the layout's root view to be a ConstraintLayout.
      return new FeedbackImageItemBinding((ConstraintLayout) rootView, add, deleteContainer,
          deleteIcon, image, mask);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers get null only if ErrorReporter.report returns instead of throwing.
    return null;
  }
}
