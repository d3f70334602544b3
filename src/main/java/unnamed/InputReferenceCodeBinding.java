/*
 * Binds the reference-code input layout: an apply button, an edit field with its background, a
 * hint and a loading widget. inflate creates the layout, and bind finds each child in order,
 * reporting the first missing one and returning null. The constructor stores each of three views
 * under two field names.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class InputReferenceCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SkinTextView applyButton;
    public final EditText et;
    public final SkinConstraintLayout etBg;
    public final TextView hint;
    public final Loading loading;
    /** The same views under the names InputReferenceFragment uses. */
    public final Loading loadingView;
    /**
     * Aliases of et and hint. Each pair always refers to the same object.
     */
    public final EditText input;
    public final TextView hintText;

    /**
     * Each alias is set from the same argument as its original, and all fields are final, so the
     * pairs can never diverge after construction.
     */
    public InputReferenceCodeBinding(ConstraintLayout rootView, SkinTextView applyButton, EditText et, SkinConstraintLayout etBg, TextView hint, Loading loading) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.et = et;
        this.etBg = etBg;
        this.hint = hint;
        this.loading = loading;
        this.loadingView = loading;
        this.input = et;
        this.hintText = hint;
    }

    /**
     * The root must be a ConstraintLayout or the cast throws. id is reassigned before each lookup,
     * so if hint is missing, for example, the report names ViewIds3.hint and loading is never
     * searched.
     */
    public static InputReferenceCodeBinding bind(View rootView) {
        int id = ViewIds3.apply_button;
        SkinTextView applyButton = ViewBindings.findChildViewById(rootView, id);
        if (applyButton != null) {
            id = ViewIds3.et;
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et != null) {
                id = ViewIds3.et_bg;
                SkinConstraintLayout etBg = ViewBindings.findChildViewById(rootView, id);
                if (etBg != null) {
                    id = ViewIds3.hint;
                    TextView hint = ViewBindings.findChildViewById(rootView, id);
                    if (hint != null) {
                        id = ViewIds3.loading;
                        Loading loading = ViewBindings.findChildViewById(rootView, id);
                        if (loading != null) {
                            return new InputReferenceCodeBinding((ConstraintLayout) rootView, applyButton, et, etBg, hint, loading);
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Inflating with attachToParent set to false lets parent provide layout params without
     * attaching the view. The view is added afterwards only on request, which needs a non-null
     * parent.
     */
    public static InputReferenceCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_input_reference_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
