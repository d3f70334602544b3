/*
 * Turns the task card layout into typed fields. inflate always inflates without attaching, adds
 * the root to the parent only on request, then hands it to bind. bind looks up the one list child
 * by id. If that child is missing, it reports the resource name through ErrorReporter.fail and
 * returns null if that call comes back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of the task card of the points home (layout item_point_task): its list of tasks.
 */
public final class PointTaskBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rvTasks;

    public PointTaskBinding(ConstraintLayout rootView, RecyclerView rvTasks) {
        this.rootView = rootView;
        this.rvTasks = rvTasks;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PointTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated layout root rather than the
        // parent, and bind needs that root.
        View root = inflater.inflate(R.layout.item_point_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PointTaskBinding bind(View rootView) {
        int id = R.id.recycler_view;
        RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
        if (rvTasks != null) {
            // The cast assumes the layout's top view is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new PointTaskBinding((ConstraintLayout) rootView, rvTasks);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
