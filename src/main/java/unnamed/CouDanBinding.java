/*
 * Binds the views of the activity_cou_dan layout. inflate creates the layout and hands its root to
 * bind, which looks up each child by id in a fixed order, wraps the three included layouts in
 * their own bindings, and builds the object. If a required view is missing, the name of its id is
 * sent to ErrorReporter.report and null is returned, so callers must allow for a null binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.Loading;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_cou_dan layout that the code looks up.
 */
public final class CouDanBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View topSpacer;
    /**
     * This is the binding of the included header layout, made by DialogHeaderBinding.bind on the
     * view found under the toolbar id.
     */
    public final DialogHeaderBinding toolbar;
    public final LinearLayout saleBar;
    public final ImageView saleBarIcon;
    public final TextView saleBarText;
    public final ImageView saleBarArrow;
    public final View saleBarDivider;
    public final CouDanFilterBarBinding filterBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final EmptyViewBinding emptyLayout;
    public final Loading loadingView;

    public CouDanBinding(FrameLayout rootView, View topSpacer, DialogHeaderBinding toolbar, LinearLayout saleBar, ImageView saleBarIcon, TextView saleBarText, ImageView saleBarArrow, View saleBarDivider, CouDanFilterBarBinding filterBar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, EmptyViewBinding emptyLayout, Loading loadingView) {
        this.rootView = rootView;
        this.topSpacer = topSpacer;
        this.toolbar = toolbar;
        this.saleBar = saleBar;
        this.saleBarIcon = saleBarIcon;
        this.saleBarText = saleBarText;
        this.saleBarArrow = saleBarArrow;
        this.saleBarDivider = saleBarDivider;
        this.filterBar = filterBar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes from the XML are not applied against any
     * parent.
     */
    public static CouDanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CouDanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be generated. Attaching is done
        // separately with addView, so the view passed to bind is the inflated root itself, whereas
        // inflate with attach true would return the parent.
        View root = inflater.inflate(R.layout.activity_cou_dan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CouDanBinding bind(View rootView) {
        // id is assigned before each lookup, so when a lookup fails and breaks out, id names
        // exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.top_spacer;
            View topSpacer = ViewBindings.findChildViewById(rootView, id);
            if (topSpacer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The include's root is handed to the nested bind, which checks that layout's own
            // children. Its result is stored as it is.
            DialogHeaderBinding toolbar = DialogHeaderBinding.bind(toolbarView);
            id = R.id.sale_bar;
            LinearLayout saleBar = ViewBindings.findChildViewById(rootView, id);
            if (saleBar == null) {
                break missingId;
            }
            id = R.id.sale_bar_icon;
            ImageView saleBarIcon = ViewBindings.findChildViewById(rootView, id);
            if (saleBarIcon == null) {
                break missingId;
            }
            id = R.id.sale_bar_text;
            TextView saleBarText = ViewBindings.findChildViewById(rootView, id);
            if (saleBarText == null) {
                break missingId;
            }
            id = R.id.sale_bar_arrow;
            ImageView saleBarArrow = ViewBindings.findChildViewById(rootView, id);
            if (saleBarArrow == null) {
                break missingId;
            }
            id = R.id.sale_bar_divider;
            View saleBarDivider = ViewBindings.findChildViewById(rootView, id);
            if (saleBarDivider == null) {
                break missingId;
            }
            id = R.id.filter_bar;
            View filterBarView = ViewBindings.findChildViewById(rootView, id);
            if (filterBarView == null) {
                break missingId;
            }
            // The filter bar follows the same pattern: the found view is the root of
            // layout_cou_dan_filter_bar and is bound by CouDanFilterBarBinding.bind.
            CouDanFilterBarBinding filterBar = CouDanFilterBarBinding.bind(filterBarView);
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.empty_layout;
            View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayoutView == null) {
                break missingId;
            }
            // The empty-state include is bound the same way. Each nested result is passed on as it
            // is, so this binding can hold a null include when that nested bind reports a missing
            // view and returns.
            EmptyViewBinding emptyLayout = EmptyViewBinding.bind(emptyLayoutView);
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, so binding a root of any other type throws
            // ClassCastException.
            return new CouDanBinding((FrameLayout) rootView, topSpacer, toolbar, saleBar, saleBarIcon, saleBarText, saleBarArrow, saleBarDivider, filterBar, swipeRefresh, recyclerView, emptyLayout, loadingView);
        }
        // For example, when the layout lacks swipe_refresh, id still holds R.id.swipe_refresh here
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
