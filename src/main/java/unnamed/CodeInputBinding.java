/*
 * Binds the code-input layout's views for callers. The binding can be built by inflating the
 * layout or by binding an existing view. Both ways end in bind, which finds each required child by
 * id and returns null after reporting when one is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the layout_code_input layout (a verification-code field with its get-code button) that the code looks up.
 */
public final class CodeInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etCode;
    public final TextView btnGetCode;

    public CodeInputBinding(LinearLayout rootView, EditText etCode, TextView btnGetCode) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.btnGetCode = btnGetCode;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CodeInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CodeInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater itself; attaching is done by hand below so
        // that bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.layout_code_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CodeInputBinding bind(View rootView) {
        int id;
        // id always holds the id of the view just looked up, so breaking out of this block lets
        // the report below name exactly the first missing view.
        missingId: {
            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }
            id = R.id.btn_get_code;
            TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCode == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so this assumes the layout's root is one.
            return new CodeInputBinding((LinearLayout) rootView, etCode, btnGetCode);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Callers get null instead of an exception and must check for it.
        return null;
    }
}
