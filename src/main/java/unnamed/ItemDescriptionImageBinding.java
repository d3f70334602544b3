/*
 * Binds the layout_item_description_image layout, a FrameLayout root with one required ImageView.
 * inflate creates the tree and passes it to bind, which looks the image up and either wraps both
 * views or reports the missing id and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One description picture of the product page.
 */
public final class ItemDescriptionImageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView image;

    /**
     * Private, so instances come only from bind, after the image lookup has succeeded.
     */
    private ItemDescriptionImageBinding(FrameLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemDescriptionImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDescriptionImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters; adding to it happens in the next step
        // when asked.
        View root = inflater.inflate(R.layout.layout_item_description_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDescriptionImageBinding bind(View rootView) {
        int id;
        // With a single lookup in the block, a break always carries R.id.image to the report.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            // The cast requires the root to be a FrameLayout.
            return new ItemDescriptionImageBinding((FrameLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
