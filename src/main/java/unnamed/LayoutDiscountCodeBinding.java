/*
 * Binds the discount layout used at checkout and holds its eleven child views. Both inflate
 * methods end in bind, which resolves each id in a fixed order and builds the binding only when
 * all of them were found. The first missing id is reported through ErrorReporter.report with its
 * resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the layout_discount_code_in_checkout layout that the code looks up.
 */
public final class LayoutDiscountCodeBinding implements ViewBinding {
    /**
     * bind casts the view it is given to LinearLayout, so the layout's root element must be one.
     */
    public final LinearLayout rootView;
    public final LinearLayout couponRow;
    public final TextView couponEntry;
    public final ImageView couponQuestion;
    public final LinearLayout couponUpToGroup;
    public final TextView couponUpToText;
    public final TextView couponValue;
    /**
     * Typed as a plain View, so any view class with the row_divider id is accepted.
     */
    public final View rowDivider;
    public final LinearLayout pointRow;
    public final TextView pointEntry;
    public final ImageView pointQuestion;
    public final TextView pointValue;

    /**
     * Takes the views as given, without checks. bind only calls it once every lookup has returned
     * non-null.
     */
    public LayoutDiscountCodeBinding(LinearLayout rootView, LinearLayout couponRow, TextView couponEntry, ImageView couponQuestion, LinearLayout couponUpToGroup, TextView couponUpToText, TextView couponValue, View rowDivider, LinearLayout pointRow, TextView pointEntry, ImageView pointQuestion, TextView pointValue) {
        this.rootView = rootView;
        this.couponRow = couponRow;
        this.couponEntry = couponEntry;
        this.couponQuestion = couponQuestion;
        this.couponUpToGroup = couponUpToGroup;
        this.couponUpToText = couponUpToText;
        this.couponValue = couponValue;
        this.rowDivider = rowDivider;
        this.pointRow = pointRow;
        this.pointEntry = pointEntry;
        this.pointQuestion = pointQuestion;
        this.pointValue = pointValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so the root's layout_ attributes are not resolved
     * against any container.
     */
    public static LayoutDiscountCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDiscountCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent stays false here so that the returned view is the inflated root. parent,
        // when given, only supplies layout params.
        View root = inflater.inflate(R.layout.layout_discount_code_in_checkout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static LayoutDiscountCodeBinding bind(View rootView) {
        // Updated before every lookup, so after a break it holds the id of the view that was not
        // found.
        int id;
        // A break jumps past the constructor to the error path, and later ids are then never
        // looked up.
        missingId: {
            id = R.id.coupon_row;
            LinearLayout couponRow = ViewBindings.findChildViewById(rootView, id);
            if (couponRow == null) {
                break missingId;
            }
            id = R.id.coupon_entry;
            TextView couponEntry = ViewBindings.findChildViewById(rootView, id);
            if (couponEntry == null) {
                break missingId;
            }
            id = R.id.coupon_question;
            ImageView couponQuestion = ViewBindings.findChildViewById(rootView, id);
            if (couponQuestion == null) {
                break missingId;
            }
            id = R.id.coupon_up_to_group;
            // Each lookup is cast to its declared type. A view with the right id but another class
            // throws ClassCastException instead of taking the error path.
            LinearLayout couponUpToGroup = ViewBindings.findChildViewById(rootView, id);
            if (couponUpToGroup == null) {
                break missingId;
            }
            id = R.id.coupon_up_to_text;
            TextView couponUpToText = ViewBindings.findChildViewById(rootView, id);
            if (couponUpToText == null) {
                break missingId;
            }
            id = R.id.coupon_value;
            TextView couponValue = ViewBindings.findChildViewById(rootView, id);
            if (couponValue == null) {
                break missingId;
            }
            id = R.id.row_divider;
            View rowDivider = ViewBindings.findChildViewById(rootView, id);
            if (rowDivider == null) {
                break missingId;
            }
            id = R.id.point_row;
            LinearLayout pointRow = ViewBindings.findChildViewById(rootView, id);
            if (pointRow == null) {
                break missingId;
            }
            id = R.id.point_entry;
            TextView pointEntry = ViewBindings.findChildViewById(rootView, id);
            if (pointEntry == null) {
                break missingId;
            }
            id = R.id.point_question;
            ImageView pointQuestion = ViewBindings.findChildViewById(rootView, id);
            if (pointQuestion == null) {
                break missingId;
            }
            id = R.id.point_value;
            TextView pointValue = ViewBindings.findChildViewById(rootView, id);
            if (pointValue == null) {
                break missingId;
            }
            // Reached only when all eleven views were found. The root cast throws if the layout's
            // top element is not a LinearLayout.
            return new LayoutDiscountCodeBinding((LinearLayout) rootView, couponRow, couponEntry, couponQuestion, couponUpToGroup, couponUpToText, couponValue, rowDivider, pointRow, pointEntry, pointQuestion, pointValue);
        }
        // The full name has the form package:id/entry, for example ending in :id/point_value when
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Returned only after ErrorReporter.report comes back, so callers must handle a null
        // binding.
        return null;
    }
}
