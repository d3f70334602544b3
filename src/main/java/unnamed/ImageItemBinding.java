/*
 * Binds the activity_feedback_list_picture_item layout, a FrameLayout root holding one required
 * ImageView. The inflate overloads inflate without attaching, add the root to the parent only when
 * attachToParent is set, and pass it to bind. bind returns the binding or, after reporting, null.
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
 * Holds the views of the activity_feedback_list_picture_item layout (a picture of a feedback) that FeedbackFragment looks up.
 */
public final class ImageItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView imageView;

    public ImageItemBinding(FrameLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ImageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with false so it is not attached here. attachToParent true then needs a
     * non-null parent for addView.
     */
    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback_list_picture_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ImageItemBinding bind(View rootView) {
        int id;
        // id is assigned before the lookup so that after the break it still names the view that
        // was not found.
        missingId: {
            id = R.id.image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            // This cast requires the layout's root to be a FrameLayout.
            return new ImageItemBinding((FrameLayout) rootView, imageView);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Null is returned after the report, so a caller must not use the result unchecked.
        return null;
    }
}
