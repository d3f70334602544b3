package unnamed;

import android.content.Context;
import android.view.View;

import com.garvevio.java_data.OrderDetailResponse;

/**
 * The body of a points order's detail page (FragmentOrderDetailBinding): the shipping address (stub1), the status
 * with the redeemed items and totals (stub2), the order number and date (stub6) and, for virtual items, the PIN
 * card with the redeem codes (stubPin). Each part inflates its stub on the first fill and is refilled later.
 */
public final class OrderInfoPresenter {
    public final FragmentOrderDetailBinding binding;
    public final ShippingAddressHolder addressHolder;
    public final OrderDetailSection productSection;
    public final OrderInfoHolder orderInfoHolder;
    public ItemCodeContainerBinding codeCard;

    public OrderInfoPresenter(FragmentOrderDetailBinding binding) {
        this.binding = binding;
        this.addressHolder = new ShippingAddressHolder(binding.stub1, null, null);
        this.productSection = new OrderDetailSection(binding.stub2, true, true);
        this.orderInfoHolder = new OrderInfoHolder(binding.stub6);
    }

    public void setData(Context context, OrderDetailResponse response) {
        if (context == null || response == null) {
            return;
        }
        addressHolder.bindShippingAddress(context, response);
        productSection.bind(context, response, true, false);
        orderInfoHolder.bindOrderInfo(context, response);
        boolean hasCodes = response.redeem_codes != null && !response.redeem_codes.isEmpty();
        if (hasCodes && codeCard == null) {
            codeCard = ItemCodeContainerBinding.bind(binding.stubPin.inflate());
        }
        if (codeCard != null) {
            codeCard.getRoot().setVisibility(hasCodes ? View.VISIBLE : View.GONE);
            RedeemCodeCard.bind(codeCard, response.redeem_codes, null);
        }
    }
}
