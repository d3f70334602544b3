/*
 * Inflates or binds layout_psw_edit and exposes its root LinearLayout, plus the EditText and
 * CheckBox found under edit_text and check_box; bind returns null after reporting when either is
 * missing.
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
 * Holds the views of the layout_psw_edit layout (a password field with its show-password box) that the code looks up.
 */
public final class PswEditBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText editText;
    public final CheckBox checkBox;

    /**
     * Public, so a binding can also be built from views the caller already has, without the null
     * checks bind performs.
     */
    public PswEditBinding(LinearLayout rootView, EditText editText, CheckBox checkBox) {
        this.rootView = rootView;
        this.editText = editText;
        this.checkBox = checkBox;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PswEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PswEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so bind gets the layout's own root;
        // attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_psw_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static PswEditBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the report, with id left at the
        // lookup that failed.
        missingId: {
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            // The root must be a LinearLayout or the cast fails.
            return new PswEditBinding((LinearLayout) rootView, editText, checkBox);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
