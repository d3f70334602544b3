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

/**
 * View binding for the point product item. The root must be a LinearLayout.
 */
public final class ItemPointProductBinding implements ViewBinding {
    public final Space bottomSpace;
    public final View secondBottomSpace;
    public final ImageView image;
    public final SoldOutMask mask;
    public final TextView name;
    public final ShadowLayout shadowLayout;
    public final LinearLayout rootView;
    public final SkinTextView tag;
    public final TextView value;

    public ItemPointProductBinding(LinearLayout linearLayout, Space space, View view, ImageView imageView, SoldOutMask soldOutMask, TextView textView, ShadowLayout shadowLayout, SkinTextView skinTextView, TextView textView2) {
        this.rootView = linearLayout;
        this.bottomSpace = space;
        this.secondBottomSpace = view;
        this.image = imageView;
        this.mask = soldOutMask;
        this.name = textView;
        this.shadowLayout = shadowLayout;
        this.tag = skinTextView;
        this.value = textView2;
    }

    /**
     * Children are looked up in a fixed order: bottom_space, bottom_space_2, image, mask, name,
     * shadowLayout, tag, value. i always holds the last id tried, so the report names the first
     * missing child.
     */
    public static ItemPointProductBinding bind(View view) {
        int i = ViewIds3.bottom_space;
        Space space = ViewBindings.findChildViewById(view, i);
        if (space != null) {
            i = ViewIds3.bottom_space_2;
            // Bound as a plain View, so any view type under this id is accepted.
            View secondSpace = ViewBindings.findChildViewById(view, i);
            if (secondSpace != null) {
                i = ViewIds3.image;
                ImageView imageView = ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ViewIds3.mask;
                    SoldOutMask soldOutMask = ViewBindings.findChildViewById(view, i);
                    if (soldOutMask != null) {
                        i = ViewIds3.name;
                        TextView textView = ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = ViewIds3.shadowLayout;
                            ShadowLayout shadowLayout = ViewBindings.findChildViewById(view, i);
                            if (shadowLayout != null) {
                                i = ViewIds3.tag;
                                SkinTextView skinTextView = ViewBindings.findChildViewById(view, i);
                                if (skinTextView != null) {
                                    i = ViewIds3.value;
                                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        // Built only after all eight children are found.
                                        return new ItemPointProductBinding((LinearLayout) view, space, secondSpace, imageView, soldOutMask, textView, shadowLayout, skinTextView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some child was missing. The message carries that id's resource name
        // and null is returned.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemPointProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the item view itself, not the parent.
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
