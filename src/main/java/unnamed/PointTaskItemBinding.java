/*
 * Turns one task row layout into its four typed views. inflate never lets the inflater attach,
 * adds the root to the parent itself only when asked, then calls bind. bind checks the children in
 * a fixed order: icon, title, description, action button. The nested checks stop at the first
 * missing view, so the report names exactly the first absent child, and null is returned if
 * ErrorReporter.fail comes back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.skin.SkinTextView;
import com.transsion.oraimostore.R;

/**
 * View binding of one task of the points home (layout item_point_task_item): icon, title, description and the
 * action button.
 */
public final class PointTaskItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    public final SkinTextView actionButton;

    public PointTaskItemBinding(ConstraintLayout rootView, ImageView icon, TextView title, TextView description, SkinTextView actionButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PointTaskItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root instead of the parent, so the
        // explicit addView alone decides attachment.
        View root = inflater.inflate(R.layout.item_point_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PointTaskItemBinding bind(View rootView) {
        int id = R.id.task_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            // id is reassigned before each lookup so that on failure it still names the view not
            // found; for example, a missing description leaves id at R.id.description when the
            // report runs.
            id = R.id.task_name;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.description;
                TextView description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = R.id.accept_task;
                    SkinTextView actionButton = ViewBindings.findChildViewById(rootView, id);
                    if (actionButton != null) {
                        // Reached only when all four lookups succeeded; the root cast assumes the
                        // layout's top view is a ConstraintLayout.
                        return new PointTaskItemBinding((ConstraintLayout) rootView, icon, title, description, actionButton);
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
