/*
 * Drives a password reset form with email, verification code, new password and confirmation
 * fields. One text watcher and several focus listeners recompute button states and error tips from
 * the current field contents, and the click handlers send requests through the view model. The
 * activity observes the view model's live data itself, so every result arrives in onChanged, which
 * branches on the response code. Code 1 starts a 120-second countdown that blocks the get-code
 * button, and code 0 returns to LoginActivity with the email. The two flags mIsSubmitting and
 * mCountDownTimerRunning are combined with the field checks whenever either button's enabled state
 * is recomputed.
 */
package com.transsion.oraimostore.module.account.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.transsion.basic.base.ApiResponse;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.utils.StringUtils;

import common.LoginTextUtils;
import common.SimpleTextWatcher;

import databinding.ResetPasswordBinding;

import dialog.CommonDialog;

import filter.InputFilterUtils;

import listener.OnViewClickListener;

import transformation.PasswordTransformation;

import utils.FontUtils;
import unnamed.ToastUtil;

import viewmodel.LoginViewModel;

public class ResetPasswordActivity extends BaseTitleActivity<LoginViewModel, ResetPasswordBinding> implements Observer<ApiResponse> {

    /**
     * Held so it can be cancelled in onDestroy and replaced in startCountDown. While it runs, its
     * callbacks write to the binding.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * True from startCountDown until onFinish, and resetCodeBtnState keeps the get-code button
     * disabled while it is set.
     */
    private boolean mCountDownTimerRunning;
    /**
     * Set when submit is clicked and cleared by onNetError and by most response branches, so
     * typing cannot re-enable submit while a reset request is outstanding.
     */
    private boolean mIsSubmitting;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        Typeface typeface = FontUtils.getTypeface(this);
        mContentViewBinding.etEmail.setTypeface(typeface);
        mContentViewBinding.layoutCode.etCode.setTypeface(typeface);
        // One filter array is shared by both password fields, so they accept the same characters.
        InputFilter[] inputFilters = InputFilterUtils.createFilters();
        mContentViewBinding.layoutPassword.etPassword.setTypeface(typeface);
        mContentViewBinding.layoutPassword.etPassword.setHint(R.string.psl_input_new_psw);
        mContentViewBinding.layoutPassword.etPassword.setFilters(inputFilters);
        mContentViewBinding.layoutPassword.etPassword.setTransformationMethod(PasswordTransformation.getInstance());
        mContentViewBinding.layoutConfirmPassword.etPassword.setTypeface(typeface);
        mContentViewBinding.layoutConfirmPassword.etPassword.setHint(R.string.confirm_new_psw);
        mContentViewBinding.layoutConfirmPassword.etPassword.setFilters(inputFilters);
        mContentViewBinding.layoutConfirmPassword.etPassword.setTransformationMethod(PasswordTransformation.getInstance());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(R.string.forget_password);
        initListener();
    }

    @Override
    public ResetPasswordBinding getContentViewBinding() {
        return ResetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void initListener() {
        // The activity itself is the observer, so both the send-code and the reset responses go
        // through onChanged.
        mViewModel.getLiveData().observe(this, this);
        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                super.onTextChanged(s);
                // Guards against callbacks after teardown, when the views may no longer be usable.
                if (isFinishing() || isDestroyed() || mContentViewBinding == null) {
                    return;
                }
                // While a submit is in flight, the button stays disabled whatever the fields
                // contain.
                if (mIsSubmitting) {
                    mContentViewBinding.btnSubmit.setEnabled(false);
                } else {
                    resetSubmitBtnState();
                }
                // Error tips are only hidden here. They are shown by the focus-loss listeners, so
                // a tip clears as soon as the input becomes acceptable but does not appear while
                // the user is typing.
                if (LoginTextUtils.isNotEmpty(mContentViewBinding.etEmail.getText())) {
                    mContentViewBinding.tvEmailError.setVisibility(View.INVISIBLE);
                }
                resetCodeBtnState();
                if (mViewModel.isPasswordValid(mContentViewBinding.layoutPassword.etPassword.getText())) {
                    mContentViewBinding.tvPasswordError.setTextColor(getColor(R.color.theme_black));
                }
                if (TextUtils.equals(mContentViewBinding.layoutPassword.etPassword.getText(), mContentViewBinding.layoutConfirmPassword.etPassword.getText())) {
                    mContentViewBinding.tvConfirmError.setVisibility(View.INVISIBLE);
                }
            }
        };
        // All four fields share this watcher, so any edit recomputes both buttons.
        mContentViewBinding.etEmail.addTextChangedListener(textWatcher);
        mContentViewBinding.layoutCode.etCode.addTextChangedListener(textWatcher);
        mContentViewBinding.layoutPassword.etPassword.addTextChangedListener(textWatcher);
        mContentViewBinding.layoutConfirmPassword.etPassword.addTextChangedListener(textWatcher);
        // Both visibility toggles are kept in sync
        CompoundButton.OnCheckedChangeListener passwordCheckListener = (buttonView, isChecked) -> {
            // Checking the other box fires its listener, which sets this box back.
            // CompoundButton.setChecked does nothing when the state is unchanged, so the pair
            // settles after one round trip.
            mContentViewBinding.layoutConfirmPassword.cbPassword.setChecked(isChecked);
            mContentViewBinding.layoutPassword.etPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformation.getInstance());
            // Moves the cursor to the end of the text after the transformation method is swapped.
            // An empty field gives position 0.
            mContentViewBinding.layoutPassword.etPassword.setSelection(mContentViewBinding.layoutPassword.etPassword.getText() == null ? 0 : mContentViewBinding.layoutPassword.etPassword.getText().length());
        };
        mContentViewBinding.layoutPassword.cbPassword.setOnCheckedChangeListener(passwordCheckListener);
        CompoundButton.OnCheckedChangeListener confirmPasswordCheckListener = (buttonView, isChecked) -> {
            mContentViewBinding.layoutPassword.cbPassword.setChecked(isChecked);
            mContentViewBinding.layoutConfirmPassword.etPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformation.getInstance());
            mContentViewBinding.layoutConfirmPassword.etPassword.setSelection(mContentViewBinding.layoutConfirmPassword.etPassword.getText() == null ? 0 : mContentViewBinding.layoutConfirmPassword.etPassword.getText().length());
        };
        mContentViewBinding.layoutConfirmPassword.cbPassword.setOnCheckedChangeListener(confirmPasswordCheckListener);
        // The email error only appears when focus leaves an empty email field.
        mContentViewBinding.etEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                return;
            }
            if (!LoginTextUtils.isNotEmpty(mContentViewBinding.etEmail.getText())) {
                mContentViewBinding.tvEmailError.setVisibility(View.VISIBLE);
            }
        });
        mContentViewBinding.layoutPassword.etPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                return;
            }
            refreshPswTips();
        });
        mContentViewBinding.layoutConfirmPassword.etPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                return;
            }
            refreshPswTips();
        });
        mContentViewBinding.layoutCode.btnGetCode.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClick(View view) {
                // The get-code button stays disabled until onChanged calls resetCodeBtnState. If
                // code 1 comes back, the countdown keeps it disabled.
                mContentViewBinding.progress.setVisibility(View.VISIBLE);
                mContentViewBinding.layoutCode.btnGetCode.setEnabled(false);
                mViewModel.sendVerifyCode(mContentViewBinding.etEmail.getText(), 2);
            }
        });
        mContentViewBinding.tvCannotReceiveCode.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                Intent intent = new Intent().setClass(ResetPasswordActivity.this, VerificationCodeFaqActivity.class);
                startActivity(intent);
            }
        });
        mContentViewBinding.btnSubmit.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                mContentViewBinding.progress.setVisibility(View.VISIBLE);
                mIsSubmitting = true;
                mContentViewBinding.btnSubmit.setEnabled(false);
                // The confirmation field is not sent. It only affects the form check in
                // resetSubmitBtnState and the mismatch tip.
                mViewModel.resetPassword(mContentViewBinding.etEmail.getText(), mContentViewBinding.layoutPassword.etPassword.getText(), mContentViewBinding.layoutCode.etCode.getText());
            }
        });
    }

    @Override
    public void onChanged(ApiResponse apiResponse) {
        // A null emission is ignored, leaving the progress bar and buttons as they were.
        if (apiResponse == null) {
            return;
        }
        mContentViewBinding.progress.setVisibility(View.GONE);
        switch (apiResponse.code) {
            case 0:
                ToastUtil.show(getString(R.string.reset_password_success));
                // Clears the back stack except for this activity. jumpActivityWithFinishSelf then
                // opens login, so the user cannot navigate back into the reset flow.
                finishAllActivitiesExcept(ResetPasswordActivity.class, OraimoStoreApp.getInstance().getActivities());
                Intent intent = new Intent(this, LoginActivity.class);
                Editable editable = mContentViewBinding.etEmail.getText();
                // The email is passed under "BUNDLE_KEY_EMAIL" only when it is non-empty.
                String email = editable == null ? null : editable.toString();
                if (StringUtils.isNotEmpty(email)) {
                    intent.putExtra("BUNDLE_KEY_EMAIL", email);
                }
                jumpActivityWithFinishSelf(intent);
                break;
            case 1:
                startCountDown();
                break;
            // Clears the submitting flag and offers the dialog that leads to RegisterActivity.
            case 50002:
                mIsSubmitting = false;
                showRegisterDialog();
                break;
            // This branch and 50106 leave mIsSubmitting unchanged. Only the toast differs from the
            // other error branches.
            case 50104:
            case 50107:
                ToastUtil.show(getString(R.string.code_send_failed));
                break;
            case 50106:
                ToastUtil.show(getString(R.string.code_send_limited));
                break;
            case 50103:
                mIsSubmitting = false;
                ToastUtil.show(getString(R.string.verify_code_error));
                break;
            case 10701:
                mIsSubmitting = false;
                ToastUtil.show(getString(R.string.operate_frequent_try_later));
                break;
            // Any other code clears the flag and shows the server message if there is one,
            // otherwise the generic failure string.
            default:
                mIsSubmitting = false;
                String message = apiResponse.message;
                if (StringUtils.isNotEmpty(message)) {
                    ToastUtil.show(message);
                } else {
                    ToastUtil.show(getString(R.string.reset_password_failed));
                }
                break;
        }
        // Runs after every branch, so both buttons reflect the flags just changed and the current
        // field contents.
        resetCodeBtnState();
        resetSubmitBtnState();
    }

    @Override
    public void onNetError() {
        ToastUtil.show(getString(R.string.network_unavailable));
        // The flag is cleared and submit is recomputed from the current fields, as after a response.
        mContentViewBinding.progress.setVisibility(View.GONE);
        mIsSubmitting = false;
        resetSubmitBtnState();
    }

    private void refreshPswTips() {
        if (mViewModel != null && mContentViewBinding != null) {
            // The confirm mismatch tip is only shown once the new password itself is valid. While
            // the new password is invalid, the password tip turns red and the confirm tip is
            // hidden instead.
            boolean isPswValid = mViewModel.isPasswordValid(mContentViewBinding.layoutPassword.etPassword.getText());
            if (!isPswValid) {
                mContentViewBinding.tvPasswordError.setTextColor(getColor(R.color.red_error));
                mContentViewBinding.tvConfirmError.setVisibility(View.INVISIBLE);
            }
            if (isPswValid && !TextUtils.equals(mContentViewBinding.layoutPassword.etPassword.getText(), mContentViewBinding.layoutConfirmPassword.etPassword.getText())) {
                mContentViewBinding.tvConfirmError.setVisibility(View.VISIBLE);
            }
        }
    }

    private void resetCodeBtnState() {
        // Returns early when mViewBinding is null. Otherwise it enables the button only when no
        // countdown runs and the email is non-empty.
        if (mViewBinding == null) {
            return;
        }
        mContentViewBinding.layoutCode.btnGetCode.setEnabled(!mCountDownTimerRunning && LoginTextUtils.isNotEmpty(mContentViewBinding.etEmail.getText()));
    }

    private void resetSubmitBtnState() {
        if (mViewBinding == null) {
            return;
        }
        // The view model decides whether all four fields form a valid request, and mIsSubmitting
        // overrides that while a request is outstanding.
        boolean enable = mViewModel.isFormValid(mContentViewBinding.etEmail.getText(), mContentViewBinding.layoutCode.etCode.getText(), mContentViewBinding.layoutPassword.etPassword.getText(), mContentViewBinding.layoutConfirmPassword.etPassword.getText());
        mContentViewBinding.btnSubmit.setEnabled(!mIsSubmitting && enable);
    }

    private void showRegisterDialog() {
        CommonDialog dialog = CommonDialog.newInstance(getString(R.string.account_not_exit), getString(R.string.cancel), getString(R.string.to_register));
        // Only the right button has a handler. It opens registration and finishes this screen.
        dialog.setOnRightClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                Intent intent = new Intent().setClass(ResetPasswordActivity.this, RegisterActivity.class);
                jumpActivityWithFinishSelf(intent);
            }
        }).show(getSupportFragmentManager());
    }

    private void startCountDown() {
        // Cancels any earlier timer before replacing it, so two timers never write to the same
        // button.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimerRunning = true;
        // Runs 120000 ms in total and ticks every 1000 ms.
        mCountDownTimer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long time) {
                // Remaining seconds are shown on the button
                mContentViewBinding.layoutCode.btnGetCode.setText(LoginTextUtils.format("%ds", Math.round(time / 1000F)));
            }

            @Override
            public void onFinish() {
                // Clearing the flag before resetCodeBtnState lets the button re-enable if the
                // email is still present. The "cannot receive code" link becomes visible only
                // after the first countdown has ended.
                mCountDownTimerRunning = false;
                mContentViewBinding.layoutCode.btnGetCode.setText(R.string.get_code);
                mContentViewBinding.tvCannotReceiveCode.setVisibility(View.VISIBLE);
                resetCodeBtnState();
            }
        }.start();
    }
}
