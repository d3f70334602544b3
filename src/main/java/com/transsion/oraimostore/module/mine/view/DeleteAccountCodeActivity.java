/*
 * Runs the last account-deletion step: the user asks for a verification code sent to their email,
 * enters it and confirms deletion. Each tap starts an AccountViewModel request and shows the
 * loading view. Results come back through onChanged, which hides the loading view, reacts to the
 * message type and restores both buttons. A successful send starts a two-minute CountDownTimer
 * that keeps get-code disabled and shows the seconds left. mCountDownTimerRunning mirrors that
 * timer, so every restore path knows whether to re-enable get-code.
 */
package com.transsion.oraimostore.module.mine.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.view.View;

import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.UserInfo;

import unnamed.AccountViewModel;
import unnamed.ActivityDeleteAccountCodeBinding;
import unnamed.ClickListener;
import unnamed.ColorRes;
import unnamed.ActivityNavigator;
import unnamed.DialogManager;
import unnamed.FontUtils;
import unnamed.FormatUtils;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.RoundCornerDrawableFactory;
import unnamed.ResourceUtils;
import unnamed.TextChangedWatcher;
import unnamed.StringResources;
import unnamed.ToastUtil;

public class DeleteAccountCodeActivity extends BaseTitleActivity<AccountViewModel, ActivityDeleteAccountCodeBinding> implements LiveDataObserver<LiveDataMessage> {

    /**
     * 倒计时
     **/
    public static final long CODE_SEND_DURATION = 2 * 60 * 1000L;

    private CountDownTimer mCountDownTimer;
    /**
     * True from startCountDown until onFinish. onChanged and onNetError read it so get-code stays
     * disabled during a countdown.
     */
    private boolean mCountDownTimerRunning;

    @Override
    public ActivityDeleteAccountCodeBinding getContentViewBinding() {
        return ActivityDeleteAccountCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mContentViewBinding.codeInput.etCode.setTypeface(FontUtils.getInputTypeface(this));
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringResources.delete_account);
        // Registered before the user-info check, so this screen still receives view-model messages
        // when that check returns early.
        mViewModel.getLiveData().observe(this, this);
        UserInfo userInfo = mViewModel.getUserInfo();
        if (userInfo == null) {
            return;
        }
        String description = getString(StringResources.code_sent_to_email);
        description = FormatUtils.format(description, userInfo.email);
        // Puts the email into the description text, then highlights the email part in black with
        // the highlight typeface.
        SpannableString spannableString = FormatUtils.highlight(description, userInfo.email, getColor(ColorRes.black),
                FontUtils.getHighlightTypeface(this));
        mContentViewBinding.tvDescription.setText(spannableString);

        // Get-code starts enabled only when the stored email passes FormatUtils.isValidEmail.
        mContentViewBinding.codeInput.btnGetCode.setEnabled(FormatUtils.isValidEmail(userInfo.email));
        mContentViewBinding.codeInput.etCode.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(String text) {
                super.onTextChanged(text);
                if (isFinishing() || isDestroyed() || mContentViewBinding == null) {
                    return;
                }
                // While a request is in flight (loading view shown), typing never enables confirm.
                // Otherwise confirm follows mViewModel.isValidCode.
                if (mContentViewBinding.loadingView.isShown()) {
                    refreshConfirmButton(false);
                } else {
                    refreshConfirmButton(mViewModel.isValidCode(text));
                }
            }
        });
        mContentViewBinding.codeInput.btnGetCode.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                mContentViewBinding.loadingView.setVisibility(View.VISIBLE);
                mContentViewBinding.codeInput.btnGetCode.setEnabled(false);
                // Get-code is disabled before the request so repeated taps send nothing more.
                // onChanged or onNetError re-enable it once no countdown is running.
                mViewModel.sendCode(userInfo.email, 3);
            }
        });
        mContentViewBinding.btnConfirm.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Confirm is disabled before the delete request, and the entered text goes to
                // deleteAccount as is.
                mContentViewBinding.loadingView.setVisibility(View.VISIBLE);
                refreshConfirmButton(false);
                mViewModel.deleteAccount(mContentViewBinding.codeInput.etCode.getText());
            }
        });
        mContentViewBinding.tvHelp.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // tvHelp only becomes visible after a code send has succeeded, see startCountDown.
                DialogManager.getInstance().showChildDialog(getSupportFragmentManager());
            }
        });
    }

    @Override
    public void onNetError() {
        super.onNetError();
        // Undoes the in-flight state: hides loading, recomputes confirm from the current code and
        // re-enables get-code unless a countdown is running.
        mContentViewBinding.loadingView.setVisibility(View.GONE);
        refreshConfirmButton(mViewModel.isValidCode(mContentViewBinding.codeInput.etCode.getText()));
        mContentViewBinding.codeInput.btnGetCode.setEnabled(!mCountDownTimerRunning);
        ToastUtil.show(getString(StringResources.network_unavailable));
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading view is shown, so the screen can't be left
        // mid-request.
        if (mContentViewBinding.loadingView.isShown()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onChanged(LiveDataMessage message) {
        if (message == null) {
            return;
        }
        // Any message ends the request, so loading is hidden first. Types not listed below change
        // only the button states.
        mContentViewBinding.loadingView.setVisibility(View.GONE);
        switch (message.type) {
            case 0:
                // Type 0 opens the main page on its home tab. Type 1 starts the resend countdown.
                // The other listed types only show their matching toast.
                ActivityNavigator.openMainPage(this, MainPageType.HOME, null);
                break;
            case 1:
                startCountDown();
                break;
            case 50103: {
                ToastUtil.show(getString(StringResources.verify_code_error));
                break;
            }
            case 50106: {
                ToastUtil.show(getString(StringResources.code_send_limited));
                break;
            }
            case 50104:
            case 50107:
                ToastUtil.show(getString(StringResources.code_send_failed));
                break;
            case 10701:
                ToastUtil.show(getString(StringResources.operate_frequent_try_later));
                break;
        }
        refreshConfirmButton(mViewModel.isValidCode(mContentViewBinding.codeInput.etCode.getText()));
        // For type 1 this runs after startCountDown, so the flag is already true and get-code
        // stays disabled.
        mContentViewBinding.codeInput.btnGetCode.setEnabled(!mCountDownTimerRunning);
    }

    private void refreshConfirmButton(boolean validCode) {
        if (mContentViewBinding == null) {
            return;
        }
        mContentViewBinding.btnConfirm.setEnabled(validCode);
        // The enabled state and the background colour change together: day_black_night_green when
        // valid, day_night_same_gray_cccccc otherwise.
        mContentViewBinding.btnConfirm.applyBackgroundResource(new RoundCornerDrawableFactory.RoundCornerStyle()
                .setColor(ResourceUtils.getColor(this, validCode ? ColorRes.day_black_night_green : ColorRes.day_night_same_gray_cccccc)));
    }

    private void startCountDown() {
        // Any earlier timer is cancelled first so two timers never both write the button text.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mContentViewBinding.tvHelp.setVisibility(View.VISIBLE);
        mCountDownTimerRunning = true;
        // Runs for CODE_SEND_DURATION, 2 × 60 × 1000 = 120000 ms, ticking every 1000 ms.
        mCountDownTimer = new CountDownTimer(CODE_SEND_DURATION, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds to whole seconds: 119987 ms left gives 119.987 and shows "120s", and 4501
                // ms shows "5s".
                mContentViewBinding.codeInput.btnGetCode.setText(FormatUtils.format("%ds", Math.round(millisUntilFinished / 1000f)));
            }

            @Override
            public void onFinish() {
                // Clears the flag and restores the label and the button for a new request.
                mCountDownTimerRunning = false;
                mContentViewBinding.codeInput.btnGetCode.setText(StringResources.get_code);
                mContentViewBinding.codeInput.btnGetCode.setEnabled(true);
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the binding after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
