/*
 * Binds the attribute item layout to typed fields: inflate builds the view tree and hands it to
 * bind, which finds the label text view and the list view under the root and wraps all three in
 * one holder. If either child is missing, bind reports the resource name of the first missing ID
 * and returns null instead of a holder.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class AttributeItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView label;
    public final RecyclerView recyclerView;

    public AttributeItemBinding(ConstraintLayout rootView, TextView label, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.label = label;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * id is reused for each lookup, so on failure it holds the ID of the view that was not found;
     * the root must be a ConstraintLayout or the cast throws.
     */
    public static AttributeItemBinding bind(View rootView) {
        int id = ResourceIds.label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = ResourceIds.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new AttributeItemBinding((ConstraintLayout) rootView, label, recyclerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public static AttributeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.item_attribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
