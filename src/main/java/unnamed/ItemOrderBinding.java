/*
 * Binds item_order, a LinearLayout root with twelve child fields. These cover an action button
 * container, a status icon and texts, a creation text, a RecyclerView, count and total texts, a
 * countdown row with a badge and text, and a ViewStub. inflate creates the tree and calls bind,
 * which runs the twelve lookups in declared order and creates the binding only if each returns a
 * view. The first failure ends the walk, and its id is reported by resource name before null is
 * returned, so callers of inflate get the same null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.transsion.oraimostore.R;

/**
 * Binding of item_order: one card of the order list, with its status header, products, total, final-payment countdown and the stub of its buttons.
 */
public final class ItemOrderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SkinConstraintLayout actionButton;
    public final ImageView statusIcon;
    public final TextView statusTitle;
    public final TextView statusSubtitle;
    public final TextView createdAt;
    /**
     * Nested list inside the card; the binding holds only the view, and nothing here sets an
     * adapter or layout manager.
     */
    public final RecyclerView recyclerView;
    public final TextView itemCount;
    public final TextView orderTotal;
    public final LinearLayout countdownLayout;
    public final ImageView finalPaymentBadge;
    public final TextView finalPaymentText;
    /**
     * Held as a ViewStub, so the layout content behind it is not in the tree until the stub is
     * inflated.
     */
    public final ViewStub statusContainer;

    /**
     * Stores all thirteen references as given; bind calls it only after twelve successful lookups.
     */
    public ItemOrderBinding(LinearLayout rootView, SkinConstraintLayout actionButton, ImageView statusIcon, TextView statusTitle, TextView statusSubtitle, TextView createdAt, RecyclerView recyclerView, TextView itemCount, TextView orderTotal, LinearLayout countdownLayout, ImageView finalPaymentBadge, TextView finalPaymentText, ViewStub statusContainer) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.statusIcon = statusIcon;
        this.statusTitle = statusTitle;
        this.statusSubtitle = statusSubtitle;
        this.createdAt = createdAt;
        this.recyclerView = recyclerView;
        this.itemCount = itemCount;
        this.orderTotal = orderTotal;
        this.countdownLayout = countdownLayout;
        this.finalPaymentBadge = finalPaymentBadge;
        this.finalPaymentText = finalPaymentText;
        this.statusContainer = statusContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attached separately so that bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemOrderBinding bind(View rootView) {
        int id;
        // Every null check breaks to the report with id still set; for instance, a tree missing
        // recycler_view fails at the sixth lookup, and item_count onward are never searched.
        missingId: {
            id = R.id.action_button;
            SkinConstraintLayout actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // The lookup id is order_status_icon although the field is statusIcon, so a failure
            // here is reported as order_status_icon.
            id = R.id.order_status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }
            id = R.id.status_title;
            TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }
            id = R.id.status_subtitle;
            TextView statusSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (statusSubtitle == null) {
                break missingId;
            }
            id = R.id.created_at;
            TextView createdAt = ViewBindings.findChildViewById(rootView, id);
            if (createdAt == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.item_count;
            TextView itemCount = ViewBindings.findChildViewById(rootView, id);
            if (itemCount == null) {
                break missingId;
            }
            id = R.id.order_total;
            TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
            if (orderTotal == null) {
                break missingId;
            }
            // The countdown row, badge and text are required like every other child; a layout
            // without them cannot be bound.
            id = R.id.countdown_layout;
            LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
            if (countdownLayout == null) {
                break missingId;
            }
            id = R.id.final_payment_badge;
            ImageView finalPaymentBadge = ViewBindings.findChildViewById(rootView, id);
            if (finalPaymentBadge == null) {
                break missingId;
            }
            id = R.id.final_payment_text;
            TextView finalPaymentText = ViewBindings.findChildViewById(rootView, id);
            if (finalPaymentText == null) {
                break missingId;
            }
            id = R.id.status_container;
            ViewStub statusContainer = ViewBindings.findChildViewById(rootView, id);
            if (statusContainer == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast.
            return new ItemOrderBinding((LinearLayout) rootView, actionButton, statusIcon, statusTitle, statusSubtitle, createdAt, recyclerView, itemCount, orderTotal, countdownLayout, finalPaymentBadge, finalPaymentText, statusContainer);
        }
        // getResourceName gives the package:id/entry form, so the message names the view as it is
        // written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
