/*
 * Inflates or wraps activity_comm_web and exposes its FrameLayout root, a web container, two
 * progress bars and the error_view include wrapped in its own EmptyViewBinding. inflate creates
 * the view tree and passes it to bind, which resolves the children in a fixed order and gives up
 * at the first missing one. The included error view is bound only after its own null check, so
 * EmptyViewBinding.bind is never handed null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_comm_web layout (a web page) that CommWebActivity looks up.
 */
public final class ActivityCommWebBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout webContainer;
    public final ProgressBar progressBar;
    /**
     * Not a view but the binding of the included layout found under R.id.error_view; that included
     * view is its root.
     */
    public final EmptyViewBinding errorView;
    public final ProgressBar shareProgress;

    public ActivityCommWebBinding(FrameLayout rootView, FrameLayout webContainer, ProgressBar progressBar, EmptyViewBinding errorView, ProgressBar shareProgress) {
        this.rootView = rootView;
        this.webContainer = webContainer;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.shareProgress = shareProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityCommWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCommWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent afterwards only when attachToParent is
        // set; bind runs in both cases.
        View root = inflater.inflate(R.layout.activity_comm_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ActivityCommWebBinding bind(View rootView) {
        // Holds the id of the lookup in progress so the message after the block can name it. With
        // web_container and progress_bar present but no error_view, for example, the message names
        // error_view.
        int id;
        missingId: {
            id = R.id.web_container;
            FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.error_view;
            View errorViewView = ViewBindings.findChildViewById(rootView, id);
            if (errorViewView == null) {
                break missingId;
            }
            // Runs only with a non-null view. What happens when the included layout itself lacks a
            // child is decided inside EmptyViewBinding.bind, not here.
            EmptyViewBinding errorView = EmptyViewBinding.bind(errorViewView);
            id = R.id.share_progress;
            ProgressBar shareProgress = ViewBindings.findChildViewById(rootView, id);
            if (shareProgress == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast to succeed.
            return new ActivityCommWebBinding((FrameLayout) rootView, webContainer, progressBar, errorView, shareProgress);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
