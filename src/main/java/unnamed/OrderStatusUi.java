/*
 * Maps an order's numeric status, express number, pay type and refund status to the icon, title,
 * subtitle and colour of its header. Title, subtitle and colour first use the matching field of
 * the server-supplied header in the order detail response when it is non-empty. Only otherwise do
 * they fall back to local resources chosen by the status codes. The nested enums hold the numeric
 * codes every comparison uses. The header icon itself is loaded only through a caller-supplied
 * loader.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.utils.StringUtils;

public abstract class OrderStatusUi {

    public interface IconLoader {
        boolean load(String icon, String backgroundColor);
    }

    /**
     * Status codes run from 1 to 5. Review (5) has no branch of its own in the methods below, so
     * it always takes their final default case.
     */
    public enum OrderStatus {
        no_pay(1),
        shipped(2),
        finished(3),
        cancel(4),
        review(5);

        public int code;

        OrderStatus(int code) {
            this.code = code;
        }

        public static OrderStatus[] all() {
            return new OrderStatus[]{no_pay, shipped, finished, cancel, review};
        }
    }

    /**
     * Refund codes are compared only for cancelled orders paid other than offline, in
     * getStatusSubtitle.
     */
    public enum RefundStatus {
        refunding(1),
        refunded(2);

        public int code;

        RefundStatus(int code) {
            this.code = code;
        }

        public static RefundStatus[] all() {
            return new RefundStatus[]{refunding, refunded};
        }
    }

    /**
     * Down_line (code 1) is the pay type that makes a cancelled order show as cancelled rather
     * than refunded.
     */
    public enum PayType {
        down_line(1),
        online(2);

        public int code;

        PayType(int code) {
            this.code = code;
        }

        public static PayType[] all() {
            return new PayType[]{down_line, online};
        }
    }

    /**
     * For shipped (2), the icon depends on whether an express number is present: status 2 with ""
     * gives the not-shipped icon. A cancelled order shows the refunded icon unless payType is 1.
     * Any other status, including review, returns null. refundStatus is not read.
     */
    public static Drawable getStatusIcon(Context context, int status, String expressNumber, int payType, int refundStatus) {
        if (status == OrderStatus.no_pay.code) {
            return context.getDrawable(DrawableResources.order_status_no_pay);
        }
        if (status == OrderStatus.shipped.code) {
            return StringUtils.isNotEmpty(expressNumber) ? context.getDrawable(DrawableResources.order_status_shipping) : context.getDrawable(DrawableResources.order_status_no_ship);
        }
        if (status == OrderStatus.finished.code) {
            return context.getDrawable(DrawableResources.order_status_finished);
        }
        if (status != OrderStatus.cancel.code) {
            return null;
        }
        if (payType != PayType.down_line.code) {
            return context.getDrawable(DrawableResources.order_status_refunded);
        }
        return context.getDrawable(DrawableResources.order_status_cancel);
    }

    /**
     * Makes the same choices as getStatusIcon using the second icon set, except that an unmatched
     * status returns the unpaid icon instead of null.
     */
    public static Drawable getSecondaryStatusIcon(Context context, int status, String expressNumber, int payType, int refundStatus) {
        if (status == OrderStatus.no_pay.code) {
            return context.getDrawable(DrawableResources.order_status_no_pay_2);
        }
        if (status == OrderStatus.shipped.code) {
            return StringUtils.isNotEmpty(expressNumber) ? context.getDrawable(DrawableResources.order_status_shipping_2) : context.getDrawable(DrawableResources.order_status_no_ship_2);
        }
        if (status == OrderStatus.finished.code) {
            return context.getDrawable(DrawableResources.order_status_finished_2);
        }
        if (status == OrderStatus.cancel.code) {
            if (payType != PayType.down_line.code) {
                return context.getDrawable(DrawableResources.order_status_refunded_2);
            }
            return context.getDrawable(DrawableResources.order_status_cancel_2);
        }
        return context.getDrawable(DrawableResources.order_status_no_pay_2);
    }

    /**
     * A non-empty header main title wins. Otherwise, shipped without an express number reads the
     * same as unpaid ("order submitted"), and an unmatched status gives an empty string. The flag
     * parameter is not read.
     */
    public static String getStatusTitle(Context context, OrderDetailResponse orderDetailResponse, int status, String expressNumber, boolean flag) {
        if (orderDetailResponse != null) {
            OrderDetailResponse.Header header = orderDetailResponse.header;
            if (header != null) {
                String mainTitle = header.main_title;
                if (StringUtils.isNotEmpty(mainTitle)) {
                    return mainTitle;
                }
            }
        }
        if (status == OrderStatus.no_pay.code) {
            return context.getString(StringResources.order_submit_success);
        }
        if (status == OrderStatus.shipped.code) {
            if (StringUtils.isNotEmpty(expressNumber)) {
                return context.getString(StringResources.shipped);
            }
            return context.getString(StringResources.order_submit_success);
        }
        if (status == OrderStatus.finished.code) {
            return context.getString(StringResources.transaction_successful);
        }
        if (status == OrderStatus.cancel.code) {
            return context.getString(StringResources.order_canceled);
        }
        return "";
    }

    /**
     * Without a header subtitle, only two cases produce text: shipped with no express number, or a
     * cancelled non-offline order whose refund status is 1 or 2. Every other combination, such as
     * cancelled with refund status 0, gives "".
     */
    public static String getStatusSubtitle(Context context, OrderDetailResponse orderDetailResponse, int status, String expressNumber, int payType, int refundStatus) {
        if (orderDetailResponse != null) {
            OrderDetailResponse.Header header = orderDetailResponse.header;
            if (header != null) {
                String subTitle = header.sub_title;
                if (StringUtils.isNotEmpty(subTitle)) {
                    return subTitle;
                }
            }
        }
        if (status == OrderStatus.shipped.code && StringUtils.isEmpty(expressNumber)) {
            return context.getString(StringResources.awaiting_shipment_tips);
        }
        if (status == OrderStatus.cancel.code && payType != PayType.down_line.code) {
            if (refundStatus == RefundStatus.refunding.code) {
                return context.getString(StringResources.refunding);
            }
            if (refundStatus == RefundStatus.refunded.code) {
                return context.getString(StringResources.refund_completed);
            }
        }
        return "";
    }

    public static int getHeaderColor(Context context, OrderDetailResponse orderDetailResponse, int status) {
        if (orderDetailResponse != null) {
            OrderDetailResponse.Header header = orderDetailResponse.header;
            if (header != null) {
                String backgroundColor = header.background_color;
                if (StringUtils.isNotEmpty(backgroundColor)) {
                    // A malformed colour string makes parseColor throw. The error is reported and
                    // the status-based default below is used instead.
                    try {
                        return Color.parseColor(backgroundColor);
                    } catch (Exception e) {
                        ErrorReporter.report(e);
                    }
                }
            }
        }
        // Cancelled orders get grey, and every other status gets the theme green.
        return status == OrderStatus.cancel.code ? context.getColor(ColorResources.gray3_cccccc) : context.getColor(ColorResources.theme_green);
    }

    /**
     * Returns true only when a loader is given, the header has a non-empty icon, and the loader
     * itself reports success. The loader also receives the header's background colour, and
     * imageView is not used here.
     */
    public static boolean loadHeaderIcon(ImageView imageView, OrderDetailResponse orderDetailResponse, IconLoader iconLoader) {
        boolean loaded = false;
        if (iconLoader == null) {
            return false;
        }
        if (orderDetailResponse != null) {
            OrderDetailResponse.Header header = orderDetailResponse.header;
            if (header != null) {
                String icon = header.icon;
                if (!StringUtils.isEmpty(icon)) {
                    loaded = iconLoader.load(icon, header.background_color);
                }
            }
        }
        return loaded;
    }
}
