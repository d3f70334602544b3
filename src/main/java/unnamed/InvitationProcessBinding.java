/*
 * Wraps the inflated invitation-steps layout, with its root as the only view held, because no
 * child needs to be reached from code.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/layout_invitation_process, the card that explains the invitation steps
 * (no view of it is set from code).
 */
public final class InvitationProcessBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public InvitationProcessBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static InvitationProcessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent without attaching it, so it gets the parent's
        // layout params; it is added by hand only when asked, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_invitation_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InvitationProcessBinding bind(View rootView) {
        // The root must be a ConstraintLayout, or this cast throws.
        return new InvitationProcessBinding((ConstraintLayout) rootView);
    }
}
