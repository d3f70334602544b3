/*
 * Wraps the dialog_business_hours layout: inflate builds the tree and bind finds the header,
 * wrapped through DialogHeaderBinding.bind, and the hours text by id. A missing view is reported
 * by resource name through ErrorReporter and bind returns null, so callers must handle a null
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the dialog_business_hours layout that the code looks up.
 */
public final class DialogBusinessHoursBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final DialogHeaderBinding header;
    public final TextView hoursText;

    public DialogBusinessHoursBinding(LinearLayout rootView, DialogHeaderBinding header, TextView hoursText) {
        this.rootView = rootView;
        this.header = header;
        this.hoursText = hoursText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogBusinessHoursBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBusinessHoursBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches while inflating; a given parent only supplies layout params, and with
        // attachToParent true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_business_hours, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogBusinessHoursBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress, so a break reports exactly the view that was missing;
        // if hours_text is absent, the header was already bound but is dropped.
        missingId: {
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            DialogHeaderBinding header = DialogHeaderBinding.bind(headerView);
            id = R.id.hours_text;
            TextView hoursText = ViewBindings.findChildViewById(rootView, id);
            if (hoursText == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root.
            return new DialogBusinessHoursBinding((LinearLayout) rootView, header, hoursText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
