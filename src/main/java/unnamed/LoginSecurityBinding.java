package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_login_security layout: d the avatar, f the e-mail, b the change-password row, c the delete-account row.
 */
public final class LoginSecurityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView d;
    public final TextView f;
    public final View b;
    public final View c;

    public LoginSecurityBinding(LinearLayout rootView, ImageView d, TextView f, View b, View c) {
        this.rootView = rootView;
        this.d = d;
        this.f = f;
        this.b = b;
        this.c = c;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoginSecurityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginSecurityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static LoginSecurityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ImageView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.tv_email;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.change_password_item;
            View b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.delete_account_item;
            View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            return new LoginSecurityBinding((LinearLayout) rootView, d, f, b, c);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
