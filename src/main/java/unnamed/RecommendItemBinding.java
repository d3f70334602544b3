/*
 * Holds the views of one recommend-category cell. inflate builds item_recommend_category and
 * passes its root to bind. bind finds the icon and the name by id and keeps them, with the root,
 * in final fields set once by the constructor.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevio.widget.skin.SkinImageView;

/**
 * View binding for item_recommend_category, one icon cell of a RecommendRow: the icon and the
 * name under it.
 */
public final class RecommendItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final SkinImageView imageView;

    public final TextView nameView;

    public RecommendItemBinding(LinearLayout rootView, SkinImageView imageView, TextView nameView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.nameView = nameView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecommendItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, but the parent's layout params still apply; the optional
        // adding is done by addView below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_recommend_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecommendItemBinding bind(View rootView) {
        int id;
        // The labelled block is left with break at the first failed lookup, so id still holds the
        // missing view's id when the error is reported.
        missingId: {
            id = R.id.image_view;
            SkinImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.name_view;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new RecommendItemBinding((LinearLayout) rootView, imageView, nameView);
        }
        // Reached only when a view is missing; the report names it by resource name, and no
        // binding is returned.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
