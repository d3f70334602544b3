/*
 * Holds typed references to the thirteen child views of the activity_instruction layout, plus its
 * RelativeLayout root. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or calls bind on a view that is already inflated. bind looks up every
 * required id in a fixed order and builds the binding only when all of them are present. Otherwise
 * it reports the first missing id through ErrorReporter and returns null, so callers must handle a
 * null result.
 */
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
    /**
     * This is the same object as the view passed to bind, typed as a RelativeLayout, and getRoot
     * returns it.
     */
    public final RelativeLayout rootView;
    public final SkinTextView tvAgree;
    public final SkinTextView tvExit;
    public final SkinTextView tvPermissionTips;
    public final SkinTextView tvProtocolTips;

    /**
     * Stores the views exactly as given, with no null checks. bind passes only views it has
     * already found, so every instance built through bind has all fields non-null.
     */
    public ActivityInstructionBinding(RelativeLayout rootView, SkinImageView cb, View cbClickArea, SkinTextView cbText, CommLoadingView commLoadingView, SkinTextView content1, SkinTextView countryHint, SkinTextView countryLabel, SkinTextView itemRegion, SkinImageView logo, SkinTextView tvAgree, SkinTextView tvExit, SkinTextView tvPermissionTips, SkinTextView tvProtocolTips) {
        this.rootView = rootView;
        this.cb = cb;
        this.cbClickArea = cbClickArea;
        this.cbText = cbText;
        this.commLoadingView = commLoadingView;
        this.content1 = content1;
        this.countryHint = countryHint;
        this.countryLabel = countryLabel;
        this.itemRegion = itemRegion;
        this.logo = logo;
        this.tvAgree = tvAgree;
        this.tvExit = tvExit;
        this.tvPermissionTips = tvPermissionTips;
        this.tvProtocolTips = tvProtocolTips;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    public static ActivityInstructionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInstructionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the returned view is the
        // layout root itself rather than the parent. Attaching is then done by hand, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutRes.activity_instruction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is the root of this layout and is a RelativeLayout, because the
     * success path casts it.
     */
    public static ActivityInstructionBinding bind(View rootView) {
        // id always holds the id currently being looked up, so after a failed lookup it names the
        // missing view. For example, if cb and cbClickArea are found but cbText is not, the
        // message uses the resource name of cb_text and the later views are never searched.
        int id = ViewIds.cb;
        SkinImageView cb = ViewBindings.findChildViewById(rootView, id);
        if (cb != null) {
            id = ViewIds.cb_click_area;
            View cbClickArea = ViewBindings.findChildViewById(rootView, id);
            if (cbClickArea != null) {
                id = ViewIds.cb_text;
                SkinTextView cbText = ViewBindings.findChildViewById(rootView, id);
                if (cbText != null) {
                    id = ViewIds.comm_loading_view;
                    CommLoadingView commLoadingView = ViewBindings.findChildViewById(rootView, id);
                    if (commLoadingView != null) {
                        id = ViewIds.content_1;
                        SkinTextView content1 = ViewBindings.findChildViewById(rootView, id);
                        if (content1 != null) {
                            id = ViewIds.country_hint;
                            SkinTextView countryHint = ViewBindings.findChildViewById(rootView, id);
                            if (countryHint != null) {
                                id = ViewIds.country_label;
                                SkinTextView countryLabel = ViewBindings.findChildViewById(rootView, id);
                                if (countryLabel != null) {
                                    id = ViewIds.item_region;
                                    SkinTextView itemRegion = ViewBindings.findChildViewById(rootView, id);
                                    if (itemRegion != null) {
                                        id = ViewIds.logo;
                                        SkinImageView logo = ViewBindings.findChildViewById(rootView, id);
                                        if (logo != null) {
                                            id = ViewIds.tv_agree;
                                            SkinTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
                                            if (tvAgree != null) {
                                                id = ViewIds.tv_exit;
                                                SkinTextView tvExit = ViewBindings.findChildViewById(rootView, id);
                                                if (tvExit != null) {
                                                    id = ViewIds.tv_permission_tips;
                                                    SkinTextView tvPermissionTips = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvPermissionTips != null) {
                                                        id = ViewIds.tv_protocol_tips;
                                                        SkinTextView tvProtocolTips = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvProtocolTips != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null.
                                                            return new ActivityInstructionBinding((RelativeLayout) rootView, cb, cbClickArea, cbText, commLoadingView, content1, countryHint, countryLabel, itemRegion, logo, tvAgree, tvExit, tvPermissionTips, tvProtocolTips);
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
        // getResourceName turns the numeric id into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        ErrorReporter.report(message);
        // The method returns null instead of throwing, so both inflate methods also return null
        // when the layout doesn't match.
        return null;
    }
}
