/*
 * Wraps the inflated activity_launch tree and gives typed access to its FrameLayout root and five
 * child views. Either inflate overload creates the tree and hands it to bind. bind finds each
 * child by id and builds the binding only when all five are found. A missing child ends in a
 * NullPointerException that names that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * Binding of activity_launch: the splash (background, logo, footer) and, over it, the start-page
 * ad image with its skip button.
 */
public final class ActivityLaunchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivAd;
    @NonNull
    public final View splashBackground;
    @NonNull
    public final TextView splashFooter;
    @NonNull
    public final ImageView splashLogo;
    @NonNull
    public final TextView tvSkip;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ActivityLaunchBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAd, @NonNull View splashBackground,
                                  @NonNull TextView splashFooter, @NonNull ImageView splashLogo, @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.ivAd = ivAd;
        this.splashBackground = splashBackground;
        this.splashFooter = splashFooter;
        this.splashLogo = splashLogo;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is not attached and gets no layout params from a parent.
     */
    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView separately makes inflate return the inflated root
        // itself rather than the parent, so bind receives the layout's own root; a non-null parent
        // still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order iv_ad, splash_background, splash_footer, splash_logo, tv_skip, and
     * stop at the first one absent from rootView's tree.
     */
    @NonNull
    public static ActivityLaunchBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the latest lookup, so after a break it is the one that failed;
        // the block exits normally only through the return.
        missingId:
        {
            id = R.id.iv_ad;
            ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
                break missingId;
            }
            id = R.id.splash_background;
            View splashBackground = ViewBindings.findChildViewById(rootView, id);
            if (splashBackground == null) {
                break missingId;
            }
            id = R.id.splash_footer;
            TextView splashFooter = ViewBindings.findChildViewById(rootView, id);
            if (splashFooter == null) {
                break missingId;
            }
            id = R.id.splash_logo;
            ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
            if (splashLogo == null) {
                break missingId;
            }
            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }
            // The root itself must be a FrameLayout, otherwise this cast throws
            // ClassCastException.
            return new ActivityLaunchBinding((FrameLayout) rootView, ivAd, splashBackground, splashFooter, splashLogo, tvSkip);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message,
        // so a missing skip button is reported by its tv_skip name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
