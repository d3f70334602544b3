package unnamed;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

/**
 * Facebook sign-in of the login screen: asks for the public profile and the email, and reports
 * the result to the callback registered with the screen's CallbackManager.
 */
public class FacebookLoginManager {
    public final CallbackManager callbackManager;

    public FacebookLoginManager(CallbackManager callbackManager) {
        this.callbackManager = callbackManager;
    }

    public void logIn(Fragment fragment) {
        LoginManager.getInstance().logInWithReadPermissions(fragment, callbackManager, Arrays.asList("public_profile", "email"));
    }

    public void registerCallback(FacebookCallback<LoginResult> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }
}
