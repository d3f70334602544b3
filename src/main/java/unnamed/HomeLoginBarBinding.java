/*
 * Wraps layout_home_login_bar: inflate builds the view tree, and bind finds the login button and
 * returns the binding, or reports the missing id.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout_home_login_bar, the "log in" strip at the bottom of a home page. The
 * whole strip is loginTip (shown only while logged out); loginButton starts the login.
 */
public final class HomeLoginBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout loginTip;

    public final TextView loginButton;

    public HomeLoginBarBinding(ConstraintLayout rootView, TextView loginButton) {
        this.rootView = rootView;
        // loginTip is the root itself, so hiding loginTip hides the whole strip.
        this.loginTip = rootView;
        this.loginButton = loginButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HomeLoginBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from
        // parent; the view is attached by addView only when the caller asks for it.
        View root = inflater.inflate(R.layout.layout_home_login_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeLoginBarBinding bind(View rootView) {
        int id = R.id.login_button;
        TextView loginButton = ViewBindings.findChildViewById(rootView, id);
        if (loginButton != null) {
            return new HomeLoginBarBinding((ConstraintLayout) rootView, loginButton);
        }
        // getResourceName turns the id into its package:type/name form for the message; if fail
        // returns, callers get null.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
