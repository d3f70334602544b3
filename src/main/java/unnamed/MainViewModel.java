/*
 * Holds the main screen's start-up requests; each one posts its outcome to the view as a
 * LiveDataMessage through sendData2View. Network calls run only when isNetworkEnable is true. The
 * popup and update loaders still post their failure or finished type when offline, while the
 * config and user loaders then post nothing. loadUserData writes the user into UserInfoStore and
 * sends no message.
 */
package unnamed;

import com.garvevio.java_data.entity.Dialog;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.VersionResponse;
import com.garvevio.java_data.entity.response.AppConfigResponse;

import java.util.List;
import java.util.Map;

/**
 * What the main screen loads at start: the server's popups (stored for their frequency caps), the
 * update check, the app config and, when logged in, the user.
 */
public class MainViewModel extends BaseNetViewModel {

    /** Popups from /api/app/popup go to the Dialog table; Activity_dialog_request_finished follows either way. */
    public void loadInitialData() {
        // Offline, the finished message is still posted, so a screen that waits for it goes on
        // without popups.
        if (!isNetworkEnable()) {
            sendData2View(new LiveDataMessage(LiveDataType.Activity_dialog_request_finished));
            return;
        }
        ShopApi.instance.getPopups().enqueue(new BaseNetCallback() {
            @Override
            public void onSuccess(Object data) {
                // The finished message is posted only from the callback given to saveDialogs,
                // after the save. data is cast to List<Dialog> unchecked, so a body of another
                // type fails only when the list is read.
                DialogDatabaseHelper.saveDialogs(AppContextHolder.getContext(),
                        () -> sendData2View(new LiveDataMessage(LiveDataType.Activity_dialog_request_finished)),
                        (List<Dialog>) data);
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                // A failed request also ends the wait, with no popups saved.
                sendData2View(new LiveDataMessage(LiveDataType.Activity_dialog_request_finished));
            }
        });
    }

    /** /api/app/check-version: the version answer, or Get_update_app_dialog_failed. */
    public void loadUpdateInfo() {
        // Offline counts as a failed check, posted without a message.
        if (!isNetworkEnable()) {
            sendData2View(new LiveDataMessage(LiveDataType.Get_update_app_dialog_failed));
            return;
        }
        ShopApi.instance.checkVersion().enqueue(new BaseNetCallback() {
            @Override
            public void onSuccess(Object data) {
                sendData2View(new LiveDataMessage(LiveDataType.Get_update_app_dialog_success, (VersionResponse) data));
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                // The failure carries the server's msg as text and no data.
                sendData2View(new LiveDataMessage(LiveDataType.Get_update_app_dialog_failed, msg, null));
            }
        });
    }

    /** /api/app/config. */
    public void loadConfigs() {
        // Unlike the other loaders, being offline sends nothing, so the screen gets neither
        // success nor failure.
        if (!isNetworkEnable()) {
            return;
        }
        ApiService.INSTANCE.getAppConfig().enqueue(new BaseNetCallback() {
            @Override
            public void onSuccess(Object data) {
                sendData2View(new LiveDataMessage(LiveDataType.Get_app_config_success, (AppConfigResponse) data));
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Get_app_config_failed, msg, null));
            }
        });
    }

    /** Refreshes the stored user from /api/user while logged in. */
    public void loadUserData() {
        // Skipped unless logged in and online.
        if (!isLogin() || !isNetworkEnable()) {
            return;
        }
        ApiService.INSTANCE.getUser().enqueue(new BaseNetCallback() {
            @Override
            public void onSuccess(Object data) {
                // Only a Map body is stored; anything else, and any failure, is dropped because
                // only onSuccess is overridden.
                if (data instanceof Map) {
                    UserInfoStore.saveUserInfo((Map) data);
                }
            }
        });
    }
}
