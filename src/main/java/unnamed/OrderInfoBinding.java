/*
 * Ties the views of the card_order_info layout to typed fields. inflate builds the layout and
 * passes its root to bind. bind looks each required view up by id and either returns a binding
 * holding all of them or, at the first view not found, reports its resource name and returns null,
 * so callers of either entry point must handle a null result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Binding of card_order_info: the order number (with its copy button) and date on the order detail page.
 */
public final class OrderInfoBinding implements ViewBinding {
    /**
     * The layout's root; bind casts the given view to LinearLayout, so a root of another type
     * throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView orderNo;
    public final TextView orderDate;
    public final TextView copyButton;

    public OrderInfoBinding(LinearLayout rootView, TextView title, TextView orderNo, TextView orderDate, TextView copyButton) {
        this.rootView = rootView;
        this.title = title;
        this.orderNo = orderNo;
        this.orderDate = orderDate;
        this.copyButton = copyButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater with attachToRoot false, so it only shapes the root's
     * layout params; the root is then added by hand when asked, and attachToParent true with a
     * null parent throws NullPointerException.
     */
    public static OrderInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_order_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static OrderInfoBinding bind(View rootView) {
        // Holds the id being looked up, so after a break out of the labelled block it names the
        // view that was missing.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.order_no;
            TextView orderNo = ViewBindings.findChildViewById(rootView, id);
            if (orderNo == null) {
                break missingId;
            }
            id = R.id.order_date;
            TextView orderDate = ViewBindings.findChildViewById(rootView, id);
            if (orderDate == null) {
                break missingId;
            }
            id = R.id.copy_button;
            TextView copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }
            return new OrderInfoBinding((LinearLayout) rootView, title, orderNo, orderDate, copyButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
