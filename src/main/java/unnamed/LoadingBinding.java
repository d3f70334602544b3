/*
 * Binds the two child views of the widget_loading layout to typed fields; inflate builds the tree
 * and passes its root to bind, which constructs the holder only when both views are found.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.transsion.basic.widget.CommLoadingView;
import com.transsion.oraimostore.R;

/**
 * View binding for the loading overlay of the Loading widget (widget_loading): the loading view and its icon.
 */
public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView loadingIcon;
    public final CommLoadingView loadingView;

    public LoadingBinding(ConstraintLayout rootView, ImageView loadingIcon, CommLoadingView loadingView) {
        this.rootView = rootView;
        this.loadingIcon = loadingIcon;
        this.loadingView = loadingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the addView below does it, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingBinding bind(View rootView) {
        // id tracks the current lookup, so the message names whichever view is missing; the second
        // id comes from ResourceIds, not R, and is the one reported when the icon is found but the
        // loading view is not.
        int id = R.id.loading_icon;
        ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
        if (loadingIcon != null) {
            id = ResourceIds.loading_view;
            CommLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {
                // The cast throws ClassCastException if rootView is not a ConstraintLayout.
                return new LoadingBinding((ConstraintLayout) rootView, loadingIcon, loadingView);
            }
        }
        // If fail returns normally, bind and inflate return null.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
