/*
 * Binds the subject-list layout: inflate inflates dialog_sug_subject_list and adds it to a parent
 * only when asked, then bind finds the recycler view and the loading view by id and wraps them
 * with the root, which must be a FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.Loading;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the dialog_sug_subject_list layout (the feedback subjects) that SugSubjectListFragment looks up.
 */
public final class FeedbackBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final Loading loading;

    public FeedbackBinding(FrameLayout rootView, RecyclerView recyclerView, Loading loading) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.loading = loading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FeedbackBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching it.
        return inflate(inflater, null, false);
    }

    public static FeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching, then adding by hand, means bind always gets the layout's
        // own root and not the parent; attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_sug_subject_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static FeedbackBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out leaves id holding the view that was
        // not found, and the report names that one.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.loading;
            Loading loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            return new FeedbackBinding((FrameLayout) rootView, recyclerView, loading);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // After the report the caller gets null, not a binding.
        return null;
    }
}
