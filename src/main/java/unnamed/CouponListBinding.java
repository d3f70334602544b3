/*
 * Holds the views of the coupon list layout. inflate builds the layout and hands its root to bind,
 * which looks up five required children by ID and returns them in one object, or reports the first
 * absent ID and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.Loading;

public final class CouponListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout composeView;

  public final ConstraintLayout contentContainer;

  public final Loading loadingView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public CouponListBinding(ConstraintLayout root, FrameLayout composeView,
      ConstraintLayout contentContainer, Loading loadingView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    this.root = root;
    this.composeView = composeView;
    this.contentContainer = contentContainer;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without attaching so the layout params still come from parent, then adds the root
   * itself when attachToParent is set; bind runs afterwards in both cases.
   */
  public static CouponListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and id is set before each one, so a break leaves id holding the
   * ID that was not found; the code after the labelled block resolves that ID's resource name for
   * the report.
   */
  public static CouponListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.compose_empty_with_recommend;
      FrameLayout composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      Loading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root view itself is cast to ConstraintLayout, so the layout's top element must be one.
      return new CouponListBinding((ConstraintLayout) rootView, composeView, contentContainer,
          loadingView, recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.missingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
