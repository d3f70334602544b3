package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevio.java_data.entity.Coupon;
import com.garvevio.java_data.listener.Callback;
import com.transsion.oraimostore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one coupon in its card: name, discount, validity and one line per use it is restricted
 * to; a coupon the list marks disabled draws greyed, a selected one highlighted. A tap on the card
 * is told to the callback (position, coupon) when there is one.
 */
public final class CouponBinder {
    public final ItemCouponBinding binding;
    public final Callback callback;
    public final LinearLayout content;
    public final TextView name;
    public final TextView details;
    public final TextView validate;
    /** The benefit rows of the coupon bound last, removed before the next one's are added. */
    public final List<View> benefitRows = new ArrayList<>();

    public CouponBinder(ItemCouponBinding binding, Callback callback) {
        this.binding = binding;
        this.callback = callback;
        this.content = binding.couponView.findViewById(R.id.content);
        this.name = binding.couponView.findViewById(R.id.name);
        this.details = binding.couponView.findViewById(R.id.details);
        this.validate = binding.couponView.findViewById(R.id.validate);
    }

    public void bind(int position, Coupon coupon) {
        if (coupon == null) {
            return;
        }
        name.setText(coupon.name);
        details.setText(coupon.details);
        validate.setText(coupon.validate);
        for (View row : benefitRows) {
            content.removeView(row);
        }
        benefitRows.clear();
        if (coupon.restrict != null) {
            LayoutInflater inflater = LayoutInflater.from(content.getContext());
            for (String use : coupon.restrict) {
                CouponBenefitBinding row = CouponBenefitBinding.inflate(inflater, content, true);
                row.text.setText(use);
                benefitRows.add(row.getRoot());
            }
        }
        binding.couponView.setEnabled(!coupon.frontendDisabled);
        binding.couponView.setSelected(coupon.frontendSelected);
        binding.couponView.invalidate();
        binding.couponView.setOnClickListener(callback == null ? null : view -> callback.onCall(position, coupon));
        binding.couponView.setClickable(callback != null);
    }
}
