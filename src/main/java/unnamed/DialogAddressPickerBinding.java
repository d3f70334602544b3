/*
 * Turns the address_list_dialog layout into typed fields: inflate builds the view tree and passes
 * it to bind, which finds the title, list, empty text and add button by id, in that order. The
 * first id not found is reported by resource name through ErrorReporter and bind returns null, so
 * a caller must check the result before using any field.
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
 * Holds the views of the address_list_dialog layout (the address chooser sheet) that AddressPicker looks up.
 */
public final class DialogAddressPickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final TextView addButton;

    public DialogAddressPickerBinding(LinearLayout rootView, TextView title, RecyclerView recyclerView, TextView emptyText, TextView addButton) {
        this.rootView = rootView;
        this.title = title;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.addButton = addButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAddressPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAddressPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; with attachToParent true the root is added by hand, so
        // parent cannot be null then.
        View root = inflater.inflate(R.layout.address_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogAddressPickerBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it at the missing view; for
        // example, empty_text missing after title and recycler_view were found leaves
        // R.id.empty_text.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.add_button;
            TextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            // The cast requires the root of address_list_dialog to be a LinearLayout.
            return new DialogAddressPickerBinding((LinearLayout) rootView, title, recyclerView, emptyText, addButton);
        }
        // getResourceName gives the full package:type/entry name for the message.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
