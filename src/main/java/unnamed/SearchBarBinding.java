/*
 * Binds the home search box layout to typed fields, letting callers reach each of its three views
 * under either of two field names. bind finds the icon and the flipper by id, and the constructor
 * fills every alias from the same three arguments.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.garvevio.widget.skin.SkinConstraintLayout;

/**
 * View binding for layout_home_search_box: the rounded search field of the home header, with the
 * search icon and the flipper of rotating keyword hints. The home header code reaches the same
 * views under two names each (searchField/root, searchIcon/searchButton, keywordFlipper/
 * hintContainer), so both names are kept here.
 */
public final class SearchBarBinding implements ViewBinding {
    public final SkinConstraintLayout rootView;

    public final SkinConstraintLayout searchField;

    public final ImageView searchIcon;

    public final ImageView searchButton;

    public final ViewFlipper keywordFlipper;

    public final ViewFlipper hintContainer;

    /**
     * Each pair of fields is set from one argument, so searchField is the root itself and both
     * names of each pair always refer to one view object.
     */
    public SearchBarBinding(SkinConstraintLayout rootView, ImageView searchIcon, ViewFlipper keywordFlipper) {
        this.rootView = rootView;
        this.searchField = rootView;
        this.searchIcon = searchIcon;
        this.searchButton = searchIcon;
        this.keywordFlipper = keywordFlipper;
        this.hintContainer = keywordFlipper;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating unattached and adding by hand means parent supplies only layout params when
     * attachToParent is false, and it must not be null when it is true.
     */
    public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_search_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchBarBinding bind(View rootView) {
        int id;
        // id holds the last id tried, so a failed lookup reports search_icon or keyword_flipper,
        // whichever is first missing.
        missingId: {
            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }
            id = R.id.keyword_flipper;
            ViewFlipper keywordFlipper = ViewBindings.findChildViewById(rootView, id);
            if (keywordFlipper == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a SkinConstraintLayout; any other root
            // type throws ClassCastException.
            return new SearchBarBinding((SkinConstraintLayout) rootView, searchIcon, keywordFlipper);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
