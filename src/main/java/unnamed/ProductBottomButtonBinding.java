/*
 * Turns the buy bar layout into seven views. Under a FrameLayout root sit a single-button group
 * with its text and extra image, and a double-button group with left and right buttons. bind looks
 * up both groups every time, so the layout must contain all six children even when only one style
 * is used. Nothing here sets visibility. inflate either has no parent or inflates detached and
 * attaches itself when asked. The first missing id goes to ErrorReporter.fail, and null is
 * returned if that call comes back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/product_bottom_button, the buy bar of a product: one wide button (with an extra mark) or a pair of buttons.
 */
public final class ProductBottomButtonBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SkinConstraintLayout singleButton;
    public final TextView singleButtonText;
    public final ImageView extraView;
    public final LinearLayout doubleButtonGroup;
    public final SkinTextView leftButton;
    public final SkinTextView rightButton;

    /**
     * The constructor is public and checks nothing; only instances made by bind are sure to have
     * every field non-null.
     */
    public ProductBottomButtonBinding(FrameLayout rootView, SkinConstraintLayout singleButton, TextView singleButtonText, ImageView extraView, LinearLayout doubleButtonGroup, SkinTextView leftButton, SkinTextView rightButton) {
        this.rootView = rootView;
        this.singleButton = singleButton;
        this.singleButtonText = singleButtonText;
        this.extraView = extraView;
        this.doubleButtonGroup = doubleButtonGroup;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ProductBottomButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductBottomButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_bottom_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ProductBottomButtonBinding bind(View rootView) {
        // id is declared outside the labelled block so the failure path after it can still read
        // which lookup failed.
        int id;
        missingId: {
            // Lookups run in field order. For example, if extra_view is absent, single_button and
            // single_button_text are found first, then the block breaks with id set to
            // R.id.extra_view.
            id = R.id.single_button;
            SkinConstraintLayout singleButton = ViewBindings.findChildViewById(rootView, id);
            if (singleButton == null) {
                break missingId;
            }
            id = R.id.single_button_text;
            TextView singleButtonText = ViewBindings.findChildViewById(rootView, id);
            if (singleButtonText == null) {
                break missingId;
            }
            id = R.id.extra_view;
            ImageView extraView = ViewBindings.findChildViewById(rootView, id);
            if (extraView == null) {
                break missingId;
            }
            id = R.id.double_button_group;
            LinearLayout doubleButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (doubleButtonGroup == null) {
                break missingId;
            }
            id = R.id.left_button;
            SkinTextView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }
            id = R.id.right_button;
            SkinTextView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }
            // Reaching here means all six lookups succeeded; the root cast assumes the layout's
            // top view is a FrameLayout.
            return new ProductBottomButtonBinding((FrameLayout) rootView, singleButton, singleButtonText, extraView, doubleButtonGroup, leftButton, rightButton);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
