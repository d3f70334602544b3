/*
 * Inflates dialog_product_share and collects its ten required child views into final fields, so
 * callers reach them without their own lookups. Either inflate method inflates the layout and
 * hands the result to bind. bind searches the views in a fixed order and builds the binding only
 * when every one is found. Otherwise it reports the resource name of the first missing id and
 * returns null, so callers must be ready for a null binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Share dialog of a product: a card (picture, title, option, prices, app logo, QR code of the product link) and its save and share buttons.
 */
public final class ProductShareDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout captureContainer;
    public final ImageView productImage;
    public final TextView titleText;
    public final TextView optionText;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final ImageView logoImage;
    public final ImageView qrCodeImage;
    public final TextView saveButton;
    public final TextView shareButton;

    /**
     * Private, so a binding only comes out of bind, after every view has been found non-null.
     */
    private ProductShareDialogBinding(ConstraintLayout rootView, ConstraintLayout captureContainer, ImageView productImage, TextView titleText, TextView optionText, TextView priceText, TextView originalPriceText, ImageView logoImage, ImageView qrCodeImage, TextView saveButton, TextView shareButton) {
        this.rootView = rootView;
        this.captureContainer = captureContainer;
        this.productImage = productImage;
        this.titleText = titleText;
        this.optionText = optionText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.logoImage = logoImage;
        this.qrCodeImage = qrCodeImage;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the layout is inflated detached, so layout parameters written on its root tag
     * have no parent to be applied against.
     */
    public static ProductShareDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, so the call returns the layout's
        // own root rather than the parent, and the root is then added by hand; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_product_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductShareDialogBinding bind(View rootView) {
        int id;
        // The labeled block is the only route to the error lines below: each failed lookup breaks
        // out of it, and id still holds the id that failed, for example title_text if productImage
        // was found but titleText was not.
        missingId: {
            id = R.id.capture_container;
            ConstraintLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
            if (captureContainer == null) {
                break missingId;
            }
            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.option_text;
            TextView optionText = ViewBindings.findChildViewById(rootView, id);
            if (optionText == null) {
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
            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.qr_code_image;
            ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeImage == null) {
                break missingId;
            }
            id = R.id.save_button;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.share_button;
            TextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            // The root must itself be a ConstraintLayout; the cast throws otherwise.
            return new ProductShareDialogBinding((ConstraintLayout) rootView, captureContainer, productImage, titleText, optionText, priceText, originalPriceText, logoImage, qrCodeImage, saveButton, shareButton);
        }
        // Turns the failed id into its package:type/name form so the report names the view.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
