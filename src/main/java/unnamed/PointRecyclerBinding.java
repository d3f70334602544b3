/*
 * View binding for a ConstraintLayout root holding one ChildRecyclerView, exposed under both rv
 * and recyclerView. inflate creates the layout and binds it. bind looks the list up by id; if it
 * is missing, bind reports the resource name through ErrorReporter and returns null instead of
 * throwing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.jingbin.byrecyclerview.stickyrv.ChildRecyclerView;

public final class PointRecyclerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ChildRecyclerView rv;
    // The name PointProductsController reads the list by.
    public final ChildRecyclerView recyclerView;

    public PointRecyclerBinding(ConstraintLayout rootView, ChildRecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
        this.recyclerView = rv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PointRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching, so bind runs on the layout root; when
        // requested, the root is added to parent afterwards.
        View root = inflater.inflate(LayoutIds.item_point_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PointRecyclerBinding bind(View rootView) {
        int id;
        // A labelled block: finding the view returns from inside it, while a missing view breaks
        // out to the error path with id still set.
        missingId: {
            id = ViewIds3.rv;
            ChildRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new PointRecyclerBinding((ConstraintLayout) rootView, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
