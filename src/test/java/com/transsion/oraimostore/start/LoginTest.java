/*
 * Runs sign-in end to end against the shop server in HostApp.SHOP. Screens are opened through the
 * app's LoginManager or a Jump route, filled by writing into their inputs, and driven by tapping
 * visible labels. After each step the looper runs until the expected screen, dialog or login state
 * appears. Accounts a test needs are made first by posting straight to the shop, and the email
 * codes typed are read back from the shop. Logging out is done by saving a null user, and the
 * Facebook account a test sets is reset after each test.
 */
package com.transsion.oraimostore.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.garvevio.widget.AccountInput;
import com.garvevio.widget.BlockInputView;
import com.milavik.business_login.BindEmailActivity;
import com.milavik.business_login.EmailCodeActivity;
import com.milavik.business_login.ForgetPswActivity;
import com.milavik.business_login.SetPswActivity;
import com.milavik.business_login.SignActivity;
import com.transsion.basic.entity.Jump;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.LoginManager;
import unnamed.UserInfoStore;

/**
 * Signing in, from the app's login gate: a new email is registered with the code the server
 * e-mailed, and after a log-out the same account signs in with its password; then the rules and
 * error paths sign-in rests on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class LoginTest {
    /** The stand-in shop the app runs against (one for the test JVM, see HostApp). */
    private final TestShop shop = HostApp.SHOP;

    @Rule
    public final AppHost host = new AppHost();

    /**
     * The account is set through a static call, so without this reset one test's Facebook account
     * would carry into the next.
     */
    @After
    public void noFacebookAccount() {
        com.facebook.login.LoginManager.setAccount(null);
    }

    static void type(Activity screen, int inputId, String text) {
        AccountInput input = screen.findViewById(inputId);
        // setText fires the EditText's text watchers, which is how the screen's own checks see the
        // value, as the malformed-email test relies on.
        input.binding.input.setText(text);
    }

    /** Taps the shown text (a button's label) as a user would; its control must be on. */
    static void tap(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        View control = AppHost.find(root, text);
        // On failure the message lists the screen's visible texts, so a missing label shows what
        // was there instead.
        assertNotNull("\"" + text + "\" on screen: " + AppHost.visibleTexts(root), control);
        // The label is often a text inside a clickable container; the walk climbs to the first
        // clickable ancestor, stopping where the parent is no longer a View.
        while (!control.isClickable() && control.getParent() instanceof View) {
            control = (View) control.getParent();
        }
        // A disabled control would not fire its click, so the test fails here rather than at a
        // later wait.
        assertTrue("enabled: " + text, control.isEnabled());
        // The tap itself goes through AppHost by the text, not through the ancestor found above.
        AppHost.tap(root, text);
    }

    /** Taps a text of the dialog shown last (the agreement prompt, the Google notice, ...). */
    void tapInDialog(String text) throws InterruptedException {
        // Runs first so a dialog queued by the last step is up; ShadowDialog gives only the most
        // recent one.
        host.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog shows", dialog != null && dialog.isShowing());
        AppHost.tap(dialog.getWindow().getDecorView(), text);
        // Runs again after the tap so the work the button started is carried out.
        host.run(300);
    }

    void typeCode(Activity screen, String email) {
        // The code the shop recorded as sent to this address; the assertion fails when none was
        // sent.
        String sent = shop.lastCode(email);
        assertNotNull("the server e-mailed a code", sent);
        BlockInputView boxes = screen.findViewById(R.id.code_input);
        // The whole code goes into the boxes' one EditText at once.
        boxes.getEt().setText(sent);
    }

    Activity waitFor(Class<? extends Activity> screen) throws InterruptedException {
        // Exact class match; the activity on top after the wait is returned.
        host.runUntil(() -> host.top() != null && host.top().getClass() == screen, 300);
        return host.top();
    }

    void waitForLogin() throws InterruptedException {
        host.runUntil(LoginManager::isLoggedIn, 300);
    }

    /** An account made straight on the server (the precondition of the tests below). */
    void account(String email, String password) throws Exception {
        // A separate OkHttpClient, so this setup goes straight to the shop and not through the
        // app.
        OkHttpClient http = new OkHttpClient();
        // The code request comes first, because the register call below passes the code the shop
        // recorded for this email.
        post(http, "/api/send-code", new FormBody.Builder().add("email", email).add("scene", "1").build());
        post(http, "/api/register", new FormBody.Builder().add("email", email).add("password", password)
                .add("verify_code", shop.lastCode(email)).build());
    }

    private void post(OkHttpClient http, String path, FormBody body) throws Exception {
        // try-with-resources closes each response; a failed call fails the test, naming the path,
        // before any screen is touched.
        try (Response response = http.newCall(new Request.Builder().url(shop.baseUrl() + path).post(body).build()).execute()) {
            assertTrue(path, response.isSuccessful());
        }
    }

    /** The sign-in screen as the login gate opens it. */
    Activity openSignIn() throws InterruptedException {
        // Goes through the app's login gate, as a gated route would, instead of starting
        // SignActivity directly.
        LoginManager.startLogin(false);
        return waitFor(SignActivity.class);
    }

    /** A known email typed and "Continue" tapped: the password step opens. */
    void knownEmail(Activity sign, String email) throws InterruptedException {
        type(sign, R.id.email_field, email);
        tap(sign, "Continue");
        // The password step is on the same screen; the wait is for its container to become shown.
        host.runUntil(() -> sign.findViewById(R.id.password_container).isShown(), 300);
    }

    /** The password typed, "Sign in" tapped and the agreement prompt agreed to. */
    void signIn(Activity sign, String password) throws InterruptedException {
        type(sign, R.id.password_field, password);
        tap(sign, "Sign in");
        // The sign-in goes on only after the agreement prompt that follows the tap is agreed to.
        tapInDialog("I agree");
    }

    @Test
    public void registerWithTheEmailedCodeThenSignInWithThePassword() throws Exception {
        // An email used by no other test, so Continue leads to registration rather than the
        // password step.
        String email = "new.user@example.com";
        Activity sign = openSignIn();
        type(sign, R.id.email_field, email);
        tap(sign, "Continue");
        // For an unknown email the agreement prompt comes straight after Continue, before the code
        // screen.
        tapInDialog("I agree");
        Activity code = waitFor(EmailCodeActivity.class);
        assertTrue("the code screen names the address", AppHost.visibleTexts(code).contains(email));

        typeCode(code, email);
        tap(code, "Verify");
        Activity setPassword = waitFor(SetPswActivity.class);

        type(setPassword, R.id.password_input, "secret123");
        tap(setPassword, "Submit");
        // Setting the password ends registration with the user logged in.
        waitForLogin();

        // Saving a null user logs out; the second half then signs in again with the same, now
        // known, email.
        UserInfoStore.saveUserInfo(null);
        assertFalse(LoginManager.isLoggedIn());
        sign = openSignIn();
        knownEmail(sign, email);
        signIn(sign, "secret123");
        waitForLogin();
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() throws Exception {
        // The account exists with another password, so the server answers the sign-in with its
        // error.
        account("known@example.com", "right-one");
        Activity sign = openSignIn();
        knownEmail(sign, "known@example.com");
        signIn(sign, "wrong-one");
        host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 300);
        // The toast carries the server's message word for word, and the sign-in screen stays on
        // top.
        assertEquals("email or password is incorrect", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginManager.isLoggedIn());
        assertEquals(sign, host.top());
    }

    @Test
    public void anEmptyOrMalformedEmailIsRefusedBeforeAnyCall() throws Exception {
        Activity sign = openSignIn();
        // Only the screen's own state is read: the button and the error line change with what is
        // typed.
        assertFalse("nothing typed: continue is off", sign.findViewById(R.id.login_button).isEnabled());
        type(sign, R.id.email_field, "not-an-email");
        AccountInput email = sign.findViewById(R.id.email_field);
        // A malformed address shows the input's error line at once.
        assertEquals(View.VISIBLE, email.binding.errorText.getVisibility());
        assertFalse("malformed: continue is off", sign.findViewById(R.id.login_button).isEnabled());
        type(sign, R.id.email_field, "someone@example.com");
        assertTrue("a good address turns it on", sign.findViewById(R.id.login_button).isEnabled());
    }

    @Test
    public void resetThePasswordThenSignInWithTheNewOne() throws Exception {
        account("forgetful@example.com", "old-secret");
        Activity sign = openSignIn();
        knownEmail(sign, "forgetful@example.com");
        // The reset reuses the email-code screen, which then leads to the reset form.
        tap(sign, "Forgot password?");
        Activity code = waitFor(EmailCodeActivity.class);
        typeCode(code, "forgetful@example.com");
        tap(code, "Verify");
        Activity reset = waitFor(ForgetPswActivity.class);
        type(reset, R.id.input, "new-secret");
        type(reset, R.id.input_again, "new-secret");
        tap(reset, "Submit");
        // The form finishes itself on success, returning to the same sign-in screen, still at its
        // password step.
        host.runUntil(reset::isFinishing, 300);

        assertEquals(sign, host.top());
        // Only the new password is typed; the email step is not repeated.
        signIn(sign, "new-secret");
        waitForLogin();
    }

    @Test
    public void facebookSignInWithoutAnEmailBindsOne() throws Exception {
        // The Facebook login answers with this account, which has no email, so the app asks to
        // bind one.
        com.facebook.login.LoginManager.setAccount("fb-member");
        Activity sign = openSignIn();
        tap(sign, "Sign in with Facebook");
        tapInDialog("I agree");
        // Binding then goes through the same code and set-password screens as registration.
        Activity bind = waitFor(BindEmailActivity.class);
        type(bind, R.id.email_input, "fb.member@example.com");
        tap(bind, "Continue");
        Activity code = waitFor(EmailCodeActivity.class);
        typeCode(code, "fb.member@example.com");
        tap(code, "Verify");
        Activity setPassword = waitFor(SetPswActivity.class);
        type(setPassword, R.id.password_input, "secret123");
        tap(setPassword, "Submit");
        waitForLogin();
    }

    @Test
    public void googleSignInWithoutPlayServicesSaysSoAndStays() throws Exception {
        Activity sign = openSignIn();
        // No Google Play services run here, so the app shows its notice instead of a sign-in.
        tap(sign, "Sign in with Google");
        host.run(300);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.visibleTexts(notice.getWindow().getDecorView()).contains("Google sign-in is not available on this device"));
        tapInDialog("Done");
        // Done closes the notice and leaves the user on sign-in, still logged out.
        assertFalse(notice.isShowing());
        assertEquals(sign, host.top());
        assertFalse(LoginManager.isLoggedIn());
    }

    @Test
    public void aLoginGatedRouteGoesToSignInAndOnToItsScreenAfterLogin() throws Exception {
        account("member@example.com", "secret123");
        // Target type 37 is login-gated; while logged out it opens sign-in first.
        Jump.jump(host.app, "{\"target_type\":37}");
        Activity sign = waitFor(SignActivity.class);
        knownEmail(sign, "member@example.com");
        signIn(sign, "secret123");
        // After login the same route goes on to its screen, matched by class name.
        host.runUntil(() -> host.top() != null
                && host.top().getClass().getName().equals("com.obdeto.business_mine.activity.MsgCenterActivity"), 300);
        assertTrue(LoginManager.isLoggedIn());
    }

    @Test
    public void aTokenTheServerNoLongerTakesAsksForLoginAgain() throws Exception {
        java.util.Map<String, Object> user = new java.util.HashMap<>();
        user.put("email", "member@example.com");
        user.put("token", "no-longer-good");
        // A saved user makes the app hold the user as logged in, so the gated route reaches the
        // server, which refuses this token.
        UserInfoStore.saveUserInfo(user);
        Jump.jump(host.app, "{\"target_type\":37}");
        // The wait is on the app's expired-login dialog, not on a screen.
        host.runUntil(() -> invalidLoginDialog() != null, 300);
        Dialog dialog = invalidLoginDialog().getDialog();
        assertTrue(AppHost.visibleTexts(dialog.getWindow().getDecorView()).contains("Your sign-in has expired. Please sign in again."));
        // Its Sign in button leads to the sign-in screen.
        AppHost.tap(dialog.getWindow().getDecorView(), "Sign in");
        waitFor(SignActivity.class);
    }

    /** The "login invalid" dialog over the screen on top, if shown. */
    private androidx.fragment.app.DialogFragment invalidLoginDialog() {
        Activity top = host.top();
        // Null while no FragmentActivity is on top, so the search needs no support fragment
        // manager.
        if (!(top instanceof androidx.fragment.app.FragmentActivity)) {
            return null;
        }
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) top).getSupportFragmentManager().getFragments()) {
            // Only a ConfirmDialogFragment whose dialog exists counts; the first such one is
            // returned.
            if (f instanceof unnamed.ConfirmDialogFragment && ((unnamed.ConfirmDialogFragment) f).getDialog() != null) {
                return (androidx.fragment.app.DialogFragment) f;
            }
        }
        return null;
    }
}
