package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Space;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinEditText;
import com.garvevio.widget.skin.SkinTextView;

/**
 * View binding for the refer-friend layout. The root is a SkinConstraintLayout.
 */
public final class ReferFriendBinding implements ViewBinding {
    public final SkinTextView buttonOtherWays;
    public final SkinConstraintLayout rootView;
    /**
     * Holds the same object as rootView, because bind passes the root for both.
     */
    public final SkinConstraintLayout referLayout;
    public final SkinTextView copy1Text;
    public final SkinTextView copy2Text;
    public final SkinEditText referCodeEditText;
    /**
     * Bound from editTextReferCode_bg and typed as SkinEditText.
     */
    public final SkinEditText referCodeBackground;
    /**
     * Bound from editTextReferLink, which is a SkinTextView despite the ID.
     */
    public final SkinTextView referLinkText;
    /**
     * Bound from editTextReferLink_bg.
     */
    public final SkinConstraintLayout referLinkLayout;
    public final View tempLine;
    public final Space tempSpace;
    public final SkinTextView orText;
    public final SkinTextView referCodeText;
    public final SkinTextView referLinkLabel;
    public final SkinTextView startSharingText;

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

    /**
     * Looks up each required view in a fixed order. The first one missing stops the lookup, is
     * reported by resource name, and makes bind return null, so callers must handle null. The root
     * itself is cast to SkinConstraintLayout without a check once the first view is found. Each
     * found child is cast to its declared type.
     */
    public static ReferFriendBinding bind(final View rootView) {
        // id is reassigned before every lookup, so on failure it names exactly the view that was
        // missing.
        int id = ViewIds3.buttonOtherWays;
        SkinTextView skinTextView = ViewBindings.findChildViewById(rootView, id);
        if (skinTextView != null) {
            final SkinConstraintLayout skinConstraintLayout = (SkinConstraintLayout) rootView;
            id = ViewIds3.copy1;
            SkinTextView skinTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (skinTextView2 != null) {
                id = ViewIds3.copy2;
                SkinTextView skinTextView3 = ViewBindings.findChildViewById(rootView, id);
                if (skinTextView3 != null) {
                    id = ViewIds3.editTextReferCode;
                    SkinEditText skinEditText = ViewBindings.findChildViewById(rootView, id);
                    if (skinEditText != null) {
                        id = ViewIds3.editTextReferCode_bg;
                        SkinEditText skinEditText2 = ViewBindings.findChildViewById(rootView, id);
                        if (skinEditText2 != null) {
                            id = ViewIds3.editTextReferLink;
                            SkinTextView skinTextView4 = ViewBindings.findChildViewById(rootView, id);
                            if (skinTextView4 != null) {
                                id = ViewIds3.editTextReferLink_bg;
                                SkinConstraintLayout skinConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
                                if (skinConstraintLayout2 != null) {
                                    id = ViewIds3.temp_line;
                                    // temp_line is taken as a plain View, so any view type is
                                    // accepted.
                                    View view = ViewBindings.findChildViewById(rootView, id);
                                    if (view != null) {
                                        id = ViewIds3.temp_space;
                                        Space space = ViewBindings.findChildViewById(rootView, id);
                                        if (space != null) {
                                            id = ViewIds3.textViewOr;
                                            SkinTextView skinTextView5 = ViewBindings.findChildViewById(rootView, id);
                                            if (skinTextView5 != null) {
                                                id = ViewIds3.textViewReferCode;
                                                SkinTextView skinTextView6 = ViewBindings.findChildViewById(rootView, id);
                                                if (skinTextView6 != null) {
                                                    id = ViewIds3.textViewReferLink;
                                                    SkinTextView skinTextView7 = ViewBindings.findChildViewById(rootView, id);
                                                    if (skinTextView7 != null) {
                                                        id = ViewIds3.textViewStartSharing;
                                                        SkinTextView skinTextView8 = ViewBindings.findChildViewById(rootView, id);
                                                        if (skinTextView8 != null) {
                                                            // Argument order follows the constructor: root,
                                                            // buttonOtherWays, root again for referLayout, then
                                                            // the children in lookup order.
                                                            return new ReferFriendBinding(
                                                                    skinConstraintLayout,
                                                                    skinTextView,
                                                                    skinConstraintLayout,
                                                                    skinTextView2,
                                                                    skinTextView3,
                                                                    skinEditText,
                                                                    skinEditText2,
                                                                    skinTextView4,
                                                                    skinConstraintLayout2,
                                                                    view,
                                                                    space,
                                                                    skinTextView5,
                                                                    skinTextView6,
                                                                    skinTextView7,
                                                                    skinTextView8);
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
        // getResourceName turns the ID into its full resource name, e.g. "package:id/copy1". It
        // throws Resources.NotFoundException for an ID the resources do not contain.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
