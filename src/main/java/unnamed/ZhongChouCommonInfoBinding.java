/*
 * Holds the views of a crowdfunding product's header card. These are a content container, ten text
 * views for title, prices, discount, funded amount, progress percent, countdown, supporter count,
 * risk warning and selling-point title, plus a progress bar and the selling-point list. The
 * shipping-fee block is wrapped in its own binding. The constructor is private, so every instance
 * comes from bind, directly or through an inflate overload. bind looks up the fourteen ids one at
 * a time in a fixed order. The first one missing stops the search and is reported by resource
 * name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Header card of a crowdfunding product: title, prices, funding progress, countdown, supporters, risk warning, selling points and the shipping-fee block.
 */
public final class ZhongChouCommonInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A ConstraintLayout under the root, found like any other child; it is not the root itself.
     */
    public final ConstraintLayout contentContainer;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView secondaryPriceText;
    public final TextView offPercentText;
    public final TextView fundedAmountText;
    public final TextView progressPercentText;
    /**
     * Only the bar is held here; the percent label beside it is a separate view.
     */
    public final ProgressBar progressBar;
    /**
     * Typed TextView, so the countdown is shown as plain text set on it.
     */
    public final TextView countdownView;
    public final TextView supportCountText;
    public final TextView riskWarningText;
    public final TextView sellingPointTitle;
    public final RecyclerView sellingPointList;
    /**
     * The included block found at detail_header, exposed through its own binding, not as a raw
     * View.
     */
    public final ShippingFeeBlockBinding detailHeader;

    private ZhongChouCommonInfoBinding(ConstraintLayout rootView, ConstraintLayout contentContainer, TextView titleText, TextView priceText, TextView secondaryPriceText, TextView offPercentText, TextView fundedAmountText, TextView progressPercentText, ProgressBar progressBar, TextView countdownView, TextView supportCountText, TextView riskWarningText, TextView sellingPointTitle, RecyclerView sellingPointList, ShippingFeeBlockBinding detailHeader) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.priceText = priceText;
        this.secondaryPriceText = secondaryPriceText;
        this.offPercentText = offPercentText;
        this.fundedAmountText = fundedAmountText;
        this.progressPercentText = progressPercentText;
        this.progressBar = progressBar;
        this.countdownView = countdownView;
        this.supportCountText = supportCountText;
        this.riskWarningText = riskWarningText;
        this.sellingPointTitle = sellingPointTitle;
        this.sellingPointList = sellingPointList;
        this.detailHeader = detailHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ZhongChouCommonInfoBinding inflate(LayoutInflater inflater) {
        // A null parent and a false flag: the root is inflated without parent layout params and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    public static ZhongChouCommonInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand on request, so bind always gets the
        // layout root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_zhong_chou_common_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZhongChouCommonInfoBinding bind(View rootView) {
        int id;
        // Each step sets id and then searches, so a break leaves id holding the first view in this
        // order that was not found. Example: if both price_text and countdown_view are missing,
        // price_text is reported because it is checked earlier.
        missingId: {
            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.secondary_price_text;
            TextView secondaryPriceText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryPriceText == null) {
                break missingId;
            }
            id = R.id.off_percent_text;
            TextView offPercentText = ViewBindings.findChildViewById(rootView, id);
            if (offPercentText == null) {
                break missingId;
            }
            id = R.id.funded_amount_text;
            TextView fundedAmountText = ViewBindings.findChildViewById(rootView, id);
            if (fundedAmountText == null) {
                break missingId;
            }
            id = R.id.progress_percent_text;
            TextView progressPercentText = ViewBindings.findChildViewById(rootView, id);
            if (progressPercentText == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.countdown_view;
            TextView countdownView = ViewBindings.findChildViewById(rootView, id);
            if (countdownView == null) {
                break missingId;
            }
            id = R.id.support_count_text;
            TextView supportCountText = ViewBindings.findChildViewById(rootView, id);
            if (supportCountText == null) {
                break missingId;
            }
            id = R.id.risk_warning_text;
            TextView riskWarningText = ViewBindings.findChildViewById(rootView, id);
            if (riskWarningText == null) {
                break missingId;
            }
            id = R.id.selling_point_title;
            TextView sellingPointTitle = ViewBindings.findChildViewById(rootView, id);
            if (sellingPointTitle == null) {
                break missingId;
            }
            id = R.id.selling_point_list;
            RecyclerView sellingPointList = ViewBindings.findChildViewById(rootView, id);
            if (sellingPointList == null) {
                break missingId;
            }
            // The include is found as a plain View first, because its children belong to the
            // nested binding.
            id = R.id.detail_header;
            View detailHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (detailHeaderView == null) {
                break missingId;
            }
            // Bound only after the thirteen earlier lookups have succeeded, and before the root is
            // cast.
            ShippingFeeBlockBinding detailHeader = ShippingFeeBlockBinding.bind(detailHeaderView);
            // The root is cast to ConstraintLayout only once every lookup has succeeded.
            return new ZhongChouCommonInfoBinding((ConstraintLayout) rootView, contentContainer, titleText, priceText, secondaryPriceText, offPercentText, fundedAmountText, progressPercentText, progressBar, countdownView, supportCountText, riskWarningText, sellingPointTitle, sellingPointList, detailHeader);
        }
        // Reached only through a break. null is returned if report returns, so callers get null
        // when a view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
