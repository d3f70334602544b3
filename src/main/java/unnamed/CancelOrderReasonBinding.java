/*
 * Holds typed references to the views of the cancel-order-reason dialog layout: the root
 * SkinConstraintLayout, a confirm text, a nested dialog title binding, a RecyclerView and two temp
 * views. inflate creates the layout and hands it to bind. bind looks up each child by ID and
 * builds the binding only when every one is found. getRoot returns the root given at construction.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class CancelOrderReasonBinding implements ViewBinding {
  @NonNull
  public final SkinConstraintLayout rootView;

  @NonNull
  public final SkinTextView confirm;

  @NonNull
  public final DialogBinding dialogTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View tempLine;

  @NonNull
  public final SkinTextView tempTitle;

  public CancelOrderReasonBinding(@NonNull SkinConstraintLayout rootView,
      @NonNull SkinTextView confirm, @NonNull DialogBinding dialogTitle,
      @NonNull RecyclerView rv, @NonNull View tempLine, @NonNull SkinTextView tempTitle) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.dialogTitle = dialogTitle;
    this.rv = rv;
    this.tempLine = tempLine;
    this.tempTitle = tempTitle;
  }

  @Override
  @NonNull
  public SkinConstraintLayout getRoot() {
    return rootView;
  }

  public static CancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the layout's own root is returned. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_cancel_order_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CancelOrderReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup. When a lookup returns null and the block is left,
    // id still names the missing view for the error message.
    missingId: {
      id = ViewIdConstants.confirm;
      SkinTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ViewIdConstants.dialog_title;
      View dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }
      // The dialog_title view is a nested layout, so it is wrapped in its own DialogBinding.
      DialogBinding binding_dialogTitle = DialogBinding.bind(dialogTitle);

      id = ViewIdConstants.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = ViewIdConstants.temp_line;
      View tempLine = ViewBindings.findChildViewById(rootView, id);
      if (tempLine == null) {
        break missingId;
      }

      id = ViewIdConstants.temp_title;
      SkinTextView tempTitle = ViewBindings.findChildViewById(rootView, id);
      if (tempTitle == null) {
        break missingId;
      }

      // The root is cast to SkinConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new CancelOrderReasonBinding((SkinConstraintLayout) rootView, confirm,
          binding_dialogTitle, rv, tempLine, tempTitle);
    }
    // The resource name of the missing ID is reported through ErrorReporter.fail; if that call
    // returns, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
