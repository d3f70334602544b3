/*
 * Lets a signed-in user replace their password. Three password fields feed text watchers that
 * recolor the hint texts and recompute whether the confirm button is enabled. The button's click
 * handler checks that the new password differs from the old one and matches the confirmation, then
 * hands the old and new values to the view model. The outcome comes back through onChanged, or
 * through onNetError on network failure. mIsSubmitting is the shared state that keeps the button
 * disabled while a request is in flight, and on success every other activity is closed and the
 * sign-in page is opened with the account email.
 */
package com.transsion.oraimostore.module.account.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.milavik.business_login.SignActivity;
import com.transsion.basic.base.BaseActivity;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.utils.StringUtils;

import unnamed.RoundCornerDrawableFactory;
import unnamed.ChangePasswordBinding;
import unnamed.ChangePasswordViewModel;
import unnamed.ColorRes;
import unnamed.ResourceUtils;
import unnamed.FontUtils;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.PasswordFilters;
import unnamed.SafeClickListener;
import unnamed.StringRes;
import unnamed.TextChangedWatcher;
import unnamed.ToastUtil;
import unnamed.PasswordTransformationFactory;

public class ChangePasswordActivity extends BaseTitleActivity<ChangePasswordViewModel, ChangePasswordBinding> implements LiveDataObserver<LiveDataMessage> {
    /**
     * Filled in initEvent from the view model's user info and passed to the sign-in page after a
     * successful change; it stays null when no user info is available.
     */
    private String mEmail;
    /**
     * True from the click that sends the request until onChanged or onNetError clears it; while it
     * is set, the watchers and resetSubmitBtnState keep the button disabled.
     */
    private boolean mIsSubmitting;

    /**
     * Builds one watcher per field; the same logic runs for all three fields, and the view
     * comparisons below choose which hint to recolor.
     */
    private TextChangedWatcher getTextWatcherImpl(TextView view) {
        return new TextChangedWatcher(view) {
            @Override
            public void onTextChanged(String s) {
                super.onTextChanged(s);
                // Text events can arrive while the activity is closing or before the binding
                // exists, so they are dropped instead of touching views.
                if (isFinishing() || isDestroyed() || mContentViewBinding == null) {
                    return;
                }

                // During a submit the button stays disabled even when the edit would make the form
                // valid.
                if (mIsSubmitting) {
                    refreshConfirmButton(false);
                } else {
                    resetSubmitBtnState();
                }

                // Only the new-password field drives the format hint: it turns black once
                // isPasswordValid accepts the text and red otherwise, so it is red on every
                // keystroke until the rule is met.
                if (view == mContentViewBinding.pswEdit.editText
                ) {
                    if (mViewModel.isPasswordValid(mContentViewBinding.pswEdit.editText.getText())) {
                        mContentViewBinding.pswFormatText.setTextColor(getColor(ColorRes.black));
                    } else {
                        mContentViewBinding.pswFormatText.setTextColor(getColor(ColorRes.red_error));
                    }
                }

                // The confirmation field colors the mismatch hint by its own validity, not by
                // comparison with the new password; equality is checked only when the button is
                // clicked.
                if (view == mContentViewBinding.pswConfirmEdit.editText
                ) {
                    if (mViewModel.isPasswordValid((mContentViewBinding.pswConfirmEdit.editText.getText()))) {
                        mContentViewBinding.pswDifferText.setTextColor(getColor(ColorRes.black));
                    } else {
                        mContentViewBinding.pswDifferText.setTextColor(getColor(ColorRes.red_error));
                    }
                }

            }
        };
    }

    private void initListener() {
        // Makes this activity the observer, so change-password results arrive in onChanged while
        // the activity's lifecycle is active.
        mViewModel.getLiveData().observe(this, this);
        mContentViewBinding.oldPswEdit.editText.addTextChangedListener(getTextWatcherImpl(mContentViewBinding.oldPswEdit.editText));
        mContentViewBinding.pswEdit.editText.addTextChangedListener(getTextWatcherImpl(mContentViewBinding.pswEdit.editText));
        mContentViewBinding.pswConfirmEdit.editText.addTextChangedListener(getTextWatcherImpl(mContentViewBinding.pswConfirmEdit.editText));
        // The three show-password toggles are kept in sync with each other
        mContentViewBinding.oldPswEdit.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            mContentViewBinding.pswEdit.checkBox.setChecked(isChecked);
            mContentViewBinding.pswConfirmEdit.checkBox.setChecked(isChecked);
            // Checked shows plain text, and unchecked restores the mask from the factory.
            mContentViewBinding.oldPswEdit.editText.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationFactory.getPasswordTransformation());
            // Changing the transformation can move the cursor, so it is put back at the end of the
            // text; a null text gives position 0.
            mContentViewBinding.oldPswEdit.editText.setSelection(mContentViewBinding.oldPswEdit.editText.getText() == null ? 0 : mContentViewBinding.oldPswEdit.editText.getText().length());
        });
        mContentViewBinding.pswEdit.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            mContentViewBinding.oldPswEdit.checkBox.setChecked(isChecked);
            mContentViewBinding.pswConfirmEdit.checkBox.setChecked(isChecked);
            mContentViewBinding.pswEdit.editText.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationFactory.getPasswordTransformation());
            mContentViewBinding.pswEdit.editText.setSelection(mContentViewBinding.pswEdit.editText.getText() == null ? 0 : mContentViewBinding.pswEdit.editText.getText().length());
        });
        mContentViewBinding.pswConfirmEdit.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            mContentViewBinding.oldPswEdit.checkBox.setChecked(isChecked);
            mContentViewBinding.pswEdit.checkBox.setChecked(isChecked);
            mContentViewBinding.pswConfirmEdit.editText.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationFactory.getPasswordTransformation());
            mContentViewBinding.pswConfirmEdit.editText.setSelection(mContentViewBinding.pswConfirmEdit.editText.getText() == null ? 0 : mContentViewBinding.pswConfirmEdit.editText.getText().length());
        });

        // The order of the checks matters: identical old and new passwords are reported first,
        // even when the confirmation also differs.
        mContentViewBinding.confirmText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (oldNewSame()) {
                    ToastUtil.show(getString(StringRes.new_password_cannot_be_the_same));
                    return;
                }
                if (newNotSame()) {
                    ToastUtil.show(getString(StringRes.psw_differ));
                    return;
                }
                // The loading view, the flag and the disabled button are all set before the
                // request, so a second tap cannot start another one.
                mContentViewBinding.loadingView.setVisibility(View.VISIBLE);

                mIsSubmitting = true;
                refreshConfirmButton(false);
                // The result is delivered asynchronously through the live data to onChanged.
                mViewModel.changePassword(mContentViewBinding.oldPswEdit.editText.getText(), mContentViewBinding.pswEdit.editText.getText());
            }
        });
    }

    @Override
    public ChangePasswordBinding getContentViewBinding() {
        return ChangePasswordBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringRes.change_password);
        // Null user info leaves both the account text and mEmail unset.
        UserInfo userInfo = mViewModel.getUserInfo();
        if (userInfo != null) {
            mEmail = userInfo.email;
            mContentViewBinding.accountText.setText(userInfo.email);
        }
        initListener();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        Typeface typeface = FontUtils.getRegularTypeface(this);
        // The three fields share one filter array, so each of them enforces the same input rules.
        InputFilter[] filters = PasswordFilters.getPasswordFilters();
        mContentViewBinding.oldPswEdit.editText.setTypeface(typeface);
        mContentViewBinding.oldPswEdit.editText.setHint(StringRes.psl_input_current_psw);
        mContentViewBinding.oldPswEdit.editText.setFilters(filters);
        // Every field starts masked, which matches the unchecked branch of the toggle listeners.
        mContentViewBinding.oldPswEdit.editText.setTransformationMethod(PasswordTransformationFactory.getPasswordTransformation());

        mContentViewBinding.pswEdit.editText.setTypeface(typeface);
        mContentViewBinding.pswEdit.editText.setHint(StringRes.psl_input_new_psw);
        mContentViewBinding.pswEdit.editText.setFilters(filters);
        mContentViewBinding.pswEdit.editText.setTransformationMethod(PasswordTransformationFactory.getPasswordTransformation());

        mContentViewBinding.pswConfirmEdit.editText.setTypeface(typeface);
        mContentViewBinding.pswConfirmEdit.editText.setHint(StringRes.confirm_new_psw);
        mContentViewBinding.pswConfirmEdit.editText.setFilters(filters);
        mContentViewBinding.pswConfirmEdit.editText.setTransformationMethod(PasswordTransformationFactory.getPasswordTransformation());
    }


    @Override
    public void onNetError() {
        ToastUtil.show(getString(StringRes.network_unavailable));
        mContentViewBinding.loadingView.setVisibility(View.GONE);
        // Clears the flag and recomputes the submit button from the current fields.
        mIsSubmitting = false;
        resetSubmitBtnState();
    }

    @Override
    public void onChanged(LiveDataMessage g) {
        // A null message is ignored and leaves the loading view and the flag as they were.
        if (g == null) {
            return;
        }

        // Any non-null message ends the submit, so the flag is cleared before dispatching on the
        // type.
        mIsSubmitting = false;

        mContentViewBinding.loadingView.setVisibility(View.GONE);
        switch (g.type) {
            case 0:
                ToastUtil.show(getString(StringRes.change_password_success));
                // Keeps only this activity in the app's list, starts sign-in with the saved email,
                // then finishes this one.
                BaseActivity.finishAllActivitiesExcept(ChangePasswordActivity.class, OraimoStoreApp.getInstance().getActivityList());
                SignActivity.launch(this, null, mEmail);
                finishAfterTransition();
                break;
            // 50007: the current password was rejected
            case 50007:
                ToastUtil.show(getString(StringRes.old_password_error));
                break;
            default:
                // Any other code shows the server's key text when it is non-empty, and a generic
                // failure string otherwise.
                ToastUtil.show(StringUtils.isNotEmpty(g.key) ? g.key : getString(StringRes.change_password_failed));
                break;
        }

        // Runs after every handled message; after a failure the button comes back only if the
        // fields are still valid.
        resetSubmitBtnState();
    }

    /**
     * Compares the string forms of the two editables; true means the new password and the
     * confirmation differ, e.g. "abc123" against "abc124".
     */
    private boolean newNotSame() {
        return !TextUtils.equals(mContentViewBinding.pswEdit.editText.getText().toString(), mContentViewBinding.pswConfirmEdit.editText.getText().toString());
    }

    /**
     * True when the old and new fields hold the same text, e.g. both "abc123".
     */
    private boolean oldNewSame() {
        return TextUtils.equals(mContentViewBinding.oldPswEdit.editText.getText().toString(), mContentViewBinding.pswEdit.editText.getText().toString());
    }

    /**
     * The enabled state and the background color always change together: the dark/green color when
     * enabled and gray when disabled.
     */
    private void refreshConfirmButton(boolean isEnable) {
        if (mContentViewBinding == null) {
            return;
        }

        mContentViewBinding.confirmText.setEnabled(isEnable);
        mContentViewBinding.confirmText.applyBackgroundResource(new RoundCornerDrawableFactory.RoundCornerStyle()
                .setColor(ResourceUtils.getColor(this, isEnable ? ColorRes.day_black_night_green : ColorRes.day_night_same_gray_cccccc)));
    }

    /**
     * Shows the red format hint and hides the mismatch hint when the new password fails the format
     * check; when the format passes but the two new fields differ, it shows the mismatch hint.
     */
    private void refreshPswTips() {
        boolean valid = mViewModel.isPasswordFormatValid(mContentViewBinding.pswEdit.editText.getText());

        if (!valid) {
            mContentViewBinding.pswFormatText.setTextColor(getColor(ColorRes.red_error));
            mContentViewBinding.pswDifferText.setVisibility(View.INVISIBLE);
        }

        if (valid && !TextUtils.equals(mContentViewBinding.pswEdit.editText.getText(), mContentViewBinding.pswConfirmEdit.editText.getText())) {
            mContentViewBinding.pswDifferText.setVisibility(View.VISIBLE);
        }
    }

    private void resetSubmitBtnState() {
        if (mViewBinding == null) {
            return;
        }

        // Requires a non-empty old password and two new fields that each pass isPasswordValid;
        // whether the two match is not checked here, e.g. "Abc12345" and "Xyz12345" still count as
        // valid.
        boolean valid = !TextUtils.isEmpty(mContentViewBinding.oldPswEdit.editText.getText()) &&
                mViewModel.isPasswordValid(mContentViewBinding.pswEdit.editText.getText()) &&
                mViewModel.isPasswordValid(mContentViewBinding.pswConfirmEdit.editText.getText());
        // A pending submit overrides validity and keeps the button disabled.
        refreshConfirmButton(!mIsSubmitting && valid);
    }
}
