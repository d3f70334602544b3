package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.DarkImageView;

/**
 * Holds the views of the item_mine_service layout, whose root must be a ConstraintLayout.
 */
public final class MineServiceItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DarkImageView icon;
    public final TextView text;

    public MineServiceItemBinding(ConstraintLayout constraintLayout, DarkImageView darkImageView, TextView textView) {
        this.root = constraintLayout;
        this.icon = darkImageView;
        this.text = textView;
    }

    public static MineServiceItemBinding bind(View view) {
        // id is updated before each lookup so the report names the first view not found. When a
        // view is missing, bind reports it and returns null.
        int id = ViewIds.icon;
        DarkImageView darkImageView = ViewBindings.findChildViewById(view, id);
        if (darkImageView != null) {
            id = ViewIds.text;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new MineServiceItemBinding((ConstraintLayout) view, darkImageView, textView);
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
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
