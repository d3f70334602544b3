/*
 * Gives typed access to the sort dialog's views. inflate builds the layout and passes its root to
 * bind. bind first finds the title bar and binds it through DialogHeaderBinding, then finds the
 * options container. A missing view goes to ErrorReporter.fail by resource name, and bind then
 * returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * View binding for dialog_sort, the sort picker sheet: a title bar with a close button over the
 * rows of sort options.
 */
public final class DialogSortBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * This holds the included header's own binding, not the raw view.
     */
    public final DialogHeaderBinding titleBar;

    /**
     * Only the container is bound here; the individual sort rows are not fields of this binding.
     */
    public final LinearLayout optionsContainer;

    public DialogSortBinding(LinearLayout rootView, DialogHeaderBinding titleBar, LinearLayout optionsContainer) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.optionsContainer = optionsContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so bind sees the layout's root.
        // When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSortBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The header is bound right after it is found, before the options container is
            // checked.
            DialogHeaderBinding titleBar = DialogHeaderBinding.bind(titleBarView);
            id = R.id.options_container;
            LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionsContainer == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new DialogSortBinding((LinearLayout) rootView, titleBar, optionsContainer);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
