/*
 * Binds layout_feedback_content. inflate inflates it without attaching, adds it to the parent only
 * when asked, then calls bind. bind looks up the subject text, content edit, count text and image
 * list by id, in that order, stops at the first one that is absent, and needs the root to be a
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the layout_feedback_content layout (the feedback's subject, text and photos) that FeedbackActivity looks up.
 */
public final class FeedbackContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView subjectText;
    public final EditText contentEdit;
    public final TextView countText;
    public final RecyclerView imageList;

    public FeedbackContentBinding(LinearLayout rootView, TextView subjectText, EditText contentEdit, TextView countText, RecyclerView imageList) {
        this.rootView = rootView;
        this.subjectText = subjectText;
        this.contentEdit = contentEdit;
        this.countText = countText;
        this.imageList = imageList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FeedbackContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is added by hand rather than through inflate's attach flag, so the returned
        // view is the layout root; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_feedback_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static FeedbackContentBinding bind(View rootView) {
        int id;
        // The labelled block gives one exit for every missing view; id always holds the id of the
        // last lookup, which is the one that failed.
        missingId: {
            id = R.id.subject_text;
            TextView subjectText = ViewBindings.findChildViewById(rootView, id);
            if (subjectText == null) {
                break missingId;
            }
            id = R.id.content_edit;
            EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
            if (contentEdit == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.image_list;
            RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
            if (imageList == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a LinearLayout.
            return new FeedbackContentBinding((LinearLayout) rootView, subjectText, contentEdit, countText, imageList);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // The missing view is reported by its resource name, and the caller gets null.
        return null;
    }
}
