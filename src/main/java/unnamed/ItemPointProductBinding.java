/*
 * Gives typed access to the item_point_product layout: a LinearLayout root with eight required
 * children, namely two bottom spacers, the image, the sold-out mask, name, shadow layout, tag and
 * value. inflate creates the tree and passes the root to bind. bind checks the children one by one
 * and returns a binding only when all of them are present. Otherwise it reports the first missing
 * id and returns null, so callers of both inflate and bind must handle null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.garvevio.widget.SoldOutMask;
import com.garvevio.widget.skin.SkinTextView;

public final class ItemPointProductBinding implements ViewBinding {
    public final Space bottomSpace;
    /**
     * Found by bottom_space_2 and typed as a plain View, so that view need not be a Space.
     */
    public final View secondBottomSpace;
    public final ImageView image;
    public final SoldOutMask mask;
    public final TextView name;
    public final ShadowLayout shadowLayout;
    public final LinearLayout rootView;
    public final SkinTextView tag;
    public final TextView value;

    /**
     * Arguments after rootView follow the order in which bind finds the children. name and value
     * are both TextView, so swapping them would compile and show each in the other's place.
     */
    public ItemPointProductBinding(LinearLayout rootView, Space bottomSpace, View secondBottomSpace, ImageView image, SoldOutMask soldOutMask, TextView name, ShadowLayout shadowLayout, SkinTextView tag, TextView value) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.secondBottomSpace = secondBottomSpace;
        this.image = image;
        this.mask = soldOutMask;
        this.name = name;
        this.shadowLayout = shadowLayout;
        this.tag = tag;
        this.value = value;
    }

    /**
     * Children are looked up in a fixed order: bottom_space, bottom_space_2, image, mask, name,
     * shadowLayout, tag, value. id always holds the last id tried, so the report names the first
     * missing child.
     */
    public static ItemPointProductBinding bind(View rootView) {
        int id = ViewIds3.bottom_space;
        // Each lookup is assigned to its declared type, so a view of another class under that id
        // throws ClassCastException instead of returning null.
        Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
        if (bottomSpace != null) {
            id = ViewIds3.bottom_space_2;
            View secondSpace = ViewBindings.findChildViewById(rootView, id);
            if (secondSpace != null) {
                id = ViewIds3.image;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = ViewIds3.mask;
                    SoldOutMask soldOutMask = ViewBindings.findChildViewById(rootView, id);
                    if (soldOutMask != null) {
                        id = ViewIds3.name;
                        TextView name = ViewBindings.findChildViewById(rootView, id);
                        if (name != null) {
                            id = ViewIds3.shadowLayout;
                            ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
                            if (shadowLayout != null) {
                                id = ViewIds3.tag;
                                SkinTextView tag = ViewBindings.findChildViewById(rootView, id);
                                if (tag != null) {
                                    id = ViewIds3.value;
                                    TextView value = ViewBindings.findChildViewById(rootView, id);
                                    if (value != null) {
                                        // The root is cast to LinearLayout; any other root type
                                        // throws.
                                        return new ItemPointProductBinding((LinearLayout) rootView, bottomSpace, secondSpace, image, soldOutMask, name, shadowLayout, tag, value);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the "package:id/name" form used in the report.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static ItemPointProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root itself, which bind casts; attaching with
        // addView afterwards keeps that behavior.
        View root = inflater.inflate(LayoutIds.item_point_product, parent, false);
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
