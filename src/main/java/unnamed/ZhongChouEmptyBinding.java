/*
 * Holds the views of the empty-tab row. The inflate overloads create the item_zhong_chou_empty
 * layout and hand its root to bind. bind looks up the image and title children and wraps them,
 * together with the root cast to LinearLayout, in a new instance. Callers then read the public
 * fields or getRoot.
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
 * View binding of @layout/item_zhong_chou_empty: the row a crowdfunding tab without campaigns shows.
 */
public final class ZhongChouEmptyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView image;
    public final TextView title;

    public ZhongChouEmptyBinding(LinearLayout rootView, ImageView image, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZhongChouEmptyBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ZhongChouEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the view is added by hand below so that bind always
        // receives the layout's own root rather than the parent. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_zhong_chou_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ZhongChouEmptyBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the view it
        // was looking for, so the message below names that view and any later lookups are skipped.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a LinearLayout; binding any other root view
            // throws ClassCastException.
            return new ZhongChouEmptyBinding((LinearLayout) rootView, image, title);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
