/*
 * Binds the invite-rank item layout. inflate builds the view and may add it to the parent, then
 * bind looks up the four required children and wraps them with the root. If a child is missing,
 * bind reports its resource name through ErrorReporter and returns null instead of a binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class ItemInviteRankBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SkinConstraintLayout background;
    public final SkinTextView email;
    public final SkinTextView point;
    public final SkinTextView rank;

    public ItemInviteRankBinding(ConstraintLayout root, SkinConstraintLayout background, SkinTextView email, SkinTextView point, SkinTextView rank) {
        this.root = root;
        this.background = background;
        this.email = email;
        this.point = point;
        this.rank = rank;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemInviteRankBinding bind(View rootView) {
        // Children are looked up in the order bg, email, point, rank. The first missing one stops
        // the lookup, so later ones are neither checked nor reported.
        SkinConstraintLayout background = ViewBindings.findChildViewById(rootView, ViewIds3.bg);
        if (background == null) {
            // The message carries the full resource name from getResourceName, not the numeric id.
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.bg));
            return null;
        }
        SkinTextView email = ViewBindings.findChildViewById(rootView, ViewIds3.email);
        if (email == null) {
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.email));
            return null;
        }
        SkinTextView point = ViewBindings.findChildViewById(rootView, ViewIds3.point);
        if (point == null) {
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.point));
            return null;
        }
        SkinTextView rank = ViewBindings.findChildViewById(rootView, ViewIds3.rank);
        if (rank == null) {
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.rank));
            return null;
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ItemInviteRankBinding((ConstraintLayout) rootView, background, email, point, rank);
    }

    public static ItemInviteRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind sees the new view as its root. addView then attaches it
        // on request, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.item_invite_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
