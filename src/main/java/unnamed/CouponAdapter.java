/*
 * Shows the checkout coupons as rows with a radio button, all of one view type, and keeps
 * selection exclusive across the adapter's items. A tap on a row or its radio clears every
 * Coupon's selected flag and selects the tapped coupon unless it was already selected. It then
 * redraws the whole list and posts the resulting code on the EventBus. Disabled coupons ignore
 * taps.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.Coupon;
import com.garvevio.java_data.event.ApplyDiscountCode;
import com.garvevio.java_data.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The coupons of the checkout's coupon dialog. Tapping a usable coupon applies it: the checkout
 * hears it through the event bus as an ApplyDiscountCode of type 1 (chosen from the list);
 * tapping the coupon in use removes it (an empty code).
 */
public class CouponAdapter extends BaseAdapter<Coupon> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemCouponChoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same holder, so onCreateViewHolder ignores viewType.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        // A row whose item is not a Coupon is left unbound and keeps whatever a recycled holder
        // last showed.
        if (holder instanceof Holder && item instanceof Coupon) {
            ((Holder) holder).bind((Coupon) item);
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        public final ItemCouponChoiceBinding binding;
        /**
         * The click handler reads this field, so a tap does nothing until bind has set it.
         */
        public Coupon coupon;

        public Holder(ItemCouponChoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The root and the radio share one listener. The radio's own checked state is reset
            // from frontendSelected when notifyDataSetChanged rebinds the rows.
            View.OnClickListener click = v -> onCouponClick();
            binding.getRoot().setOnClickListener(click);
            binding.radio.setOnClickListener(click);
        }

        public void bind(Coupon coupon) {
            this.coupon = coupon;
            binding.name.setText(coupon.name);
            binding.details.setText(coupon.details);
            binding.validate.setText(coupon.validate);
            binding.radio.setChecked(coupon.frontendSelected);
            binding.radio.setEnabled(!coupon.frontendDisabled);
            // Disabled coupons draw at half opacity.
            binding.getRoot().setAlpha(coupon.frontendDisabled ? 0.5f : 1f);
        }

        private void onCouponClick() {
            if (coupon == null || coupon.frontendDisabled) {
                return;
            }
            // For example, tapping the selected coupon A sets remove to true, clears all flags,
            // leaves A unselected, and posts an empty code with a null type. Tapping an unselected
            // coupon B clears A, selects B, and posts B's code with type 1.
            boolean remove = coupon.frontendSelected;
            for (Object item : items) {
                if (item instanceof Coupon) {
                    ((Coupon) item).frontendSelected = false;
                }
            }
            coupon.frontendSelected = !remove;
            notifyDataSetChanged();
            EventBus.getDefault().post(new BaseEvent<>(new ApplyDiscountCode(remove ? "" : coupon.code, true, true, remove ? null : 1)));
        }
    }
}
