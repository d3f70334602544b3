/*
 * Binds the views of dialog_product_sku so the add-to-cart sheet code can reach them by field:
 * inflate creates the layout and bind looks up twelve views in a fixed order, ending with the pay,
 * attribute and quantity sections, each of which is wrapped in its own binding. The first missing
 * view stops the lookup and is reported by resource name; otherwise one object holds everything,
 * with the FrameLayout root as getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.Loading;
import com.garvevio.widget.ProductBottomButton;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/dialog_product_sku, the add-to-cart sheet: picture, title and prices, payment choice, attributes, quantity, the buy buttons and a loading overlay.
 */
public final class DialogProductSkuBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView closeButton;
    public final ImageView productImage;
    public final ImageView previewButton;
    public final TextView productTitle;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView discountLabel;
    public final ProductBottomButton bottomButton;
    public final Loading loadingView;
    /**
     * Nested bindings for three sub-layouts; each is built from the view found under its id and
     * exposes that section's own views.
     */
    public final SkuPayLayoutBinding payLayout;
    public final SkuAttributeLayoutBinding attributeLayout;
    public final ViewQuantityBinding quantityLayout;

    public DialogProductSkuBinding(FrameLayout rootView, ImageView closeButton, ImageView productImage, ImageView previewButton, TextView productTitle, TextView priceText, TextView originalPriceText, TextView discountLabel, ProductBottomButton bottomButton, Loading loadingView, SkuPayLayoutBinding payLayout, SkuAttributeLayoutBinding attributeLayout, ViewQuantityBinding quantityLayout) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.productImage = productImage;
        this.previewButton = previewButton;
        this.productTitle = productTitle;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountLabel = discountLabel;
        this.bottomButton = bottomButton;
        this.loadingView = loadingView;
        this.payLayout = payLayout;
        this.attributeLayout = attributeLayout;
        this.quantityLayout = quantityLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogProductSkuBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    public static DialogProductSkuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own; when attachToParent is true the view is added to
        // parent here, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_product_sku, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogProductSkuBinding bind(View rootView) {
        // Assigned before each of the twelve lookups, so after a break it is the id whose lookup
        // returned null.
        int id;
        missingId: {
            // The nine plain views are checked first, then the three sections; if price_text and
            // quantity_layout were both absent, price_text is the one reported.
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.preview_button;
            ImageView previewButton = ViewBindings.findChildViewById(rootView, id);
            if (previewButton == null) {
                break missingId;
            }
            id = R.id.product_title;
            TextView productTitle = ViewBindings.findChildViewById(rootView, id);
            if (productTitle == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.original_price_text;
            TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceText == null) {
                break missingId;
            }
            id = R.id.discount_label;
            TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
            if (discountLabel == null) {
                break missingId;
            }
            id = R.id.bottom_button;
            // The found view is cast to the field's declared type by the generic lookup; a
            // different class under this id throws ClassCastException.
            ProductBottomButton bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.pay_layout;
            View payLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (payLayoutView == null) {
                break missingId;
            }
            // Each section binding is created right after its view is found, so pay_layout is
            // bound even if attribute_layout turns out to be missing.
            SkuPayLayoutBinding payLayout = SkuPayLayoutBinding.bind(payLayoutView);
            id = R.id.attribute_layout;
            View attributeLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (attributeLayoutView == null) {
                break missingId;
            }
            SkuAttributeLayoutBinding attributeLayout = SkuAttributeLayoutBinding.bind(attributeLayoutView);
            id = R.id.quantity_layout;
            View quantityLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (quantityLayoutView == null) {
                break missingId;
            }
            ViewQuantityBinding quantityLayout = ViewQuantityBinding.bind(quantityLayoutView);
            // The cast requires the layout's root to be a FrameLayout.
            return new DialogProductSkuBinding((FrameLayout) rootView, closeButton, productImage, previewButton, productTitle, priceText, originalPriceText, discountLabel, bottomButton, loadingView, payLayout, attributeLayout, quantityLayout);
        }
        // fail is given the fixed prefix joined with the missing id's resource name, and null is
        // returned after it.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
