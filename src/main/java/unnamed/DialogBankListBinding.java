/*
 * Wraps the dialog_bank_list layout, whose only required child is the RecyclerView with id rv.
 * inflate builds the tree and bind looks up that child; unlike the sibling bindings, a missing
 * view goes to ErrorReporter.fail rather than report.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/dialog_bank_list, the bank drop-down of the withdrawal form.
 */
public final class DialogBankListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    public DialogBankListBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogBankListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBankListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so parent must be non-null when it is
        // true.
        View root = inflater.inflate(R.layout.dialog_bank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogBankListBinding bind(View rootView) {
        int id;
        missingId: {
            // With a single lookup, id always names rv when the block is left.
            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the layout root to be a FrameLayout.
            return new DialogBankListBinding((FrameLayout) rootView, recyclerView);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if ErrorReporter.fail returns.
        return null;
    }
}
