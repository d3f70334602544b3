/*
 * Fills an order-information panel that lives in a ViewStub. bindOrderInfo inflates the stub on
 * first use, writes the title, order number and date, and wires a button that copies the order
 * number to the clipboard.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.garvevio.java_data.OrderDetailResponse;

public class OrderInfoHolder {
    public final ViewStub viewStub;
    public View inflatedView;

    public OrderInfoHolder(ViewStub viewStub) {
        this.viewStub = viewStub;
    }

    /**
     * Joins the label resource and order_sn with a colon: a label "X" and order_sn "123" give
     * "X:123".
     */
    public final String formatOrderNo(Context context, OrderDetailResponse orderDetailResponse) {
        return String.format("%s:%s", context.getString(R.string.order_no_with_colon), orderDetailResponse.order_sn);
    }

    public final String formatOrderDate(Context context, OrderDetailResponse orderDetailResponse) {
        return context.getString(R.string.order_date_with_colon, orderDetailResponse.created_at);
    }

    public void bindOrderInfo(final Context context, final OrderDetailResponse response) {
        if (response == null) {
            return;
        }

        // The inflated view is cached because a ViewStub can be inflated only once, and a second
        // inflate call would throw.
        if (inflatedView == null) {
            inflatedView = viewStub.inflate();
        }

        final OrderInfoBinding orderInfo = OrderInfoBinding.bind(inflatedView);
        if (orderInfo == null) {
            return;
        }

        orderInfo.title.setText(context.getString(R.string.order_information));
        orderInfo.orderNo.setText(formatOrderNo(context, response));
        orderInfo.orderDate.setText(formatOrderDate(context, response));

        // order_sn
        orderInfo.copyButton.setOnClickListener(new ClickListener() {

            @Override
            public void onSingleClick(final View v) {
                // Any exception from copying or from the toast is swallowed, so a failed copy
                // shows no message.
                try {
                    ClipboardUtils.copy(response.order_sn);
                    ToastUtil.show(orderInfo.getRoot().getContext().getString(R.string.copy_success));
                } catch (Exception ignore) {
                }
            }
        });
    }
}
