/*
 * Lets the user choose a new password after verification, reading the email and verification code
 * from a Register stored in the fragment arguments. It validates the new password and its
 * confirmation, then sends them through MineViewModel.resetPassword. The submit button stays
 * disabled until both validators pass. A click shows the loading state; a LiveData message then
 * either finishes the activity after a toast, or ends loading and shows the returned message.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.entity.PageData;
import com.garvevio.java_data.entity.Register;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * 重置与忘记密码相关的Fragment
 */
public class PasswordResetFragment extends BaseNetworkFragment<MineViewModel, ForgetPasswordBinding> {
    /**
     * Both validators are null until initView creates them, and refreshButtonEnable keeps the
     * button disabled while either is null.
     */
    public PasswordValidator accountValidator;
    public ConfirmPasswordValidator confirmValidator;

    @Override
    public ForgetPasswordBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return ForgetPasswordBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        super.initView();

        //noinspection DataFlowIssue
        Context context = getContext();
        // Runs before the validators exist, so it only disables the button.
        refreshButtonEnable(false);

        if (context != null) {
            // 更新statusBarPlaceholder跟随设备statusBar高度
            mViewBinding.statusBarPlaceholder.getLayoutParams().height = ScreenUtils.getStatusBarHeight(context);
            // Setting the same params object back makes the new height take effect; changing the
            // field alone does not request a layout.
            mViewBinding.statusBarPlaceholder.setLayoutParams(mViewBinding.statusBarPlaceholder.getLayoutParams());

            mViewBinding.back.setOnClickListener(this::onBackClicked);
        }

        accountValidator = new PasswordValidator(mViewBinding.input.binding);
        // The confirmation validator is given the first input as well, together with the second
        // input's binding.
        confirmValidator = new ConfirmPasswordValidator(mViewBinding.input, mViewBinding.inputAgain.binding);

        // The passed flag is ignored; refreshButtonEnable rechecks both validators, so a change in
        // either field re-evaluates the button.
        accountValidator.setInputReadyListener((text, passed) -> refreshButtonEnable(passed));
        confirmValidator.setInputReadyListener((text, passed) -> refreshButtonEnable(passed));

        mViewBinding.buttonSignIn.setOnClickListener(this::onSubmitClicked);
        mViewBinding.emailText.setText(getEmail());
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mViewModel.getLiveData().observe(this, new Observer() {
            public void onMessage(LiveDataMessage data) {
                Activity activity = getActivity();
                // Messages with no type, or that arrive when the fragment has no activity, are
                // dropped.
                if (data == null || data.dataType == null || activity == null) return;

                switch (data.dataType) {
                    case Forget_psw_and_reset_success: {
                        ToastUtil.show(getString(StringResources.password_change_successful));
                        // 延迟关闭页面
                        mViewBinding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.finish();
                            }
                        }, 1000);
                        break;
                    }
                    case Forget_psw_and_reset_failed: {
                        endLoading();

                        String key = data.key;
                        // Only a non-empty key is shown, but loading is ended either way.
                        if (StringUtils.isNotEmpty(key)) {
                            ToastUtil.show(key);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onChanged(Object o) {
                onMessage((LiveDataMessage) o);
            }
        });
    }

    /**
     * Returns without change when there is no binding; otherwise disables the button and
     * re-enables it only if both validators exist and report valid.
     */
    private void refreshButtonEnable(boolean passed) {
        if (mViewBinding == null) return;
        mViewBinding.buttonSignIn.setButtonEnabled(false);
        if (accountValidator == null || confirmValidator == null) return;
        mViewBinding.buttonSignIn.setButtonEnabled(accountValidator.isValid() && confirmValidator.isValid());
    }

    /**
     * Returns null unless the arguments hold a PageData under BUNDLE_KEY_REGISTER_INFO whose data
     * is a Register.
     */
    @Nullable
    public final Register getRegisterInfo() {
        BaseBundle args = getArguments();
        if (args == null) return null;
        Object pd = args.get("BUNDLE_KEY_REGISTER_INFO");
        if (!(pd instanceof PageData)) return null;
        Serializable data = ((PageData) pd).data;
        if (!(data instanceof Register)) return null;
        return (Register) data;
    }

    /**
     * Empty string when no Register is found; otherwise the stored field as is.
     */
    public final String getVerificationCode() {
        Register register = getRegisterInfo();
        if (register == null) {
            return "";
        } else {
            return register.verificationCode;
        }
    }

    private String getEmail() {
        Register register = getRegisterInfo();
        if (register == null) {
            return "";
        } else {
            return register.email;
        }
    }

    public final void onSubmitClicked(View v) {
        startLoading();

        String email = getEmail();
        String pasw = mViewBinding.input.getText();
        String verifyCode = getVerificationCode();
        mViewModel.resetPassword(email, pasw, verifyCode);
    }

    private void startLoading() {
        if (mViewBinding == null) return;
        mViewBinding.loading.show();
        mViewBinding.buttonSignIn.showLoading();
    }

    private void endLoading() {
        if (mViewBinding == null) return;
        mViewBinding.loading.hide();
        mViewBinding.buttonSignIn.hideLoading();
    }

    private void onBackClicked(View v) {
        ComponentActivity activity = getActivity();
        if (!Objects.nonNull(activity)) return;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
