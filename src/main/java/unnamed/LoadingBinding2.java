/*
 * Binds the loading dialog layout: a LinearLayout root holding one CommLoadingView found by its
 * ID. inflate creates the layout and calls bind. bind returns the binding or, when the view is
 * missing, reports its resource name through ErrorReporter.fail and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.basic.widget.CommLoadingView;

public final class LoadingBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommLoadingView loadingView;

  public LoadingBinding2(@NonNull LinearLayout rootView, @NonNull CommLoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; with attachToParent true the root is added by hand, so parent
    // must not be null.
    View root = inflater.inflate(LayoutIds.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadingBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path can name it.
      id = LoadingViewIds.clv_loading;
      CommLoadingView loadingView = (CommLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LoadingBinding2((LinearLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
