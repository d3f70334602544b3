/*
 * Binds the point-order item layout to typed fields. inflate creates the view and may add it to
 * the parent, and bind finds the eight required children under the root. Each lookup is followed
 * by a null check. The first missing child is reported by resource name and makes bind return
 * null, so callers of bind and inflate must handle null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

public final class ItemPointOrderBinding implements ViewBinding {
    public final SkinConstraintLayout root;
    public final SkinTextView checkLogistics;
    public final SkinImageView icon;
    public final SkinConstraintLayout iconBg;
    /**
     * Held as a plain View, so a view of any type with this id is accepted.
     */
    public final View line;
    /**
     * Filled from the rv_order_item id, so the field name differs from the id.
     */
    public final RecyclerView orderItems;
    public final SkinTextView status;
    public final SkinTextView subtitle;
    public final SkinTextView time;

    public ItemPointOrderBinding(SkinConstraintLayout root, SkinTextView checkLogistics, SkinImageView icon, SkinConstraintLayout iconBg, View line, RecyclerView orderItems, SkinTextView status, SkinTextView subtitle, SkinTextView time) {
        this.root = root;
        this.checkLogistics = checkLogistics;
        this.icon = icon;
        this.iconBg = iconBg;
        this.line = line;
        this.orderItems = orderItems;
        this.status = status;
        this.subtitle = subtitle;
        this.time = time;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return root;
    }

    public static ItemPointOrderBinding bind(View rootView) {
        // Lookups run in the order check_logistics, icon, icon_bg, line, rv_order_item, status,
        // subtitle, time. If icon is missing, for example, only icon is reported, and the six
        // after it are never looked up.
        SkinTextView checkLogistics = ViewBindings.findChildViewById(rootView, ViewIds3.check_logistics);
        if (checkLogistics == null) {
            // The name in the message comes from the root view's resources.
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.check_logistics));
            return null;
        }
        SkinImageView icon = ViewBindings.findChildViewById(rootView, ViewIds3.icon);
        if (icon == null) {
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.icon));
            return null;
        }
        SkinConstraintLayout iconBg = ViewBindings.findChildViewById(rootView, ViewIds3.icon_bg);
        if (iconBg == null) {
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.icon_bg));
            return null;
        }
        View line = ViewBindings.findChildViewById(rootView, ViewIds3.line);
        if (line == null) {
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.line));
            return null;
        }
        RecyclerView orderItems = ViewBindings.findChildViewById(rootView, ViewIds3.rv_order_item);
        if (orderItems == null) {
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.rv_order_item));
            return null;
        }
        SkinTextView status = ViewBindings.findChildViewById(rootView, ViewIds3.status);
        if (status == null) {
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.status));
            return null;
        }
        SkinTextView subtitle = ViewBindings.findChildViewById(rootView, ViewIds3.subtitle);
        if (subtitle == null) {
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.subtitle));
            return null;
        }
        SkinTextView time = ViewBindings.findChildViewById(rootView, ViewIds3.time);
        if (time == null) {
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.time));
            return null;
        }
        // The root must be a SkinConstraintLayout, or this cast throws. A child found with the
        // wrong type throws ClassCastException where its local is assigned.
        return new ItemPointOrderBinding((SkinConstraintLayout) rootView, checkLogistics, icon, iconBg, line, orderItems, status, subtitle, time);
    }

    public static ItemPointOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added only when attachToParent is true, which needs a non-null
        // parent; bind always runs on the new root.
        View root = inflater.inflate(LayoutIds.item_point_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
