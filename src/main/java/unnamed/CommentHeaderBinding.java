/*
 * Binds the comment header: a root with a title text and a comment button. inflate builds the
 * layout and calls bind. bind is the only way to get an instance, because the constructor is
 * private. It returns null if either child is missing.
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
 * Head of the comment section of a crowdfunding product: count and the write-a-comment button.
 */
public final class CommentHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final TextView commentButton;

    /**
     * The constructor is private, so only bind can create a binding, and only after both lookups
     * have succeeded.
     */
    private CommentHeaderBinding(ConstraintLayout rootView, TextView title, TextView commentButton) {
        this.rootView = rootView;
        this.title = title;
        this.commentButton = commentButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CommentHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. The root is added to it after inflation, and
     * bind always receives that root.
     */
    public static CommentHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_comment_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommentHeaderBinding bind(View rootView) {
        // id is updated before each lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.comment_button;
            TextView commentButton = ViewBindings.findChildViewById(rootView, id);
            if (commentButton == null) {
                break missingId;
            }
            // The root has to be a ConstraintLayout for this cast to pass.
            return new CommentHeaderBinding((ConstraintLayout) rootView, title, commentButton);
        }
        // Java allows this local variable to share the label's name, because labels occupy their
        // own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
