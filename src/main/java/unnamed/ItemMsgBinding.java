/*
 * Binds the item_msg layout: a SkinConstraintLayout root holding seven required children looked up
 * by id. bind checks them in a fixed order and stops at the first one missing. inflate inflates
 * without attaching, optionally adds the root to parent, and delegates to bind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garvevio.widget.RedPoint;
import com.garvevio.widget.skin.SkinConstraintLayout;

public final class ItemMsgBinding implements ViewBinding {

    public final TextView content;

    public final ShapeableImageView image;

    public final LinearLayout keyValueLayout;

    public final View line;

    public final TextView orderSn;

    public final SkinConstraintLayout rootView;

    public final RedPoint redPoint;

    public final TextView time;

    public ItemMsgBinding(SkinConstraintLayout rootView, TextView content, ShapeableImageView image, LinearLayout keyValueLayout, View line, TextView orderSn, RedPoint redPoint, TextView time) {
        this.rootView = rootView;
        this.content = content;
        this.image = image;
        this.keyValueLayout = keyValueLayout;
        this.line = line;
        this.orderSn = orderSn;
        this.redPoint = redPoint;
        this.time = time;
    }

    public static ItemMsgBinding bind(View rootView) {
        // id is set before each lookup, so on failure it still holds the id of the first child not
        // found, and the error message names that id.
        int id;
        id = R.id.content;
        // Lookups run in the order content, image, key_value_layout, line, order_sn, red_point,
        // time. If image is missing, none of the later ids are searched and the message names
        // image.
        TextView contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView != null) {
            id = R.id.image;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.key_value_layout;
                LinearLayout keyValueLayout = ViewBindings.findChildViewById(rootView, id);
                if (keyValueLayout != null) {
                    id = R.id.line;
                    View lineView = ViewBindings.findChildViewById(rootView, id);
                    if (lineView != null) {
                        id = R.id.order_sn;
                        TextView orderSnView = ViewBindings.findChildViewById(rootView, id);
                        if (orderSnView != null) {
                            id = R.id.red_point;
                            RedPoint redPoint = ViewBindings.findChildViewById(rootView, id);
                            if (redPoint != null) {
                                id = R.id.time;
                                TextView timeView = ViewBindings.findChildViewById(rootView, id);
                                if (timeView != null) {
                                    // The root is cast, not looked up, so a root of another class
                                    // throws ClassCastException instead of reaching the error
                                    // report.
                                    return new ItemMsgBinding((SkinConstraintLayout) rootView, contentView, image, keyValueLayout, lineView, orderSnView, redPoint, timeView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message; if fail returns normally, bind returns null.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static ItemMsgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_msg, parent, false);
        // Inflating with attach false and adding manually keeps the root the layout's own view,
        // since inflating with attach true would return parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return this.rootView;
    }
}
