/*
 * Gives typed access to the single image view of item_scale_image. inflate builds the page and
 * bind finds the view with id image. When that view is absent, bind reports the resource name
 * through ErrorReporter.report and returns null instead of a binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * One picture of ScaleImageActivity's pager (layout item_scale_image).
 */
public final class ItemScaleImageBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Bound to the id image, not to an id matching the field name.
     */
    public final ImageView ivImage;

    public ItemScaleImageBinding(FrameLayout rootView, ImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemScaleImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemScaleImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the page root itself; it is added to the parent only
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_scale_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemScaleImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast.
            return new ItemScaleImageBinding((FrameLayout) rootView, ivImage);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
