/*
 * Binds the feedback-success layout, a LinearLayout holding a SkinTextView and a TextView, into
 * typed fields. inflate builds the layout and passes its root to bind. bind looks up both children
 * by id, and if one is missing it reports that id and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevio.widget.skin.SkinTextView;

public final class FeedbackSuccessBinding implements ViewBinding {
    public final SkinTextView backToShop;
    public final TextView message;
    public final LinearLayout rootView;

    public FeedbackSuccessBinding(LinearLayout rootView, SkinTextView backToShop, TextView message) {
        this.rootView = rootView;
        this.backToShop = backToShop;
        this.message = message;
    }

    public static FeedbackSuccessBinding bind(View rootView) {
        // id is reassigned before each lookup, so the report below names the view that was
        // missing.
        int id = ViewIds3.back_to_shop;
        SkinTextView backToShop = ViewBindings.findChildViewById(rootView, id);
        if (backToShop != null) {
            id = ViewIds3.text;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message != null) {
                // The root must be a LinearLayout, or the cast throws ClassCastException.
                return new FeedbackSuccessBinding((LinearLayout) rootView, backToShop, message);
            }
        }
        // Reached whenever a lookup fails; if report returns, callers get null and must check for
        // it.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static FeedbackSuccessBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the returned root is attached nowhere.
        return inflate(inflater, null, false);
    }

    public static FeedbackSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so bind receives the layout root rather than the parent. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds.activity_feedback_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
