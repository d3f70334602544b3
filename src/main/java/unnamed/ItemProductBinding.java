/*
 * Binds the five views of item_evaluate_product: the product image, title, attribute, price and
 * the evaluate button. inflate builds the card and bind looks up the five ids in order. bind
 * builds the holder only when all five are present; otherwise it reports the first missing id
 * through ErrorReporter.report and returns null. The constructor stores each view twice, under
 * both sets of field names, so code using either set reaches the same view objects.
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
 * Binding of item_evaluate_product: a bought product waiting for its review, with the button that opens the review form. The review form (ActivityEvaluateProductBinding) shows the same card under the second set of names, with the button hidden.
 */
public final class ItemProductBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivProduct;
    public final TextView tvTitle;
    public final TextView tvAttribute;
    public final TextView tvPrice;
    public final TextView btnEvaluate;
    // The names the review form uses for the same views.
    public final ImageView thumbImage;
    public final TextView titleText;
    public final TextView attributeText;
    public final TextView priceText;
    /**
     * loadingView is the same object as btnEvaluate, so visibility or text set through either name
     * acts on the one evaluate button.
     */
    public final TextView loadingView;

    public ItemProductBinding(LinearLayout rootView, ImageView ivProduct, TextView tvTitle, TextView tvAttribute, TextView tvPrice, TextView btnEvaluate) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.tvTitle = tvTitle;
        this.tvAttribute = tvAttribute;
        this.tvPrice = tvPrice;
        this.btnEvaluate = btnEvaluate;
        // The aliases are copied from the constructor parameters rather than looked up again. They
        // need no entry in bind, and each pair always refers to the same view.
        this.thumbImage = ivProduct;
        this.titleText = tvTitle;
        this.attributeText = tvAttribute;
        this.priceText = tvPrice;
        this.loadingView = btnEvaluate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added only on request, so the returned binding's root is the
        // card. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_evaluate_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemProductBinding bind(View rootView) {
        // Holds the id of the current lookup: with iv_product and tv_title found but tv_attribute
        // missing, the message names tv_attribute and the last two ids are never searched.
        int id;
        missingId: {
            id = R.id.iv_product;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_attribute;
            TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
            if (tvAttribute == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.btn_evaluate;
            TextView btnEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (btnEvaluate == null) {
                break missingId;
            }
            // The root must be a LinearLayout. The constructor then fills the alias fields from
            // these five views.
            return new ItemProductBinding((LinearLayout) rootView, ivProduct, tvTitle, tvAttribute, tvPrice, btnEvaluate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
