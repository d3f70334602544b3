/*
 * Binds the layout_area_dialog_title layout, a LinearLayout with a title text and a close image.
 * inflate creates it and bind resolves both views. AreaDialogBinding also calls bind on the
 * included copy of this layout inside the area dialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the layout_area_dialog_title layout (title and close button of the area sheet) that AreaSelectDialog looks up.
 */
public final class AreaDialogTitleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final ImageView ivClose;

    public AreaDialogTitleBinding(LinearLayout rootView, TextView tvTitle, ImageView ivClose) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.ivClose = ivClose;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument inflate exists here. parent may be null only when attachToParent is
     * false, since it is used to add the view.
     */
    public static AreaDialogTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_area_dialog_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static AreaDialogTitleBinding bind(View rootView) {
        int id;
        // A break leaves this block with id set to the view that failed; tv_title is checked
        // first, then iv_close.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so this layout's top element must be one.
            return new AreaDialogTitleBinding((LinearLayout) rootView, tvTitle, ivClose);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
