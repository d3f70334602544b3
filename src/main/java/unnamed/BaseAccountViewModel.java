package unnamed;

import android.text.TextUtils;

/**
 * Account calls shared by the settings logout and the account deletion steps. Results reach the
 * screen as LiveDataMessages: 0 done, 1 code sent, 2 logged out; a failure carries the server
 * code as its type and the server message as its key.
 */
public class BaseAccountViewModel extends BaseNetViewModel {
    /** Verification codes the shop e-mails are six digits. */
    public static final int CODE_LENGTH = 6;

    public boolean isValidCode(CharSequence code) {
        return code != null && code.toString().trim().length() == CODE_LENGTH
                && TextUtils.isDigitsOnly(code.toString().trim());
    }

    /** E-mails a verification code for the given scene (3 = account deletion). */
    public void sendCode(String email, int scene) {
        if (!isNetworkEnable()) {
            return;
        }
        ShopRequests.sendVerificationCode(email, scene, new BaseNetCallback() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(code, message, ""));
            }

            @Override
            public void onSuccess(Object data) {
                sendData2View(1);
            }
        });
    }

    /** Forgets an earlier result, so that a new observer is not handed the last logout's one. */
    public void refreshLogoutState() {
        getLiveData().setValue(new LiveDataMessage(-1));
    }

    /** Ends the session on the server; the screen drops the local login on type 2 either way. */
    public void logout() {
        ShopRequests.logout(new BaseNetCallback() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(2);
            }

            @Override
            public void onSuccess(Object data) {
                sendData2View(2);
            }
        });
    }
}
