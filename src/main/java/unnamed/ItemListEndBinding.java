/*
 * Binds item_list_end, a FrameLayout root with one TextView. Both inflate methods end in bind,
 * which finds the text view and wraps the pair, or reports the missing id through
 * ErrorReporter.fail and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/item_list_end, the footer row that ends a list when no more pages come.
 */
public final class ItemListEndBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView endText;

    /**
     * Stores the references unchecked; bind passes only a text view it has found.
     */
    public ItemListEndBinding(FrameLayout rootView, TextView endText) {
        this.rootView = rootView;
        this.endText = endText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemListEndBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no container to be resolved
        // against until the root is added somewhere.
        return inflate(inflater, null, false);
    }

    public static ItemListEndBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand below so that bind gets the inflated view rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_list_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemListEndBinding bind(View rootView) {
        int id;
        // The block holds a single lookup, so a break always carries R.id.end_text to the report.
        missingId: {
            id = R.id.end_text;
            TextView endText = ViewBindings.findChildViewById(rootView, id);
            if (endText == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new ItemListEndBinding((FrameLayout) rootView, endText);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
