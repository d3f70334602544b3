/*
 * Holds typed references to a product image item: a zoomable PhotoView, a name label, a media
 * PlayerView and a shadow view inside a ConstraintLayout root. inflate builds the layout, attaches
 * it to the parent only if requested, and passes it to bind. bind looks the children up in a fixed
 * order and builds the binding only when all four are present; the first missing view stops the
 * chain, its ID is reported and null is returned. getRoot returns the ConstraintLayout that was
 * bound.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.garvevio.widget.skin.SkinTextView;

public final class ItemProductImage2Binding implements ViewBinding
{
    public final ConstraintLayout rootView;
    
    public final PhotoView image;
    
    public final SkinTextView pictureName;
    
    public final PlayerView playerView;
    
    public final View shadow;
    
    public ItemProductImage2Binding(final ConstraintLayout rootView, final PhotoView image, final SkinTextView pictureName, final PlayerView playerView, final View shadow) {
        this.rootView = rootView;
        this.image = image;
        this.pictureName = pictureName;
        this.playerView = playerView;
        this.shadow = shadow;
    }
    
    public static ItemProductImage2Binding bind(final View rootView) {
        // id is reused to hold the ID being looked up, so after a failure it names the first
        // view not found rather than iv_img.
        int id = ProductViewIds.iv_img;
        // The lookup order is image, name label, player and then shadow. Each later lookup runs
        // only when the one before it succeeded.
        final PhotoView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ProductViewIds.picture_name;
            final SkinTextView pictureName = ViewBindings.findChildViewById(rootView, id);
            if (pictureName != null) {
                id = ProductViewIds.playerView;
                final PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
                if (playerView != null) {
                    id = ProductViewIds.shadow;
                    final View shadow = ViewBindings.findChildViewById(rootView, id);
                    if (shadow != null) {
                        // The root is cast to ConstraintLayout, which throws ClassCastException if
                        // the inflated root is of another type.
                        return new ItemProductImage2Binding((ConstraintLayout)rootView, image, pictureName, playerView, shadow);
                    }
                }
            }
        }
        // Nothing is thrown for a missing view; the binding is null, and callers must check for
        // that before using the fields.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
    
    public static ItemProductImage2Binding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false makes inflate return the item itself, which bind needs. The item is
        // added to the parent by hand only when attachToParent is true.
        final View root = inflater.inflate(LayoutRes.item_product_img2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
