/*
 * Runs an email-and-password sign-in screen: text watchers and a focus listener keep the login
 * button and the email error in step with the inputs, and a click passes both fields and the
 * network state to the view model. The view model's live data reports back through onChanged, or
 * onNetError handles a network failure, and both clear the logging flag and the spinner. A
 * successful login posts a login event, then leaves the screen in one of three ways: a pending
 * static callback, a result for the caller, or a return to the main screen. Entry data from the
 * intent can prefill the email and is passed on to registration.
 */
package com.transsion.oraimostore.module.account.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.Observer;

import com.transsion.basic.base.ApiResponse;
import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PageEntryDataLogin;
import com.transsion.basic.entity.PageEntryDataRegister;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.module.main.view.MainActivity;
import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.java_data.entity.LoginResult;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.utils.StringUtils;

import eventbus.AppEventBus;
import network.NetworkStateHelper;
import databinding.ActivityLoginBinding;
import textmethod.PasswordTransformation;
import inputfilter.InputFilterUtils;
import viewmodel.LoginViewModel;
import textutils.LoginTextUtils;
import textutils.SimpleTextWatcher;
import uiutils.FontUtils;
import unnamed.ToastUtil;
import analytics.AnalyticsTracker;
import listener.OnViewClickListener;
import dialog.CommonDialog;

/**
 * Observes its own view model's live data, so every login response arrives in onChanged on the
 * main thread.
 */
public class LoginActivity extends BaseNetActivity<LoginViewModel, ActivityLoginBinding> implements Observer<ApiResponse> {

    public static final int DEFAULT_FLAG = 0;
    /**
     * True from a login click until onChanged handles a non-null response or onNetError runs;
     * while it is set, both text watchers keep the login button disabled.
     */
    private boolean mIsLogging;

    /**
     * Opens the screen from any activity and attaches the entry data only when it is non-null, so
     * a null argument starts a plain login.
     */
    public static void launch(Activity activity, PageEntryDataLogin pageEntryDataLogin) {
        Intent intent = new Intent(activity, LoginActivity.class);
        if (pageEntryDataLogin != null) {
            intent.putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryDataLogin);
        }
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, PageEntryDataRegister pageEntryDataLogin) {
        // A registration entry is turned into its login form via getInstance before launching, and
        // null stays null.
        launch(activity, pageEntryDataLogin == null ? null : pageEntryDataLogin.getInstance());
    }


    /**
     * Returns null whenever the entry data is missing or is not login entry data, and the register
     * paths pass that null on as it is.
     */
    private PageEntryDataLogin getPageEntryDataLogin() {
        if (mEntryData != null && mEntryData instanceof PageEntryDataLogin pageEntryDataLogin) {
            return pageEntryDataLogin;
        }
        return null;
    }

    private void showRegisterDialog() {
        // Offered when the server reports code 50002, and its confirm button opens registration
        // with the same entry data.
        CommonDialog
                .newInstance(getString(R.string.account_not_exit), getString(R.string.cancel), getString(R.string.to_register))
                .setOnConfirmClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        RegisterActivity.launch(LoginActivity.this,getPageEntryDataLogin());
                    }
                }).show(getSupportFragmentManager());
    }

    @Override
    public void finish() {
        // Drops the pending success callback on every close, so a callback never outlives this
        // screen or fires for a later login.
        OraimoStoreApp.loginSuccessAction = null;
        super.finish();
    }

    @Override
    public void handleEvent(BaseEvent eventData) {
        super.handleEvent(eventData);
        if (eventData == null) {
            return;
        }
        // A finished registration also ends this screen, so the user does not come back to the
        // login form.
        if (eventData.type == EventType.Register_successfully.val) {
            finishAfterTransition();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // initListener runs before the email is filled in, so the watchers are already attached
        // when getEmailFromEntryData sets the text.
        initRegisterTips();
        initListener();
        getEmailFromEntryData();
    }

    private void getEmailFromEntryData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // An email passed directly as an extra wins, and the entry data email is only tried when
        // that extra is null or empty.
        String email = intent.getStringExtra("BUNDLE_KEY_EMAIL");
        if (StringUtils.isNotEmpty(email)) {
            mViewBinding.etEmail.setText(email);
            return;
        }

        if (mEntryData != null && mEntryData instanceof PageEntryDataLogin pageEntryDataLogin){
            email = pageEntryDataLogin.email;
            if (StringUtils.isNotEmpty(email)) {
                mViewBinding.etEmail.setText(email);
            }
        }
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        Typeface typeface = FontUtils.getTypeface(this);
        mViewBinding.etEmail.setTypeface(typeface);
        mViewBinding.layoutPassword.etPassword.setTypeface(typeface);
        // The password field gets its input filters and starts masked, which matches the
        // show-password checkbox starting unchecked.
        mViewBinding.layoutPassword.etPassword.setFilters(InputFilterUtils.getPasswordFilters());
        mViewBinding.layoutPassword.etPassword.setTransformationMethod(PasswordTransformation.getInstance());
    }


    private void initListener() {
        mViewModel.getLiveData().observe(this, this);

        mViewBinding.ivBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onBackPressed();
            }
        });
        mViewBinding.layoutPassword.cbShowPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Switches between plain and masked text, then moves the cursor to the end, or to 0 if
            // the text is null, so typing can go on from the end.
            mViewBinding.layoutPassword.etPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformation.getInstance());
            mViewBinding.layoutPassword.etPassword.setSelection(mViewBinding.layoutPassword.etPassword.getText() == null ? 0 : mViewBinding.layoutPassword.etPassword.getText().length());
        });

        mViewBinding.etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChange(String s) {
                super.onTextChange(s);
                if (!isFinishing() && !isDestroyed() && mViewBinding != null) {
                    boolean isEmailCorrect = LoginTextUtils.isEmailValid(s);
                    if (isEmailCorrect) {
                        // This watcher only hides the error; showing it is left to the focus
                        // listener, so no error flashes up while the email is half typed.
                        mViewBinding.tvEmailError.setVisibility(View.INVISIBLE);
                    }
                    // The button's rule is not logging, a valid email and a password that is not only whitespace.
                    // The password watcher applies the same rule, so keep the two in step.
                    mViewBinding.btnLogin.setEnabled(!mIsLogging && isEmailCorrect && TextUtils.getTrimmedLength(mViewBinding.layoutPassword.etPassword.getText()) > 0);
                }
            }
        });

        mViewBinding.layoutPassword.etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChange(String s) {
                super.onTextChange(s);
                if (!isFinishing() && !isDestroyed() && mViewBinding != null) {
                    mViewBinding.btnLogin.setEnabled(!mIsLogging && !TextUtils.isEmpty(s.trim()) && LoginTextUtils.isEmailValid(mViewBinding.etEmail.getText()));
                }
            }
        });

        mViewBinding.etEmail.setOnFocusChangeListener((v, hasFocus) -> {
            // Validates the email only when focus leaves the field, for example after the user
            // moves on to the password.
            if (!hasFocus && mViewBinding != null) {
                boolean isEmailCorrect = LoginTextUtils.isEmailValid(mViewBinding.etEmail.getText());
                if (!isEmailCorrect) {
                    mViewBinding.tvEmailError.setVisibility(View.VISIBLE);
                }
            }
        });

        mViewBinding.btnLogin.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                AnalyticsTracker.trackLoginMethod(LoginActivity.this, "email");
                // The flag is set and the button disabled before the request starts, so a second
                // tap cannot send a second login while the first is pending.
                mIsLogging = true;
                mViewBinding.loadingView.setVisibility(View.VISIBLE);
                mViewBinding.btnLogin.setEnabled(false);
                // The network state is read at click time and handed to the view model with the
                // raw field texts.
                boolean isNetEnable = NetworkStateHelper.from(LoginActivity.this).isNetworkEnabled();
                mViewModel.login(isNetEnable, mViewBinding.etEmail.getText(), mViewBinding.layoutPassword.etPassword.getText());
            }
        });

        mViewBinding.tvForgetPassword.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                startActivity(new Intent().setClass(LoginActivity.this, ResetPasswordActivity.class));
            }
        });
        initTestAccount();
    }

    @Override
    public void onChanged(ApiResponse result) {
        // A null response is ignored completely, so the spinner and the logging flag stay as they
        // are.
        if (result == null) {
            return;
        }
        mIsLogging = false;
        mViewBinding.loadingView.setVisibility(View.GONE);
        switch (result.code) {
            // wrong password
            case 50003:
                ToastUtil.show(getString(R.string.account_password_incorrect));
                break;
            case 0:
                ToastUtil.show(getString(R.string.login_success));
                LoginResult loginResult = new LoginResult();
                // The callback name comes from the entry data and is null for other entries, and
                // it travels inside the posted login event.
                loginResult.h5CallbackFunctionName = getH5CallbackFunctionName();
                AppEventBus.getDefault().post(new BaseEvent<>(EventType.Login_successfully, loginResult));
                Runnable h5Runnable = OraimoStoreApp.loginSuccessAction;
                if (h5Runnable != null) {
                    // The static action is cleared before it runs, so it fires only once even if
                    // running it leads to another login.
                    OraimoStoreApp.loginSuccessAction = null;
                    h5Runnable.run();
                    finishAfterTransition();
                    break;
                }
                if (mEntryData instanceof PageEntryDataLogin pageEntryDataLogin) {
                    // A caller that set a login event gets its own entry data back with RESULT_OK,
                    // and only then is the main-screen jump skipped.
                    if (pageEntryDataLogin.loginEvent != null) {
                        Intent data = new Intent();
                        data.putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA_RESULT", mEntryData);
                        setResult(RESULT_OK, data);
                        finish();
                        break;
                    }
                }
                Intent intent  = new Intent(this, MainActivity.class);
                // With no callback and no login event, the user is sent to MainActivity, and
                // CLEAR_TOP removes any activities stacked above an existing MainActivity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                jumpActivity(intent);
                break;
            // account not registered yet
            case 50002:
                showRegisterDialog();
                break;
            default:
                // Any other code shows the server's message, or the generic login-failed text when
                // that message is null or empty.
                String resultMsg = result.message;
                if (StringUtils.isEmpty(resultMsg)) {
                    ToastUtil.show(getString(R.string.login_failed));
                } else {
                    ToastUtil.show(resultMsg);
                }
                break;
        }
        // Every branch that leaves the screen open ends here, with the button enabled only for a
        // valid email and a non-empty password; mIsLogging was already cleared above.
        boolean isEmailCorrect = LoginTextUtils.isEmailValid(mViewBinding.etEmail.getText());
        mViewBinding.btnLogin.setEnabled(isEmailCorrect && !TextUtils.isEmpty(mViewBinding.layoutPassword.etPassword.getText()));
    }


    private String getH5CallbackFunctionName() {
        if (mEntryData != null && mEntryData instanceof PageEntryDataLogin pageEntryDataLogin) {
            return pageEntryDataLogin.h5CallbackFunctionName;
        }
        return null;
    }


    private void initTestAccount() {

    }

    private void initRegisterTips() {
        String tips = getString(R.string.register_oraimo_tips);
        String register = getString(R.string.register);
        // The clickable span is used only when the tips text contains the register word; otherwise
        // the whole text view opens registration.
        if (tips.contains(register)) {
            SpannableString spannableString = LoginTextUtils.buildClickableText(tips, register, getColor(R.color.theme_green), null, new OnViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    RegisterActivity.launch(LoginActivity.this, getPageEntryDataLogin());
                }
            });

            mViewBinding.tvRegisterTips.setText(spannableString);
            // LinkMovementMethod lets the clickable span receive taps, and the highlight colour
            // change controls how the tapped text looks.
            mViewBinding.tvRegisterTips.setMovementMethod(LinkMovementMethod.getInstance());
            mViewBinding.tvRegisterTips.setHighlightColor(getColor(R.color.translate));
        } else {
            mViewBinding.tvRegisterTips.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    RegisterActivity.launch(LoginActivity.this, getPageEntryDataLogin());
                }
            });
        }
    }

    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean needEventBus() {
        return true;
    }


    @Override
    public void onNetError() {
        ToastUtil.show(getString(R.string.network_unavailable));
        mViewBinding.loadingView.setVisibility(View.GONE);
        // Resets the same state as a handled response does, so a failed network call never leaves
        // the button locked or the spinner showing.
        mIsLogging = false;
        mViewBinding.btnLogin.setEnabled(LoginTextUtils.isEmailValid(mViewBinding.etEmail.getText()) && !TextUtils.isEmpty(mViewBinding.layoutPassword.etPassword.getText()));
    }
}
