/*
 * Loads an order's detail through ApiRequests and converts its final-payment deadline to the
 * device clock. It then pushes the response to observers through sendData2View; observeOrderDetail
 * attaches an observer to that LiveData.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.utils.TimeUtil;

public class OrderDetailViewModel extends BaseNetViewModel {

    public final ObservableValue repository = new ObservableValue();

    public void observeOrderDetail(LifecycleOwner requestParams, LiveDataObserver  observer){
        getLiveData().observe(requestParams,observer);
    }

    public void fetchOrderDetail(String orderCode) {
        ApiRequests.getOrderDetail(orderCode, new BaseNetCallback() {
            @Override
            public void onSuccess(Object response) {
                onOrderDetailLoaded((OrderDetailResponse) response);
            }

            public void onOrderDetailLoaded(OrderDetailResponse response) {
                if (response != null) {
                    // 适配终端时间与服务器时间的差异,如，判定终端时间为当前终端时间，
                    // 则最终支付时间终端时差=最终支付时间服务器时间-当前终端时间
                    long currentTime = TimeUtil.unifyTimestamp(response.current_timestamp);
                    // Example: if server time is 1,000,000 and device time 990,000, the delta is
                    // 10,000. A server deadline of 1,600,000 then becomes 1,590,000 on the device
                    // clock.
                    long timestampDelta = currentTime - System.currentTimeMillis();
                    long finalPaytime = TimeUtil.unifyTimestamp(response.final_payment_timestamp);
                    response.frontend_relative_final_payment_timestamp = finalPaytime - timestampDelta;
                }
                // Sent even when response is null, so observers must handle a null payload.
                OrderDetailViewModel.this.sendData2View(new LiveDataMessage(response));
            }

        });
    }
}
