/*
 * If the user is not logged in, checkLogin stores itself as the app's pending login handle and
 * requests a login.
 */
package unnamed;

import com.transsion.oraimostore.module.OraimoStoreApp;

public class LoginChecker {
    public void checkLogin() {
        boolean loggedIn = LoginManager.isLoggedIn();
        if (!loggedIn) {
            OraimoStoreApp.pendingLoginHandle = this::checkLogin;
            LoginManager.requestLogin(false);
        }
    }
}
