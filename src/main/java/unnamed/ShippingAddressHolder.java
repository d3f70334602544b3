/*
 * Fills an order's delivery section in one of two modes, chosen by hasPickupStation. One mode is a
 * self-pickup panel held in pickupContainer and PickupViewHolder; the other is a shipping-address
 * card inflated from a ViewStub. bindShippingAddress is the entry point: it shows one mode, hides
 * the other, and writes text built from the OrderDetailResponse and string resources.
 * shippingAddressView is the only mutable state. It stays null until the first shipping-mode bind
 * inflates the stub and is reused on every later bind.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.entity.response.SelfPickUpPointResponse;
import com.garvevio.java_data.utils.StringUtils;

public class ShippingAddressHolder {
    /**
     * Null until the stub is inflated; after that it takes the stub's place in the hierarchy and
     * is the view toggled between VISIBLE and GONE.
     */
    public View shippingAddressView;

    public final ViewStub shippingStub;

    /**
     * May be null; both branches check it before changing its visibility.
     */
    public final View pickupContainer;

    /**
     * Plain holder of the pickup panel's views; its static getters return the fields unchanged.
     */
    public static class PickupViewHolder{
        public final TextView nameView;
        public final TextView emailView;
        public final TextView phoneView;
        public final TextView stationNameView;
        public final TextView stationAddressView;

        // 商业时间
        public final View businessHoursView;

        public PickupViewHolder(TextView nameView, TextView emailView, TextView phoneView, TextView stationNameView, TextView stationAddressView, View businessHoursView) {
            this.nameView = nameView;
            this.emailView = emailView;
            this.phoneView = phoneView;
            this.stationNameView = stationNameView;
            this.stationAddressView = stationAddressView;
            this.businessHoursView = businessHoursView;
        }

        public static TextView getNameView(PickupViewHolder pickupViewHolder) {
            return pickupViewHolder.nameView;
        }

        public static TextView getEmailView(PickupViewHolder pickupViewHolder) {
            return pickupViewHolder.emailView;
        }

        public static TextView getPhoneView(PickupViewHolder pickupViewHolder) {
            return pickupViewHolder.phoneView;
        }

        public static TextView getStationNameView(PickupViewHolder pickupViewHolder) {
            return pickupViewHolder.stationNameView;
        }

        public static TextView getStationAddressView(PickupViewHolder pickupViewHolder) {
            return pickupViewHolder.stationAddressView;
        }

        public static View getBusinessHoursView(PickupViewHolder pickupViewHolder) {
            return pickupViewHolder.businessHoursView;
        }
    }

    public final PickupViewHolder pickupHolder;

    public ShippingAddressHolder(ViewStub shippingStub, View pickupContainer, PickupViewHolder pickupHolder) {
        this.shippingStub = shippingStub;
        this.pickupContainer = pickupContainer;
        this.pickupHolder = pickupHolder;
    }

    /**
     * Fills a one-placeholder resource string with response.shipping_full_name; nameText, telText
     * and addressText differ only in the field and resource used.
     */
    public final String nameText(Context context, OrderDetailResponse response) {
        return context.getString(StringResources.name_with_colon, response.shipping_full_name);
    }

    public final String telText(Context context, OrderDetailResponse response) {
        return context.getString(StringResources.tel_with_colon, response.shipping_phone_number);
    }

    public final String addressText(Context context, OrderDetailResponse response) {
        return context.getString(StringResources.address_with_colon,
                response.shipping_full_address);
    }

    /**
     * True only when the response, its self_pick_station and that station's station_code are all
     * present and non-empty; a null response gives false.
     */
    public final boolean hasPickupStation(OrderDetailResponse response){
        return response != null &&
                response.self_pick_station != null
                && StringUtils.isNotEmpty(response.self_pick_station.station_code);
    }

    public void bindShippingAddress(Context context, OrderDetailResponse response) {
        // An empty full address stops the bind in both modes, so a pickup order without one leaves
        // the views as they were.
        if ( response == null || StringUtils.isEmpty(response.shipping_full_address))
            return;

        boolean pickup = hasPickupStation(response);

        if (pickup) { // 取货点
            // Pickup mode needs both pickup references; if either is missing, nothing is shown or
            // hidden.
            if (null == pickupContainer || null == pickupHolder)
                return;

            pickupContainer.setVisibility(View.VISIBLE);
            // The shipping card is hidden only if an earlier bind inflated it; otherwise the stub
            // is left untouched.
            if (null != shippingAddressView) shippingAddressView.setVisibility(View.GONE);

            try {
                // The same prefix string leads each styled text and is also passed as the last
                // argument to applyAlternatingSpans.
                String mulHorizontalTag = String.format("%s %s %s %s", "____", "____", "____", "____");
                // StyleSpan(1) is Typeface.BOLD. It is applied with the black color to the label,
                // which is built from a resource string plus a colon.
                SpannableString styledNameContent = SpanUtils.applyAlternatingSpans(
                    String.format("%s %s", mulHorizontalTag, response.shipping_full_name),
                    ResourceUtils.getColor(context, ColorRes.black),
                    new String[]{String.format("%s:", context.getString(StringResources.address_item_name))},
                    new int[]{ResourceUtils.getColor(context, ColorRes.black)},
                    new Object[][]{{new StyleSpan(1)}},
                    mulHorizontalTag
                );
                SpannableString styledEmailContent = SpanUtils.applyAlternatingSpans(
                    String.format("%s %s", mulHorizontalTag, response.shipping_email),
                    ResourceUtils.getColor(context, ColorRes.black),
                    new String[]{String.format("%s:", context.getString(StringResources.address_item_contact))},
                    new int[]{ResourceUtils.getColor(context, ColorRes.black)},
                    new Object[][]{{new StyleSpan(1)}},
                    mulHorizontalTag
                );
                String colorContactStr;
                // With area number 44 and phone 5550100 the text is +44 5550100; an empty area
                // number leaves the bare phone number.
                if (StringUtils.isEmpty(response.shipping_area_number)) colorContactStr = response.shipping_phone_number;
                else colorContactStr = FormatUtils.format("+%s %s", response.shipping_area_number, response.shipping_phone_number);

                SpannableString styledPhoneContent = SpanUtils.applyAlternatingSpans(
                    String.format("%s %s", mulHorizontalTag, colorContactStr),
                    ResourceUtils.getColor(context, ColorRes.black),
                    new String[]{String.format("%s:", context.getString(StringResources.address_item_phone))},
                    new int[]{ResourceUtils.getColor(context, ColorRes.black)},
                    new Object[][]{{new StyleSpan(1)}},
                    mulHorizontalTag
                );

                // These setText calls run only after all three texts are built, so an exception
                // while styling any one of them skips all three updates.
                PickupViewHolder.getNameView(pickupHolder).setText(styledNameContent);
                PickupViewHolder.getEmailView(pickupHolder).setText(styledEmailContent);
                PickupViewHolder.getPhoneView(pickupHolder).setText(styledPhoneContent);

            }catch ( Exception e){
                // Styling errors land here; once Assertions.failIfEnabled returns, the bind goes
                // on to the station fields.
                Assertions.failIfEnabled();
            }

            if (response.self_pick_station != null) {
                // Captured in a final local, so the click listener keeps this bind's station even
                // if the response field changes later.
                final SelfPickUpPointResponse.Item pickupStation = response.self_pick_station;
                PickupViewHolder.getStationNameView(pickupHolder).setText(pickupStation.station_name);
                PickupViewHolder.getStationAddressView(pickupHolder).setText(pickupStation.address);
                // The listener is replaced on each bind. The dialog opens only when context is a
                // FragmentActivity; otherwise the click does nothing.
                PickupViewHolder.getBusinessHoursView(pickupHolder).setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        if (context instanceof FragmentActivity activity){
                            BusinessHoursDialog businessHoursDialog = BusinessHoursDialog.newInstance(pickupStation.business_hours);
                            businessHoursDialog.show(activity.getSupportFragmentManager(), BusinessHoursDialog.class.getSimpleName());
                        }
                    }
                });
            }
        } else { // 收货地址
            if (pickupContainer != null) {
                pickupContainer.setVisibility(View.GONE);
            }

            // ViewStub.inflate works only once, so the stub is inflated on the first shipping bind
            // and the stored view is reused afterwards.
            if (shippingAddressView == null) this.shippingAddressView = shippingStub.inflate();
            shippingAddressView.setVisibility(View.VISIBLE);
            // The binding is recreated from the view on every bind; a null result from a missing
            // child skips the text updates.
            ShippingAddressBinding viewHolder = ShippingAddressBinding.bind(shippingAddressView);

            if ( null != viewHolder ){
                viewHolder.titleView.setText(context.getString(StringResources.shipping_address));
                viewHolder.nameView.setText(nameText(context, response));
                viewHolder.telView.setText(telText(context, response));
                viewHolder.addressView.setText(addressText(context, response));
                // addressView is made visible on every bind, whatever state earlier code left it
                // in.
                viewHolder.addressView.setVisibility(View.VISIBLE);
            }
        }
    }
}
