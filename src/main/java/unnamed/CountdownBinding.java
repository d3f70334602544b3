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
 * Holds the countdown layout's views. Once bind returns a binding, every field is non-null.
 */
public final class CountdownBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SkinTextView dayLabel;
    public final SkinTextView dayValue;
    public final TextView endsIn;
    public final SkinTextView hourLabel;
    public final SkinTextView hourValue;
    public final SkinTextView minuteLabel;
    public final SkinTextView minuteValue;
    public final SkinTextView secondLabel;
    public final SkinTextView secondValue;

    public CountdownBinding(ConstraintLayout constraintLayout, SkinTextView skinTextView, SkinTextView skinTextView2, TextView textView, SkinTextView skinTextView3, SkinTextView skinTextView4, SkinTextView skinTextView5, SkinTextView skinTextView6, SkinTextView skinTextView7, SkinTextView skinTextView8) {
        this.rootView = constraintLayout;
        this.dayLabel = skinTextView;
        this.dayValue = skinTextView2;
        this.endsIn = textView;
        this.hourLabel = skinTextView3;
        this.hourValue = skinTextView4;
        this.minuteLabel = skinTextView5;
        this.minuteValue = skinTextView6;
        this.secondLabel = skinTextView7;
        this.secondValue = skinTextView8;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up each child in a fixed order and stops at the first one that is absent. i always
     * holds the ID of the last lookup, so the error names the view that was missing.
     */
    public static CountdownBinding bind(View view) {
        int i = ResourceIds.day_label;
        SkinTextView skinTextView = ViewBindings.findChildViewById(view, i);
        if (skinTextView != null) {
            i = ResourceIds.day_value;
            SkinTextView skinTextView2 = ViewBindings.findChildViewById(view, i);
            if (skinTextView2 != null) {
                i = ResourceIds.ends_in;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = ResourceIds.hour_label;
                    SkinTextView skinTextView3 = ViewBindings.findChildViewById(view, i);
                    if (skinTextView3 != null) {
                        i = ResourceIds.hour_value;
                        SkinTextView skinTextView4 = ViewBindings.findChildViewById(view, i);
                        if (skinTextView4 != null) {
                            i = ResourceIds.minute_label;
                            SkinTextView skinTextView5 = ViewBindings.findChildViewById(view, i);
                            if (skinTextView5 != null) {
                                i = ResourceIds.minute_value;
                                SkinTextView skinTextView6 = ViewBindings.findChildViewById(view, i);
                                if (skinTextView6 != null) {
                                    i = ResourceIds.second_label;
                                    SkinTextView skinTextView7 = ViewBindings.findChildViewById(view, i);
                                    if (skinTextView7 != null) {
                                        i = ResourceIds.second_value;
                                        SkinTextView skinTextView8 = ViewBindings.findChildViewById(view, i);
                                        if (skinTextView8 != null) {
                                            // The cast assumes the layout's top view is a
                                            // ConstraintLayout.
                                            return new CountdownBinding((ConstraintLayout) view, skinTextView, skinTextView2, textView, skinTextView3, skinTextView4, skinTextView5, skinTextView6, skinTextView7, skinTextView8);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If reportMissing returns, bind yields null, so
        // callers must allow a null binding.
        ErrorReporter.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static CountdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view. It is added below only when attachToParent is true.
        View root = inflater.inflate(LayoutRes.countdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
