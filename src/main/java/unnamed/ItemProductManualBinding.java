/*
 * Holds typed references to the views of the item_product_manual layout, whose root is a
 * SkinConstraintLayout. inflate builds the tree and passes it to bind. bind finds five children by
 * id in order and builds the binding, or reports the first missing id and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class ItemProductManualBinding implements ViewBinding {
  @NonNull
  public final SkinConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ConstraintLayout layoutRow;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvTitle;

  public ItemProductManualBinding(@NonNull SkinConstraintLayout rootView,
      @NonNull ImageView ivDownload, @NonNull ImageView ivPdf,
      @NonNull ConstraintLayout layoutRow, @NonNull TextView tvFileName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivPdf = ivPdf;
    this.layoutRow = layoutRow;
    this.tvFileName = tvFileName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SkinConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here; parent must be non-null when attachToParent is true,
   * since addView is called on it after inflating unattached.
   */
  public static ItemProductManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_product_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires the root view to be a SkinConstraintLayout, and throws
   * ClassCastException otherwise once all five lookups succeed.
   */
  public static ItemProductManualBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the missing view
    // and the later lookups never run.
    missingId: {
      id = ViewIds.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = ViewIds.iv_pdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = ViewIds.layout_row;
      ConstraintLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      id = ViewIds.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProductManualBinding((SkinConstraintLayout) rootView, ivDownload, ivPdf,
          layoutRow, tvFileName, tvTitle);
    }
    // Names the missing view by its resource name; the method returns null if report returns.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
