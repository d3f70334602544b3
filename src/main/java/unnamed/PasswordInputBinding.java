/*
 * Wraps the views of a password input layout so callers reach the field and its show-password box
 * without looking them up again. inflate creates the layout and hands its root to bind, which
 * checks each view in turn.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the layout_password_input layout (a password field with its show-password box) that the code looks up.
 */
public final class PasswordInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etPassword;
    public final CheckBox cbShowPassword;

    public PasswordInputBinding(LinearLayout rootView, EditText etPassword, CheckBox cbShowPassword) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.cbShowPassword = cbShowPassword;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PasswordInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PasswordInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout's own root rather than
        // the parent. It is added afterwards only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_password_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static PasswordInputBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the view that was not
        // found, so the one report below names it.
        missingId: {
            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.cb_show_password;
            CheckBox cbShowPassword = ViewBindings.findChildViewById(rootView, id);
            if (cbShowPassword == null) {
                break missingId;
            }
            return new PasswordInputBinding((LinearLayout) rootView, etPassword, cbShowPassword);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // A missing view yields null after the report, so callers of inflate or bind must handle
        // null.
        return null;
    }
}
