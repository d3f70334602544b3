/*
 * Binds a LinearLayout root holding two SkinTextView buttons, found by the ids btn_left and
 * btn_right, and exposes them as final fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.garvevio.widget.skin.SkinTextView;

/**
 * View binding for a layout with two SkinTextView buttons.
 */
public final class DualButtonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SkinTextView leftButton;

    @NonNull
    public final SkinTextView rightButton;

    public DualButtonBinding(@NonNull LinearLayout root,
                             @NonNull SkinTextView leftButton,
                             @NonNull SkinTextView rightButton) {
        this.root = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DualButtonBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup just attempted, so the error names btn_left when
        // the left button is missing and btn_right when only the right one is missing.
        int id = ResourceIds.btn_left;
        SkinTextView leftButton = ViewBindings.findChildViewById(rootView, id);
        
        if (leftButton != null) {
            id = ResourceIds.btn_right;
            SkinTextView rightButton = ViewBindings.findChildViewById(rootView, id);
            
            if (rightButton != null) {
                // The root view is cast to LinearLayout, which throws ClassCastException for any
                // other root type.
                return new DualButtonBinding((LinearLayout) rootView, leftButton, rightButton);
            }
        }
        
        String missingId = rootView.getResources().getResourceName(id);
        // After reporting the missing view, bind returns null instead of a binding.
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
