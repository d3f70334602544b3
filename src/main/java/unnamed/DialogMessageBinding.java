/*
 * Gives typed access to the dialog_message layout: inflate builds the views and passes the root to
 * bind, which finds the content text and the header view, wraps the header in its own binding and
 * returns everything in one object whose getRoot is what callers add to the screen.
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
 * View binding of @layout/dialog_message: a dialog header (title, close) above a scrolling text.
 */
public final class DialogMessageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView content;
    public final DialogHeaderBinding header;

    public DialogMessageBinding(LinearLayout rootView, TextView content, DialogHeaderBinding header) {
        this.rootView = rootView;
        this.content = content;
        this.header = header;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater) {
        // No parent, so the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; when attachToParent is true it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogMessageBinding bind(View rootView) {
        // Each lookup first stores its id here, so after a break this names the missing view.
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            DialogHeaderBinding header = DialogHeaderBinding.bind(headerView);
            // The cast requires the layout's root to be a LinearLayout.
            return new DialogMessageBinding((LinearLayout) rootView, content, header);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
