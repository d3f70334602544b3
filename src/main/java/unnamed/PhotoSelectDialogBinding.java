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

    public PhotoSelectDialogBinding(LinearLayout linearLayout, SkinTextView skinTextView, SkinTextView skinTextView2, SkinTextView skinTextView3) {
        this.rootView = linearLayout;
        this.tvAlbum = skinTextView;
        this.tvCancel = skinTextView2;
        this.tvTakePhotos = skinTextView3;
    }

    public static PhotoSelectDialogBinding bind(View view) {
        int i = ResourceIds.tv_album;
        SkinTextView skinTextView = ViewBindings.findChildViewById(view, i);
        if (skinTextView != null) {
            i = ResourceIds.tv_cancel;
            SkinTextView skinTextView2 = ViewBindings.findChildViewById(view, i);
            if (skinTextView2 != null) {
                i = ResourceIds.tv_take_photos;
                SkinTextView skinTextView3 = ViewBindings.findChildViewById(view, i);
                if (skinTextView3 != null) {
                    return new PhotoSelectDialogBinding((LinearLayout) view, skinTextView, skinTextView2, skinTextView3);
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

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
