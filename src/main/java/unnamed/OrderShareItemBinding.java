/*
 * Ties the views of the item_order_share layout, one shareable product card, to typed fields.
 * inflate builds the layout and passes its root to bind. bind looks up the image, rank text, title
 * and attribute views in that order and returns a binding only if all four are found; otherwise it
 * reports the first missing id's resource name and returns null.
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
 * Holds the views of the item_order_share layout that the code looks up.
 */
public final class OrderShareItemBinding implements ViewBinding {
    /**
     * Root of the card; bind casts the given view to LinearLayout, so another root type throws
     * ClassCastException.
     */
    public final LinearLayout rootView;
    public final ImageView image;
    public final TextView rankText;
    public final TextView title;
    public final TextView attribute;

    public OrderShareItemBinding(LinearLayout rootView, ImageView image, TextView rankText, TextView title, TextView attribute) {
        this.rootView = rootView;
        this.image = image;
        this.rankText = rankText;
        this.title = title;
        this.attribute = attribute;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderShareItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params; the root is added to the
     * parent by hand when attachToParent is true, which then needs a non-null parent.
     */
    public static OrderShareItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static OrderShareItemBinding bind(View rootView) {
        // Keeps the id of the current lookup so the error path after the labelled block can name
        // the missing view.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.rank_text;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.attribute;
            TextView attribute = ViewBindings.findChildViewById(rootView, id);
            if (attribute == null) {
                break missingId;
            }
            return new OrderShareItemBinding((LinearLayout) rootView, image, rankText, title, attribute);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
