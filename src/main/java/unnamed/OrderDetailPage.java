package unnamed;

import android.content.Context;

import com.garvevio.java_data.OrderDetailResponse;

/**
 * The body of the order detail page: the shipping address or pickup station (stub1 and the
 * self-pickup views), the status with the products and amounts (stub2) and the order number and
 * date (stub3). Each part inflates its stub on the first fill and is refilled on later ones.
 */
public class OrderDetailPage {
    public final ShippingAddressHolder addressHolder;
    public final OrderDetailSection productSection;
    public final OrderInfoHolder orderInfoHolder;

    public OrderDetailPage(OrderDetailBinding binding) {
        addressHolder = new ShippingAddressHolder(binding.stub1, binding.selfPickUpContainer,
                new ShippingAddressHolder.PickupViewHolder(binding.selfPickUpName, binding.selfPickUpEmail, binding.selfPickUpPhone,
                        binding.selfPickUpPointName2, binding.selfPickUpPointAddress, binding.selfPickUpTimeQuestionIcon));
        productSection = new OrderDetailSection(binding.stub2, true, true);
        orderInfoHolder = new OrderInfoHolder(binding.stub3);
    }

    public void fillPage(Context context, OrderDetailResponse response) {
        if (response == null) {
            return;
        }
        addressHolder.bindShippingAddress(context, response);
        productSection.bind(context, response, false, false);
        orderInfoHolder.bindOrderInfo(context, response);
    }
}
