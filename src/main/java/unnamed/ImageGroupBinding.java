/*
 * Binds the layout_image_group layout, a LinearLayout root with one required LinearLayout child.
 * inflate always inflates without attaching. It adds the root to the parent only when asked, then
 * hands the root to bind, which looks up the child by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Column of description pictures.
 */
public final class ImageGroupBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout imageContainer;

    private ImageGroupBinding(LinearLayout rootView, LinearLayout imageContainer) {
        this.rootView = rootView;
        this.imageContainer = imageContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ImageGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The one-argument inflate passes null with
     * false.
     */
    public static ImageGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_image_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageGroupBinding bind(View rootView) {
        int id;
        // The labelled block returns a binding once the child is found. Breaking out leaves id
        // holding the missing view's id, which the report below names.
        missingId: {
            id = R.id.image_container;
            LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws.
            return new ImageGroupBinding((LinearLayout) rootView, imageContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // After a failed lookup callers get null rather than a binding, so they must check for it.
        return null;
    }
}
