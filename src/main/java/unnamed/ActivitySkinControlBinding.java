/*
 * Connects the activity_skin_control layout to typed view fields. inflate creates the layout's
 * root view and passes it to bind. bind finds the two radio buttons, the radio group and the
 * submit button by ID and gives them, with the root, to the constructor. If every lookup succeeds,
 * the caller gets a binding whose getRoot returns the layout root. If any lookup fails, bind
 * reports the missing view's resource name instead.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivitySkinControlBinding implements ViewBinding {
    /**
     * The root view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final RadioButton radioButton1;

    public final RadioButton radioButton2;

    public final RadioGroup radioGroup;

    public final Button submitButton;

    public ActivitySkinControlBinding(ConstraintLayout rootView, RadioButton radioButton1, RadioButton radioButton2, RadioGroup radioGroup, Button submitButton) {
        this.rootView = rootView;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;
        this.submitButton = submitButton;
    }

    public static ActivitySkinControlBinding bind(View rootView) {
        int id;
        RadioButton radioButton1;
        RadioButton radioButton2;
        RadioGroup radioGroup;
        Button submitButton;
        // id is set again before each lookup, so on failure it holds the first missing ID in the
        // order rButton1, rButton2, rGroup, submit, and later views are not searched.
        id = ViewIds.rButton1;
        radioButton1 = ViewBindings.findChildViewById(rootView, id);
        if (radioButton1 != null) {
            id = ViewIds.rButton2;
            radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 != null) {
                id = ViewIds.rGroup;
                radioGroup = ViewBindings.findChildViewById(rootView, id);
                if (radioGroup != null) {
                    id = ViewIds.submit;
                    submitButton = ViewBindings.findChildViewById(rootView, id);
                    // Once all four views are found, the cast throws ClassCastException if the
                    // inflated root is not a ConstraintLayout.
                    if (submitButton != null)
                        return new ActivitySkinControlBinding((ConstraintLayout) rootView, radioButton1, radioButton2, radioGroup, submitButton);
                }
            }
        }
        // Reached only when a required view is missing. The resource name is passed to
        // ErrorReporter.fail, and null is returned if that call returns.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public static ActivitySkinControlBinding inflate(LayoutInflater inflater) {
        // Equivalent to a null parent with attachToParent false, so the returned view is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the view to parent only when attachToParent is true. With
     * attachToParent true and a null parent, this throws NullPointerException.
     */
    public static ActivitySkinControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than the parent, and bind
        // needs that root; parent only supplies layout parameters here.
        View root = inflater.inflate(LayoutRes.activity_skin_control, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
