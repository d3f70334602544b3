/*
 * Binds layout_item_faq, a ConstraintLayout root holding a question text, an arrow image and an
 * answer text. inflate builds the tree and calls bind. bind finds the three children in the order
 * question, arrow, answer and creates the binding only if all are present. The first absent child
 * ends the search: its resource name is reported and null is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One question of the product FAQ; the answer folds.
 */
public final class ItemFaqBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView question;
    public final ImageView arrow;
    public final TextView answer;

    /**
     * Private, so every instance comes from bind with all three views already found.
     */
    private ItemFaqBinding(ConstraintLayout rootView, TextView question, ImageView arrow, TextView answer) {
        this.rootView = rootView;
        this.question = question;
        this.arrow = arrow;
        this.answer = answer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so the inflater returns the root view itself rather than
        // the parent.
        View root = inflater.inflate(R.layout.layout_item_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFaqBinding bind(View rootView) {
        int id;
        // A break here leaves id set to the failed lookup; if arrow is missing, id is R.id.arrow
        // and answer is never looked up.
        missingId: {
            id = R.id.question;
            TextView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }
            id = R.id.answer;
            TextView answer = ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemFaqBinding((ConstraintLayout) rootView, question, arrow, answer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
