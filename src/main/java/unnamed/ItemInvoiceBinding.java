/*
 * Binds the invoice item layout: bind finds a selection checkbox, two icons and three skin-aware
 * text views under a LinearLayout root and wraps them. A missing child ends in an ErrorReporter
 * call and a null result rather than an exception.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.garvevio.widget.skin.SkinTextView;

public final class ItemInvoiceBinding implements ViewBinding {

    public final AppCompatCheckBox cbSelected;

    public final AppCompatImageView ivDefault;

    public final AppCompatImageView ivEdit;

    public final LinearLayout rootView;

    public final SkinTextView tvAddress;

    public final SkinTextView tvTaxNumber;

    public final SkinTextView tvTitle;

    /**
     * Holds views already found by bind and does no lookups or checks of its own, so nulls passed
     * here are kept.
     */
    public ItemInvoiceBinding(LinearLayout rootView, AppCompatCheckBox cbSelected, AppCompatImageView ivDefault, AppCompatImageView ivEdit, SkinTextView tvAddress, SkinTextView tvTaxNumber, SkinTextView tvTitle) {
        this.rootView = rootView;
        this.cbSelected = cbSelected;
        this.ivDefault = ivDefault;
        this.ivEdit = ivEdit;
        this.tvAddress = tvAddress;
        this.tvTaxNumber = tvTaxNumber;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the LinearLayout that bind received, typed more narrowly than View.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemInvoiceBinding bind(View rootView) {
        // id always holds the ID currently being looked up. That is how the error message below
        // names exactly the child that was not found.
        int id = ViewIds.cb_selected;
        // Children are checked in this order: cb_selected, iv_default, iv_edit, tv_address,
        // tv_tax_number, tv_title; only the first missing one is reported, e.g. missing iv_edit
        // and tv_title reports iv_edit.
        AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
        if (cbSelected != null) {
            id = ViewIds.iv_default;
            AppCompatImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
            if (ivDefault != null) {
                id = ViewIds.iv_edit;
                AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
                if (ivEdit != null) {
                    id = ViewIds.tv_address;
                    SkinTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
                    if (tvAddress != null) {
                        id = ViewIds.tv_tax_number;
                        SkinTextView tvTaxNumber = ViewBindings.findChildViewById(rootView, id);
                        if (tvTaxNumber != null) {
                            id = ViewIds.tv_title;
                            SkinTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                // The root must be a LinearLayout, or the cast throws
                                // ClassCastException after all six lookups succeed.
                                return new ItemInvoiceBinding((LinearLayout) rootView, cbSelected, ivDefault, ivEdit, tvAddress, tvTaxNumber, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // A missing child is reported by its resource name, and null is returned. Callers must
        // therefore handle a null binding. getResourceName needs id to be a real resource ID.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
