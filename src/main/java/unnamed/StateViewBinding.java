/*
 * Binds the three ImageView children of layout_add_delete: inflate creates the root and passes it
 * to bind, which looks up each child by id and wraps them with the root. When a child is missing,
 * bind hands the resource name of the first missing id to ErrorReporter.fail, and if that returns,
 * bind returns null instead of a binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/layout_add_delete, the add-to-cart and delete buttons of a product card (a ViewStub), with the sold-out placeholder that replaces them.
 */
public final class StateViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView primaryView;
    public final ImageView secondaryView;
    public final ImageView placeholderView;

    public StateViewBinding(FrameLayout rootView, ImageView primaryView, ImageView secondaryView, ImageView placeholderView) {
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.placeholderView = placeholderView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static StateViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StateViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root itself is returned, then added by hand; with
        // attachToParent true a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_add_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static StateViewBinding bind(View rootView) {
        int id;
        // The labelled block is left by break as soon as a lookup fails; id is assigned before
        // each lookup so it still names the failing view here.
        missingId: {
            id = R.id.primary_view;
            ImageView primaryView = ViewBindings.findChildViewById(rootView, id);
            if (primaryView == null) {
                break missingId;
            }
            id = R.id.secondary_view;
            ImageView secondaryView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryView == null) {
                break missingId;
            }
            id = R.id.placeholder_view;
            ImageView placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }
            // Requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new StateViewBinding((FrameLayout) rootView, primaryView, secondaryView, placeholderView);
        }
        // Here ErrorReporter.fail is called, where SubjectItemBinding calls ErrorReporter.report.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
