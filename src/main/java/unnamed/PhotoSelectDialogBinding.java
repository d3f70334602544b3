/*
 * Binds the photo-select dialog layout: a LinearLayout root holding album, cancel and take-photos
 * text views. bind checks that all three exist, in that order, before building the binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvevio.widget.skin.SkinTextView;

public final class PhotoSelectDialogBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final SkinTextView tvAlbum;
    public final SkinTextView tvCancel;
    public final SkinTextView tvTakePhotos;

    public PhotoSelectDialogBinding(LinearLayout rootView, SkinTextView tvAlbum, SkinTextView tvCancel, SkinTextView tvTakePhotos) {
        this.rootView = rootView;
        this.tvAlbum = tvAlbum;
        this.tvCancel = tvCancel;
        this.tvTakePhotos = tvTakePhotos;
    }

    /**
     * A missing child leaves id at that child's resource id, which is reported by name. For
     * instance, a missing tv_cancel reports ResourceIds.tv_cancel and returns null without
     * checking tv_take_photos. The root cast throws if the layout root is not a LinearLayout.
     */
    public static PhotoSelectDialogBinding bind(View rootView) {
        int id = ResourceIds.tv_album;
        SkinTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
        if (tvAlbum != null) {
            id = ResourceIds.tv_cancel;
            SkinTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel != null) {
                id = ResourceIds.tv_take_photos;
                SkinTextView tvTakePhotos = ViewBindings.findChildViewById(rootView, id);
                if (tvTakePhotos != null) {
                    return new PhotoSelectDialogBinding((LinearLayout) rootView, tvAlbum, tvCancel, tvTakePhotos);
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * The view is inflated detached so the parent's layout params apply, and it is added to parent
     * only when attachToParent is true.
     */
    public static PhotoSelectDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.dialog_photo_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
