/*
 * Exposes the card, select icon, name, address, hours text and hours arrow of item_station as
 * fields. inflate builds the row and calls bind, which looks up six ids in order and returns a
 * binding only when all are found. The first missing id is sent with its resource name to
 * ErrorReporter.report, and bind returns null. The card is a child SkinConstraintLayout inside the
 * LinearLayout root, so card and rootView are two different views.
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
 * Holds the views of the item_station layout that the code looks up.
 */
public final class ItemStationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SkinConstraintLayout card;
    public final ImageView selectIcon;
    public final TextView stationName;
    public final TextView stationAddress;
    public final TextView businessHours;
    public final ImageView hoursArrow;

    public ItemStationBinding(LinearLayout rootView, SkinConstraintLayout card, ImageView selectIcon, TextView stationName, TextView stationAddress, TextView businessHours, ImageView hoursArrow) {
        this.rootView = rootView;
        this.card = card;
        this.selectIcon = selectIcon;
        this.stationName = stationName;
        this.stationAddress = stationAddress;
        this.businessHours = businessHours;
        this.hoursArrow = hoursArrow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemStationBinding inflate(LayoutInflater inflater) {
        // Passing a null parent leaves the root's layout_ attributes unapplied until some parent
        // adds the row.
        return inflate(inflater, null, false);
    }

    public static ItemStationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards if requested, so the returned binding's root is
        // the row. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemStationBinding bind(View rootView) {
        // Holds the id of the current lookup. For example, with card, select_icon and station_name
        // found but station_address missing, the message names station_address, and business_hours
        // and hours_arrow are never searched.
        int id;
        missingId: {
            id = R.id.card;
            // The view under card must be a SkinConstraintLayout, since the lookup result is
            // assigned as that type.
            SkinConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.select_icon;
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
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
            id = R.id.business_hours;
            TextView businessHours = ViewBindings.findChildViewById(rootView, id);
            if (businessHours == null) {
                break missingId;
            }
            id = R.id.hours_arrow;
            ImageView hoursArrow = ViewBindings.findChildViewById(rootView, id);
            if (hoursArrow == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast.
            return new ItemStationBinding((LinearLayout) rootView, card, selectIcon, stationName, stationAddress, businessHours, hoursArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
