/*
 * View binding holding a SkinConstraintLayout root and its RecyclerView. It has only `bind`, which
 * reports the resource name of a missing `rv` ID through `ErrorReporter.fail` and then returns
 * null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class ProductListBinding implements ViewBinding {
  @NonNull
  public final SkinConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ProductListBinding(@NonNull SkinConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SkinConstraintLayout getRoot() {
    return rootView;
  }

  public static ProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdConstants.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the bound root to be a SkinConstraintLayout; any other type throws
      // ClassCastException.
      return new ProductListBinding((SkinConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
