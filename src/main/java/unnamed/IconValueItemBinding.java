/*
 * Binds an item layout with an icon and two text views under a skin-aware root; bind looks up each
 * child by ID and, if one is missing, reports its resource name and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class IconValueItemBinding implements ViewBinding {

    public final ImageView icon;

    public final TextView label;

    public final SkinConstraintLayout rootView;

    public final TextView value;

    public IconValueItemBinding(SkinConstraintLayout rootView, ImageView icon, TextView label, TextView value) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.value = value;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return rootView;
    }

    public static IconValueItemBinding bind(View rootView) {
        // id always holds the ID being looked up, so the error message names the child that was not
        // found.
        int id = ViewIds3.icon;
        // Lookup order is icon, label, value; only the first missing child is named, e.g. missing
        // label and value reports label.
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ViewIds3.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = ViewIds3.value;
                TextView value = ViewBindings.findChildViewById(rootView, id);
                if (value != null) {
                    // The cast to SkinConstraintLayout throws ClassCastException if the layout
                    // root is another type.
                    return new IconValueItemBinding((SkinConstraintLayout) rootView, icon, label, value);
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
