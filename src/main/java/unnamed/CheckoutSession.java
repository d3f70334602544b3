package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * The coupon of a checkout: the one the user just chose and that the next checkout request sends
 * once (pending), and the one the last checkout answer confirmed (current).
 */
public class CheckoutSession {
    public CouponInfo pending;
    public CouponInfo current;

    public void setPendingCoupon(String code, Integer type) {
        pending = new CouponInfo(code, type);
    }

    /** Hands out the pending coupon once; with none pending, the current one. */
    public CouponInfo takePendingCoupon() {
        if (pending != null) {
            CouponInfo coupon = pending;
            pending = null;
            return coupon;
        }
        return current;
    }

    public CouponInfo getCurrentCoupon() {
        return current;
    }

    public void setCurrentCoupon(String code, Integer type) {
        current = new CouponInfo(code, type);
    }

    /** The coupon code for tracking, "" without one. */
    public String getTrackingKey() {
        return current == null || current.code == null ? "" : current.code;
    }

    /** A coupon code with the way it was given (1 chosen from the list, 2 typed in). */
    public static class CouponInfo implements Serializable {
        public final String code;
        public final Integer type;

        public CouponInfo(String code, Integer type) {
            this.code = code;
            this.type = type;
        }

        private static boolean has(CouponInfo coupon) {
            return coupon != null && coupon.code != null && !coupon.code.isEmpty();
        }

        /** True when the answer carries a coupon that differs from the one held before. */
        public static boolean isNewlyApplied(CouponInfo before, String code, Integer type) {
            if (code == null || code.isEmpty()) {
                return false;
            }
            return !has(before) || !before.code.equals(code) || !Objects.equals(before.type, type);
        }

        /** True when a coupon was held before and the answer carries none. */
        public static boolean isNewlyRemoved(CouponInfo before, String code, Integer type) {
            return has(before) && (code == null || code.isEmpty());
        }
    }
}
