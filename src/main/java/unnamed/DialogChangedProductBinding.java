/*
 * Wraps the dialog_changed_product layout: inflate builds the tree and bind finds four children by
 * id in a fixed order: description, product list, add button and cancel button. The first that is
 * absent is reported by resource name through ErrorReporter and bind returns null, so every field
 * of a returned binding is non-null and a caller must check for the null case.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the dialog_changed_product layout that the code looks up.
 */
public final class DialogChangedProductBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView descriptionView;
    public final RecyclerView productList;
    public final TextView addButton;
    public final TextView cancelButton;

    public DialogChangedProductBinding(LinearLayout rootView, TextView descriptionView, RecyclerView productList, TextView addButton, TextView cancelButton) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.productList = productList;
        this.addButton = addButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogChangedProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogChangedProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; a non-null parent only supplies layout params, and with
        // attachToParent true the root is added afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_changed_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogChangedProductBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so leaving this block through a break keeps the id of
        // the missing view; if add_button is absent, cancel_button is never looked up and the
        // report names add_button.
        missingId: {
            id = R.id.description_view;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }
            id = R.id.product_list;
            RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }
            id = R.id.add_button;
            TextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new DialogChangedProductBinding((LinearLayout) rootView, descriptionView, productList, addButton, cancelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
