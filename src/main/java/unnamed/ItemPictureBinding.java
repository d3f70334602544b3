/*
 * Wraps the item_picture_with_delete layout so callers reach its picture and delete views as typed
 * fields instead of repeated id lookups. inflate builds the view tree and hands it to bind, which
 * finds both children and builds the holder. bind can also be called on a view inflated elsewhere.
 * When a child is missing, bind passes a message to ErrorReporter.report and returns null, so
 * callers get null rather than a half-filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Binding of item_picture_with_delete: one picture of the review form with its delete button, or the add-picture tile.
 */
public final class ItemPictureBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView pictureView;
    public final ImageView deleteView;

    public ItemPictureBinding(FrameLayout rootView, AppCompatImageView pictureView, ImageView deleteView) {
        this.rootView = rootView;
        this.pictureView = pictureView;
        this.deleteView = deleteView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes are not turned into layout params
     * until some parent adds the view.
     */
    public static ItemPictureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPictureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards makes inflate return the
        // layout root itself rather than the parent. Passing attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_picture_with_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemPictureBinding bind(View rootView) {
        // Holds the id last tried, so after a break it names the first missing view: if
        // picture_view is found but delete_view is not, the message names delete_view.
        int id;
        missingId: {
            id = R.id.picture_view;
            AppCompatImageView pictureView = ViewBindings.findChildViewById(rootView, id);
            if (pictureView == null) {
                break missingId;
            }
            id = R.id.delete_view;
            ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
            if (deleteView == null) {
                break missingId;
            }
            // The cast needs the layout root to be a FrameLayout, otherwise it throws
            // ClassCastException.
            return new ItemPictureBinding((FrameLayout) rootView, pictureView, deleteView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
