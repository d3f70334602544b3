/*
 * A RecyclerView row holder that passes each bind request (a coupon and its adapter position) to a
 * CouponBinder. The binder is built once per holder from the row binding and the callback.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.Coupon;
import com.garvevio.java_data.listener.Callback;

public class CouponViewHolder extends RecyclerView.ViewHolder {

    public final CouponBinder couponBinder;


    public CouponViewHolder(ItemCouponBinding itemBinding, Callback callback) {
        super(itemBinding.getRoot());

        couponBinder = new CouponBinder(itemBinding, callback);


    }

    public void bindCoupon(int position, Coupon coupon) {
        couponBinder.bind(position, coupon);
    }
}
