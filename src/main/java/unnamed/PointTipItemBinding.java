/*
 * Binds the point tip item layout, which holds content and label text views under a skin-aware
 * root. inflate creates the view and passes it to bind, which returns null after reporting when
 * either child is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class PointTipItemBinding implements ViewBinding {

    public final TextView content;

    public final TextView label;

    public final SkinConstraintLayout rootView;

    public PointTipItemBinding(SkinConstraintLayout rootView, TextView content, TextView label) {
        this.rootView = rootView;
        this.content = content;
        this.label = label;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the two children in order, and id tracks the ID being looked up so a failure names
     * the missing child.
     */
    public static PointTipItemBinding bind(View rootView) {
        int id = ViewIds3.content;
        TextView content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = ViewIds3.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                // The root is cast to SkinConstraintLayout, so another root type throws
                // ClassCastException.
                return new PointTipItemBinding((SkinConstraintLayout) rootView, content, label);
            }
        }
        // Only the first missing child is named: if content is absent, label is never looked up.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static PointTipItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params but adds the view by hand; attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(LayoutIds.item_point_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
