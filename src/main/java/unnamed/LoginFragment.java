/*
 * Drives a login screen where an email is first checked against the server, then leads either to a
 * password step or to a verification-code request, with Facebook and Google sign-in offered
 * alongside. initView builds the two input validators, wires every click handler and fills in a
 * starting email. initEvent attaches an observer to the view model's LiveData and sends each
 * result type to UI updates, navigation or an EventBus post. Requests started through mViewModel
 * report back through that observer, so a loading state shown in a click handler is cleared in the
 * matching observer case. An unticked agreement checkbox makes third-party sign-in, password login
 * and the registration code request show a confirm dialog, which ticks the box and then carries
 * on.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;
import com.milavik.business_login.BindEmailActivity;
import com.milavik.business_login.EmailCodeActivity;
import com.transsion.basic.entity.PageEntryDataLogin;
import com.transsion.basic.utils.SPUtil;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.LoginResult;
import com.garvevio.java_data.entity.PageData;
import com.garvevio.java_data.entity.RememberAccount;
import com.garvevio.java_data.entity.ThirdPartyBindEmail;
import com.garvevio.java_data.entity.response.AppConfigResponse;
import com.garvevio.java_data.entity.response.IsRegisteredResult;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.listener.IInputReady;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses mViewModel, mViewBinding and mEntryData, which are not declared in this class and so come
 * from BaseNetworkFragment.
 */
public class LoginFragment extends BaseNetworkFragment<MineViewModel, LoginFragmentBinding> {

    /**
     * Built with the fragment so the same instance is given to facebookLoginManager and is fed
     * activity results in onActivityResult.
     */
    public final CallbackManager callbackManager = CallbackManager.Factory.create();
    public final FacebookLoginManager facebookLoginManager = new FacebookLoginManager(callbackManager);
    /**
     * Null until a Get_app_config_success message arrives in the observer.
     */
    public AppConfigResponse appConfig;

    /**
     * Created lazily in getViewBinding; its token callback goes to loginWithGoogle.
     */
    public GoogleLoginHelper googleSignInHelper;

    /**
     * Both validators are null until initView runs, which is why several methods check them before
     * use.
     */
    public AccountInputBinder formValidator;
    public PasswordValidator passwordValidator;

    /**
     * Static, so the value set in initView outlives this fragment instance; it is null when the
     * entry data is not a PageEntryDataLogin.
     */
    public static String h5CallbackName;

    @Override
    public boolean needEventBus() {
        return true;
    }


    /**
     * Goes through the activity's back dispatcher so any registered back callbacks run as they
     * would for a system back press; does nothing once the fragment is detached.
     */
    private void onBackClick(View view) {
        var act = getActivity();
        if (!Objects.nonNull(act)) return;
        act.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Passes results to the Facebook CallbackManager so that the callback registered in initView
     * receives the login outcome.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public LoginFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, boolean atView) {
        // Creates the Google helper only on the first inflation; later calls keep the existing
        // helper.
        if (googleSignInHelper == null) {
            googleSignInHelper = new GoogleLoginHelper(getContext(),
                    (idToken) -> loginWithGoogle(idToken));
        }
        return LoginFragmentBinding.inflate(inflater);
    }

    /**
     * Clears the email binder's loading state as well as the full-screen loader; this assumes
     * formValidator has already been built.
     */
    private void endLoading() {
        if (mViewBinding == null) return;
        formValidator.resetState();
        mViewBinding.loadingView.hide();
    }

    private void startLoading() {
        if (mViewBinding == null) return;
        mViewBinding.loadingView.show();
    }

    /**
     * Ignores calls while detached or when the token is empty. The push switch state is sent as
     * the agree flag, and the outcome is handled by the observer's Google_login cases.
     */
    public final void loginWithGoogle(String idToken) {
        var ctx = getContext();
        if (ctx == null) return;
        if (StringUtils.isEmpty(idToken)) return;
        boolean agree = PushSwitch
                .get(ctx).isEnabled();
        startLoading();
        mViewModel.thirdPartyLogin("google",
                agree, idToken);
    }

    /**
     * When passwordSet is true, nothing is sent: the loader is started and stopped at once and the
     * password fields are shown. Otherwise a code is requested with scene 1, and the loader stays
     * visible until a Register_Send_code message arrives. For example, is_registered == 1 leads
     * here with true.
     */
    public final void sendVerificationCode(String email, boolean passwordSet) {
        startLoading();
        if (passwordSet) {
            endLoading();
            showPasswordFields();
            return;
        }
        mViewModel.requestVerificationCode(email,
                1,
                LiveDataType.Register_Send_code_success,
                LiveDataType.Register_Send_code_failed);
    }

    /**
     * An empty email is ignored. Both the email binder and the button show spinners until an
     * Is_registered message arrives.
     */
    public final void checkRegistered(String email) {
        if (StringUtils.isEmpty(email)) return;
        formValidator.showLoading();
        mViewBinding.loginButton.showLoading();
        mViewModel.isRegistered(email);
    }

    /**
     * With the agreement ticked, login starts right away and is tracked with an empty email.
     * Otherwise the dialog's confirm ticks the box and does the same.
     */
    public final void onFacebookClick(View v) {
        if (mViewBinding.agreementCheck.isSelected()) {
            facebookLoginManager.logIn(this);
            AppEventTracker.trackLogin(getContext(), "facebook", "");
            return;
        }
        ConfirmDialog d = ConfirmDialog.create();
        d.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.agreementCheck.setSelected(true);
                facebookLoginManager.logIn(LoginFragment.this);
                AppEventTracker.trackLogin(getContext(), "facebook", "");
            }
        });
        d.show(getParentFragmentManager());
    }

    public final void onGoogleClick(View v) {
        if (googleSignInHelper == null) return;
        // Play services are checked before the agreement, so a device without them gets this
        // dialog whatever the checkbox state.
        if (!googleSignInHelper.isPlayServicesAvailable(v.getContext())) {
            new AlertDialog.Builder(v.getContext())
                    .setTitle(StringResources.sorry)
                    .setMessage(StringResources.can_not_sign_in_with_google)
                    .setPositiveButton(StringResources.done, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
            return;
        }
        // The activity is captured here because the dialog listener below also uses it.
        var act = getActivity();
        if (act == null) return;
        if (mViewBinding.agreementCheck.isSelected()) {
            googleSignInHelper.requestAuthorization(act,
                    (idToken) -> loginWithGoogle(idToken));
            AppEventTracker.trackLogin(getContext(), "google", "");
            return;
        }
        ConfirmDialog d = ConfirmDialog.create();
        d.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.agreementCheck.setSelected(true);
                googleSignInHelper.requestAuthorization(act,
                        (idToken) -> loginWithGoogle(idToken));
                AppEventTracker.trackLogin(getContext(), "google", "");
            }
        });
        d.show(getParentFragmentManager());
    }

    /**
     * Pulls the authorization result out of the returned intent and passes it to the helper. An
     * ApiException is logged and shown as a login-failed toast, and nothing else happens.
     */
    public void handleGoogleResult(Intent data) {
        if (googleSignInHelper == null) return;
        if (data == null) return;
        var act = getActivity();
        if (act == null) return;
        try {
            var authResult = Identity.getAuthorizationClient(act)
                    .getAuthorizationResultFromIntent(data);
            googleSignInHelper.handleAuthResult(act,
                    authResult,
                    true);
        } catch (ApiException e) {
            e.printStackTrace();
            var ctx = getContext();
            if (ctx == null) return;
            ToastUtil.show(ResourceUtils.getString(ctx, StringResources.login_failed));
        }
    }

    /**
     * Setting the height to WRAP_CONTENT and assigning the same params again requests a new
     * layout, and the CHANGING transition animates that height change. The button text changes to
     * sign in, and submit is disabled until the inputs report ready.
     */
    public final void showPasswordFields() {
        LayoutTransition lt = new LayoutTransition();
        lt.enableTransitionType(LayoutTransition.CHANGING);
        mViewBinding.passwordContainer.setVisibility(View.VISIBLE);
        mViewBinding.passwordContainer.setLayoutTransition(lt);
        mViewBinding.passwordSection.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mViewBinding.passwordSection.setLayoutParams(mViewBinding.passwordSection.getLayoutParams());
        mViewBinding.loginButton.setText(getString(StringResources.sign_in));
        updateSubmitState(false);
        if (passwordValidator == null) return;
        // The password validator reset runs 50 ms later from the root view's queue, not inline.
        mViewBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                passwordValidator.reset();
            }
        }, 50);
    }

    /**
     * Does the reverse of showPasswordFields by collapsing the section to height 0. It leaves the
     * password validator and the submit state unchanged.
     */
    public final void hidePasswordFields() {
        LayoutTransition lt = new LayoutTransition();
        lt.enableTransitionType(LayoutTransition.CHANGING);
        mViewBinding.passwordContainer.setVisibility(View.GONE);
        mViewBinding.passwordContainer.setLayoutTransition(lt);
        mViewBinding.passwordSection.getLayoutParams().height = 0;
        mViewBinding.passwordSection.setLayoutParams(mViewBinding.passwordSection.getLayoutParams());
        mViewBinding.loginButton.setText(getString(StringResources.continue_key));
    }

    /**
     * The stored email is written to the field whenever it is a String, even if it is empty. The
     * password is restored, and the panel opened, only when both values are non-empty. For
     * example, a stored email with an empty password fills the email field and leaves the panel
     * hidden.
     */
    public final void restoreRememberedAccount() {
        var emailData = SPUtil.get("SP_KEY_REMEMBER_ME_EMAIL", "");
        var passwordData = SPUtil.get("SP_KEY_REMEMBER_ME_PASSWORD", "");
        boolean hasData = false;
        if (emailData instanceof String) {
            String email = (String) emailData;
            hasData = StringUtils.isNotEmpty(email);
            mViewBinding.emailField.setText(email);
        }
        if (!(passwordData instanceof String)) return;
        if (!hasData) return;
        String password = (String) passwordData;
        if (!StringUtils.isNotEmpty(password)) return;
        showPasswordFields();
        mViewBinding.rememberCheck.setSelected(true);
        mViewBinding.passwordField.setText(password);
    }

    /**
     * Returns null for a missing entry or for any entry type other than PageEntryDataLogin.
     */
    private String getH5CallbackNameFromEntry() {
        if (mEntryData == null) return null;
        if (!(mEntryData instanceof PageEntryDataLogin)) return null;
        return ((PageEntryDataLogin) mEntryData).h5CallbackFunctionName;
    }

    /**
     * The observer uses this fragment as its lifecycle owner. The appConfig request comes after
     * registration so its result reaches the observer.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void handleMessage(LiveDataMessage message) {
                var activity = getActivity();
                if (message == null) return;
                LiveDataType type = message.dataType;
                if (type == null) return;
                if (activity == null) return;
                // Message types not listed below are ignored.
                switch (type) {
                    // A Google or Facebook login that came back without an email opens the
                    // bind-email screen with the provider name and the same token, so the user can
                    // supply one.
                    case Google_login_failed_no_email: {
                        endLoading();
                        if (!(message.value instanceof String)) return;
                        String idToken = (String) message.value;
                        BindEmailActivity.launch(getActivity(), "google",
                                idToken, -1);
                        break;
                    }
                    case Facebook_login_failed_no_email: {
                        endLoading();
                        if (!(message.value instanceof String)) return;
                        String accessToken = (String) message.value;
                        BindEmailActivity.launch(getActivity(), "facebook",
                                accessToken, -1);
                        break;
                    }
                    // All of these failures stop both loaders and show the server message if there
                    // is one. Google credentials are cleared for every failure type in this group,
                    // not only the Google one.
                    case Google_login_failed:
                    case Facebook_login_failed:
                    case Login_failed:
                    case Register_Send_code_failed:
                    case Is_registered_failed:
                    case Forget_psw_Send_code_failed: {
                        endLoading();
                        mViewBinding.loginButton.hideLoading();
                        String msg = message.key;
                        if (StringUtils.isNotEmpty(msg))
                            ToastUtil.show(msg);
                        googleSignInHelper.clearCredentials(getContext());
                        break;
                    }
                    case Google_login_success:
                    case Facebook_login_success:
                    case Login_success:
                    {
                        mViewBinding.loadingView.hide();
                        // Credentials are saved only when the box is ticked and the value is a
                        // RememberAccount. They are wiped when the box is unticked. For example, a
                        // ticked box with a non-RememberAccount value leaves the earlier saved
                        // pair as it was.
                        var rememberAccount = mViewBinding.rememberCheck.isSelected();
                        if (rememberAccount &&
                                (message.value instanceof RememberAccount)) {
                            RememberAccount ra = (RememberAccount) message.value;
                            SPUtil.put("SP_KEY_REMEMBER_ME_EMAIL", ra.email);
                            SPUtil.put("SP_KEY_REMEMBER_ME_PASSWORD", ra.password);
                        } else if (!rememberAccount) {
                            SPUtil.put("SP_KEY_REMEMBER_ME_EMAIL", "");
                            SPUtil.put("SP_KEY_REMEMBER_ME_PASSWORD", "");
                        }
                        ToastUtil.show(getString(StringResources.login_success));
                        mViewModel.getChatLink(false);
                        LoginResult loginResult = new LoginResult();
                        // The callback name is read again from the entry data rather than from the
                        // static field.
                        loginResult.h5CallbackFunctionName = getH5CallbackNameFromEntry();
                        EventBus.getDefault().post(new BaseEvent<>(EventType.Login_successfully, loginResult));
                        AddressRequests.requestAddressList(0, null);
                        // The pending action is cleared before it runs so it cannot run a second
                        // time. The activity then closes. With no pending action, the home page
                        // opens instead.
                        var pending = PendingAction.get();
                        if (pending != null) {
                            PendingAction.set(null);
                            pending.run();
                            activity.finishAfterTransition();
                        } else {
                            ActivityNavigator.openMainPage(activity,
                                    MainPageType.HOME,
                                    null);
                        }
                        googleSignInHelper.clearCredentials(getContext());
                        break;
                    }
                    // The email is read from the field when the response arrives, not when the
                    // request was made.
                    case Register_Send_code_success: {
                        mViewBinding.loadingView.hide();
                        String email = mViewBinding.emailField.getText();
                        EmailCodeActivity.launch(getActivity(), new PageData<>(
                                VerifyCodeFragment.VerifyScene.register.name(),
                                new ThirdPartyBindEmail(email)
                        ), null);
                        break;
                    }
                    case Forget_psw_Send_code_success: {
                        mViewBinding.loadingView.hide();
                        String email = mViewBinding.emailField.getText();
                        EmailCodeActivity.launch(getActivity(), new PageData<>(
                                VerifyCodeFragment.VerifyScene.forget_password.name(),
                                new ThirdPartyBindEmail(email)
                        ), null);
                        break;
                    }
                    case Get_app_config_success: {
                        if (!(message.value instanceof AppConfigResponse)) return;
                        var ctx = getContext();
                        if (ctx == null) return;
                        appConfig = (AppConfigResponse) message.value;
                        // An empty or missing coupon text hides the banner.
                        boolean hasCouponText = StringUtils.isNotEmpty(appConfig.register_coupon_text);
                        if (hasCouponText) {
                            // The underscore run fills the format slot in the localized template.
                            // It is then passed to the span helper as the marker, together with
                            // the coupon text, its colour and a bold StyleSpan.
                            final var ALTERNATE_HL = "__________________";
                            String sample = ResourceUtils.getString(ctx,
                                    StringResources.get_12_off_sign_up);
                            sample = String.format(sample, ALTERNATE_HL);
                            var s = SpanUtils.applyAlternatingSpans(sample,
                                    ResourceUtils.getColor(ctx, ColorResources.orange_3c6c08),
                                    new String[]{appConfig.register_coupon_text},
                                    new int[]{ResourceUtils.getColor(ctx, ColorResources.orange_3c6c08)},
                                    new Object[][]{
                                            {new StyleSpan(Typeface.BOLD)},
                                    }, ALTERNATE_HL);
                            mViewBinding.couponText.setText(s);
                            mViewBinding.couponText.setVisibility(View.VISIBLE);
                        } else {
                            mViewBinding.couponText.setVisibility(View.GONE);
                        }
                        // The send-code problem URL is saved whether or not there is coupon text.
                        SPUtil.put("SP_KEY_SEND_CODE_PROBLEM_URL",
                                appConfig.send_code_problem_url);
                        break;
                    }
                    // Uses frontend_email from the server result rather than the text field. Any
                    // is_registered value other than 1 leads to the registration code request,
                    // which requires the agreement.
                    case Is_registered_success: {
                        if (!(message.value instanceof IsRegisteredResult)) return;
                        if (formValidator == null) return;
                        if (mViewBinding == null) return;
                        IsRegisteredResult result = (IsRegisteredResult) message.value;
                        formValidator.resetState();
                        formValidator.setTrailingIconVisible(true);
                        mViewBinding.loginButton.hideLoading();
                        // Registered emails go on to the password step; others get a verification code.
                        if (result.is_registered == 1) {
                            sendVerificationCode(result.frontend_email, true);
                        } else {
                            requireFacebookSelected(new Runnable() {
                                @Override
                                public void run() {
                                    sendVerificationCode(result.frontend_email, false);
                                }
                            });
                        }
                        break;
                    }
                }
            }

            @Override
            public void onChanged(Object value) {
                handleMessage((LiveDataMessage) value);
            }
        });
        mViewModel.appConfig();
    }

    // Runs the action right away if the agreement is checked, otherwise after the user confirms it.
    public final void requireFacebookSelected(Runnable then) {
        if (mViewBinding == null) return;
        if (then == null) return;
        if (mViewBinding.agreementCheck.isSelected()) {
            then.run();
            return;
        }
        ConfirmDialog d = ConfirmDialog.create();
        d.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.agreementCheck.setSelected(true);
                then.run();
            }
        });
        d.show(getParentFragmentManager());
    }

    /**
     * The button is disabled first, so it stays disabled when either validator is missing. A
     * non-null argument forces the state directly, while null works it out from the inputs.
     * Because && binds tighter than ||, the password counts as fine when the field is hidden, or
     * when it is visible and valid. For example, a valid email with the field hidden enables the
     * button, but with the field visible and an invalid password it stays disabled.
     */
    public final void updateSubmitState(Boolean enabled) {
        if (mViewBinding == null) return;
        mViewBinding.loginButton.setButtonEnabled(false);
        if (formValidator == null) return;
        if (passwordValidator == null) return;
        if (enabled != null) {
            mViewBinding.loginButton
                    .setButtonEnabled(enabled);
            return;
        }
        boolean ready = formValidator
                .isEmailValid();
        boolean passwordOk = passwordValidator
                .isValid() && ViewStateUtils
                .isVisible(mViewBinding.passwordField)
                || !ViewStateUtils
                .isVisible(mViewBinding.passwordField);
        mViewBinding.loginButton.setButtonEnabled(
                ready && passwordOk);
    }

    /**
     * The starting email comes from the BUNDLE_KEY_EMAIL argument first, then from the entry
     * data's email, then from the remembered account. Only the last source can also restore a
     * password.
     */
    public final void loadInitialEmail() {
        var args = getArguments();
        if (args == null) {
            restoreRememberedAccount();
            return;
        }
        String argEmail = args.getString("BUNDLE_KEY_EMAIL");
        if (StringUtils.isNotEmpty(argEmail)) {
            mViewBinding.emailField.setText(argEmail);
            return;
        }
        if (mEntryData instanceof PageEntryDataLogin) {
            String ed = ((PageEntryDataLogin) mEntryData).email;
            if (StringUtils.isNotEmpty(ed)) {
                mViewBinding.emailField.setText(ed);
                return;
            }
        }
        restoreRememberedAccount();
    }

    @Override
    public void initView() {
        super.initView();
        // Set before the context check, so it is updated even when no context is available.
        h5CallbackName = getH5CallbackNameFromEntry();
        var ctx = getContext();
        if (ctx == null) return;
        updateSubmitState(false);
        StatusBarHelper.apply(ctx, mViewBinding.statusBarView);
        // The validators must exist before loadInitialEmail runs below, because restoring a
        // password calls showPasswordFields and updateSubmitState.
        formValidator = new AccountInputBinder(
                mViewBinding.emailField,
                mViewBinding.emailField.binding,
                mViewBinding.loginButton
        );
        passwordValidator = new PasswordValidator(mViewBinding.passwordField.binding);
        // Each ready report from the email binder collapses the password panel and works out the
        // button state again, so the flow goes back to the continue step.
        formValidator.setInputReadyListener(new IInputReady() {
            @Override
            public void onReady(String text, boolean valid) {
                hidePasswordFields();
                updateSubmitState(null);
            }
        });
        passwordValidator.setInputReadyListener(new IInputReady() {
            @Override
            public void onReady(String text, boolean valid) {
                updateSubmitState(null);
            }
        });
        // A submit from the email binder runs the same registration check as the continue button.
        formValidator.setSubmitListener(new SubmitListener() {
            @Override
            public void onSubmit(SubmitSource source, String netEmail) {
                checkRegistered(netEmail);
            }
        });

        // The top spacer is given the full screen height.
        int screenHeight = ScreenUtils.getScreenHeight(ctx);
        mViewBinding.topSpacer.getLayoutParams().height = screenHeight;
        mViewBinding.topSpacer.setLayoutParams(mViewBinding.topSpacer.getLayoutParams());

        mViewBinding.backButton.setOnClickListener(this::onBackClick);
        mViewBinding.policyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The selected state works as the checked flag, and it is read when a login succeeds.
        mViewBinding.rememberCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.rememberCheck.setSelected(
                        !mViewBinding.rememberCheck.isSelected());
            }
        });
        // The selected state is the agreement flag that the Facebook, Google and
        // requireFacebookSelected paths read.
        mViewBinding.agreementCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.agreementCheck.setSelected(
                        !mViewBinding.agreementCheck.isSelected());
            }
        });
        mViewBinding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The password field's visibility decides the mode: visible means email and
                // password login, hidden means the registration check.
                boolean passwordPanelShowing = ViewStateUtils.isVisible(mViewBinding.passwordField);
                if (passwordPanelShowing) {
                    // Tracking happens before the agreement dialog, so it is recorded even if the
                    // dialog is dismissed.
                    AppEventTracker.trackLogin(getContext(), "email", mViewBinding.emailField.getText());
                    requireFacebookSelected(new Runnable() {
                        @Override
                        public void run() {
                            boolean checked = PushSwitch.get(view.getContext()).isEnabled();
                            String email = mViewBinding.emailField.getText();
                            String password = mViewBinding.passwordField.getText();
                            mViewModel.login(checked, email, password);
                            startLoading();
                        }
                    });
                } else {
                    String email = mViewBinding.emailField.getText();
                    checkRegistered(email);
                }
            }
        });
        // Forgot password skips the agreement check. It requests a code with scene 2, and its
        // result goes to the Forget_psw cases.
        mViewBinding.forgetPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoading();
                String email = mViewBinding.emailField.getText();
                mViewModel.requestVerificationCode(email, 2,
                        LiveDataType.Forget_psw_Send_code_success, LiveDataType.Forget_psw_Send_code_failed);
            }
        });
        // Runs after both validators and their listeners are in place, so a restored password
        // updates the panel and the submit state correctly.
        loadInitialEmail();
        // Three views share each provider's click handler.
        mViewBinding.facebookLoginButton.setOnClickListener(this::onFacebookClick);
        mViewBinding.facebookRow.setOnClickListener(this::onFacebookClick);
        mViewBinding.facebookIcon.setOnClickListener(this::onFacebookClick);

        mViewBinding.googleLoginButton.setOnClickListener(this::onGoogleClick);
        mViewBinding.googleRow.setOnClickListener(this::onGoogleClick);
        mViewBinding.googleIcon.setOnClickListener(this::onGoogleClick);

        // Errors show the SDK message as a toast. A success takes the access token, ignores it if
        // empty, and then follows the same third-party login path as Google, with provider
        // "facebook".
        facebookLoginManager.registerCallback(new FacebookCallback() {
            @Override
            public void onError(FacebookException error) {
                ToastUtil.show(error.getMessage());
            }

            public void handleLoginResult(com.facebook.login.LoginResult loginResult) {
                String token = loginResult.getAccessToken().getToken();
                if (StringUtils.isEmpty(token)) return;
                // Uses the context captured in initView, not the current one.
                boolean agree = PushSwitch
                        .get(ctx).isEnabled();
                startLoading();
                mViewModel.thirdPartyLogin("facebook",
                        agree, token);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(Object result) {
                handleLoginResult((com.facebook.login.LoginResult) result);
            }
        });

        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
            public void handleResult(ActivityResult activityResult) {
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    activityResult.getData();
                }
            }

            @Override
            public void onActivityResult(Object result) {
                handleResult((ActivityResult) result);
            }
        });
    }

}
