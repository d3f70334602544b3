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

    public RoundCardBinding(RoundConstraintLayout roundConstraintLayout, TextView textView, TextView textView2) {
        this.rootLayout = roundConstraintLayout;
        this.contentView = textView;
        this.titleView = textView2;
    }

    public static RoundCardBinding bind(View view) {
        int contentId = ResourceIds.content1;
        TextView contentView = ViewBindings.findChildViewById(view, contentId);
        if (contentView != null) {
            // contentId is reused, so the error below names whichever lookup failed: content
            // first, then title.
            contentId = ResourceIds.title;
            TextView titleView = ViewBindings.findChildViewById(view, contentId);
            if (titleView != null) {
                // The root must be a RoundConstraintLayout or this cast throws.
                return new RoundCardBinding((RoundConstraintLayout) view, contentView, titleView);
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(contentId)));
        return null;
    }

    @Override
    public RoundConstraintLayout getRoot() {
        return rootLayout;
    }
}
