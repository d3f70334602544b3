/*
 * Binds the invoice management screen's views: the list block, the add button, the edit bar, two
 * included state layouts and a loading view. bind looks up ten views in a fixed order and builds
 * the binding only when all are present. The empty and error views are included layouts, so each
 * is wrapped in its own binding as soon as it is found. A missing view ends the search, its name
 * is reported through ErrorReporter.report, and null is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.Loading;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_invoice_management layout: the list block with its list, the add button, the edit bar with select-all and delete, the empty state, the network error state and the loading view.
 */
public final class InvoiceManagementBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout listContent;
    public final RecyclerView rvInvoice;
    /**
     * Typed as a plain View, so only View methods such as click listeners and visibility can be
     * used on it without a cast.
     */
    public final View addInvoiceButton;
    public final LinearLayout editBar;
    public final CheckBox cbSelectAll;
    public final TextView deleteButton;
    /**
     * Two distinct binding types cover the two state layouts, so their child views differ and are
     * reached through these nested bindings.
     */
    public final EmptyBinding emptyView;
    public final EmptyViewBinding errorView;
    public final Loading loadingView;

    public InvoiceManagementBinding(FrameLayout rootView, LinearLayout listContent, RecyclerView rvInvoice, View addInvoiceButton, LinearLayout editBar, CheckBox cbSelectAll, TextView deleteButton, EmptyBinding emptyView, EmptyViewBinding errorView, Loading loadingView) {
        this.rootView = rootView;
        this.listContent = listContent;
        this.rvInvoice = rvInvoice;
        this.addInvoiceButton = addInvoiceButton;
        this.editBar = editBar;
        this.cbSelectAll = cbSelectAll;
        this.deleteButton = deleteButton;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static InvoiceManagementBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the result is detached and ready for setContentView.
        return inflate(inflater, null, false);
    }

    public static InvoiceManagementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by hand below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_invoice_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static InvoiceManagementBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this labelled block with id holding the view just
        // sought, and that is the view named in the report.
        missingId: {
            id = R.id.list_content;
            LinearLayout listContent = ViewBindings.findChildViewById(rootView, id);
            if (listContent == null) {
                break missingId;
            }
            id = R.id.rv_invoice;
            RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
            if (rvInvoice == null) {
                break missingId;
            }
            id = R.id.add_invoice_button;
            View addInvoiceButton = ViewBindings.findChildViewById(rootView, id);
            if (addInvoiceButton == null) {
                break missingId;
            }
            id = R.id.edit_bar;
            LinearLayout editBar = ViewBindings.findChildViewById(rootView, id);
            if (editBar == null) {
                break missingId;
            }
            id = R.id.cb_select_all;
            CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAll == null) {
                break missingId;
            }
            id = R.id.delete_button;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // The included layout is bound right after it is found, before the next id is checked,
            // so the same ids in EmptyBinding are searched under this view only.
            EmptyBinding binding_emptyView = EmptyBinding.bind(emptyView);
            id = R.id.error_view;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            // The error view is bound the same way, under its own root, with EmptyViewBinding.
            EmptyViewBinding binding_errorView = EmptyViewBinding.bind(errorView);
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws. The nested bindings are passed
            // in place of the raw included views.
            return new InvoiceManagementBinding((FrameLayout) rootView, listContent, rvInvoice, addInvoiceButton, editBar, cbSelectAll, deleteButton, binding_emptyView, binding_errorView, loadingView);
        }
        // This file reports through report, not fail; null is returned either way.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
