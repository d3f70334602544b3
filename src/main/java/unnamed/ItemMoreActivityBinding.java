/*
 * Holds typed references to a list item whose ConstraintLayout root contains an icon and a name
 * label. inflate builds the layout, adds it to the parent only if asked, and passes the root to
 * bind. bind looks up both children by ID and builds the binding only when both are found;
 * otherwise it reports the missing ID and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinImageView;

public final class ItemMoreActivityBinding implements ViewBinding
{
    public final ConstraintLayout rootView;
    
    public final SkinImageView icon;
    
    public final TextView name;
    
    public ItemMoreActivityBinding(final ConstraintLayout rootView, final SkinImageView icon, final TextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }
    
    /**
     * id always holds the ID being looked up, so a failure reports icon if the icon is missing and
     * name otherwise. The cast throws ClassCastException if the root is not a ConstraintLayout.
     */
    public static ItemMoreActivityBinding bind(final View rootView) {
        int id = ViewIds3.icon;
        final SkinImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ViewIds3.name;
            final TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                return new ItemMoreActivityBinding((ConstraintLayout)rootView, icon, name);
            }
        }
        // A missing view is reported rather than thrown, so callers of bind and inflate must
        // handle a null result.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
    
    public static ItemMoreActivityBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the item itself, which bind
        // needs. The item is added to the parent by hand only when attachToParent is true.
        final View root = inflater.inflate(LayoutIds.item_more_activity, parent, false);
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
