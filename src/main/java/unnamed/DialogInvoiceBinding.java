/*
 * Binds the dialog_invoice layout's included header and a FrameLayout with id fragment_container
 * into typed fields. inflate builds the tree and passes its root to bind. bind finds both views by
 * id, wraps the header in DialogHeaderBinding, and reports the first missing id by its name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the dialog_invoice layout that the code looks up.
 */
public final class DialogInvoiceBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Inner binding of the included header. DialogHeaderBinding.bind yields null when one of its
     * own lookups fails and its report returns.
     */
    public final DialogHeaderBinding header;
    public final FrameLayout fragmentContainer;

    public DialogInvoiceBinding(LinearLayout rootView, DialogHeaderBinding header, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.header = header;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogInvoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies the layout params, and the root is attached by hand only when attachToParent
     * is true, which needs a non-null parent.
     */
    public static DialogInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogInvoiceBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out here with id still naming the missing view.
        missingId: {
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            DialogHeaderBinding header = DialogHeaderBinding.bind(headerView);
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new DialogInvoiceBinding((LinearLayout) rootView, header, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Reached only if report returns, and the caller then gets null.
        return null;
    }
}
