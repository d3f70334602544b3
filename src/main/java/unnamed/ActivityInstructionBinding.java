package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.transsion.basic.widget.CommLoadingView;
import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

/**
 * Holds every view of the instruction layout; bind() gives a result only when all of them are
 * found.
 */
public final class ActivityInstructionBinding implements ViewBinding {
    public final SkinImageView cb;
    public final View cbClickArea;
    public final SkinTextView cbText;
    public final CommLoadingView commLoadingView;
    public final SkinTextView content1;
    public final SkinTextView countryHint;
    public final SkinTextView countryLabel;
    public final SkinTextView itemRegion;
    public final SkinImageView logo;
    public final RelativeLayout rootView;
    public final SkinTextView tvAgree;
    public final SkinTextView tvExit;
    public final SkinTextView tvPermissionTips;
    public final SkinTextView tvProtocolTips;

    public ActivityInstructionBinding(RelativeLayout rootView, SkinImageView cb2, View cbClickArea2, SkinTextView cbText2, CommLoadingView commLoadingView2, SkinTextView content12, SkinTextView countryHint2, SkinTextView countryLabel2, SkinTextView itemRegion2, SkinImageView logo2, SkinTextView tvAgree2, SkinTextView tvExit2, SkinTextView tvPermissionTips2, SkinTextView tvProtocolTips2) {
        this.rootView = rootView;
        this.cb = cb2;
        this.cbClickArea = cbClickArea2;
        this.cbText = cbText2;
        this.commLoadingView = commLoadingView2;
        this.content1 = content12;
        this.countryHint = countryHint2;
        this.countryLabel = countryLabel2;
        this.itemRegion = itemRegion2;
        this.logo = logo2;
        this.tvAgree = tvAgree2;
        this.tvExit = tvExit2;
        this.tvPermissionTips = tvPermissionTips2;
        this.tvProtocolTips = tvProtocolTips2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent the root's layout params are not resolved against one.
     */
    public static ActivityInstructionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInstructionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the new root rather than the parent; the parent still
        // supplies layout params. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(LayoutRes.activity_instruction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInstructionBinding bind(View rootView2) {
        // id always holds the last id looked up, so after the first missing view the error names
        // that view.
        int id = ViewIds.cb;
        SkinImageView id2 = ViewBindings.findChildViewById(rootView2, id);
        if (id2 != null) {
            id = ViewIds.cb_click_area;
            View id4 = ViewBindings.findChildViewById(rootView2, id);
            if (id4 != null) {
                id = ViewIds.cb_text;
                SkinTextView id6 = ViewBindings.findChildViewById(rootView2, id);
                if (id6 != null) {
                    id = ViewIds.comm_loading_view;
                    CommLoadingView id8 = ViewBindings.findChildViewById(rootView2, id);
                    if (id8 != null) {
                        id = ViewIds.content_1;
                        SkinTextView id10 = ViewBindings.findChildViewById(rootView2, id);
                        if (id10 != null) {
                            id = ViewIds.country_hint;
                            SkinTextView id12 = ViewBindings.findChildViewById(rootView2, id);
                            if (id12 != null) {
                                id = ViewIds.country_label;
                                SkinTextView id14 = ViewBindings.findChildViewById(rootView2, id);
                                if (id14 != null) {
                                    id = ViewIds.item_region;
                                    SkinTextView id16 = ViewBindings.findChildViewById(rootView2, id);
                                    if (id16 != null) {
                                        id = ViewIds.logo;
                                        SkinImageView id18 = ViewBindings.findChildViewById(rootView2, id);
                                        if (id18 != null) {
                                            id = ViewIds.tv_agree;
                                            SkinTextView id20 = ViewBindings.findChildViewById(rootView2, id);
                                            if (id20 != null) {
                                                id = ViewIds.tv_exit;
                                                SkinTextView id22 = ViewBindings.findChildViewById(rootView2, id);
                                                if (id22 != null) {
                                                    id = ViewIds.tv_permission_tips;
                                                    SkinTextView id24 = ViewBindings.findChildViewById(rootView2, id);
                                                    if (id24 != null) {
                                                        id = ViewIds.tv_protocol_tips;
                                                        SkinTextView id26 = ViewBindings.findChildViewById(rootView2, id);
                                                        if (id26 != null) {
                                                            // The layout root must be a RelativeLayout or this
                                                            // cast fails.
                                                            return new ActivityInstructionBinding((RelativeLayout) rootView2, id2, id4, id6, id8, id10, id12, id14, id16, id18, id20, id22, id24, id26);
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
        // A missing view is reported and null is returned instead of throwing, so callers must
        // handle null.
        String missingId = "Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id));
        ErrorReporter.report(missingId);
        return null;
    }
}
