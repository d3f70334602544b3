/*
 * Holds typed references to the views of one refer-a-friend layout. bind looks up each required
 * child by id in a fixed order, starting with the "other ways" button and ending with the
 * start-sharing text. The first lookup that returns null stops the chain, reports the missing id's
 * resource name and returns null. When every lookup succeeds, it builds the binding with the root
 * layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Space;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinEditText;
import com.garvevio.widget.skin.SkinTextView;

public final class ReferFriendBinding implements ViewBinding {
    public final SkinTextView buttonOtherWays;
    public final SkinConstraintLayout rootView;
    /**
     * bind passes the root layout for this field too, so it refers to the same object as rootView.
     */
    public final SkinConstraintLayout referLayout;
    public final SkinTextView copy1Text;
    public final SkinTextView copy2Text;
    public final SkinEditText referCodeEditText;
    public final SkinEditText referCodeBackground;
    public final SkinTextView referLinkText;
    public final SkinConstraintLayout referLinkLayout;
    public final View tempLine;
    public final Space tempSpace;
    public final SkinTextView orText;
    public final SkinTextView referCodeText;
    public final SkinTextView referLinkLabel;
    public final SkinTextView startSharingText;

    /**
     * Stores each view. rootLayout is stored as referLayout.
     */
    public ReferFriendBinding(final SkinConstraintLayout rootView, final SkinTextView buttonOtherWays,
                              final SkinConstraintLayout rootLayout, final SkinTextView copy1Text,
                              final SkinTextView copy2Text, final SkinEditText referCodeEditText,
                              final SkinEditText referCodeBackground, final SkinTextView referLinkText,
                              final SkinConstraintLayout referLinkLayout, final View tempLine,
                              final Space tempSpace, final SkinTextView orText,
                              final SkinTextView referCodeText, final SkinTextView referLinkLabel,
                              final SkinTextView startSharingText) {
        this.rootView = rootView;
        this.buttonOtherWays = buttonOtherWays;
        this.referLayout = rootLayout;
        this.copy1Text = copy1Text;
        this.copy2Text = copy2Text;
        this.referCodeEditText = referCodeEditText;
        this.referCodeBackground = referCodeBackground;
        this.referLinkText = referLinkText;
        this.referLinkLayout = referLinkLayout;
        this.tempLine = tempLine;
        this.tempSpace = tempSpace;
        this.orText = orText;
        this.referCodeText = referCodeText;
        this.referLinkLabel = referLinkLabel;
        this.startSharingText = startSharingText;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ReferFriendBinding bind(final View rootView) {
        // id always holds the id currently being looked up, so the error path can name the view
        // that was missing.
        int id = ViewIds3.buttonOtherWays;
        // ViewBindings.findChildViewById returns null when the view is absent, and also when
        // rootView is not a ViewGroup. Either case ends in the error report.
        SkinTextView buttonOtherWays = ViewBindings.findChildViewById(rootView, id);
        if (buttonOtherWays != null) {
            // rootView must be a SkinConstraintLayout; any other class throws ClassCastException
            // here.
            final SkinConstraintLayout root = (SkinConstraintLayout) rootView;
            id = ViewIds3.copy1;
            SkinTextView copy1Text = ViewBindings.findChildViewById(rootView, id);
            if (copy1Text != null) {
                id = ViewIds3.copy2;
                SkinTextView copy2Text = ViewBindings.findChildViewById(rootView, id);
                if (copy2Text != null) {
                    id = ViewIds3.editTextReferCode;
                    // Each result is cast to the declared type. A view with a matching id but a
                    // different class throws ClassCastException instead of taking the error path.
                    SkinEditText referCodeEditText = ViewBindings.findChildViewById(rootView, id);
                    if (referCodeEditText != null) {
                        id = ViewIds3.editTextReferCode_bg;
                        SkinEditText referCodeBackground = ViewBindings.findChildViewById(rootView, id);
                        if (referCodeBackground != null) {
                            id = ViewIds3.editTextReferLink;
                            // The view with id editTextReferLink is bound as a SkinTextView.
                            SkinTextView referLinkText = ViewBindings.findChildViewById(rootView, id);
                            if (referLinkText != null) {
                                id = ViewIds3.editTextReferLink_bg;
                                // The view with id editTextReferLink_bg is bound as a
                                // SkinConstraintLayout.
                                SkinConstraintLayout referLinkLayout = ViewBindings.findChildViewById(rootView, id);
                                if (referLinkLayout != null) {
                                    id = ViewIds3.temp_line;
                                    // temp_line accepts any View, so only its absence can fail
                                    // here.
                                    View tempLine = ViewBindings.findChildViewById(rootView, id);
                                    if (tempLine != null) {
                                        id = ViewIds3.temp_space;
                                        Space tempSpace = ViewBindings.findChildViewById(rootView, id);
                                        if (tempSpace != null) {
                                            id = ViewIds3.textViewOr;
                                            SkinTextView orText = ViewBindings.findChildViewById(rootView, id);
                                            if (orText != null) {
                                                id = ViewIds3.textViewReferCode;
                                                SkinTextView referCodeText = ViewBindings.findChildViewById(rootView, id);
                                                if (referCodeText != null) {
                                                    id = ViewIds3.textViewReferLink;
                                                    SkinTextView referLinkLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (referLinkLabel != null) {
                                                        id = ViewIds3.textViewStartSharing;
                                                        SkinTextView startSharingText = ViewBindings.findChildViewById(rootView, id);
                                                        if (startSharingText != null) {
                                                            // root is passed twice, filling both rootView and
                                                            // referLayout.
                                                            return new ReferFriendBinding(
                                                                    root,
                                                                    buttonOtherWays,
                                                                    root,
                                                                    copy1Text,
                                                                    copy2Text,
                                                                    referCodeEditText,
                                                                    referCodeBackground,
                                                                    referLinkText,
                                                                    referLinkLayout,
                                                                    tempLine,
                                                                    tempSpace,
                                                                    orText,
                                                                    referCodeText,
                                                                    referLinkLabel,
                                                                    startSharingText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the report. The method
        // then returns null, so callers must handle a null binding.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
