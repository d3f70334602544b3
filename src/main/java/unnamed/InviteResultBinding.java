/*
 * Holds typed references to the child views of one inflated layout. inflate creates the layout and
 * hands its root to bind. bind looks up five required children by id and returns a binding, or
 * reports the first missing id and returns null. Three extra fields point at the same view objects
 * as content, view and goShopping, so either name reaches one view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

public final class InviteResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SkinTextView content;

    @NonNull
    public final SkinTextView goShopping;

    @NonNull
    public final SkinImageView icon;

    @NonNull
    public final SkinTextView title;

    @NonNull
    public final SkinTextView view;

    /** The same views under the names InviteFriendFragment uses. */
    public final SkinTextView earnedPointsText;
    public final SkinTextView backButton;
    public final SkinTextView goHomeButton;

    /**
     * Performs no checks; only bind makes sure every view is non-null before calling it.
     */
    public InviteResultBinding(@NonNull ConstraintLayout rootView,
                                @NonNull SkinTextView content, @NonNull SkinTextView goShopping,
                                @NonNull SkinImageView icon, @NonNull SkinTextView title,
                                @NonNull SkinTextView view) {
        this.rootView = rootView;
        this.content = content;
        this.goShopping = goShopping;
        this.icon = icon;
        this.title = title;
        this.view = view;
        this.earnedPointsText = content;
        this.backButton = view;
        this.goHomeButton = goShopping;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static InviteResultBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the call returns the layout's own root rather than
        // the parent. The root is added to the parent separately, and only when asked.
        View root = inflater.inflate(LayoutIds.activity_invite_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InviteResultBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view.
        // Lookups run in field order, so when several views are missing only the first is
        // reported.
        int id;
        // Leaving this block means a required child view was not found.
        missingId: {
            id = ViewIds3.content;
            SkinTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = ViewIds3.go_shopping;
            SkinTextView goShopping = ViewBindings.findChildViewById(rootView, id);
            if (goShopping == null) {
                break missingId;
            }

            id = ViewIds3.icon;
            SkinImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds3.title;
            SkinTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds3.view;
            SkinTextView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new InviteResultBinding((ConstraintLayout) rootView, content, goShopping, icon,
                    title, view);
        }
        // Turns the numeric id into its resource name for the report; this is the only path that
        // returns null.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.missingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
