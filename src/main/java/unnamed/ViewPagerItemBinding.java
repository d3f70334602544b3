/*
 * Wraps the item_crowdfunding_product layout: a ConstraintLayout root and eleven views under it,
 * one ImageView, one ProgressBar and nine TextViews. inflate creates the item view and passes it
 * to bind; bind returns a binding with all eleven fields set, or reports the first id it cannot
 * find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/item_crowdfunding_product: one crowdfunding campaign in the list (picture, title, prices, progress, countdown, action).
 */
public final class ViewPagerItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; the eleven other fields are found under it.
     */
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final TextView title;
    public final TextView price;
    public final TextView marketPrice;
    public final TextView offPercent;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView fundedAmount;
    public final TextView backers;
    public final TextView countdown;
    public final TextView button;

    public ViewPagerItemBinding(ConstraintLayout rootView, ImageView image, TextView title, TextView price, TextView marketPrice, TextView offPercent, ProgressBar progressBar, TextView progressText, TextView fundedAmount, TextView backers, TextView countdown, TextView button) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.price = price;
        this.marketPrice = marketPrice;
        this.offPercent = offPercent;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.fundedAmount = fundedAmount;
        this.backers = backers;
        this.countdown = countdown;
        this.button = button;
    }

    /**
     * The narrowed return type gives callers a ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewPagerItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not built from any container.
        return inflate(inflater, null, false);
    }

    public static ViewPagerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here even when attachToParent is true; the parent, which must
        // then be non-null, gets the view through addView.
        View root = inflater.inflate(R.layout.item_crowdfunding_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ViewPagerItemBinding bind(View rootView) {
        // After a break this still holds the id of the lookup that returned null, since each step
        // sets it first.
        int id;
        missingId: {
            // Views are checked in field order; with several missing, only the first of image,
            // title, price and the rest is reported.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.market_price;
            TextView marketPrice = ViewBindings.findChildViewById(rootView, id);
            if (marketPrice == null) {
                break missingId;
            }
            id = R.id.off_percent;
            TextView offPercent = ViewBindings.findChildViewById(rootView, id);
            if (offPercent == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.funded_amount;
            TextView fundedAmount = ViewBindings.findChildViewById(rootView, id);
            if (fundedAmount == null) {
                break missingId;
            }
            id = R.id.backers;
            TextView backers = ViewBindings.findChildViewById(rootView, id);
            if (backers == null) {
                break missingId;
            }
            id = R.id.countdown;
            TextView countdown = ViewBindings.findChildViewById(rootView, id);
            if (countdown == null) {
                break missingId;
            }
            id = R.id.button;
            // A view with this id that is not a TextView makes the assignment throw
            // ClassCastException instead of counting as missing.
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // Runs once all eleven lookups succeeded; a layout root other than ConstraintLayout
            // makes the cast throw ClassCastException.
            return new ViewPagerItemBinding((ConstraintLayout) rootView, image, title, price, marketPrice, offPercent, progressBar, progressText, fundedAmount, backers, countdown, button);
        }
        // getResourceName gives the id as package:type/name, appended to the fixed message text.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
