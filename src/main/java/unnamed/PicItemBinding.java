/*
 * View binding for a picture item whose whole layout is one SkinImageView, so root and image are
 * the same view. inflate builds that view from the layout resource and can attach it; bind wraps a
 * view that already exists.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.widget.skin.SkinImageView;

public final class PicItemBinding implements ViewBinding {
    public final SkinImageView image;
    public final SkinImageView root;

    public PicItemBinding(SkinImageView root, SkinImageView image) {
        this.root = root;
        this.image = image;
    }

    public static PicItemBinding bind(View rootView) {
        if (rootView != null) {
            // The cast throws ClassCastException if the view is not a SkinImageView.
            SkinImageView root = (SkinImageView) rootView;
            return new PicItemBinding(root, root);
        }
        // A null view is reported and yields null instead of throwing.
        ErrorReporter.report("rootView");
        return null;
    }

    public static PicItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only when attachToParent is true, so parent must
        // be non-null in that case.
        View root = inflater.inflate(Layouts.shun_shou_mai_dialog_item_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public SkinImageView getRoot() {
        return this.root;
    }
}
