/*
 * Binds the order-share dialog's views: inflate creates dialog_order_share and bind finds the
 * header, the recycler view and the share button, returning them in one object whose getRoot is
 * the view callers show.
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
 * Holds the views of the dialog_order_share layout that the code looks up.
 */
public final class DialogOrderShareBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Nested binding over the header view's own children.
     */
    public final DialogHeaderBinding header;
    public final RecyclerView recyclerView;
    public final TextView shareButton;

    public DialogOrderShareBinding(LinearLayout rootView, DialogHeaderBinding header, RecyclerView recyclerView, TextView shareButton) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.shareButton = shareButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogOrderShareBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    public static DialogOrderShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_order_share, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogOrderShareBinding bind(View rootView) {
        // Updated before each lookup so that after a break it identifies the missing view.
        int id;
        missingId: {
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // The header binding is built as soon as its view is found, before the recycler view
            // and share button are checked.
            DialogHeaderBinding header = DialogHeaderBinding.bind(headerView);
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.share_button;
            TextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            return new DialogOrderShareBinding((LinearLayout) rootView, header, recyclerView, shareButton);
        }
        // The local shares the label's name; Java keeps labels and variables apart, so the two do
        // not clash.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing id's resource name, and the method then returns null.
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
