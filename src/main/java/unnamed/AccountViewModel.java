/*
 * Sends account-deletion and password-check requests through ShopRequests and reports each outcome
 * to the view through sendData2View. A failure sends a LiveDataMessage carrying the code and
 * message, and a success sends the integer 0.
 */
package unnamed;

import android.text.TextUtils;

public class AccountViewModel extends BaseAccountViewModel {

    public void deleteAccount(CharSequence verifyCode) {
        // Without a network this method sends no request and passes nothing to the view.
        if (!isNetworkEnable()) {
            return;
        }
        // verifyCode must be non-null. Surrounding whitespace is stripped, so " 1234 " goes out as
        // "1234".
        ShopRequests.deleteAccount(verifyCode.toString().trim(), new BaseNetCallback() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                Logger.log("deleteAccount onFailed : " + code + ", " + message);
                sendData2View(new LiveDataMessage(code, message, ""));
            }

            @Override
            public void onSuccess(Object data) {
                Logger.log("deleteAccount onSuccess");
                // The token refresh runs before the view receives 0.
                TokenRefresher.refresh();
                sendData2View(0);
            }
        });
    }

    public void checkPassword(CharSequence email, CharSequence password) {
        // Only password is checked; email must still be non-null because it is trimmed.
        if (TextUtils.isEmpty(password)) {
            return;
        }
        ShopRequests.checkPassword(email.toString().trim(), password.toString().trim(), new BaseNetCallback() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(code, message, ""));
            }

            @Override
            public void onSuccess(Object data) {
                sendData2View(0);
            }
        });
    }
}
