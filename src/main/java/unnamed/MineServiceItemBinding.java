/*
 * View binding for a service item layout. bind finds the icon and text children under a
 * ConstraintLayout root by id, and inflate builds the layout and then binds it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.DarkImageView;

public final class MineServiceItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DarkImageView icon;
    public final TextView text;

    public MineServiceItemBinding(ConstraintLayout root, DarkImageView icon, TextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    /**
     * The icon is looked up first and then the text, and id keeps the id of the lookup that
     * failed. The reported resource name therefore names the first missing view, and null is
     * returned instead of a binding. The root must be a ConstraintLayout, or the cast throws.
     */
    public static MineServiceItemBinding bind(View rootView) {
        int id = ViewIds.icon;
        DarkImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ViewIds.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                return new MineServiceItemBinding((ConstraintLayout) rootView, icon, text);
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static MineServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the item view, not the parent, is passed to bind. It
        // is added to the parent here only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_mine_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
