/*
 * Binds the views of the dialog_gift_product_detail layout into typed fields: a title bar, two
 * lists, four texts and a select button. inflate builds the tree and hands its root to bind. bind
 * looks each view up by id in field order, wraps the included title bar in DialogHeaderBinding,
 * and builds the holder only when all are found. The first missing view ends the search and its
 * resource name is reported.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.skin.SkinTextView;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the dialog_gift_product_detail layout that the code looks up.
 */
public final class DialogGiftProductDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Inner binding of the included header, built from the view with id title_bar.
     */
    public final DialogHeaderBinding titleBar;
    /**
     * imageList and sellingPointList are separate RecyclerViews, found by the ids image_list and
     * selling_point_list.
     */
    public final RecyclerView imageList;
    public final TextView productNameText;
    public final TextView finalPriceText;
    public final TextView marketPriceText;
    public final TextView attributesText;
    public final RecyclerView sellingPointList;
    /**
     * This field is a SkinTextView, not a plain TextView. The lookup's generic type is inferred
     * from it, so a view of another class under select_button fails with ClassCastException.
     */
    public final SkinTextView selectButton;

    public DialogGiftProductDetailBinding(LinearLayout rootView, DialogHeaderBinding titleBar, RecyclerView imageList, TextView productNameText, TextView finalPriceText, TextView marketPriceText, TextView attributesText, RecyclerView sellingPointList, SkinTextView selectButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.imageList = imageList;
        this.productNameText = productNameText;
        this.finalPriceText = finalPriceText;
        this.marketPriceText = marketPriceText;
        this.attributesText = attributesText;
        this.sellingPointList = sellingPointList;
        this.selectButton = selectButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogGiftProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed only for layout params, and the root is attached by hand when
     * attachToParent is true. parent must then be non-null.
     */
    public static DialogGiftProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_gift_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogGiftProductDetailBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out here with id still holding that view's id.
        missingId: {
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // DialogHeaderBinding.bind does its own lookups within the title bar view. When one of
            // them fails, it yields null once its report returns.
            DialogHeaderBinding titleBar = DialogHeaderBinding.bind(titleBarView);
            id = R.id.image_list;
            RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
            if (imageList == null) {
                break missingId;
            }
            id = R.id.product_name_text;
            TextView productNameText = ViewBindings.findChildViewById(rootView, id);
            if (productNameText == null) {
                break missingId;
            }
            id = R.id.final_price_text;
            TextView finalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (finalPriceText == null) {
                break missingId;
            }
            id = R.id.market_price_text;
            TextView marketPriceText = ViewBindings.findChildViewById(rootView, id);
            if (marketPriceText == null) {
                break missingId;
            }
            id = R.id.attributes_text;
            TextView attributesText = ViewBindings.findChildViewById(rootView, id);
            if (attributesText == null) {
                break missingId;
            }
            id = R.id.selling_point_list;
            RecyclerView sellingPointList = ViewBindings.findChildViewById(rootView, id);
            if (sellingPointList == null) {
                break missingId;
            }
            id = R.id.select_button;
            SkinTextView selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new DialogGiftProductDetailBinding((LinearLayout) rootView, titleBar, imageList, productNameText, finalPriceText, marketPriceText, attributesText, sellingPointList, selectButton);
        }
        // getResourceName gives the package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Reached only if report returns, and the caller then gets null.
        return null;
    }
}
