/*
 * Turns the item_collection_3_column layout into an object whose final fields give direct access
 * to its root and four child views. The inflate methods create the view tree and hand it to bind,
 * which can also be called on a tree that already exists. bind checks the children one by one in a
 * fixed order. A binding is created only when every child is found; otherwise the failure goes to
 * ErrorReporter and the caller gets null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the item_collection_3_column layout (an owned product in the three-column share card) that CollectionQrDialog looks up.
 */
public final class ItemCollectionColumn3Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final SkinConstraintLayout secondaryContainer;
    public final TextView name;
    public final TextView middleName;

    /**
     * Stores the given references without checks; bind calls it only after all four lookups have
     * succeeded.
     */
    public ItemCollectionColumn3Binding(ConstraintLayout rootView, ImageView image, SkinConstraintLayout secondaryContainer, TextView name, TextView middleName) {
        this.rootView = rootView;
        this.image = image;
        this.secondaryContainer = secondaryContainer;
        this.name = name;
        this.middleName = middleName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCollectionColumn3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCollectionColumn3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout parameters are built for it, but attaching is
        // left to the next step so that the returned view is the inflated root itself.
        View root = inflater.inflate(R.layout.item_collection_3_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemCollectionColumn3Binding bind(View rootView) {
        int id;
        // A break out of this labeled block skips the constructor and lands on the error report,
        // with id still holding the id whose lookup failed.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.secondary_container;
            SkinConstraintLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondaryContainer == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.middle_name;
            TextView middleName = ViewBindings.findChildViewById(rootView, id);
            if (middleName == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemCollectionColumn3Binding((ConstraintLayout) rootView, image, secondaryContainer, name, middleName);
        }
        // For example, if image and secondary_container are found but name is absent, id is
        // R.id.name and the message ends with that id's resource name in package:id/entry form; if
        // the report returns, null follows.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
