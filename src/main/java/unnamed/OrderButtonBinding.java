/*
 * Binds layout_order_button: inflate creates the view tree, and bind finds the five SkinTextView
 * buttons by id in the order cancel, logistics, view reviews, review, pay. The root is cast to
 * LinearLayout. At the first id not found, bind stops looking, reports that id's resource name
 * through ErrorReporter and returns null, so callers must handle a null binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.skin.SkinTextView;
import com.transsion.oraimostore.R;

/**
 * Binding of layout_order_button: the buttons under an order (list card and detail page); OrderButtonController shows the ones the order's state allows.
 */
public final class OrderButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SkinTextView cancelButton;
    public final SkinTextView logisticsButton;
    public final SkinTextView viewReviewsButton;
    public final SkinTextView reviewButton;
    public final SkinTextView payButton;

    public OrderButtonBinding(LinearLayout rootView, SkinTextView cancelButton, SkinTextView logisticsButton, SkinTextView viewReviewsButton, SkinTextView reviewButton, SkinTextView payButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.logisticsButton = logisticsButton;
        this.viewReviewsButton = viewReviewsButton;
        this.reviewButton = reviewButton;
        this.payButton = payButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderButtonBinding inflate(LayoutInflater inflater) {
        // With no parent, nothing is attached.
        return inflate(inflater, null, false);
    }

    public static OrderButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true; the root passed to bind is the
        // layout's own root.
        View root = inflater.inflate(R.layout.layout_order_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static OrderButtonBinding bind(View rootView) {
        // Updated before each lookup so that on a break it holds the id that failed; if
        // review_button is missing, the three lookups before it succeeded and the report names
        // review_button.
        int id;
        missingId: {
            id = R.id.cancel_button;
            SkinTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.logistics_button;
            SkinTextView logisticsButton = ViewBindings.findChildViewById(rootView, id);
            if (logisticsButton == null) {
                break missingId;
            }
            id = R.id.view_reviews_button;
            SkinTextView viewReviewsButton = ViewBindings.findChildViewById(rootView, id);
            if (viewReviewsButton == null) {
                break missingId;
            }
            id = R.id.review_button;
            SkinTextView reviewButton = ViewBindings.findChildViewById(rootView, id);
            if (reviewButton == null) {
                break missingId;
            }
            id = R.id.pay_button;
            SkinTextView payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }
            // Reached only when all five buttons were found.
            return new OrderButtonBinding((LinearLayout) rootView, cancelButton, logisticsButton, viewReviewsButton, reviewButton, payButton);
        }
        // Reached only through a break; the failing id is turned into its resource name for the
        // report.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
