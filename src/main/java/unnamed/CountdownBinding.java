/*
 * View binding for a countdown layout. inflate inflates the layout and passes the root to bind,
 * which looks up four label and value text view pairs plus an ends-in text view and wraps them,
 * with the root, in an immutable holder. A missing child is reported through ErrorReporter with
 * the resource name of its ID.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinTextView;

/**
 * Holds direct references to the layout's views; all fields are final and set once by the
 * constructor.
 */
public final class CountdownBinding implements ViewBinding {
    /**
     * The layout root, cast to ConstraintLayout in bind.
     */
    public final ConstraintLayout rootView;
    /**
     * Day, hour, minute and second each have a label view and a value view of type SkinTextView.
     */
    public final SkinTextView dayLabel;
    public final SkinTextView dayValue;
    /**
     * The only child typed as a plain TextView rather than a SkinTextView.
     */
    public final TextView endsIn;
    public final SkinTextView hourLabel;
    public final SkinTextView hourValue;
    public final SkinTextView minuteLabel;
    public final SkinTextView minuteValue;
    public final SkinTextView secondLabel;
    public final SkinTextView secondValue;

    /**
     * Stores the views as given without null checks; bind calls it only after every lookup
     * succeeds.
     */
    public CountdownBinding(ConstraintLayout rootView, SkinTextView dayLabel, SkinTextView dayValue, TextView endsIn, SkinTextView hourLabel, SkinTextView hourValue, SkinTextView minuteLabel, SkinTextView minuteValue, SkinTextView secondLabel, SkinTextView secondValue) {
        this.rootView = rootView;
        this.dayLabel = dayLabel;
        this.dayValue = dayValue;
        this.endsIn = endsIn;
        this.hourLabel = hourLabel;
        this.hourValue = hourValue;
        this.minuteLabel = minuteLabel;
        this.minuteValue = minuteValue;
        this.secondLabel = secondLabel;
        this.secondValue = secondValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up each child in a fixed order and stops at the first one that is absent. id always
     * holds the ID of the last lookup, so the error names the view that was missing.
     */
    public static CountdownBinding bind(View rootView) {
        int id = ResourceIds.day_label;
        SkinTextView dayLabel = ViewBindings.findChildViewById(rootView, id);
        if (dayLabel != null) {
            id = ResourceIds.day_value;
            SkinTextView dayValue = ViewBindings.findChildViewById(rootView, id);
            if (dayValue != null) {
                id = ResourceIds.ends_in;
                TextView endsIn = ViewBindings.findChildViewById(rootView, id);
                if (endsIn != null) {
                    id = ResourceIds.hour_label;
                    SkinTextView hourLabel = ViewBindings.findChildViewById(rootView, id);
                    if (hourLabel != null) {
                        id = ResourceIds.hour_value;
                        SkinTextView hourValue = ViewBindings.findChildViewById(rootView, id);
                        if (hourValue != null) {
                            id = ResourceIds.minute_label;
                            SkinTextView minuteLabel = ViewBindings.findChildViewById(rootView, id);
                            if (minuteLabel != null) {
                                id = ResourceIds.minute_value;
                                SkinTextView minuteValue = ViewBindings.findChildViewById(rootView, id);
                                if (minuteValue != null) {
                                    id = ResourceIds.second_label;
                                    SkinTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                                    if (secondLabel != null) {
                                        id = ResourceIds.second_value;
                                        SkinTextView secondValue = ViewBindings.findChildViewById(rootView, id);
                                        if (secondValue != null) {
                                            // Casting rootView fails with ClassCastException if
                                            // the layout root is not a ConstraintLayout.
                                            return new CountdownBinding((ConstraintLayout) rootView, dayLabel, dayValue, endsIn, hourLabel, hourValue, minuteLabel, minuteValue, secondLabel, secondValue);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID of the failed lookup into its resource name for the
        // message. If missingView returns, bind yields null, so callers of bind and inflate may
        // receive null.
        ErrorReporter.missingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static CountdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view. It is added below only when attachToParent is true.
        View root = inflater.inflate(LayoutRes.countdown, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child is reported only once the view may
        // already be in parent.
        return bind(root);
    }
}
