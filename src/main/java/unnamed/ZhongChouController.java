/*
 * Fills the crowdfunding section of an order-success binding. The constructor resets the section
 * to the in-progress status and hides the shipping line. The three setters then overwrite the
 * installment text, the status text and the shipping line independently, in any order. Every
 * method does nothing when the binding is null, so the controller can still be built and called
 * when the section is absent.
 */
package unnamed;

import android.view.View;

import com.transsion.oraimostore.R;

/**
 * The crowdfunding part of the order-placed page: which payment this was (paid in full, deposit
 * or final payment), whether the crowdfunding has succeeded, and when the order should ship.
 */
public class ZhongChouController {
    public final OrderSuccessZhongChouBinding binding;
    public final String orderSn;

    public ZhongChouController(OrderSuccessZhongChouBinding binding, String orderSn) {
        this.binding = binding;
        this.orderSn = orderSn;
        if (binding != null) {
            binding.statusText.setText(R.string.cart_crowdfunding_in_progress);
            binding.shippingDaysText.setVisibility(View.GONE);
        }
    }

    public void setInstallmentFlags(boolean paidInFull, boolean finalInstallment) {
        if (binding == null) {
            return;
        }
        // paidInFull is checked first: (true, true) still shows the paid-in-full text, (false,
        // true) shows final paid and (false, false) shows deposit paid.
        binding.installmentText.setText(paidInFull ? R.string.cart_crowdfunding_paid_in_full
                : finalInstallment ? R.string.cart_crowdfunding_final_paid : R.string.cart_crowdfunding_deposit_paid);
    }

    public void setCrowdfundingSuccess(boolean success) {
        if (binding == null) {
            return;
        }
        binding.statusText.setText(success ? R.string.cart_crowdfunding_succeeded : R.string.cart_crowdfunding_in_progress);
    }

    public void setEstimatedShippingDays(int days) {
        if (binding == null) {
            return;
        }
        // Zero or negative days hide the line rather than showing a count; 0 hides it, while 5
        // formats the string with 5 and makes the line visible.
        if (days <= 0) {
            binding.shippingDaysText.setVisibility(View.GONE);
            return;
        }
        binding.shippingDaysText.setText(binding.getRoot().getContext().getString(R.string.cart_crowdfunding_ships_in_x_days, days));
        binding.shippingDaysText.setVisibility(View.VISIBLE);
    }
}
