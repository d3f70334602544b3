/*
 * Binds the views of dialog_point to typed fields: inflate creates the layout and bind finds the
 * title bar, exchange rule text, point summary, list, confirm button and loading view, wrapping
 * the title bar and loading view in their own bindings. Callers get one object whose getRoot, a
 * FrameLayout, is the view they show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.skin.SkinTextView;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the dialog_point layout that the code looks up.
 */
public final class DialogPointSelectBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final DialogHeaderBinding titleBar;
    public final TextView exchangeRule;
    public final TextView pointSummary;
    public final RecyclerView recyclerView;
    public final SkinTextView confirm;
    /**
     * Nested binding over the loading view's children.
     */
    public final LoadingBinding loading;

    public DialogPointSelectBinding(FrameLayout rootView, DialogHeaderBinding titleBar, TextView exchangeRule, TextView pointSummary, RecyclerView recyclerView, SkinTextView confirm, LoadingBinding loading) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.exchangeRule = exchangeRule;
        this.pointSummary = pointSummary;
        this.recyclerView = recyclerView;
        this.confirm = confirm;
        this.loading = loading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogPointSelectBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    public static DialogPointSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is dialog_point; the parent, which must be non-null when attachToParent is
        // true, is used for layout params and then for addView.
        View root = inflater.inflate(R.layout.dialog_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogPointSelectBinding bind(View rootView) {
        // Set before each lookup so that after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The title bar binding is created right after its view is found, before the other
            // five views are checked.
            DialogHeaderBinding titleBar = DialogHeaderBinding.bind(titleBarView);
            id = R.id.exchange_rule;
            TextView exchangeRule = ViewBindings.findChildViewById(rootView, id);
            if (exchangeRule == null) {
                break missingId;
            }
            id = R.id.point_summary;
            TextView pointSummary = ViewBindings.findChildViewById(rootView, id);
            if (pointSummary == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.confirm;
            SkinTextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.loading;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            LoadingBinding loading = LoadingBinding.bind(loadingView);
            // The cast requires the root of dialog_point to be a FrameLayout.
            return new DialogPointSelectBinding((FrameLayout) rootView, titleBar, exchangeRule, pointSummary, recyclerView, confirm, loading);
        }
        // Resource name of the missing id, joined to the fixed prefix and passed to report before
        // null is returned.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
