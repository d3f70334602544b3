package unnamed;

/**
 * Changing the signed-in user's password. The result reaches the screen as a LiveDataMessage:
 * type 0 on success, otherwise the server code with its message as the key.
 */
public class ChangePasswordViewModel extends BaseNetViewModel {
    public static final int MIN_LENGTH = 6;

    /** 6 to 20 characters without white space. */
    public boolean isPasswordValid(CharSequence password) {
        if (password == null || password.length() < MIN_LENGTH || password.length() > PasswordFilters.MAX_LENGTH) {
            return false;
        }
        for (int i = 0; i < password.length(); i++) {
            if (Character.isWhitespace(password.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public boolean isPasswordFormatValid(CharSequence password) {
        return isPasswordValid(password);
    }

    public void changePassword(CharSequence oldPassword, CharSequence newPassword) {
        if (!isNetworkEnable()) {
            return;
        }
        ShopRequests.changePassword(oldPassword.toString(), newPassword.toString(), new BaseNetCallback() {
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
