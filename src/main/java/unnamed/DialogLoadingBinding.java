/*
 * Binds the single CommLoadingView of the dialog_loading layout. inflate builds the tree and bind
 * finds the view by id. The constructor is private, so inflate or bind is the only way to get an
 * instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.basic.widget.CommLoadingView;
import com.transsion.oraimostore.R;

/**
 * Binding of dialog_loading: the loading view of the loading dialog.
 */
public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final CommLoadingView loadingView;

    private DialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull CommLoadingView loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // A missing loading_view throws NullPointerException here, with the id's resource name in
        // the message, so bind never returns null.
        int id = R.id.loading_view;
        CommLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout's root to be a FrameLayout.
        return new DialogLoadingBinding((FrameLayout) rootView, loadingView);
    }
}
