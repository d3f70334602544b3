/*
 * Wraps the inflated activity_my_collection_list tree, exposing its ConstraintLayout root and six
 * child views found by id. The inflate overloads create the tree and pass it to bind. When a child
 * is missing, bind calls ErrorReporter.report and then returns null, so both inflate and bind can
 * yield null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_my_collection_list layout (the owned-products screen) that OwnActivity looks up; the list fragment goes into its fragment_container.
 */
public final class ActivityOwnBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View headerView;
    public final ImageView backButton;
    public final ImageView whyButton;
    public final ImageView shareButton;
    public final View bodyView;
    public final FrameLayout listContainer;

    /**
     * Public, so a binding can also be built directly, without the id checks that bind makes.
     */
    public ActivityOwnBinding(ConstraintLayout rootView, View headerView, ImageView backButton, ImageView whyButton, ImageView shareButton, View bodyView, FrameLayout listContainer) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.backButton = backButton;
        this.whyButton = whyButton;
        this.shareButton = shareButton;
        this.bodyView = bodyView;
        this.listContainer = listContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is not attached and gets no parent layout params.
     */
    public static ActivityOwnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOwnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added manually, so the view returned here is the
        // layout root passed to bind, not the parent.
        View root = inflater.inflate(R.layout.activity_my_collection_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ActivityOwnBinding bind(View rootView) {
        // Holds the id of the latest lookup, so after a break it names the first view not found.
        int id;
        missingId: {
            // Lookups run in the order header, back, why, share, body, list container; the first
            // absent view stops the rest.
            id = R.id.header_view;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.why_button;
            ImageView whyButton = ViewBindings.findChildViewById(rootView, id);
            if (whyButton == null) {
                break missingId;
            }
            id = R.id.share_button;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.body_view;
            View bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }
            id = R.id.list_container;
            FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityOwnBinding((ConstraintLayout) rootView, headerView, backButton, whyButton, shareButton, bodyView, listContainer);
        }
        // The message carries the full resource name of the missing id, and null is returned
        // afterwards, so callers must check the result before using any view.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
