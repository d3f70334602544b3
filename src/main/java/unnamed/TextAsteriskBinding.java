/*
 * Binds a layout whose ConstraintLayout root holds two SkinTextViews, one for an asterisk and one
 * for text. bind finds both children by ID and either returns the binding or reports the first
 * missing ID and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinTextView;

public final class TextAsteriskBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SkinTextView asterisk;
    public final SkinTextView text;

    public TextAsteriskBinding(ConstraintLayout rootView,
                                      SkinTextView asterisk,
                                      SkinTextView text) {
        this.rootView = rootView;
        this.asterisk = asterisk;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * viewId is updated before each lookup so the error message names the view that was not found;
     * when the asterisk is missing, the text view is never looked up.
     */
    public static TextAsteriskBinding bind(View rootView) {
        int viewId = ViewIds.tv_asterisk;
        SkinTextView asterisk = ViewBindings.findChildViewById(rootView, viewId);
        if (asterisk != null) {
            viewId = ViewIds.tv_text;
            SkinTextView text = ViewBindings.findChildViewById(rootView, viewId);
            if (text != null) {
                return new TextAsteriskBinding((ConstraintLayout) rootView, asterisk, text);
            }
        }
        ErrorReporter.report(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(viewId)));
        return null;
    }
}
