/*
 * Binds the item_shipping_method layout to typed fields. These are the skinned container, the
 * checkbox icon, the title, description and price texts, the self pick-up block with station name
 * and address, and a question icon. inflate builds the view tree, adds it to the parent only when
 * asked and passes the root to bind. bind finds all nine children by id and wraps them with the
 * root. When any child is absent, it reports the first missing resource name through ErrorReporter
 * and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the item_shipping_method layout that the code looks up.
 */
public final class ShippingMethodBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The view with id container must be a SkinConstraintLayout, because the result of
     * findChildViewById is cast to the field type and another class throws ClassCastException.
     */
    public final SkinConstraintLayout container;
    public final ImageView checkbox;
    public final TextView title;
    public final TextView description;
    public final TextView price;
    /**
     * The self pick-up views are required like the rest, so a layout lacking any of them makes
     * bind return null.
     */
    public final LinearLayout selfPickUpContainer;
    public final TextView stationName;
    public final TextView stationAddress;
    public final ImageView timeQuestionIcon;

    public ShippingMethodBinding(LinearLayout rootView, SkinConstraintLayout container, ImageView checkbox, TextView title, TextView description, TextView price, LinearLayout selfPickUpContainer, TextView stationName, TextView stationAddress, ImageView timeQuestionIcon) {
        this.rootView = rootView;
        this.container = container;
        this.checkbox = checkbox;
        this.title = title;
        this.description = description;
        this.price = price;
        this.selfPickUpContainer = selfPickUpContainer;
        this.stationName = stationName;
        this.stationAddress = stationAddress;
        this.timeQuestionIcon = timeQuestionIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ShippingMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShippingMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only lends layout parameters. With attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_shipping_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ShippingMethodBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id on the view that was not
        // found, and later views are not tried.
        missingId: {
            id = R.id.container;
            SkinConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.self_pick_up_container;
            LinearLayout selfPickUpContainer = ViewBindings.findChildViewById(rootView, id);
            if (selfPickUpContainer == null) {
                break missingId;
            }
            id = R.id.station_name;
            TextView stationName = ViewBindings.findChildViewById(rootView, id);
            if (stationName == null) {
                break missingId;
            }
            id = R.id.station_address;
            TextView stationAddress = ViewBindings.findChildViewById(rootView, id);
            if (stationAddress == null) {
                break missingId;
            }
            id = R.id.time_question_icon;
            ImageView timeQuestionIcon = ViewBindings.findChildViewById(rootView, id);
            if (timeQuestionIcon == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so another root type throws ClassCastException.
            return new ShippingMethodBinding((LinearLayout) rootView, container, checkbox, title, description, price, selfPickUpContainer, stationName, stationAddress, timeQuestionIcon);
        }
        // This is reached only through a break, and it turns the id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
