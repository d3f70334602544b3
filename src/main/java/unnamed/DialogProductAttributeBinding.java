/*
 * Binds the views of dialog_product_attribute so sheet code can reach them by field: inflate
 * creates the layout, and bind looks up eight views in order, from the close icon to the loading
 * view, none of them nested bindings. The first missing view stops the lookup and is reported by
 * resource name; otherwise one object holds them all, with the FrameLayout root as getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.basic.widget.CommLoadingView;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/dialog_product_attribute, the points product sheet: picture with zoom, name and points, attribute groups, the redeem button and a loading overlay.
 */
public final class DialogProductAttributeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivClose;
    public final ImageView ivProduct;
    public final ImageView ivZoom;
    public final TextView tvName;
    public final TextView tvPoints;
    public final RecyclerView rvAttributes;
    public final GradientButton btnConfirm;
    public final CommLoadingView loadingView;

    public DialogProductAttributeBinding(FrameLayout rootView, ImageView ivClose, ImageView ivProduct, ImageView ivZoom, TextView tvName, TextView tvPoints, RecyclerView rvAttributes, GradientButton btnConfirm, CommLoadingView loadingView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivProduct = ivProduct;
        this.ivZoom = ivZoom;
        this.tvName = tvName;
        this.tvPoints = tvPoints;
        this.rvAttributes = rvAttributes;
        this.btnConfirm = btnConfirm;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogProductAttributeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    public static DialogProductAttributeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent must be non-null when attachToParent is true, since addView is called on it
        // below.
        View root = inflater.inflate(R.layout.dialog_product_attribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogProductAttributeBinding bind(View rootView) {
        // Assigned before each lookup, so after a break it holds the id of the view that was not
        // found.
        int id;
        missingId: {
            // Order matters only for reporting: if iv_zoom and tv_points were both absent, iv_zoom
            // is named because it is looked up first.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_product;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }
            id = R.id.iv_zoom;
            ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
            if (ivZoom == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_points;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }
            id = R.id.rv_attributes;
            RecyclerView rvAttributes = ViewBindings.findChildViewById(rootView, id);
            if (rvAttributes == null) {
                break missingId;
            }
            id = R.id.btn_confirm;
            // findChildViewById is generic, so the found view is cast to the declared type; a view
            // of another class under this id would throw ClassCastException.
            GradientButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.loading_view;
            CommLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeed; the cast requires the root to be a
            // FrameLayout.
            return new DialogProductAttributeBinding((FrameLayout) rootView, ivClose, ivProduct, ivZoom, tvName, tvPoints, rvAttributes, btnConfirm, loadingView);
        }
        // fail receives the fixed prefix joined with the missing id's resource name, and null is
        // returned after it.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
