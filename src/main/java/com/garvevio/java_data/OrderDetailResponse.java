/*
 * Order detail as read by the app, covering amounts, status, addresses, items, gifts and the
 * payment phases of main and sub orders. Money amounts are kept as strings. The helper methods
 * turn int flags, optional strings and phase numbers into yes/no answers or a unit count. The
 * class also serves as a list row through RVData and always reports the point-history order item
 * view type.
 */
package com.garvevio.java_data;

import com.google.gson.annotations.SerializedName;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.CheckoutEntity;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.ReachGift;
import com.garvevio.java_data.entity.response.SelfPickUpPointResponse;
import com.garvevio.java_data.utils.StringUtils;

import java.util.List;

public class OrderDetailResponse implements RVData {

    /**
     * Every instance returns the same view type, so a list adapter places these rows by this value
     * alone.
     */
    @Override
    public RVViewType getViewType() {
        return RVViewType.Point_history_item_order;
    }

    /**
     * Possible values of status; nothing in this class compares status with them, so callers do.
     */
    public static final int STATUS_CREATED = 1;          // 待付款
    public static final int STATUS_TO_BE_DELIVERED = 2;  // 待发货
    public static final int STATUS_SHIPPED = 3;          // 配送中
    public static final int STATUS_RECEIVED = 4;         // 待评论
    public static final int STATUS_CANCELED = 5;         // 已取消

    public static class Header {

        public String main_title;
        public String sub_title;
        public String icon;
        public String background_color;
    }

    public static class Invoice {

        public String url;
    }

    public String delivery_url;

    public String phone_number;
    public int phone_number_length;
    public String payment_phone_number_tip;

    /**
     * Gson fills this from either the order_sn or the point_sn key, so point orders and ordinary
     * orders share one field; if both keys appear, the one read last wins.
     */
    @SerializedName(alternate = "point_sn", value = "order_sn")
    public String order_sn;
    public String point_amount;
    public Header header;
    public String payment_method;
    public Invoice invoice;
    public String order_cart_amount;
    public String order_discount_amount;
    public String order_shipping_amount;
    public String order_grand_total;
    public String payment_url;
    public String shipping_method;
    public int status;
    public int point_qty;
    public int point_product_type;
    public int show_status;
    public String discount_amount;
    public String shipping_amount;
    public AddressEntity shipping_address;
    public List<OrderDetailProduct> items;
    public long current_timestamp;
    public String created_at;

    public String cancel_url;
    public String order_currency_code;
    public String order_currency_symbol;
    public String order_coupon_discount_amount;
    public String order_auto_discount_amount;
    public String token;
    public String order_payment_discount_amount;
    public List<String> redeem_codes;
    public int payment_method_type;
    public int can_view_shipping;
    public int can_feedback;
    public int has_reviewed;
    public int is_waiting_review;
    public int refund_status;
    /**
     * Any non-zero value counts as true, not only 1; isWaitingReview and hasReviewed read their
     * flags the same way.
     */
    public boolean canViewShipping() {
        return can_view_shipping != 0;
    }
    /**
     * True only when cancel_url has text besides spaces; null, "" and "  " all give false.
     */
    public boolean cancelable() {
        return cancel_url != null && !cancel_url.trim().isEmpty();
    }

    public boolean isWaitingReview() {
        return is_waiting_review != 0;
    }

    /**
     * Needs both an invoice object and a url that StringUtils.isEmpty does not reject.
     */
    public boolean showDownloadInvoiceButton() {
        return invoice != null && !StringUtils.isEmpty(invoice.url);
    }

    // 税款
    public String order_tax_amount;
    /**
     * Compares the result of StringUtils.toFloat with exactly 0, so any non-zero amount, even a
     * negative one, shows the tax line.
     */
    public boolean showTax() {
        return StringUtils.toFloat(order_tax_amount) != 0;
    }

    // 主订单新增
    public String order_final_payment_amount;  // 尾款总金额
    public String order_adjust_amount;         // 调整金额
    public String cart_amount;
    public long frontend_relative_final_payment_timestamp;
    public List<CheckoutEntity.KV> discount_detail;
    public String order_first_payment_amount;          // 订购定金总金额
    public String order_point_amount;                  // 积分消耗金额
    public int total_payment_phase_qty;                // 订金期数

    // 子订单新增
    public int current_payment_phase_number;           // 当前分期是第几次
    public int pay_status;
    public int order_type;                             // 3代表众筹
    public long final_payment_timestamp;                       // 尾款支付截止时间
    public int is_show_final_payment;
    public int can_final_payment;
    public List<ReachGift> reach_gifts;
    public boolean hasReviewed() {
        return has_reviewed != 0;
    }
    /**
     * Adds up order_qty over items, skipping null entries; a null list gives 0. Example: lines
     * with quantities 2 and 3 give 5, so the result counts units rather than distinct SKUs.
     */
    public int getTotalSkuCount() {
        if (items == null) {
            return 0;
        }
        int sum = 0;
        for (OrderDetailProduct product : items) {
            if (product == null) {
                continue;
            }
            sum += product.order_qty;
        }
        return sum;
    }
    public int is_need_phone_number;
    public int is_need_area_code;
    public String payment_area_code;
    /**
     * Only order_type 3 counts. The two phase helpers below do not call this check, so callers
     * combine them with it.
     */
    public boolean isZhongChou() {
        return order_type == 3;
    }
    /**
     * True only when current_payment_phase_number is exactly 2, meaning this is the second
     * payment.
     */
    public boolean zhongChouFinalInstallment() {
        return current_payment_phase_number == 2;
    }
    /**
     * True when total_payment_phase_qty is 1, meaning the order is paid in one phase with no
     * separate final payment.
     */
    public boolean zhongChouQuanKuan() {
        return total_payment_phase_qty == 1;
    }

    public String shipping_full_address;
    public String shipping_full_name;
    public String billing_full_name;
    public String billing_full_address;

    public SelfPickUpPointResponse.Item self_pick_station;

    public String user_email;
    public String shipping_email;
    public String shipping_phone_number;
    public String shipping_area_number;
    public String user_first_name;
    public String user_last_name;
    public String shipping_region;
    public String shipping_district;
    public String shipping_city;
    public String shipping_street_address;
    public String shipping_street_address_plus;
    public String shipping_country;

    public String billing_phone_number;
    public int order_adjust_amount_type;

    public OrderDetailPayment payment;

}
