package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.transsion.net.BaseNetEntity;
import com.transsion.oraimostore.entity.HomeDataEntity;
import com.transsion.oraimostore.utils.SPManager;
import com.garvevio.java_data.entity.BrandTab;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.MsgInfo;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class BrandHomeViewModel extends BaseNetViewModel {
    /**
     * Set before a home-data request and cleared in both callbacks, so loadHomeData will not start
     * a second request while one is running.
     */
    public final AtomicBoolean requesting = new AtomicBoolean(false);
    public final ObservableValue repository = new ObservableValue();

    public static AtomicBoolean getRequesting(BrandHomeViewModel viewModel) {
        return viewModel.requesting;
    }

    public static ObservableValue getRepository(BrandHomeViewModel viewModel) {
        return viewModel.repository;
    }

    /**
     * Forwards the observer to the repository for the given request parameters.
     */
    public void requestData(LifecycleOwner requestParams, LiveDataObserver liveDataObserver) {
        this.repository.observe(requestParams, liveDataObserver);
    }

    public void loadBrandList(final Context context, final BrandTab.RequestType requestType) {
        // Without network nothing is requested and nothing is posted, so observers get no success
        // or failure message.
        if (!isNetworkEnable()) {
            return;
        }
        ShopRequests.getBrands(new BaseNetCallback() {
            @Override
            public void onSuccess(Object data) {
                handleBrandList((List) data);
            }

            public void handleBrandList(List list) {
                // Only the first tab is tagged with the request type; null or empty lists are
                // still posted and saved.
                if (!(list == null || list.isEmpty())) {
                    BrandTab brandTab = (BrandTab) list.get(0);
                    if (brandTab != null) {
                        brandTab.frontendRequestType = requestType;
                    }
                }
                repository.postValue(new LiveDataMessage(LiveDataType.get_brand_list_success, list));
                SPManager.saveBrandList(list);
            }

            @Override
            public void onRequestFailed(final int code, final String msg) {
                // Failures post a message with a null payload.
                repository.postValue(new LiveDataMessage(LiveDataType.get_brand_list_failed, (Object) null));
            }
        });
    }

    /**
     * Returns false while a request is still in flight, true when a new one was started.
     */
    public boolean loadHomeData(int brandType) {
        if (this.requesting.get()) {
            return false;
        }
        this.requesting.set(true);
        ShopRequests.getHomeData(brandType, new BaseNetCallback() {
            @Override
            public void onSuccess(Object data) {
                handleHomeData((HomeDataEntity) data);
            }

            public void handleHomeData(HomeDataEntity homeDataEntity) {
                // Cleared before the message is sent, so an observer may start the next load at
                // once.
                BrandHomeViewModel.this.requesting.set(false);
                BrandHomeViewModel.this.sendData2View(new LiveDataMessage(LiveDataType.get_home_data_successful, (Object) homeDataEntity));
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                BrandHomeViewModel.this.requesting.set(false);
                super.onRequestFailed(code, msg);
                Logger.log("requestHomeData onFailed : " + msg);
                BrandHomeViewModel.this.sendData2View(new LiveDataMessage(LiveDataType.get_home_data_successful, msg, null));
            }
        });
        return true;
    }

    public void loadSearchWords() {
        ShopRequests.fetchSearchTerms(new BaseNetCallback() {
            @Override
            public boolean shouldShowError(BaseNetEntity baseNetEntity) {
                return false;
            }

            @Override
            public void onSuccess(Object data) {
                handleSearchWords((List) data);
            }

            public void handleSearchWords(List list) {
                BrandHomeViewModel.this.sendData2View(new LiveDataMessage(LiveDataType.get_search_word_successful, (Object) null));
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                super.onRequestFailed(code, msg);
                BrandHomeViewModel.this.sendData2View(new LiveDataMessage(LiveDataType.get_search_word_failed, msg, null));
            }
        });
    }

    public void getTotalUnreadCount() {
        if (!isLogin()) {
            // A user who is not logged in gets a count of 0 without any request.
            sendData2View(new LiveDataMessage(LiveDataType.get_total_unread_msg_count_success, 0));
        } else {
            ApiRequests.getUnreadMessageCount(new BaseNetCallback() {
                @Override
                public void onSuccess(Object data) {
                    handleMsgInfo((MsgInfo) data);
                }

                public void handleMsgInfo(MsgInfo msgInfo) {
                    // A null response is reported as 0 unread.
                    BrandHomeViewModel.this.sendData2View(new LiveDataMessage(LiveDataType.get_total_unread_msg_count_success, msgInfo == null ? 0 : Integer.valueOf(msgInfo.not_read_count)));
                }

                @Override
                public void onRequestFailed(int code, String msg) {
                    // On failure nothing is sent to the view.
                    super.onRequestFailed(code, msg);
                }
            });
        }
    }
}
