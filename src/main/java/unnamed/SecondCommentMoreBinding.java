/*
 * Wraps the item_second_comment_more layout, which holds a single text child, for the more-replies
 * row. Callers use inflate to create the layout, or bind for an existing view. bind checks that
 * the child is present before it builds the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * View binding of the "more replies" row under a comment in the replies panel (item_second_comment_more).
 */
public final class SecondCommentMoreBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView moreText;

    public SecondCommentMoreBinding(ConstraintLayout rootView, TextView moreText) {
        this.rootView = rootView;
        this.moreText = moreText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching and then adds the root by hand, so bind always gets the layout
     * root. When attachToParent is true, parent must not be null.
     */
    public static SecondCommentMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_second_comment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labelled block keeps the same structure as the larger bindings. A missing more_text
     * leaves its id in id for the error message, and bind returns null if fail returns.
     */
    public static SecondCommentMoreBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.more_text;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }
            return new SecondCommentMoreBinding((ConstraintLayout) rootView, moreText);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
