/*
 * View binding for the `fragment_category_secondary` layout. `inflate` creates the layout and
 * `bind` looks up four required child views by ID, keeping them with the root LinearLayout in
 * final fields. `bind` checks the IDs in a fixed order and stops at the first missing one. It
 * reports that ID's resource name through `ErrorReporter.fail` and then returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FragmentCategorySecondaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutRefresh;

  @NonNull
  public final SwipeRefreshLayout rightSrl;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvSecCategory;

  public FragmentCategorySecondaryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutRefresh, @NonNull SwipeRefreshLayout rightSrl,
      @NonNull RecyclerView rvProduct, @NonNull RecyclerView rvSecCategory) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.rightSrl = rightSrl;
    this.rvProduct = rvProduct;
    this.rvSecCategory = rvSecCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCategorySecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent produce the root's layout params.
    // Attaching is done by hand below; passing true with a null parent throws.
    View root = inflater.inflate(LayoutRes.fragment_category_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCategorySecondaryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with `id` still holding the ID that was
    // not found.
    missingId: {
      id = ViewIds.layout_refresh;
      FrameLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = ViewIds.right_srl;
      SwipeRefreshLayout rightSrl = ViewBindings.findChildViewById(rootView, id);
      if (rightSrl == null) {
        break missingId;
      }

      id = ViewIds.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = ViewIds.rv_sec_category;
      RecyclerView rvSecCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSecCategory == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentCategorySecondaryBinding((LinearLayout) rootView, layoutRefresh, rightSrl,
          rvProduct, rvSecCategory);
    }
    // For example, if `rv_product` is absent, the first two lookups succeeded and the message
    // names `rv_product`'s resource.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if `ErrorReporter.fail` returns normally, in which case callers of `bind` and
    // `inflate` receive null.
    return null;
  }
}
