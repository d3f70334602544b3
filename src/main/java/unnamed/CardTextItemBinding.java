/*
 * Binds one card row layout: inflate builds the view, and bind finds the title and subtitle
 * TextViews and wraps them with the ConstraintLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/card_text_item, one tappable row of a settings card (title, and a value on the right).
 */
public final class CardTextItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final TextView subtitle;

    public CardTextItemBinding(ConstraintLayout rootView, TextView title, TextView subtitle) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardTextItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with parent only for layout parameters; attachToParent decides
        // whether it is added, and then parent must not be null.
        View root = inflater.inflate(R.layout.card_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CardTextItemBinding bind(View rootView) {
        int id;
        // The last id tried stays in id, so a break leads to the name of the first missing view.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new CardTextItemBinding((ConstraintLayout) rootView, title, subtitle);
        }
        // This binding reports through ErrorReporter.fail; null is returned if that call returns.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
