/*
 * Confirm sends the email and typed password to AccountViewModel, and the answer arrives through
 * onChanged on its LiveData. mIsSubmitting is set on a submit and cleared on any answer. While it
 * is set, back is ignored and typing cannot enable confirm. The password field starts masked, and
 * the show-password box switches the masking.
 */
package com.transsion.oraimostore.module.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.utils.StringUtils;

import unnamed.AccountViewModel;
import unnamed.ActivityDeleteAccountPasswordBinding;
import unnamed.ClickListener;
import unnamed.ColorRes;
import unnamed.FontUtils;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.NetworkUtils;
import unnamed.PasswordTransformationFactory;
import unnamed.ResourceUtils;
import unnamed.RoundCornerDrawableFactory;
import unnamed.TextChangedWatcher;
import unnamed.StringResources;
import unnamed.ToastUtil;

/**
 * Second step of account deletion. It checks the password through checkPassword, and on success
 * opens the code step.
 */
public class DeleteAccountPasswordActivity extends BaseTitleActivity<AccountViewModel, ActivityDeleteAccountPasswordBinding> implements LiveDataObserver<LiveDataMessage> {

    /**
     * True from a confirm tap that passed the network check until the next view-model message.
     */
    private boolean mIsSubmitting;

    @Override
    public ActivityDeleteAccountPasswordBinding getContentViewBinding() {
        return ActivityDeleteAccountPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mContentViewBinding.passwordInput.etPassword.setTypeface(FontUtils.getInputTypeface(this));
        mContentViewBinding.passwordInput.etPassword.setTransformationMethod(PasswordTransformationFactory.getPasswordTransformation());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringResources.delete_account);
        // Observation starts before the user-info check, so messages are still handled when that
        // check returns early.
        mViewModel.getLiveData().observe(this, this);
        UserInfo userInfo = mViewModel.getUserInfo();
        // With no user info the method returns before any listener is attached, so typing and
        // confirm taps do nothing.
        if (userInfo == null) {
            return;
        }
        mContentViewBinding.tvAccount.setText(mViewModel.getUserInfo().email);
        mContentViewBinding.passwordInput.etPassword.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(String text) {
                super.onTextChanged(text);
                if (isFinishing() || isDestroyed() || mContentViewBinding == null) {
                    return;
                }
                if (mIsSubmitting) {
                    refreshConfirmButton(false);
                } else {
                    // Any non-empty password enables confirm, and an empty one disables it.
                    refreshConfirmButton(!TextUtils.isEmpty(text));
                }
            }
        });
        mContentViewBinding.passwordInput.cbShowPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mContentViewBinding.passwordInput.etPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() :
                    PasswordTransformationFactory.getPasswordTransformation());
            // After the transformation swap, the caret goes to the end of the text, or to 0 when
            // there is no text.
            mContentViewBinding.passwordInput.etPassword.setSelection(mContentViewBinding.passwordInput.etPassword.getText() == null ? 0 :
                    mContentViewBinding.passwordInput.etPassword.getText().length());
        });
        mContentViewBinding.btnConfirm.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without a network nothing is sent and mIsSubmitting stays false, so the screen
                // stays usable.
                if (!NetworkUtils.isNetworkAvailable(DeleteAccountPasswordActivity.this)) {
                    ToastUtil.show(getString(StringResources.network_unavailable));
                    return;
                }
                mIsSubmitting = true;
                mContentViewBinding.loadingView.setVisibility(View.VISIBLE);
                // The typed text is passed as is, and the result arrives later in onChanged.
                mViewModel.checkPassword(userInfo.email, mContentViewBinding.passwordInput.etPassword.getText());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while a check is pending.
        if (mIsSubmitting) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onChanged(LiveDataMessage message) {
        if (message == null) {
            return;
        }
        // Any message ends the pending check, so the flag and the loading view are reset before
        // the result is read.
        mIsSubmitting = false;
        mContentViewBinding.loadingView.setVisibility(View.GONE);
        if (message.type == 0) {
            // This screen stays open under the code step, so back from there returns here.
            startActivity(new Intent().setClass(this, DeleteAccountCodeActivity.class));
        } else {
            // A non-empty message key becomes the toast text. Otherwise the default password error
            // string is shown.
            ToastUtil.show(StringUtils.isNotEmpty(message.key) ? message.key : getText(StringResources.password_verification_error));
        }
        // Confirm is recomputed from the current text, since typing during the request kept it
        // disabled.
        refreshConfirmButton(!TextUtils.isEmpty(mContentViewBinding.passwordInput.etPassword.getText()));
    }

    private void refreshConfirmButton(boolean enabled) {
        if (mContentViewBinding == null) {
            return;
        }
        mContentViewBinding.btnConfirm.setEnabled(enabled);
        // The background colour follows the enabled state: day_black_night_green when enabled,
        // day_night_same_gray_cccccc when not.
        mContentViewBinding.btnConfirm.applyBackgroundResource(new RoundCornerDrawableFactory.RoundCornerStyle()
                .setColor(ResourceUtils.getColor(this, enabled ? ColorRes.day_black_night_green : ColorRes.day_night_same_gray_cccccc)));
    }
}
