/*
 * View binding for the `fragment_only_2` layout, holding a fragment container, a Loading widget
 * and a nested `EmptyViewBinding` for the `retry` view. `bind` checks the three IDs in order and
 * binds the `retry` child as its own binding. At the first missing ID it reports that ID's
 * resource name through `ErrorReporter.fail` and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvevio.widget.Loading;

public final class LoadingFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Loading loading;

  @NonNull
  public final EmptyViewBinding retry;

  public LoadingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Loading loading,
      @NonNull EmptyViewBinding retry) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.retry = retry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent, so the root is not attached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation; `attachToParent` true with a null parent throws.
    View root = inflater.inflate(LayoutRes.fragment_only_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.loading;
      Loading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ResourceIds.retry;
      View retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }
      // `retry` is found only as a plain View and then bound as a nested binding, so its own
      // children are looked up by `EmptyViewBinding.bind`.
      EmptyViewBinding binding_retry = EmptyViewBinding.bind(retry);

      // Requires the layout's root to be a FrameLayout.
      return new LoadingFragmentBinding((FrameLayout) rootView, fragmentContainer, loading,
          binding_retry);
    }
    // Names the first ID that was not found, in the order container, loading, retry.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
