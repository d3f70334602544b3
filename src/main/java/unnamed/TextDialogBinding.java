/*
 * Binds the dialog_text layout: a title and a frame that holds a fragment. bind looks up the title
 * first and binds it as a nested DialogBinding rooted at the view it found. It then looks up the
 * container. Whichever lookup fails first stops the search, and its id's resource name is passed
 * to ErrorReporter.report.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the dialog_text layout that the code looks up.
 */
public final class TextDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final DialogBinding dialogTitle;
    public final FrameLayout fragmentContainer;

    public TextDialogBinding(LinearLayout rootView, DialogBinding dialogTitle, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TextDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is never attached during inflation, so the returned root is the layout's own
     * root; addView attaches it only when asked.
     */
    public static TextDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static TextDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_title;
            View dialogTitleView = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleView == null) {
                break missingId;
            }
            // The title's own children are looked up by DialogBinding.bind before the container is
            // checked.
            DialogBinding dialogTitle = DialogBinding.bind(dialogTitleView);
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            return new TextDialogBinding((LinearLayout) rootView, dialogTitle, fragmentContainer);
        }
        // The id is turned into a readable resource name so the report says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // If a lookup failed, the caller receives null instead of a binding.
        return null;
    }
}
