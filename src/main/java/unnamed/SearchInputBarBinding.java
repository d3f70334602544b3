/*
 * Binds the search screen's top bar to typed fields for its back button, keyword input, clear
 * button and search button, the last being a TextView rather than an image. bind finds the four
 * views by id under the ConstraintLayout root, in that order, and builds the binding only when
 * each is present.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for layout_search_input_bar, the top bar of the search screen: back, keyword input
 * with its clear button, and the search button.
 */
public final class SearchInputBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView backButton;

    public final EditText input;

    public final ImageView clearButton;

    public final TextView searchButton;

    /**
     * The fields are final and set once here, so a binding always points at the views it was built
     * with; rebinding needs a new instance.
     */
    public SearchInputBarBinding(ConstraintLayout rootView, ImageView backButton, EditText input, ImageView clearButton,
                                 TextView searchButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.input = input;
        this.clearButton = clearButton;
        this.searchButton = searchButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated unattached and added by hand, so attachToParent true needs a non-null
     * parent.
     */
    public static SearchInputBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_search_input_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchInputBarBinding bind(View rootView) {
        // id keeps the last id tried, so a failed lookup reports back, et_search, iv_clear or
        // tv_search, whichever is first missing.
        int id;
        missingId: {
            id = R.id.back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.et_search;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.iv_clear;
            ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.tv_search;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }
            // A root other than a ConstraintLayout makes this cast throw ClassCastException.
            return new SearchInputBarBinding((ConstraintLayout) rootView, backButton, input, clearButton, searchButton);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
