/*
 * Binds the checkout list layout: a RecyclerView with a next button, its arrow and their
 * container. inflate builds the view without attaching it, and adds it to the parent only on
 * request. bind then fills the fields from the children, and gives null after reporting the
 * missing id if any is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the layout_checkout_list layout that the code looks up.
 */
public final class CheckoutListBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot hands it to whoever hosts the binding.
     */
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final LinearLayout nextContainer;
    public final TextView nextButton;
    public final ImageView nextArrow;

    public CheckoutListBinding(LinearLayout rootView, RecyclerView recyclerView, LinearLayout nextContainer, TextView nextButton, ImageView nextArrow) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.nextContainer = nextContainer;
        this.nextButton = nextButton;
        this.nextArrow = nextArrow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CheckoutListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckoutListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that addView below is the only place the view joins the parent. A
        // null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.layout_checkout_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CheckoutListBinding bind(View rootView) {
        int id;
        // Each null lookup breaks out with id set to the id that failed. The four ids are checked
        // in field order, so only the first missing one is named.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.next_container;
            LinearLayout nextContainer = ViewBindings.findChildViewById(rootView, id);
            if (nextContainer == null) {
                break missingId;
            }
            id = R.id.next_button;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.next_arrow;
            ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
            if (nextArrow == null) {
                break missingId;
            }
            // Needs a LinearLayout at the layout's root; another type throws ClassCastException on
            // the cast.
            return new CheckoutListBinding((LinearLayout) rootView, recyclerView, nextContainer, nextButton, nextArrow);
        }
        // Only the break paths get here; the id is turned into its resource name so the report
        // names the view, not a number.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
