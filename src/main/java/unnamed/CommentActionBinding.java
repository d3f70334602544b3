/*
 * Binds the comment action sheet: reply, copy, and a delete button with its divider. inflate
 * builds the layout and passes the root to bind. bind looks up all four children by id and returns
 * null if any is missing. Callers show or hide the delete pair through these fields.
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
 * View binding of @layout/comment_action, the action sheet of a comment: reply, copy, and delete (own comments only).
 */
public final class CommentActionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView replyButton;
    public final TextView copyButton;
    /**
     * The divider is held as a plain View, so any view type with that id passes the lookup.
     */
    public final View deleteDivider;
    public final TextView deleteButton;

    public CommentActionBinding(LinearLayout rootView, TextView replyButton, TextView copyButton, View deleteDivider, TextView deleteButton) {
        this.rootView = rootView;
        this.replyButton = replyButton;
        this.copyButton = copyButton;
        this.deleteDivider = deleteDivider;
        this.deleteButton = deleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommentActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added by hand only when attachToParent is true. In that
     * case parent must not be null.
     */
    public static CommentActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comment_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CommentActionBinding bind(View rootView) {
        // Holds the id being tried, so a break out of the label leaves the id of the absent view
        // here.
        int id;
        missingId: {
            id = R.id.reply_button;
            TextView replyButton = ViewBindings.findChildViewById(rootView, id);
            if (replyButton == null) {
                break missingId;
            }
            id = R.id.copy_button;
            TextView copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }
            // The delete divider and button are required in the layout even when they will be
            // hidden, because a missing one makes bind return null.
            id = R.id.delete_divider;
            View deleteDivider = ViewBindings.findChildViewById(rootView, id);
            if (deleteDivider == null) {
                break missingId;
            }
            id = R.id.delete_button;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            // The root view must be a LinearLayout, since it is cast to one here.
            return new CommentActionBinding((LinearLayout) rootView, replyButton, copyButton, deleteDivider, deleteButton);
        }
        // The missing id's resource name is passed to ErrorReporter.fail, and null is returned if
        // that call comes back.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
