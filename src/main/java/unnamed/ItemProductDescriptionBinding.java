/*
 * Wraps the layout_item_product_description row, whose only looked-up child is the title text. The
 * constructor is private, so instances come only from bind, called directly or through inflate,
 * after the title has been found. A missing title is passed to ErrorReporter.report with its
 * resource name, and bind returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Title row of the product description section.
 */
public final class ItemProductDescriptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;

    private ItemProductDescriptionBinding(ConstraintLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemProductDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProductDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the row root. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_item_product_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductDescriptionBinding bind(View rootView) {
        // Only ever set to R.id.title here, but kept so the failure message names that resource.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The layout root must be a ConstraintLayout for this cast.
            return new ItemProductDescriptionBinding((ConstraintLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
