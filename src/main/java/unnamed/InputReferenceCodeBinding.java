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
    public final EditText input;
    public final TextView hintText;

    public InputReferenceCodeBinding(ConstraintLayout constraintLayout, SkinTextView skinTextView, EditText editText, SkinConstraintLayout skinConstraintLayout, TextView textView, Loading loading) {
        this.rootView = constraintLayout;
        this.applyButton = skinTextView;
        this.et = editText;
        this.etBg = skinConstraintLayout;
        this.hint = textView;
        this.loading = loading;
        this.loadingView = loading;
        this.input = editText;
        this.hintText = textView;
    }

    public static InputReferenceCodeBinding bind(View view) {
        int i = ViewIds3.apply_button;
        SkinTextView skinTextView = ViewBindings.findChildViewById(view, i);
        if (skinTextView != null) {
            i = ViewIds3.et;
            EditText editText = ViewBindings.findChildViewById(view, i);
            if (editText != null) {
                i = ViewIds3.et_bg;
                SkinConstraintLayout skinConstraintLayout = ViewBindings.findChildViewById(view, i);
                if (skinConstraintLayout != null) {
                    i = ViewIds3.hint;
                    TextView textView = ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = ViewIds3.loading;
                        Loading loading = ViewBindings.findChildViewById(view, i);
                        if (loading != null) {
                            return new InputReferenceCodeBinding((ConstraintLayout) view, skinTextView, editText, skinConstraintLayout, textView, loading);
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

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
