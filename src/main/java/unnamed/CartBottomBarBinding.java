/*
 * Inflates or wraps the cart's bottom bar and resolves its five views: the select-all checkbox,
 * the subtotal and discount texts, and the wish-list and action buttons. inflate always ends in
 * bind, which looks the ids up in a fixed order and stops at the first one absent, reporting its
 * resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the layout_cart_bottom_bar layout that the code looks up.
 */
public final class CartBottomBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox checkAll;
    public final TextView subtotalText;
    public final TextView discountText;
    public final TextView wishListButton;
    public final TextView actionButton;

    public CartBottomBarBinding(LinearLayout rootView, CheckBox checkAll, TextView subtotalText, TextView discountText, TextView wishListButton, TextView actionButton) {
        this.rootView = rootView;
        this.checkAll = checkAll;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.wishListButton = wishListButton;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent, so the root gets no layout parameters from a
     * parent.
     */
    public static CartBottomBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CartBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters here; when attachToParent is true the view is
        // added afterwards, so parent must not be null then.
        View root = inflater.inflate(R.layout.layout_cart_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CartBottomBarBinding bind(View rootView) {
        int id;
        // Each lookup assigns id first; a break leaves id at the view that was missing, e.g. a
        // layout without R.id.discount_text stops at the third step with id set to it.
        missingId: {
            id = R.id.check_all;
            CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
            if (checkAll == null) {
                break missingId;
            }
            id = R.id.subtotal_text;
            TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
            if (subtotalText == null) {
                break missingId;
            }
            id = R.id.discount_text;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }
            id = R.id.wish_list_button;
            TextView wishListButton = ViewBindings.findChildViewById(rootView, id);
            if (wishListButton == null) {
                break missingId;
            }
            id = R.id.action_button;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new CartBottomBarBinding((LinearLayout) rootView, checkAll, subtotalText, discountText, wishListButton, actionButton);
        }
        // getResourceName turns the id into its package:type/entry name for the report, and null
        // is returned afterwards.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
