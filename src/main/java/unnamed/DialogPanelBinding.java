/*
 * Binds the dialog_panel layout: inflate creates it and bind finds the fragment container and the
 * header, wrapping the header in its own binding, so callers can place a child fragment in the
 * container and show getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/dialog_panel: a dialog header above a container that takes a child fragment.
 */
public final class DialogPanelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout fragmentContainer;
    public final DialogHeaderBinding header;

    public DialogPanelBinding(LinearLayout rootView, FrameLayout fragmentContainer, DialogHeaderBinding header) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPanelBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    public static DialogPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_panel, parent, false);
        // Parent must be non-null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogPanelBinding bind(View rootView) {
        // Holds the id last tried, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // Built only once both lookups have succeeded.
            DialogHeaderBinding header = DialogHeaderBinding.bind(headerView);
            // The cast requires the root to be a LinearLayout.
            return new DialogPanelBinding((LinearLayout) rootView, fragmentContainer, header);
        }
        // Missing views go to fail with their resource name, and null follows.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
