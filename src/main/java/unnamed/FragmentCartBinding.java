/*
 * Maps the cart screen's inflated view tree onto typed final fields, so callers don't need their
 * own id lookups. Both inflate methods inflate fragment_cart and then call bind. A caller that
 * already holds an inflated root can call bind directly. bind tries the ids in a fixed order and
 * wraps the two included sub-layouts in their own binding classes as it finds them. It builds the
 * instance only after the last lookup; if an id is absent, it reports that id's resource name and
 * returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Holds the views of the fragment_cart layout that the code looks up.
 */
public final class FragmentCartBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to FrameLayout only after every lookup has
     * succeeded, so a root of another class throws ClassCastException at that point.
     */
    public final FrameLayout rootView;
    public final View statusBarSpace;
    public final ImageView backArrow;
    public final TextView titleText;
    public final CheckBox editToggle;
    public final LinearLayout contentLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final CartBottomBarBinding bottomBar;
    public final EmptyViewBinding emptyLayout;
    public final Loading loadingView;

    public FragmentCartBinding(FrameLayout rootView, View statusBarSpace, ImageView backArrow, TextView titleText, CheckBox editToggle, LinearLayout contentLayout, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, CartBottomBarBinding bottomBar, EmptyViewBinding emptyLayout, Loading loadingView) {
        this.rootView = rootView;
        this.statusBarSpace = statusBarSpace;
        this.backArrow = backArrow;
        this.titleText = titleText;
        this.editToggle = editToggle;
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.bottomBar = bottomBar;
        this.emptyLayout = emptyLayout;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached;
     * the caller must add getRoot() to a hierarchy itself.
     */
    public static FragmentCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from it without
        // adding the view. Adding happens by hand below, so attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static FragmentCartBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.status_bar_space;
            // The generic result is cast to the declared type at assignment. A view with this id
            // but another class therefore throws ClassCastException instead of reaching the null
            // check.
            View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpace == null) {
                break missingId;
            }
            id = R.id.back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.edit_toggle;
            CheckBox editToggle = ViewBindings.findChildViewById(rootView, id);
            if (editToggle == null) {
                break missingId;
            }
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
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
            id = R.id.bottom_bar;
            View bottomBarView = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarView == null) {
                break missingId;
            }
            // The nested binding is built as soon as its include root is found and before
            // empty_layout is tried; any failure inside it is handled by
            // CartBottomBarBinding.bind.
            CartBottomBarBinding bottomBar = CartBottomBarBinding.bind(bottomBarView);
            id = R.id.empty_layout;
            View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayoutView == null) {
                break missingId;
            }
            EmptyViewBinding emptyLayout = EmptyViewBinding.bind(emptyLayoutView);
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            return new FragmentCartBinding((FrameLayout) rootView, statusBarSpace, backArrow, titleText, editToggle, contentLayout, swipeRefresh, recyclerView, bottomBar, emptyLayout, loadingView);
        }
        // id still holds the id that was being tried when the break happened, and getResourceName
        // gives its full package:type/entry name. For example, if status_bar_space and back_arrow
        // are found but title_text is absent, the message ends in id/title_text.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Reached only if ErrorReporter.report returns; callers then get null and must check it
        // before using any field.
        return null;
    }
}
