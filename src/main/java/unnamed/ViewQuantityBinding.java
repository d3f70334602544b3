/*
 * Wraps the view_quantity layout: a LinearLayout root holding two ImageViews and an EditText,
 * found by id. inflate builds the view and passes it to bind, which returns a binding only when
 * all three are present and otherwise reports the first missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/view_quantity, the minus / number / plus quantity selector.
 */
public final class ViewQuantityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView minusButton;
    public final EditText quantityInput;
    public final ImageView plusButton;

    public ViewQuantityBinding(LinearLayout rootView, ImageView minusButton, EditText quantityInput, ImageView plusButton) {
        this.rootView = rootView;
        this.minusButton = minusButton;
        this.quantityInput = quantityInput;
        this.plusButton = plusButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewQuantityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewQuantityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; with attachToParent true it is added below, so
        // parent must be non-null then.
        View root = inflater.inflate(R.layout.view_quantity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ViewQuantityBinding bind(View rootView) {
        // Set to each id just before its lookup, so the report names the absent view.
        int id;
        missingId: {
            id = R.id.minus_button;
            ImageView minusButton = ViewBindings.findChildViewById(rootView, id);
            if (minusButton == null) {
                break missingId;
            }
            // A view with this id that is not an EditText throws ClassCastException at this
            // assignment instead of being reported.
            id = R.id.quantity_input;
            EditText quantityInput = ViewBindings.findChildViewById(rootView, id);
            if (quantityInput == null) {
                break missingId;
            }
            id = R.id.plus_button;
            ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
            if (plusButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ViewQuantityBinding((LinearLayout) rootView, minusButton, quantityInput, plusButton);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
