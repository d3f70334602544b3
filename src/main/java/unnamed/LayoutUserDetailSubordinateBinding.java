/*
 * Binds the five child views of the layout_user_detail_subordinate layout to typed fields. inflate
 * builds the view tree from the layout and hands its root to bind, which looks up each child by id
 * and builds the holder only when every one is found. The fields are set once in the constructor
 * and only read afterwards, and getRoot returns the LinearLayout the tree hangs from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/layout_user_detail_subordinate, the affiliate home's section for inviting affiliates of one's own: the affiliate code and link, and how far the commission stage has got.
 */
public final class LayoutUserDetailSubordinateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView codeText;
    public final TextView linkText;
    public final TextView stageText;
    public final ProgressBar stageProgress;

    public LayoutUserDetailSubordinateBinding(LinearLayout rootView, TextView titleText, TextView codeText, TextView linkText, TextView stageText, ProgressBar stageProgress) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.codeText = codeText;
        this.linkText = linkText;
        this.stageText = stageText;
        this.stageProgress = stageProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutUserDetailSubordinateBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout params from the XML are not applied and nothing is
        // attached; this form is the three-argument inflate with null and false.
        return inflate(inflater, null, false);
    }

    public static LayoutUserDetailSubordinateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater uses parent only to build the root's layout params;
        // attaching is done by the addView below, so parent must not be null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_user_detail_subordinate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static LayoutUserDetailSubordinateBinding bind(View rootView) {
        // id is set before each lookup so that, when a lookup fails and break leaves the labelled
        // block, it still names the missing view; a missing code_text, for example, leaves id at
        // R.id.code_text.
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.code_text;
            TextView codeText = ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }
            id = R.id.link_text;
            TextView linkText = ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }
            id = R.id.stage_text;
            TextView stageText = ViewBindings.findChildViewById(rootView, id);
            if (stageText == null) {
                break missingId;
            }
            id = R.id.stage_progress;
            ProgressBar stageProgress = ViewBindings.findChildViewById(rootView, id);
            if (stageProgress == null) {
                break missingId;
            }
            // The cast throws ClassCastException when rootView is not a LinearLayout.
            return new LayoutUserDetailSubordinateBinding((LinearLayout) rootView, titleText, codeText, linkText, stageText, stageProgress);
        }
        // getResourceName turns the id into its full resource name for the message; if fail
        // returns normally, bind returns null, and so does inflate.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
