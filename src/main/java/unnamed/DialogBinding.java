/*
 * Wraps a dialog layout's required child views in typed fields after checking that each one
 * exists. bind looks up the close button, the line view and the title in that order, stopping at
 * the first that is absent; it then logs that view's resource name and returns null instead of a
 * binding. The root view, cast to ConstraintLayout, fills both the root and content fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView closeButton;
    public final ConstraintLayout contentLayout;
    public final View dividerView;
    public final TextView titleView;

    public DialogBinding(
            ConstraintLayout rootLayout,
            ImageView closeButton,
            ConstraintLayout contentLayout,
            View dividerView,
            TextView titleView
    ) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.titleView = titleView;
    }

    public static DialogBinding bind(View rootView) {
        // Holds the id of the view currently being looked up, so the error names the missing one
        int missingId = HomeLayoutIds.close;
        ImageView closeButtonView = ViewBindings.findChildViewById(rootView, missingId);
        if (closeButtonView != null) {
            // The cast happens only after the close button is found; a root that is not a
            // ConstraintLayout throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;
            missingId = HomeLayoutIds.line;
            View divider = ViewBindings.findChildViewById(rootView, missingId);
            if (divider != null) {
                missingId = HomeLayoutIds.title;
                TextView title = ViewBindings.findChildViewById(rootView, missingId);
                if (title != null) {
                    // root is passed twice, so rootLayout and contentLayout refer to the same
                    // object.
                    return new DialogBinding(root, closeButtonView, root, divider, title);
                }
            }
        }

        // missingId still holds the id of the failed lookup: if close and line exist but title
        // does not, the log names title.
        String resourceName = rootView.getResources().getResourceName(missingId);
        Logger.error("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) this.rootLayout;
    }
}
