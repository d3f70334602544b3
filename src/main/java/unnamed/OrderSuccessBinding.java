/*
 * Ties the views of the activity_order_success layout to typed fields, including a nested binding
 * for the included zhong_chou block. inflate builds the layout and passes its root to bind. bind
 * looks up each required view in a fixed order and stops at the first one missing: it reports that
 * view's resource name and returns null. For the included block, bind first finds the container
 * view by id, then hands it to OrderSuccessZhongChouBinding.bind, which looks up that block's own
 * views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinTextView;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_order_success layout that the code looks up.
 */
public final class OrderSuccessBinding implements ViewBinding {
    /**
     * Root of the screen; bind casts the given view to FrameLayout, so another root type throws
     * ClassCastException.
     */
    public final FrameLayout rootView;
    public final View topSpacer;
    public final LinearLayout normalView;
    public final TextView orderNumberText;
    public final LinearLayout zhongChouView;
    /**
     * Binding of the included layout, built from the view found under zhong_chou_container rather
     * than held as a single view.
     */
    public final OrderSuccessZhongChouBinding zhongChouContainer;
    public final SkinTextView orderDetailButton;
    public final SkinTextView backToHomeButton;
    public final Loading loadingView;

    public OrderSuccessBinding(FrameLayout rootView, View topSpacer, LinearLayout normalView, TextView orderNumberText, LinearLayout zhongChouView, OrderSuccessZhongChouBinding zhongChouContainer, SkinTextView orderDetailButton, SkinTextView backToHomeButton, Loading loadingView) {
        this.rootView = rootView;
        this.topSpacer = topSpacer;
        this.normalView = normalView;
        this.orderNumberText = orderNumberText;
        this.zhongChouView = zhongChouView;
        this.zhongChouContainer = zhongChouContainer;
        this.orderDetailButton = orderDetailButton;
        this.backToHomeButton = backToHomeButton;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OrderSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so it only supplies the root's
     * layout params; the root is added by hand when attachToParent is true, which then needs a
     * non-null parent.
     */
    public static OrderSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static OrderSuccessBinding bind(View rootView) {
        // Holds the id being looked up so that, after a break, the error path names the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.top_spacer;
            View topSpacer = ViewBindings.findChildViewById(rootView, id);
            if (topSpacer == null) {
                break missingId;
            }
            id = R.id.normal_view;
            LinearLayout normalView = ViewBindings.findChildViewById(rootView, id);
            if (normalView == null) {
                break missingId;
            }
            id = R.id.order_number_text;
            TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
            if (orderNumberText == null) {
                break missingId;
            }
            id = R.id.zhong_chou_view;
            LinearLayout zhongChouView = ViewBindings.findChildViewById(rootView, id);
            if (zhongChouView == null) {
                break missingId;
            }
            id = R.id.zhong_chou_container;
            View zhongChouContainerView = ViewBindings.findChildViewById(rootView, id);
            if (zhongChouContainerView == null) {
                break missingId;
            }
            // The nested bind checks the included layout's own views and reports any missing one
            // itself; its result is kept as returned, and it leaves this method's id unchanged.
            OrderSuccessZhongChouBinding zhongChouContainer = OrderSuccessZhongChouBinding.bind(zhongChouContainerView);
            id = R.id.order_detail_button;
            SkinTextView orderDetailButton = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailButton == null) {
                break missingId;
            }
            id = R.id.back_to_home_button;
            SkinTextView backToHomeButton = ViewBindings.findChildViewById(rootView, id);
            if (backToHomeButton == null) {
                break missingId;
            }
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // Reached only when every lookup above has found its view.
            return new OrderSuccessBinding((FrameLayout) rootView, topSpacer, normalView, orderNumberText, zhongChouView, zhongChouContainer, orderDetailButton, backToHomeButton, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
