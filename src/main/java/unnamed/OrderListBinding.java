/*
 * Binds an order-list layout rooted at a ScrollView to typed fields by looking up seven required
 * child views by ID. bind checks them in a fixed order and stops at the first one that is missing,
 * reporting that view's resource name through ErrorReporter and returning null; the binding is
 * built only when all seven are found. getRoot hands back the same ScrollView given to bind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class OrderListBinding implements ViewBinding {
    public final ScrollView rootView;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView titleView;

    public final SkinTextView goShoppingButton;

    public final SkinTextView viewOrderDetailButton;

    public final RecyclerView recyclerView;

    public final SkinConstraintLayout rvBackground;

    /**
     * Parameters follow the lookup order in bind, not the order in which the fields are declared,
     * so callers must pass the views in that order.
     */
    public OrderListBinding(ScrollView rootView,
                            TextView titleView, SkinTextView goShoppingButton,
                            ImageView iconView, RecyclerView recyclerView,
                            SkinConstraintLayout rvBackground,
                            TextView titleText, SkinTextView viewOrderDetailButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.goShoppingButton = goShoppingButton;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.rvBackground = rvBackground;
        this.titleText = titleText;
        this.viewOrderDetailButton = viewOrderDetailButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static OrderListBinding bind(View rootView) {
        // id is overwritten before each lookup, so when one fails it still holds the missing
        // view's ID for the error message below. The view with ID content goes into titleView,
        // while the view with ID title goes into titleText.
        int id = ViewIds.content;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = ViewIds.go_shopping;
            SkinTextView goShoppingButton = ViewBindings.findChildViewById(rootView, id);
            if (goShoppingButton != null) {
                id = ViewIds.icon;
                ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    id = ViewIds.rv;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = ViewIds.rv_bg;
                        SkinConstraintLayout rvBackground = ViewBindings.findChildViewById(rootView, id);
                        if (rvBackground != null) {
                            id = ViewIds.title;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = ViewIds.view_order_detail;
                                SkinTextView viewOrderDetailButton = ViewBindings.findChildViewById(rootView, id);
                                if (viewOrderDetailButton != null) {
                                    // The root is cast to ScrollView, so binding a layout with any
                                    // other root type throws ClassCastException.
                                    return new OrderListBinding((ScrollView) rootView, titleView,
                                            goShoppingButton, iconView, recyclerView, rvBackground,
                                            titleText, viewOrderDetailButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.missingView("Missing required view with ID: ".concat(missingId));
        // If missingView returns, the caller receives null and has to check for it before using
        // the binding.
        return null;
    }
}
