/*
 * Binds layout_home_search_bar by looking up each required child by id and keeping them in a
 * holder of final fields. Several fields alias one view so callers can use either name:
 * contentLayout is the root, pointEntry is startIcon, searchBar is searchBox and strokeView is
 * messageBadge. The nested search box gets its own SearchBarBinding, and HomeTabHeaderBinding
 * binds this layout from its view with id home_searchBar.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.garvevio.widget.CircleDotView;

/**
 * View binding for layout_home_search_bar, the search row of the home header: brand image, start
 * icon (points entry), the search box (bound twice, as searchBox and searchBar), the message entry
 * with its unread dot and its one-shot animation, and the debug-only developer entry. The unread
 * dot is both messageBadge and strokeView (its ring takes the header's tint).
 */
public final class HomeSearchBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final ImageView brandImage;

    public final ImageView startIcon;

    public final View pointEntry;

    public final SearchBarBinding searchBox;

    public final SearchBarBinding searchBar;

    public final View messageEntry;

    public final ImageView actionIcon;

    public final LottieAnimationView actionAnimation;

    public final CircleDotView messageBadge;

    public final CircleDotView strokeView;

    public final View developEntry;

    public HomeSearchBarBinding(ConstraintLayout rootView, ImageView brandImage, ImageView startIcon, SearchBarBinding searchBox,
                                View messageEntry, ImageView actionIcon, LottieAnimationView actionAnimation,
                                CircleDotView messageBadge, View developEntry) {
        this.rootView = rootView;
        this.contentLayout = rootView;
        this.brandImage = brandImage;
        this.startIcon = startIcon;
        // startIcon is found under id home_searchBar_logo and doubles as the points entry.
        this.pointEntry = startIcon;
        this.searchBox = searchBox;
        this.searchBar = searchBox;
        this.messageEntry = messageEntry;
        this.actionIcon = actionIcon;
        this.actionAnimation = actionAnimation;
        this.messageBadge = messageBadge;
        this.strokeView = messageBadge;
        this.developEntry = developEntry;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HomeSearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so layout params come from parent even when the caller
        // attaches the view later or never.
        View root = inflater.inflate(R.layout.layout_home_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeSearchBarBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path; id always
        // holds the id last tried, so the message names the first missing view, e.g. a layout
        // without action_animation breaks out with id = R.id.action_animation.
        missingId: {
            id = R.id.brand_image;
            ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
            if (brandImage == null) {
                break missingId;
            }
            id = R.id.home_searchBar_logo;
            ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }
            id = R.id.search_box;
            View searchBoxView = ViewBindings.findChildViewById(rootView, id);
            if (searchBoxView == null) {
                break missingId;
            }
            // The nested search box is bound as soon as its root is found, before the remaining
            // five lookups run.
            SearchBarBinding searchBox = SearchBarBinding.bind(searchBoxView);
            id = R.id.home_searchBar_msg_center;
            // messageEntry uses the id home_searchBar_msg_center, which HomeLayoutIds also
            // exposes.
            View messageEntry = ViewBindings.findChildViewById(rootView, id);
            if (messageEntry == null) {
                break missingId;
            }
            id = R.id.action_icon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }
            id = R.id.action_animation;
            LottieAnimationView actionAnimation = ViewBindings.findChildViewById(rootView, id);
            if (actionAnimation == null) {
                break missingId;
            }
            id = R.id.message_badge;
            CircleDotView messageBadge = ViewBindings.findChildViewById(rootView, id);
            if (messageBadge == null) {
                break missingId;
            }
            id = R.id.develop_entry;
            View developEntry = ViewBindings.findChildViewById(rootView, id);
            if (developEntry == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeed; the root cast expects a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new HomeSearchBarBinding((ConstraintLayout) rootView, brandImage, startIcon, searchBox, messageEntry,
                    actionIcon, actionAnimation, messageBadge, developEntry);
        }
        // Only the break paths arrive here; if fail returns, bind gives null.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
