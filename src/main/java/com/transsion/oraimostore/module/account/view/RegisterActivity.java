/*
 * Runs the email sign-up screen, which collects a first and last name, an email, a verification
 * code, a password typed twice and an agreement tick. A shared text watcher, focus listeners and
 * the agreement click keep the error hints and the enabled state of the get-code and register
 * buttons current. Button clicks call the LoginViewModel, and its LiveData returns each
 * ApiResponse to onChanged. onChanged starts the resend countdown, finishes or leaves the screen
 * on success, or shows an error, and then recomputes both buttons. Two flags are shared by these
 * paths: mIsRegistering and mCountDownTimerRunning. While either is set, its button stays off
 * whatever the inputs are.
 */
package com.transsion.oraimostore.module.account.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import eventbus.AppEventBus;

import com.transsion.basic.base.ApiResponse;
import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PageEntryDataLogin;
import com.transsion.basic.entity.PageEntryDataRegister;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.module.main.view.MainActivity;
import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.LoginResult;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;

import network.NetworkStateHelper;

import databinding.ActivityRegisterBinding;

import transformation.PasswordTransformation;

import java.util.HashMap;
import java.util.Map;

import helper.InputFilterUtils;
import helper.PrivacyTextHelper;

import viewmodel.LoginViewModel;

import text.LoginTextUtils;
import text.SimpleTextWatcher;

import utils.FontUtils;
import unnamed.ToastUtil;

import analytics.AnalyticsTracker;

import listener.OnViewClickListener;

import dialog.CommonDialog;
import dialog.ExitConfirmHelper;

public class RegisterActivity extends BaseNetActivity<LoginViewModel, ActivityRegisterBinding>
        implements Observer<ApiResponse> {
    /**
     * How long the get-code button stays locked after a code is sent: 1000 * 60 * 2 = 120000 ms,
     * which is two minutes.
     */
    public static final long CODE_SEND_DURATION = 1000 * 60 * 2;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Only one timer is kept. startCountDown cancels the old one before it makes a new one, and
     * onDestroy cancels it so no tick writes to views after teardown.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Set in startCountDown and cleared in onFinish. resetCodeBtnState reads it so the button
     * cannot be enabled during the countdown.
     */
    private boolean mCountDownTimerRunning;
    /**
     * True from a register click until a response or a network error arrives. While it is set, the
     * text watcher and resetRegisterBtnState keep the register button disabled.
     */
    private boolean mIsRegistering;

    @Override
    public boolean needEventBus() {
        return true;
    }

    /**
     * A null data passes null on, so the screen opens with no entry data.
     */
    public static void launch(Activity context, PageEntryDataLogin data) {
        launch(context, data == null ? null : data.getInstance());
    }

    /**
     * A null activity is ignored. The entry data is added as an extra only when present, so the
     * intent may carry no extra at all.
     */
    public static void launch(Activity activity, PageEntryDataRegister pageEntryData) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RegisterActivity.class);
        if (pageEntryData != null) {
            intent.putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryData);
        }
        activity.startActivity(intent);
    }

    @Override
    public void handleEvent(BaseEvent event) {
        super.handleEvent(event);
        // Another screen may post a login-success event, for example LoginActivity opened from the
        // tip link. This screen then closes itself so the user does not come back to a half-filled
        // form.
        if (event != null && event.type == EventType.Login_successfully.val) {
            finishAfterTransition();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // initListener runs before initEmail on purpose. The text watcher is already attached when
        // initEmail puts the email text in, so that text change recomputes the button states and
        // hides the email error.
        initLoginTips();
        initListener();
        initEmail();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        Typeface dinnext = FontUtils.getTypeface(this);
        mViewBinding.etFirstName.setTypeface(dinnext);
        // One filter array is shared by the first and last name fields. Each password field gets
        // its own transformation instance from create().
        InputFilter[] nameFilters = InputFilterUtils.getNameFilters();
        mViewBinding.etFirstName.setFilters(nameFilters);
        mViewBinding.etLastName.setTypeface(dinnext);
        mViewBinding.etLastName.setFilters(nameFilters);
        mViewBinding.etEmail.setTypeface(dinnext);
        mViewBinding.verificationCodeGroup.etCode.setTypeface(dinnext);

        InputFilter[] pswFilters = InputFilterUtils.getPasswordFilters();
        mViewBinding.passwordGroup.etPassword.setTypeface(dinnext);
        mViewBinding.passwordGroup.etPassword.setFilters(pswFilters);
        mViewBinding.passwordGroup.etPassword.setTransformationMethod(PasswordTransformation.create());

        mViewBinding.confirmPasswordGroup.etPassword.setTypeface(dinnext);
        // Both password inputs come from the same group layout, so only the hint marks the second
        // one as the confirmation.
        mViewBinding.confirmPasswordGroup.etPassword.setHint(R.string.confirm_psw);
        mViewBinding.confirmPasswordGroup.etPassword.setFilters(pswFilters);
        mViewBinding.confirmPasswordGroup.etPassword.setTransformationMethod(PasswordTransformation.create());
    }

    @Override
    public ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    private void initLoginTips() {
        String loginTips = getString(R.string.login_oraimo_tips);
        String placeholderLoginHere = getString(R.string.placeholder_login_here);
        // Only when the localized tip contains the placeholder is that substring made into a
        // tappable span. Otherwise the whole TextView acts as the login link, so translations
        // without the placeholder still work.
        if (loginTips.contains(placeholderLoginHere)) {
            OnViewClickListener listener = new OnViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    LoginActivity.launch(RegisterActivity.this, getPageEntryDataRegister());
                }
            };
            SpannableString spannableString = LoginTextUtils.createClickableText(loginTips, placeholderLoginHere, RegisterActivity.this.getColor(R.color.theme_green), null, listener);
            mViewBinding.tvLoginTips.setText(spannableString);
            // LinkMovementMethod is what makes the clickable span answer taps. Without it, the
            // span would only be coloured.
            mViewBinding.tvLoginTips.setMovementMethod(LinkMovementMethod.getInstance());
            mViewBinding.tvLoginTips.setHighlightColor(RegisterActivity.this.getColor(R.color.translate));
        } else {
            mViewBinding.tvLoginTips.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    LoginActivity.launch(RegisterActivity.this, getPageEntryDataRegister());
                }
            });
        }
    }

    private void initEmail() {
        // Prefills the email only when the entry data is the register type. Other data, or none,
        // leaves the field empty.
        if (!(mEntryData instanceof PageEntryDataRegister)) {
            return;
        }
        PageEntryDataRegister pageEntryDataLogin = (PageEntryDataRegister) mEntryData;
        mViewBinding.etEmail.setText(pageEntryDataLogin.keyword);
    }

    private void initListener() {
        // The activity is its own observer, and the LiveData is tied to this lifecycle, so
        // onChanged only receives responses while the screen is active.
        mViewModel.getLiveData().observe(this, this);
        mViewBinding.btnBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                onBackPressed();
            }
        });
        // One watcher serves all six fields. Typing can only hide errors here, while showing them
        // is left to the focus listeners, so a hint disappears as soon as the input is fixed but
        // does not appear in the middle of typing.
        SimpleTextWatcher listener = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                super.onTextChanged(s);
                // A text change can arrive while the activity is being torn down, and then the
                // binding must not be touched.
                if (isFinishing() || isDestroyed() || mViewBinding == null) {
                    return;
                }
                if (mIsRegistering) {
                    mViewBinding.btnRegister.setEnabled(false);
                } else {
                    resetRegisterBtnState();
                }
                if (LoginTextUtils.isEmailValid(mViewBinding.etEmail.getText())) {
                    mViewBinding.tvEmailError.setVisibility(View.INVISIBLE);
                }
                resetCodeBtnState();
                if (mViewModel.isPasswordValid(mViewBinding.passwordGroup.etPassword.getText())) {
                    mViewBinding.tvPasswordError.setTextColor(RegisterActivity.this.getColor(R.color.theme_black));
                }
                if (TextUtils.equals(mViewBinding.passwordGroup.etPassword.getText(), mViewBinding.confirmPasswordGroup.etPassword.getText())) {
                    mViewBinding.tvConfirmPasswordError.setVisibility(View.INVISIBLE);
                }
            }
        };
        mViewBinding.etFirstName.addTextChangedListener(listener);
        mViewBinding.etLastName.addTextChangedListener(listener);
        mViewBinding.etEmail.addTextChangedListener(listener);
        mViewBinding.verificationCodeGroup.etCode.addTextChangedListener(listener);
        mViewBinding.passwordGroup.etPassword.addTextChangedListener(listener);
        mViewBinding.confirmPasswordGroup.etPassword.addTextChangedListener(listener);

        // The two "show password" toggles mirror each other
        mViewBinding.passwordGroup.cbShowPassword.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            mViewBinding.confirmPasswordGroup.cbShowPassword.setChecked(isChecked);
            mViewBinding.passwordGroup.etPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformation.create());
            // The cursor is put back at the end of the text after the transformation changes. A
            // null text puts it at 0.
            mViewBinding.passwordGroup.etPassword.setSelection(mViewBinding.passwordGroup.etPassword.getText() == null ? 0 : mViewBinding.passwordGroup.etPassword.getText().length());
        });
        mViewBinding.confirmPasswordGroup.cbShowPassword.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            mViewBinding.passwordGroup.cbShowPassword.setChecked(isChecked);
            mViewBinding.confirmPasswordGroup.etPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformation.create());
            mViewBinding.confirmPasswordGroup.etPassword.setSelection(mViewBinding.confirmPasswordGroup.etPassword.getText() == null ? 0 : mViewBinding.confirmPasswordGroup.etPassword.getText().length());
        });

        mViewBinding.etEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && mViewBinding != null && !LoginTextUtils.isEmailValid(mViewBinding.etEmail.getText())) {
                mViewBinding.tvEmailError.setVisibility(View.VISIBLE);
            }
        });
        // Both password fields refresh the same tips when they lose focus, because the mismatch
        // hint depends on the two fields together.
        mViewBinding.passwordGroup.etPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && mViewBinding != null) {
                refreshPswTips();
            }
        });
        mViewBinding.confirmPasswordGroup.etPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && mViewBinding != null) {
                refreshPswTips();
            }
        });
        mViewBinding.verificationCodeGroup.btnGetCode.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // The button stays disabled until a response arrives. For a sent code (code 1),
                // startCountDown sets the running flag before resetCodeBtnState, so the button
                // stays off for the countdown.
                mViewBinding.progressBar.setVisibility(View.VISIBLE);
                mViewBinding.verificationCodeGroup.btnGetCode.setEnabled(false);
                mViewModel.sendVerificationCode(mViewBinding.etEmail.getText(), 1);
            }
        });
        mViewBinding.tvVerificationFaq.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                startActivity(new Intent().setClass(RegisterActivity.this, VerificationCodeFaqActivity.class));
            }
        });
        mViewBinding.btnRegister.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                String email = mViewBinding.etEmail.getText().toString();
                String firstName = mViewBinding.etFirstName.getText().toString();
                String lastName = mViewBinding.etLastName.getText().toString();
                // The analytics event is sent before the network check, so each tap is tracked
                // even if the request does not go out.
                Map<String, String> eventMap = new HashMap<>();
                eventMap.put("email", email);
                eventMap.put("firstname", firstName);
                eventMap.put("lastname", lastName);
                AnalyticsTracker.trackRegister(RegisterActivity.this, eventMap, "email");
                mViewBinding.progressBar.setVisibility(View.VISIBLE);
                mIsRegistering = true;
                mViewBinding.btnRegister.setEnabled(false);
                // The connection state goes to the view model as an argument instead of being
                // checked here, so the network-error path runs through the view model.
                boolean isNetworkConnected = NetworkStateHelper.getInstance(RegisterActivity.this).isConnected();
                mViewModel.register(isNetworkConnected, firstName, lastName, email,
                        mViewBinding.passwordGroup.etPassword.getText(),
                        mViewBinding.verificationCodeGroup.etCode.getText(),
                        mViewBinding.cbTerms.isChecked());
            }
        });
        mViewBinding.tvPrivacy.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Tapping the privacy text acts like tapping the agreement box, through that box's
                // own click listener.
                mViewBinding.cbAgreement.performClick();
            }
        });
        mViewBinding.cbAgreement.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Agreement is stored in the view's selected flag, not its checked state.
                // resetRegisterBtnState reads isSelected, so the flag must stay on this view.
                mViewBinding.cbAgreement.setSelected(!mViewBinding.cbAgreement.isSelected());
                resetRegisterBtnState();
            }
        });
        initPrivacyText();
    }

    private void initPrivacyText() {
        PrivacyTextHelper.setup(this, mViewBinding.tvPrivacy);
    }

    /**
     * Null when the entry data is missing or not the register type. LoginActivity.launch is passed
     * that null.
     */
    private PageEntryDataRegister getPageEntryDataRegister() {
        if (mEntryData instanceof PageEntryDataRegister) {
            return (PageEntryDataRegister) mEntryData;
        }
        return null;
    }

    private String getH5CallbackFunctionName() {
        if (mEntryData instanceof PageEntryDataRegister) {
            return ((PageEntryDataRegister) mEntryData).h5CallbackFunctionName;
        }
        return null;
    }

    /**
     * The three cases go like this. A bad format turns the password tip red and hides the mismatch
     * hint, so only one problem shows at once. A good format with different confirmation text
     * shows the mismatch hint. A good and matching pair changes nothing here, because the text
     * watcher has already cleared both hints.
     */
    private void refreshPswTips() {
        boolean correctFormat = mViewModel.isPasswordValid(mViewBinding.passwordGroup.etPassword.getText());
        if (!correctFormat) {
            mViewBinding.tvPasswordError.setTextColor(RegisterActivity.this.getColor(R.color.red_error));
            mViewBinding.tvConfirmPasswordError.setVisibility(View.INVISIBLE);
        }
        if (correctFormat && !TextUtils.equals(mViewBinding.passwordGroup.etPassword.getText(), mViewBinding.confirmPasswordGroup.etPassword.getText())) {
            mViewBinding.tvConfirmPasswordError.setVisibility(View.VISIBLE);
        }
    }

    private void startCountDown() {
        // A second code response would otherwise leave two timers writing the button label.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimerRunning = true;
        mCountDownTimer = new CountDownTimer(CODE_SEND_DURATION, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The seconds are rounded, not truncated. For example, 119600 ms left becomes
                // 119.6, which rounds to 120 and shows "120s", so the label starts at the full
                // duration.
                mViewBinding.verificationCodeGroup.btnGetCode.setText(LoginTextUtils.format("%ds", Math.round(millisUntilFinished / (float) 1000)));
            }

            @Override
            public void onFinish() {
                mCountDownTimerRunning = false;
                mViewBinding.verificationCodeGroup.btnGetCode.setText(R.string.get_code);
                // The FAQ link appears only after a full countdown ends with no success.
                mViewBinding.tvVerificationFaq.setVisibility(View.VISIBLE);
                // Re-enables the button only if the email is still valid. The label is already
                // back to the get-code text.
                resetCodeBtnState();
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onChanged(ApiResponse apiResponse) {
        if (apiResponse == null) {
            return;
        }
        // The spinner is hidden for every non-null response, whether it came from a get-code click
        // or a register click.
        mViewBinding.progressBar.setVisibility(View.GONE);
        if (apiResponse.type != null) {
            switch (apiResponse.type) {
                // This branch returns early, so the button resets at the end are skipped. The
                // register button stays disabled until a text change makes the watcher recompute
                // it.
                case register_error:
                    mIsRegistering = false;
                    ToastUtil.show(apiResponse.message);
                    return;
            }
        }
        // Code 1: verification code sent; code 0: registration succeeded
        switch (apiResponse.code) {
            case 1:
                startCountDown();
                break;
            case 0:
                mIsRegistering = false;
                ToastUtil.show(getString(R.string.register_success));
                Runnable loginSuccessRunnable = OraimoStoreApp.f;
                if (loginSuccessRunnable != null) {
                    // The static field is cleared before run(), so a later success response finds
                    // null and takes the MainActivity path instead.
                    OraimoStoreApp.f = null;
                    loginSuccessRunnable.run();
                    LoginResult loginResult = new LoginResult();
                    loginResult.h5CallbackFunctionName = getH5CallbackFunctionName();
                    // Both success paths post the same event carrying the callback name. They
                    // differ only in whether this screen closes or MainActivity is brought to the
                    // top.
                    AppEventBus.getDefault().post(new BaseEvent<>(EventType.Register_successfully, loginResult));
                    finishAfterTransition();
                    break;
                }
                LoginResult loginResult = new LoginResult();
                loginResult.h5CallbackFunctionName = getH5CallbackFunctionName();
                AppEventBus.getDefault().post(new BaseEvent<>(EventType.Register_successfully, loginResult));
                Intent intent = new Intent(this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity,
                // which drops this screen from the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                jumpActivity(intent);
                break;
            case 50103:
                mIsRegistering = false;
                ToastUtil.show(getString(R.string.verify_code_error));
                break;
            case 10701:
                mIsRegistering = false;
                ToastUtil.show(getString(R.string.operate_frequent_try_later));
                break;
            case 50106:
                mIsRegistering = false;
                ToastUtil.show(getString(R.string.code_send_limited));
                break;
            case 50107:
            // Both of these codes show the same send-failed message.
            case 50104:
                mIsRegistering = false;
                ToastUtil.show(getString(R.string.code_send_failed));
                break;
            case -1:
            case 50001:
                mIsRegistering = false;
                String str = apiResponse.message;
                // A server message that is blank or only whitespace falls back to the generic
                // register-failed text.
                if (str != null && str.trim().length() > 0) {
                    ToastUtil.show(str);
                } else {
                    ToastUtil.show(getString(R.string.register_failed));
                }
                break;
            case 50000:
                mIsRegistering = false;
                // This code leads to a dialog whose positive button opens LoginActivity, not to a
                // toast.
                showLoginDialog();
                break;
        }
        // Codes not listed leave mIsRegistering as it was. These two calls then recompute both
        // buttons from the current inputs and flags.
        resetCodeBtnState();
        resetRegisterBtnState();
    }

    private void showLoginDialog() {
        // The dialog takes its message, cancel text and to-login text in that order. Only the
        // positive button has an action here.
        CommonDialog.create(getString(R.string.account_been_registered),
                getString(R.string.cancel), getString(R.string.to_login))
                .setPositiveListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        LoginActivity.launch(RegisterActivity.this, getPageEntryDataRegister());
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void onNetError() {
        ToastUtil.show(getString(R.string.network_unavailable));
        mViewBinding.progressBar.setVisibility(View.GONE);
        // Clears the same state as an error response, so the user can try again once the network
        // returns.
        mIsRegistering = false;
        resetCodeBtnState();
        resetRegisterBtnState();
    }

    private void resetCodeBtnState() {
        if (mViewBinding == null) {
            return;
        }
        // The button is enabled only when no countdown is running and the email passes validation.
        // For example, a valid email during the countdown keeps it off.
        mViewBinding.verificationCodeGroup.btnGetCode.setEnabled(!mCountDownTimerRunning && LoginTextUtils.isEmailValid(mViewBinding.etEmail.getText()));
    }

    private void resetRegisterBtnState() {
        if (mViewBinding == null) {
            return;
        }
        // The view model checks all six inputs together. The agreement flag and the in-flight flag
        // are added below, and all three must pass.
        boolean btnEnable = mViewModel.isRegisterInfoValid(mViewBinding.etFirstName.getText(), mViewBinding.etLastName.getText(), mViewBinding.etEmail.getText(),
                mViewBinding.verificationCodeGroup.etCode.getText(), mViewBinding.passwordGroup.etPassword.getText(),
                mViewBinding.confirmPasswordGroup.etPassword.getText());
        boolean isTermsChecked = mViewBinding.cbAgreement.isSelected();
        mViewBinding.btnRegister.setEnabled(!mIsRegistering && btnEnable && isTermsChecked);
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen waits for the user to confirm. super.onBackPressed runs only inside
        // the confirm callback.
        ExitConfirmHelper.confirmExit(this, new Runnable() {
            @Override
            public void run() {
                RegisterActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick and onFinish from updating the binding after the activity
        // is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
