/*
 * Holds the views of a title bar layout. bind looks up the back button, right icon and title
 * children of the given root by id, and stores them in final fields together with the root, which
 * getRoot returns. If any child is missing, bind reports the resource name of the first missing id
 * and returns null instead of throwing. Lookups stop at the first miss, so later ids are not
 * checked.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final ImageView rightIcon;
    public final TextView title;

    public TitleBarBinding(ConstraintLayout rootView, ImageView backButton, ImageView rightIcon, TextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.rightIcon = rightIcon;
        this.title = title;
    }

    public static TitleBarBinding bind(View rootView) {
        // id tracks the id of the view being looked up, so the error report names the first missing
        // one.
        int id = HomeLayoutIds.back;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = HomeLayoutIds.right_icon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon != null) {
                id = HomeLayoutIds.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The cast requires the root itself to be a ConstraintLayout; any other view
                    // type throws ClassCastException.
                    return new TitleBarBinding((ConstraintLayout) rootView, backButton, rightIcon, title);
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
