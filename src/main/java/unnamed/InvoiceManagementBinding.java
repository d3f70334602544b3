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
 * Holds the views of the activity_invoice_management layout: g the list block with h its list, i the add button, f the edit bar with b select-all and j delete, e the empty state, d the network error state, c the loading view.
 */
public final class InvoiceManagementBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout g;
    public final RecyclerView h;
    public final View i;
    public final LinearLayout f;
    public final CheckBox b;
    public final TextView j;
    public final EmptyBinding e;
    public final EmptyViewBinding d;
    public final Loading c;

    public InvoiceManagementBinding(FrameLayout rootView, LinearLayout g, RecyclerView h, View i, LinearLayout f, CheckBox b, TextView j, EmptyBinding e, EmptyViewBinding d, Loading c) {
        this.rootView = rootView;
        this.g = g;
        this.h = h;
        this.i = i;
        this.f = f;
        this.b = b;
        this.j = j;
        this.e = e;
        this.d = d;
        this.c = c;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static InvoiceManagementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InvoiceManagementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invoice_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static InvoiceManagementBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.list_content;
            LinearLayout g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.rv_invoice;
            RecyclerView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.add_invoice_button;
            View i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.edit_bar;
            LinearLayout f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.cb_select_all;
            CheckBox b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.delete_button;
            TextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.empty_view;
            View eView = ViewBindings.findChildViewById(rootView, id);
            if (eView == null) {
                break missingId;
            }
            EmptyBinding e = EmptyBinding.bind(eView);
            id = R.id.error_view;
            View dView = ViewBindings.findChildViewById(rootView, id);
            if (dView == null) {
                break missingId;
            }
            EmptyViewBinding d = EmptyViewBinding.bind(dView);
            id = R.id.loading_view;
            Loading c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            return new InvoiceManagementBinding((FrameLayout) rootView, g, h, i, f, b, j, e, d, c);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
