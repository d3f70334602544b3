/*
 * Holds typed references to the loading_button layout: a ConstraintLayout root with a skinned
 * button label, a progress bar and a text view. inflate builds the views and delegates to bind,
 * which looks up each child by ID and, if one cannot be found, reports the first missing one and
 * returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinTextView;

public final class LoadingButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SkinTextView buttonText;
    public final ProgressBar loading;
    public final TextView text;

    public LoadingButtonBinding(ConstraintLayout rootView, SkinTextView buttonText, ProgressBar loading, TextView text) {
        this.rootView = rootView;
        this.buttonText = buttonText;
        this.loading = loading;
        this.text = text;
    }

    public static LoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added by hand only when attachToParent is true. The layout params still
        // come from parent.
        View root = inflater.inflate(ResourceLayouts.loading_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingButtonBinding bind(View rootView) {
        // viewId holds the ID being searched, so after a failed lookup it names the missing view
        // in the report; a missing ProgressBar, for example, reports ViewIds.icon.
        int viewId = ViewIds.button_sign_in;
        SkinTextView buttonText = ViewBindings.findChildViewById(rootView, viewId);
        if (buttonText != null) {
            viewId = ViewIds.icon;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, viewId);
            if (loading != null) {
                viewId = ViewIds.text;
                TextView text = ViewBindings.findChildViewById(rootView, viewId);
                if (text != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new LoadingButtonBinding((ConstraintLayout) rootView, buttonText, loading, text);
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        // Callers get null here instead of an exception and must check for it.
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
