/*
 * Binds the network-unavailable layout, whose FrameLayout root holds the included empty-state
 * block with id empty. bind finds that block and leaves its children to EmptyBinding.bind;
 * emptyBinding and content are the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/include_layout_network_unavailable, the block that screens include to show the empty or network-error state (an EmptyBinding inside).
 */
public final class EmptyViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EmptyBinding emptyBinding;
    public final EmptyBinding content;

    public EmptyViewBinding(FrameLayout rootView, EmptyBinding emptyBinding) {
        this.rootView = rootView;
        this.emptyBinding = emptyBinding;
        this.content = emptyBinding;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static EmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // As in EmptyBinding, the inflater does not attach; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.include_layout_network_unavailable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static EmptyViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.empty;
            View emptyBindingView = ViewBindings.findChildViewById(rootView, id);
            if (emptyBindingView == null) {
                break missingId;
            }
            // A child missing inside the block is reported by EmptyBinding with that child's own
            // name.
            EmptyBinding emptyBinding = EmptyBinding.bind(emptyBindingView);
            return new EmptyViewBinding((FrameLayout) rootView, emptyBinding);
        }
        // fail throws a NullPointerException, so null is never returned.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
