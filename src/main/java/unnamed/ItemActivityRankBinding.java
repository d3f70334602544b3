/*
 * Binds the item_activity_rank layout: inflate creates the view tree and passes its root to bind,
 * which finds the required text child and keeps both for typed access.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemActivityRankBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView text;

    public ItemActivityRankBinding(ConstraintLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    /**
     * The root must be a ConstraintLayout, or the cast throws. If the text child is missing, bind
     * reports it to ErrorReporter with the full resource name and returns null.
     */
    public static ItemActivityRankBinding bind(View rootView) {
        int id = ViewIdConstants.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text != null) {
            return new ItemActivityRankBinding((ConstraintLayout) rootView, text);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static ItemActivityRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding the view by hand makes inflate return the
        // layout root, not parent, and the layout root is what bind needs.
        View root = inflater.inflate(LayoutIds.item_activity_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
