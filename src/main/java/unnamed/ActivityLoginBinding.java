/*
 * Wraps activity_login, whose root view is itself the fragment container. Because of that, bind
 * does no id lookup and exposes the same FrameLayout through both rootView and fragmentContainer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.transsion.oraimostore.R;

/**
 * Binding of activity_login: a screen whose only view is the fragment_container frame the
 * screen's fragment is added to.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached and added by hand, so the returned view is the layout
        // root, which bind then casts.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // A root that is not a FrameLayout makes this cast throw ClassCastException; no child is
        // searched, so nothing can be reported missing.
        FrameLayout fragmentContainer = (FrameLayout) rootView;
        return new ActivityLoginBinding(fragmentContainer, fragmentContainer);
    }
}
