/*
 * View binding for the `item_review_img` layout, holding the root ConstraintLayout, an image view
 * and a Space. `bind` looks up `iv_img` and then `space`. At the first missing ID it reports that
 * ID's resource name through `ErrorReporter.fail` and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemReviewImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final Space space;

  public ItemReviewImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull Space space) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so `attachToParent` true
    // needs a non-null parent.
    View root = inflater.inflate(LayoutRes.item_review_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReviewImgBinding bind(@NonNull View rootView) {
    int id;
    // A `break` here skips construction, leaving `id` set to the view that was not found.
    missingId: {
      id = ResourceIds.iv_img;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemReviewImgBinding((ConstraintLayout) rootView, imageView, space);
    }
    // Builds the error message from the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
