/*
 * Holds the views of the apply screen's layout. inflate builds the view tree and hands it to bind,
 * which finds the form container and the loading view by id and makes the form container the root
 * of its own binding. If either id is absent, bind passes the missing view's resource name to
 * ErrorReporter.fail and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.basic.widget.CommLoadingView;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/fragment_apply: the application form (content) and a loading overlay.
 */
public final class ApplyBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ItemApplyFormBinding content;
    public final CommLoadingView loading;

    public ApplyBinding(FrameLayout rootView, ItemApplyFormBinding content, CommLoadingView loading) {
        this.rootView = rootView;
        this.content = content;
        this.loading = loading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ApplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards, so the layout params still come
        // from the parent, while bind gets the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_apply, parent, false);
        // The one-argument inflate passes a null parent with false, so it never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ApplyBinding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            ItemApplyFormBinding content = ItemApplyFormBinding.bind(contentView);
            id = R.id.loading;
            CommLoadingView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // The cast relies on the layout's root being a FrameLayout.
            return new ApplyBinding((FrameLayout) rootView, content, loading);
        }
        // Example: if the content view is found but the loading view is not, id was set to
        // R.id.loading before that lookup, so the message names the loading view.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
