/*
 * Wraps the video_window layout: a FrameLayout root and ten views found by id under it, including
 * a RecyclerView, a ShadowLayout, a TextView and three ImageViews. inflate builds the tree and
 * hands it to bind, which returns a binding only when every view is found and otherwise reports
 * the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/video_window, the product video window: a pager of videos with counter and buttons, which shrinks into a small floating window (collapsedView) with a rounded shadowed clip.
 */
public final class VideoWindowBinding implements ViewBinding {
    /**
     * getRoot returns this view; every other field lies beneath it.
     */
    public final FrameLayout rootView;
    /**
     * Typed only as View, so callers get no subclass methods without a cast.
     */
    public final View overlayView;
    public final ConstraintLayout collapsedView;
    public final ShadowLayout shadowLayout;
    public final FrameLayout clipView;
    public final RecyclerView recyclerView;
    public final View clickProxyView;
    public final TextView counterText;
    public final ImageView closeButton;
    public final ImageView collapseButton;
    public final ImageView expandButton;

    public VideoWindowBinding(FrameLayout rootView, View overlayView, ConstraintLayout collapsedView, ShadowLayout shadowLayout, FrameLayout clipView, RecyclerView recyclerView, View clickProxyView, TextView counterText, ImageView closeButton, ImageView collapseButton, ImageView expandButton) {
        this.rootView = rootView;
        this.overlayView = overlayView;
        this.collapsedView = collapsedView;
        this.shadowLayout = shadowLayout;
        this.clipView = clipView;
        this.recyclerView = recyclerView;
        this.clickProxyView = clickProxyView;
        this.counterText = counterText;
        this.closeButton = closeButton;
        this.collapseButton = collapseButton;
        this.expandButton = expandButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static VideoWindowBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and does not attach.
        return inflate(inflater, null, false);
    }

    public static VideoWindowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; a true attachToParent adds it afterwards and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.video_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static VideoWindowBinding bind(View rootView) {
        // Updated before each lookup, so the report after the labelled block names the id that
        // failed.
        int id;
        // break missingId jumps past the return to the reporting lines; the block cannot be left
        // by falling through, since it ends in a return.
        missingId: {
            // The order decides which id is reported when several are absent: overlay_view is
            // checked first, expand_button last.
            id = R.id.overlay_view;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            id = R.id.collapsed_view;
            ConstraintLayout collapsedView = ViewBindings.findChildViewById(rootView, id);
            if (collapsedView == null) {
                break missingId;
            }
            id = R.id.shadow_layout;
            ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }
            id = R.id.clip_view;
            FrameLayout clipView = ViewBindings.findChildViewById(rootView, id);
            if (clipView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.click_proxy_view;
            View clickProxyView = ViewBindings.findChildViewById(rootView, id);
            if (clickProxyView == null) {
                break missingId;
            }
            id = R.id.counter_text;
            TextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.collapse_button;
            ImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
            if (collapseButton == null) {
                break missingId;
            }
            id = R.id.expand_button;
            ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }
            // All ten children were found; casting rootView to FrameLayout throws
            // ClassCastException if the layout root is another type.
            return new VideoWindowBinding((FrameLayout) rootView, overlayView, collapsedView, shadowLayout, clipView, recyclerView, clickProxyView, counterText, closeButton, collapseButton, expandButton);
        }
        // The message ends with the resource name of the missing id, in package:type/name form.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
