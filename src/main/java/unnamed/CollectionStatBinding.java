/*
 * Holds one statistic cell: a root plus a value text and a label text. The owned-products card
 * inflates one of these per figure it shows. inflate builds the layout and hands its root to bind,
 * which finds both texts by id and returns null if either is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the layout_collection_stat layout (one figure of the owned-products card: value and label) that CollectionQrDialog looks up.
 */
public final class CollectionStatBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView valueText;
    public final TextView labelText;

    public CollectionStatBinding(LinearLayout rootView, TextView valueText, TextView labelText) {
        this.rootView = rootView;
        this.valueText = valueText;
        this.labelText = labelText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This class has only the three-argument form. A caller that passes attachToParent true must
     * supply a non-null parent, because the row is added to it after inflation.
     */
    public static CollectionStatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_collection_stat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CollectionStatBinding bind(View rootView) {
        // Each lookup stores its id here first, so a failed lookup reports the id of the view that
        // is actually missing.
        int id;
        missingId: {
            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // The root view has to be a LinearLayout for this cast to succeed.
            return new CollectionStatBinding((LinearLayout) rootView, valueText, labelText);
        }
        // A missing value or label reaches this point, and bind returns null. The caller therefore
        // has to check the result before using it.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
