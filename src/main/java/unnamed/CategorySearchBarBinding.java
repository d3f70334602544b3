/*
 * Binds an inflated search bar layout to typed fields. inflate builds the view tree detached, adds
 * it to the parent if asked, and hands it to bind, which looks up the required children by ID. The
 * root itself serves as both rootView and searchBox, so bind looks up only the flipper and the
 * icon.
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
 * View binding for layout_category_search_bar, the search field at the top of the categories tab:
 * the rounded box, its rotating keyword hints and the search icon.
 */
public final class CategorySearchBarBinding implements ViewBinding {
    public final SkinConstraintLayout rootView;

    public final SkinConstraintLayout searchBox;

    public final ViewFlipper searchFlipper;

    public final ImageView searchIcon;

    /**
     * searchBox is the same instance as rootView; the constructor takes no separate box view.
     */
    public CategorySearchBarBinding(SkinConstraintLayout rootView, ViewFlipper searchFlipper, ImageView searchIcon) {
        this.rootView = rootView;
        this.searchBox = rootView;
        this.searchFlipper = searchFlipper;
        this.searchIcon = searchIcon;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return rootView;
    }

    public static CategorySearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view afterwards, so the binding always wraps the layout's
        // own root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_category_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategorySearchBarBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when a null result breaks out of this block, the
        // message names the view that was not found.
        missingId: {
            id = R.id.search_flipper;
            ViewFlipper searchFlipper = ViewBindings.findChildViewById(rootView, id);
            if (searchFlipper == null) {
                break missingId;
            }
            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a SkinConstraintLayout.
            return new CategorySearchBarBinding((SkinConstraintLayout) rootView, searchFlipper, searchIcon);
        }
        // If ErrorReporter.fail returns, bind returns null.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
