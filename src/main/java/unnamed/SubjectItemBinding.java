/*
 * Binds the label and checkbox of item_sug_subject: inflate builds the row and passes it to bind,
 * which looks up both children and wraps them with the root. A missing child is handed to
 * ErrorReporter.report with its resource name, and bind then returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the item_sug_subject layout (one feedback subject) that SugSubjectListFragment looks up.
 */
public final class SubjectItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView labelView;
    public final ImageView checkbox;

    public SubjectItemBinding(LinearLayout rootView, TextView labelView, ImageView checkbox) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.checkbox = checkbox;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SubjectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubjectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so bind receives the LinearLayout root; attaching is
        // done separately through addView.
        View root = inflater.inflate(R.layout.item_sug_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static SubjectItemBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after break, it names the view that was not
            // found.
            id = R.id.label_view;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }
            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            // Requires the layout root to be a LinearLayout; otherwise the cast throws.
            return new SubjectItemBinding((LinearLayout) rootView, labelView, checkbox);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
