/*
 * A view model that publishes the cached start page at once, then refreshes it from the network,
 * and refreshes the token for logged-in users.
 */
package unnamed;

import com.transsion.oraimostore.entity.StartPageEntity;
import com.transsion.oraimostore.utils.SPManager;

public class StartPagePresenter extends BaseNetViewModel {
    public boolean hasChannelInfo() {
        return SPManager.getChannelInfo() != null;
    }

    public void refreshStartPage() {
        // Does nothing unless the user is logged in and the network is available.
        if (!isLogin() || !isNetworkEnable()) {
            return;
        }
        ShopRequests.refreshToken(null);
    }

    public void loadStartPage(String regionCode) {
        // The cached page is published synchronously with setValue, before the network check, so
        // this must run on the main thread.
        getLiveData().setValue(new LiveDataMessage(SPManager.getStartPage()));
        if (!isNetworkEnable()) {
            return;
        }
        ShopRequests.getStartPage(regionCode, new BaseNetCallback() {
            public void handleStartPage(StartPageEntity data) {
                // The fresh page is cached first and then posted with postValue, which can be
                // called from any thread.
                SPManager.saveStartPage(data);
                StartPagePresenter.this.getLiveData().postValue(new LiveDataMessage(data));
            }

            @Override
            public void onSuccess(Object data) {
                handleStartPage((StartPageEntity) data);
            }
        });
    }
}
