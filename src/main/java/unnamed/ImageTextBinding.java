/*
 * Holds typed references to the views of a constraint-layout row: two image views, a plain view,
 * two skinned text views and an inner constraint layout. bind looks up each child by ID in a fixed
 * order and stops at the first one it cannot find. The last ID tried then names the missing view
 * in the failure message, so the constructor is reached only when every lookup has returned a
 * view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinTextView;

public final class ImageTextBinding implements ViewBinding {

    /**
     * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image1;
    /**
     * Typed only as View, so a view of any class carrying this ID is accepted here.
     */
    @NonNull
    public final View image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final SkinTextView text1;
    @NonNull
    public final SkinTextView text2;
    @NonNull
    public final ConstraintLayout textContainer;

    public ImageTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView image1,
            @NonNull View image2,
            @NonNull ImageView image3,
            @NonNull SkinTextView text1,
            @NonNull SkinTextView text2,
            @NonNull ConstraintLayout textContainer) {

        this.root = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.text1 = text1;
        this.text2 = text2;
        this.textContainer = textContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageTextBinding bind(@NonNull View rootView) {

        // id is set before each lookup so that, after a break, it still holds the ID of the view
        // that was not found.
        int id;
        missingId:
        {
            id = ViewIds.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = ViewIds.image2;
            View image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = ViewIds.image3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = ViewIds.text1;
            SkinTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = ViewIds.text2;
            SkinTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // The text_container ID is the one bound to the textContainer field.
            id = ViewIds.text_container;
            ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a ConstraintLayout;
            // nothing above checks its type.
            return new ImageTextBinding((ConstraintLayout) rootView, image1, image2, image3, text1, text2, textContainer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: ".concat(resourceName));
        // null is returned only if ErrorReporter.fail returns normally.
        return null;
    }
}
