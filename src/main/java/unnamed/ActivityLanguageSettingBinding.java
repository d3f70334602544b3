/*
 * Inflates or wraps activity_language_setting and exposes its FrameLayout root, a RecyclerView and
 * a CommLoadingView. inflate builds the tree and always passes it to bind. bind finds rv_language
 * and then comm_loading_view; the first one missing is reported by resource name, and null is
 * returned once the report returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.basic.widget.CommLoadingView;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_language_setting layout that the code looks up.
 */
public final class ActivityLanguageSettingBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Found under R.id.rv_language, which is not the recycler_view id used by other bindings.
     */
    public final RecyclerView rvLanguage;
    public final CommLoadingView commLoadingView;

    public ActivityLanguageSettingBinding(FrameLayout rootView, RecyclerView rvLanguage, CommLoadingView commLoadingView) {
        this.rootView = rootView;
        this.rvLanguage = rvLanguage;
        this.commLoadingView = commLoadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityLanguageSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLanguageSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater itself. addView does that only on request, which requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ActivityLanguageSettingBinding bind(View rootView) {
        // If rv_language exists but comm_loading_view does not, id is left at
        // R.id.comm_loading_view and that name goes into the message.
        int id;
        missingId: {
            id = R.id.rv_language;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }
            id = R.id.comm_loading_view;
            CommLoadingView commLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (commLoadingView == null) {
                break missingId;
            }
            // The cast needs the given root to be a FrameLayout.
            return new ActivityLanguageSettingBinding((FrameLayout) rootView, rvLanguage, commLoadingView);
        }
        // Reached only after a break, with id naming the child that was not found.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
