/*
 * Wraps activity_scale_image: a FrameLayout root holding one RecyclerView. inflate creates the
 * tree, and bind finds the RecyclerView by id. When it is absent, bind reports the id to
 * ErrorReporter and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_scale_image layout that the code looks up (ScaleImageActivity).
 */
public final class ActivityScaleImageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * Public, so a binding built here skips the check that bind makes.
     */
    public ActivityScaleImageBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityScaleImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScaleImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Added to the parent by hand, so the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.activity_scale_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ActivityScaleImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new ActivityScaleImageBinding((FrameLayout) rootView, recyclerView);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only when recycler_view is missing; callers then get null instead of a binding.
        return null;
    }
}
