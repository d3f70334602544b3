/*
 * View binding for the dialog_honor layout that holds typed references to the dialog's child
 * views, so callers avoid repeated lookups. inflate inflates the layout without attaching it, adds
 * it to parent by hand when asked, and passes the root to bind. bind looks up each of the
 * seventeen required children by ID in a fixed order and builds the binding only when all of them
 * are found. When a child is missing, bind passes the resource name of the first absent ID to
 * ErrorReporter.report and then reaches return null, so callers must be ready for a null binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class DialogHonorBinding implements ViewBinding {
    public final ImageView appLogo;
    public final ImageView arrow;
    public final TextView arrowText;
    public final TextView attribute;
    public final ImageView close;
    /**
     * A ConstraintLayout nested inside the root, separate from root itself.
     */
    public final ConstraintLayout container;
    /**
     * Typed as a plain View, so the layout may use any view class for this ID.
     */
    public final View line;
    public final TextView productName;
    public final ImageView qrCode;
    public final ImageView rewardLeft;
    public final ImageView rewardRight;
    public final TextView rewardTitle;
    /**
     * Bound from the rv ID; the matching constructor parameter is spelled recycleView.
     */
    public final RecyclerView recyclerView;
    public final SkinTextView save;
    public final SkinTextView shareImage;
    public final Space space;
    /**
     * The layout's root view, cast to ConstraintLayout in bind and returned by getRoot.
     */
    public final ConstraintLayout root;
    public final SkinConstraintLayout whiteBg;

    /**
     * Assigns each argument to its field without checking it; bind is the path that supplies only
     * non-null views. The root comes first, and the other parameters follow the field order.
     */
    public DialogHonorBinding(ConstraintLayout rootView, ImageView appLogo, ImageView arrow, TextView arrowText, TextView attribute, ImageView close, ConstraintLayout container, View line, TextView productName, ImageView qrCode, ImageView rewardLeft, ImageView rewardRight, TextView rewardTitle, RecyclerView recycleView, SkinTextView save, SkinTextView shareImage, Space space, SkinConstraintLayout whiteBg) {
        super();
        this.root = rootView;
        this.appLogo = appLogo;
        this.arrow = arrow;
        this.arrowText = arrowText;
        this.attribute = attribute;
        this.close = close;
        this.container = container;
        this.line = line;
        this.productName = productName;
        this.qrCode = qrCode;
        this.rewardLeft = rewardLeft;
        this.rewardRight = rewardRight;
        this.rewardTitle = rewardTitle;
        this.recyclerView = recycleView;
        this.save = save;
        this.shareImage = shareImage;
        this.space = space;
        this.whiteBg = whiteBg;
    }

    public static DialogHonorBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the ID of the
        // view that was missing, which the error message then uses.
        int id = HonorDialogIds.app_logo;
        ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
        // Each nested check stops at the first absent view, and later views are not looked up.
        // Example: if arrow_text is missing, id stays at HonorDialogIds.arrow_text, attribute and
        // the views after it are never searched, and the report names arrow_text.
        if (appLogo != null) {
            id = HonorDialogIds.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow != null) {
                id = HonorDialogIds.arrow_text;
                TextView arrowText = ViewBindings.findChildViewById(rootView, id);
                if (arrowText != null) {
                    id = HonorDialogIds.attribute;
                    TextView attribute = ViewBindings.findChildViewById(rootView, id);
                    if (attribute != null) {
                        id = HonorDialogIds.close;
                        ImageView close = ViewBindings.findChildViewById(rootView, id);
                        if (close != null) {
                            id = HonorDialogIds.container;
                            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                            if (container != null) {
                                id = HonorDialogIds.line;
                                View line = ViewBindings.findChildViewById(rootView, id);
                                if (line != null) {
                                    id = HonorDialogIds.product_name;
                                    TextView productName = ViewBindings.findChildViewById(rootView, id);
                                    if (productName != null) {
                                        id = HonorDialogIds.qr_code;
                                        ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
                                        if (qrCode != null) {
                                            id = HonorDialogIds.reward_left;
                                            ImageView rewardLeft = ViewBindings.findChildViewById(rootView, id);
                                            if (rewardLeft != null) {
                                                id = HonorDialogIds.reward_right;
                                                ImageView rewardRight = ViewBindings.findChildViewById(rootView, id);
                                                if (rewardRight != null) {
                                                    id = HonorDialogIds.reward_title;
                                                    TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (rewardTitle != null) {
                                                        id = HonorDialogIds.rv;
                                                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                        if (recyclerView != null) {
                                                            id = HonorDialogIds.save;
                                                            SkinTextView save = ViewBindings.findChildViewById(rootView, id);
                                                            if (save != null) {
                                                                id = HonorDialogIds.share_image;
                                                                SkinTextView shareImage = ViewBindings.findChildViewById(rootView, id);
                                                                if (shareImage != null) {
                                                                    id = HonorDialogIds.space;
                                                                    Space space = ViewBindings.findChildViewById(rootView, id);
                                                                    if (space != null) {
                                                                        id = HonorDialogIds.white_bg;
                                                                        SkinConstraintLayout whiteBg = ViewBindings.findChildViewById(rootView, id);
                                                                        if (whiteBg != null) {
                                                                            // The cast assumes the layout root is a
                                                                            // ConstraintLayout; a root of any other class throws
                                                                            // ClassCastException here rather than being
                                                                            // reported.
                                                                            return new DialogHonorBinding(((ConstraintLayout) rootView), appLogo, arrow, arrowText, attribute, close, container, line, productName, qrCode, rewardLeft, rewardRight, rewardTitle, recyclerView, save, shareImage, space, whiteBg);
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
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name and throws
        // Resources.NotFoundException if id is not a known resource.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static DialogHonorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the dialog root. When attachToParent is set, the view
        // is added by hand, and parent must be non-null.
        View root = inflater.inflate(HonorDialogLayouts.dialog_honor, parent, false);
        // Adding the view by hand after a detached inflate gives the same parent as attaching
        // during inflation, but the root is still what inflate returned, so bind receives the
        // dialog root rather than parent.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs on the same root in both cases, so its null result on a missing view passes
        // straight to the caller of inflate.
        return DialogHonorBinding.bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The same view that bind received, already cast.
        return this.root;
    }
}
