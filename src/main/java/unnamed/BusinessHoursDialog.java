/*
 * Creates a dialog from a list of opening hours stored in its arguments. When the content is
 * ready, it sets the header title, makes close dismiss the dialog and fills one text view with the
 * hours as PickUpHoursFormatter formats them.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.java_data.entity.response.SelfPickUpPointResponse;
import com.transsion.oraimostore.R;

import java.util.ArrayList;

/**
 * The opening hours of a pick-up station, one day per line ("Mon-Fri  09:00-18:00").
 */
public class BusinessHoursDialog extends BaseDialogFragment<DialogBusinessHoursBinding> {

    /**
     * Bundle key under which newInstance stores the hours and from which onContentViewReady reads
     * them back.
     */
    private static final String KEY_HOURS = "BUNDLE_KEY_BUSINESS_HOURS";

    public static BusinessHoursDialog newInstance(ArrayList<SelfPickUpPointResponse.Item.Hour> hours) {
        BusinessHoursDialog dialog = new BusinessHoursDialog();
        Bundle args = new Bundle();
        // The list goes into the fragment arguments as a Serializable, so it is still there when
        // the system recreates the dialog.
        args.putSerializable(KEY_HOURS, hours);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public DialogBusinessHoursBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return DialogBusinessHoursBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onContentViewReady(View view) {
        super.onContentViewReady(view);
        DialogBusinessHoursBinding b = binding;
        b.header.title.setText(R.string.cart_business_hours);
        b.header.close.setOnClickListener(v -> dismiss());
        Bundle args = getArguments();
        // Missing arguments give null hours, which are passed on to the formatter as they are.
        ArrayList<SelfPickUpPointResponse.Item.Hour> hours = args == null ? null
                : (ArrayList<SelfPickUpPointResponse.Item.Hour>) args.getSerializable(KEY_HOURS);
        PickUpHoursFormatter.FormattedHours formatted = PickUpHoursFormatter.formatOpeningHours(hours, null);
        // A null result from the formatter shows empty text.
        b.hoursText.setText(formatted == null ? "" : formatted.text);
    }
}
