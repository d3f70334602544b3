/*
 * View binding for the imperfect_countdown layout. inflate builds the view tree and hands it to
 * bind, which finds the required child and countdown views and returns a binding in which the root
 * ConstraintLayout serves as both rootView and container. A missing view is reported through
 * ErrorReporter.fail.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.business_common.widget.Countdown;

public final class ImperfectCountdownBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout child;
    public final ConstraintLayout container;
    public final Countdown countdown;

    public ImperfectCountdownBinding(ConstraintLayout rootView, ConstraintLayout child, ConstraintLayout container, Countdown countdown) {
        this.rootView = rootView;
        this.child = child;
        this.container = container;
        this.countdown = countdown;
    }

    public static ImperfectCountdownBinding bind(View rootView) {
        // id always holds the view currently being looked up, so the error message below names the
        // first view that is missing.
        int id = R.id.child;
        ConstraintLayout child = ViewBindings.findChildViewById(rootView, id);
        if (child != null) {
            // The root view itself must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.countdown;
            Countdown countdown = ViewBindings.findChildViewById(rootView, id);
            if (countdown != null) {
                // The same root object fills both the rootView and the container fields.
                return new ImperfectCountdownBinding(root, child, root, countdown);
            }
        }
        // If only the countdown view is missing, the message gives the resource name of
        // R.id.countdown; return null runs only if fail returns normally.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static ImperfectCountdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and then adds the view by hand, so root is the
        // layout's own top view rather than the parent; parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.imperfect_countdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
