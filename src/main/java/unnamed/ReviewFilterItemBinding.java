/*
 * Binds the review filter item layout: a SkinConstraintLayout root with a text view and an
 * unselected icon. bind finds both children by id, or reports the first missing id and returns
 * null. The inflate overloads inflate the layout, optionally add it to a parent, and then bind it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

public final class ReviewFilterItemBinding implements ViewBinding {

    @NonNull
    public final SkinTextView textView;
    @NonNull
    public final SkinImageView unselectedIcon;

    public ReviewFilterItemBinding(
        @NonNull SkinConstraintLayout rootView,
        @NonNull SkinTextView textView,
        @NonNull SkinImageView unselectedIcon) {
        this.rootView = rootView;
        this.textView = textView;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    @NonNull
    public SkinConstraintLayout getRoot() {
        return rootView;
    }

    public static ReviewFilterItemBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup sets id first, so breaking out of this block leaves id naming the view that
        // was not found.
        missingId:
        {
            id = PointViewIds.text;
            SkinTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = PointViewIds.unselected;
            SkinImageView unselectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (unselectedIcon == null) {
                break missingId;
            }

            // Requires the root to be a SkinConstraintLayout; any other type throws
            // ClassCastException.
            return new ReviewFilterItemBinding((SkinConstraintLayout) rootView, textView, unselectedIcon);
        }
        // Converts the numeric id to its resource name so the report names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.missingView("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public static ReviewFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static ReviewFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Passing the parent while not attaching lets the parent supply layout params; the root is
        // then added by hand below only when asked.
        View root = inflater.inflate(ReviewLayouts.item_review_filter, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Root view of the binding, returned by getRoot.
     */
    @NonNull
    public final SkinConstraintLayout rootView;
}
