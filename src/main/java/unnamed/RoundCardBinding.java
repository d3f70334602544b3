/*
 * View binding for a rounded card layout. bind finds the content and title TextViews under a
 * RoundConstraintLayout root and wraps all three, and getRoot returns that root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import com.garvevio.widget.RoundConstraintLayout;

public final class RoundCardBinding implements ViewBinding {
    public final RoundConstraintLayout rootLayout;

    public final TextView contentView;

    public final TextView titleView;

    public RoundCardBinding(RoundConstraintLayout rootLayout, TextView contentView, TextView titleView) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    public static RoundCardBinding bind(View rootView) {
        int id = ResourceIds.content1;
        TextView contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView != null) {
            // id is reused, so the error below names whichever lookup failed: content
            // first, then title.
            id = ResourceIds.title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                // The root is cast only after both children are found, so a missing child is
                // reported before a wrong root type could throw.
                return new RoundCardBinding((RoundConstraintLayout) rootView, contentView, titleView);
            }
        }
        // Reached when either lookup fails; the method reports and returns null, so callers must
        // handle a null binding.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public RoundConstraintLayout getRoot() {
        return rootLayout;
    }
}
