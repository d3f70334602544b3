/*
 * Binds the layout that holds a back-arrow image and a frame container for fragments, either by
 * inflating it or from a root view that already exists. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, and hands the result to bind. bind looks up each
 * child ID in turn and reports the first one that is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PointOrderSubmittedBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView arrow;
    @NonNull
    public final FrameLayout fragmentContainer;

    public PointOrderSubmittedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow, @NonNull FrameLayout fragmentContainer) {
        this.root = rootView;
        this.arrow = arrow;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PointOrderSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static PointOrderSubmittedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so that attaching happens only below, on request; when
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.activity_point_order_submitted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PointOrderSubmittedBinding bind(@NonNull View rootView) {

        // id is set before each lookup so that, after a break, it holds the ID of the view that
        // was not found.
        int id;
        missingId:
        {
            // The arrow field is bound from the arrow_left ID.
            id = ResourceIds.arrow_left;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = ResourceIds.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a ConstraintLayout.
            return new PointOrderSubmittedBinding((ConstraintLayout) rootView, arrow, fragmentContainer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: ".concat(resourceName));
        // null is returned only if ErrorReporter.fail returns normally.
        return null;
    }
}
