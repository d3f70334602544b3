/*
 * Holds the four views of the empty-state block, found by id under a LinearLayout root. inflate
 * builds the layout and hands it to bind, which looks each view up. The second set of fields
 * (iconView, titleView, descriptionView, actionButton) refers to the same four views as the first,
 * so either name can be used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/empty, the empty/error state block (picture, title, text, action button) that list screens include.
 */
public final class EmptyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView emptyImage;
    public final TextView emptyTitle;
    public final TextView emptyDescription;
    public final TextView emptyAction;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView actionButton;

    public EmptyBinding(LinearLayout rootView, ImageView emptyImage, TextView emptyTitle, TextView emptyDescription, TextView emptyAction) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.emptyTitle = emptyTitle;
        this.emptyDescription = emptyDescription;
        this.emptyAction = emptyAction;
        this.iconView = emptyImage;
        this.titleView = emptyTitle;
        this.descriptionView = emptyDescription;
        this.actionButton = emptyAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The inflater is told not to attach so the view
     * still gets the parent's layout params, and it is added by hand afterwards.
     */
    public static EmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static EmptyBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of the block reports the
        // first missing view, checked in the order image, title, description, action.
        missingId: {
            id = R.id.empty_image;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }
            id = R.id.empty_title;
            TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }
            id = R.id.empty_description;
            TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
            if (emptyDescription == null) {
                break missingId;
            }
            id = R.id.empty_action;
            TextView emptyAction = ViewBindings.findChildViewById(rootView, id);
            if (emptyAction == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws.
            return new EmptyBinding((LinearLayout) rootView, emptyImage, emptyTitle, emptyDescription, emptyAction);
        }
        // fail throws a NullPointerException, so the return below is not reached.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
