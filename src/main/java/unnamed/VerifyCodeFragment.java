/*
 * Runs the screen where the user types an emailed verification code. initView reads a PageData
 * from the arguments, and its source string picks a VerifyScene. The scene maps to a numeric type
 * (1, 2 or 4) and to a pair of success and failure LiveDataType tags, which are handed to
 * MineViewModel. One LiveData observer in initEvent receives every reply and routes it by tag: it
 * opens a set-password screen, checks whether the email is registered, binds a social account, or
 * posts a login event. Resend asks for a new code, and a 60-second countdown, kept in
 * CountdownManager under a per-instance tag, locks the resend button until it ends.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

import com.milavik.business_login.ForgetPswActivity;
import com.milavik.business_login.SetPswActivity;
import com.transsion.basic.utils.SPUtil;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.entity.IEmailInfo;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.LoginResult;
import com.garvevio.java_data.entity.PageData;
import com.garvevio.java_data.entity.Register;
import com.garvevio.java_data.entity.Temp;
import com.garvevio.java_data.entity.ThirdPartyBindEmail;
import com.garvevio.java_data.entity.response.AppConfigResponse;
import com.garvevio.java_data.entity.response.IsRegisteredResult;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.BlockInputView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Shared state: pageData is set once in initView, countdownTag is set by startCountdown and read
 * again in onDestroy, and sendCodeProblemUrl is filled from preferences or from
 * Get_app_config_success and read by onHelpClick.
 */
public class VerifyCodeFragment extends BaseNetworkFragment<MineViewModel, VerifyCodeBinding> {
    /**
     * Holds the scene name and the payload for this screen. It stays null when the arguments are
     * missing or hold something other than a PageData, and then getSourceType returns null, so
     * submit and resend do nothing.
     */
    public PageData pageData;

    /**
     * onDestroy drops every callback and message queued on this handler.
     */
    public final Handler handler = new Handler();

    /**
     * Built as the class simple name followed by hashCode, for example "VerifyCodeFragment" plus
     * "12345". Each instance therefore replaces only its own countdown listener.
     */
    public String countdownTag;

    /**
     * When this is null or empty, onHelpClick falls back to the child dialog instead of the link
     * dialog.
     */
    public String sendCodeProblemUrl;

    /**
     * Each of the three view helpers returns silently when the binding is null, so late replies do
     * not touch a missing view.
     */
    private void startLoading() {
        if (this.mViewBinding == null) {
            return;
        }
        this.mViewBinding.loadingView.show();
    }

    @Override
    public void onDestroy() {
        // countdownTag stays null until startCountdown runs, so the listener is removed only if a
        // countdown was started.
        if (StringUtils.isNotEmpty(countdownTag)) {
            CountdownManager.getInstance().removeListenerByKey(countdownTag);
        }
        // A null token tells Handler to remove all pending callbacks and messages, whatever their
        // token.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Enables or disables the submit button. initView starts it disabled, and the code input's
     * completion listener switches it.
     */
    private void setLoading(boolean enabled) {
        if (this.mViewBinding == null) {
            return;
        }
        this.mViewBinding.submitButton.setButtonEnabled(enabled);
    }

    private void endLoading() {
        if (this.mViewBinding == null) {
            return;
        }
        this.mViewBinding.loadingView.hide();
    }

    @Override
    public VerifyCodeBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return VerifyCodeBinding.inflate(layoutInflater);
    }


    /**
     * The name is read from LoginFragment's static field and attached to the LoginResult posted
     * after a successful bind.
     */
    public final String getCallbackFunctionName() {
        return LoginFragment.h5CallbackName;
    }


    /**
     * An empty URL means preferences had none and the config fetch has not filled it, or failed,
     * so the generic child dialog is shown.
     */
    public final void onHelpClick(View view) {
        if (StringUtils.isEmpty(sendCodeProblemUrl)) {
            DialogManager.getInstance().showChildDialog(getChildFragmentManager());
        } else {
            DialogHelper.showLinkDialog(getParentFragmentManager(), "", sendCodeProblemUrl, false);
        }
    }



    /**
     * The constant names must match pageData.source exactly, because getSourceType resolves the
     * scene with valueOf.
     */
    public enum VerifyScene {
        register, forget_password, third_party_bind_email;


    }

    /**
     * Called from initView and again after any *_Send_code_success reply. The resend button stays
     * disabled for 60 seconds from that moment.
     */
    public final void startCountdown() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        String string = ResourceUtils.getString(context, StringResources.resend_code);
        countdownTag = String.format("%s%s", VerifyCodeFragment.class.getSimpleName(), hashCode());
        // The old listener is removed before a new one is added, so a successful resend restarts
        // the timer instead of running two timers side by side.
        CountdownManager.getInstance().removeListenerByKey(countdownTag);
        // The target time is now plus 60,000 ms. The listener reads it back as targetTime on each
        // tick.
        CountdownManager.getInstance().addListener(new CountdownListener(countdownTag, System.currentTimeMillis() + 60 * 1000L, null) {

            @Override
            public void onTick() {
                Context context = getContext();
                if (context == null) {
                    return;
                }

                long nowMs = System.currentTimeMillis();
                long endTimeMs = targetTime;
                // Once the clock passes the target, the listener removes itself and restores the
                // plain resend label with the button enabled.
                if (nowMs >= endTimeMs) {
                    // end
                    CountdownManager.getInstance().removeListenerByKey(countdownTag);
                    mViewBinding.resendButton.setEnabled(true);
                    mViewBinding.resendButton.setText(string);
                    return;
                }


                // Example: with 14,500 ms elapsed, remainTimeMs is 60,000 − 14,500 = 45,500. The
                // label then shows the resend text followed by elements 2 and 3 of the array from
                // TimeUtils.formatDuration, joined by a colon.
                long remainTimeMs = endTimeMs - nowMs;
                String[] times = TimeUtils.formatDuration(remainTimeMs);
                if (mViewBinding == null) {
                    return;
                }
                mViewBinding.resendButton.setEnabled(false);
                mViewBinding.resendButton.setText(String.format("%s %s:%s", string, times[2], times[3]));

            }
        });
    }

    @Override
    public void initView() {
        super.initView();


        Bundle arguments = getArguments();
        if (arguments != null) {
            // The payload is accepted only if it is a PageData. Any other Serializable leaves
            // pageData null.
            Serializable serializable = arguments.getSerializable("BUNDLE_KEY_REGISTER_CODE_DATA");
            if (serializable instanceof PageData) {
                this.pageData = (PageData) serializable;
            }
        }

        Context context = getContext();
        // Submit starts disabled until the code input reports that it is complete.
        setLoading(false);

        if (context != null) {
            // The header height is set to the full screen height. setLayoutParams is called again
            // because changing the returned params object alone does not request a new layout.
            mViewBinding.headerView.getLayoutParams().height = ScreenUtils.getScreenHeight(context);
            mViewBinding.headerView.setLayoutParams(mViewBinding.headerView.getLayoutParams());
            mViewBinding.backButton.setOnClickListener(this::onBackClick);
        }

        // complete is true only when every block of the input is filled, so submit is enabled only
        // for a full code.
        mViewBinding.codeInput.setOnCompleteListener(new BlockInputView.OnCompleteListener() {

            @Override
            public void onComplete(boolean complete) {
                setLoading(complete);
            }
        });

        // Sends the entered code with type 1, 2 or 4, the same values getSourceCode returns. The
        // scene-specific success and failure tags come back to the observer in initEvent.
        mViewBinding.submitButton.setOnClickListener(view -> {
            VerifyScene VerifyScene = getSourceType();
            if (getActivity() == null) {
                return;
            }
            String email = getEmail2();
            String verificationCode = mViewBinding.codeInput.getVerificationCode();
            // A null scene means pageData was never set, so nothing is sent.
            if (VerifyScene == null) {
                return;
            }
            switch (VerifyScene) {
                case register:
                    startLoading();
                    mViewModel.checkCode(email, 1, verificationCode, LiveDataType.Check_register_v_code_success, LiveDataType.Check_register_v_code_failed);
                    break;
                case forget_password:
                    startLoading();
                    mViewModel.checkCode(email, 2, verificationCode, LiveDataType.Check_reset_psw_v_code_success, LiveDataType.Check_reset_psw_v_code_failed);
                    break;
                case third_party_bind_email:
                    startLoading();
                    mViewModel.checkCode(email, 4, verificationCode, LiveDataType.Check_third_party_sign_v_code_success, LiveDataType.Check_third_party_sign_v_code_failed);
                    break;
            }
        });

        // 开始倒计时
        startCountdown();

        // 重发验证码
        mViewBinding.resendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With no email or no scene, no request is made. The countdown is not restarted
                // here; only a *_Send_code_success reply restarts it.
                String email = getEmail2();
                if (StringUtils.isEmpty(email)) {
                    return;
                }
                Integer sourceCode = getSourceCode();
                VerifyScene VerifyScene = getSourceType();
                if (sourceCode == null || VerifyScene == null) {
                    return;
                }
                switch (VerifyScene) {
                    case register:
                        startLoading();
                        mViewModel.requestVerificationCode(email, sourceCode, LiveDataType.Register_Send_code_success, LiveDataType.Register_Send_code_failed);
                        break;
                    case forget_password:
                        startLoading();
                        mViewModel.requestVerificationCode(email, sourceCode, LiveDataType.Forget_psw_Send_code_success, LiveDataType.Forget_psw_Send_code_failed);
                        break;
                    case third_party_bind_email:
                        mViewModel.requestVerificationCode(email, sourceCode, LiveDataType.Third_party_bind_send_code_success, LiveDataType.Third_party_bind_send_code_failed);
                        break;
                }
            }
        });

        if (context != null) {
            // LinkMovementMethod is needed for the clickable span in the help text to receive
            // taps.
            mViewBinding.helpText.setMovementMethod(LinkMovementMethod.getInstance());

            int linkColor = ResourceUtils.getColor(context, ColorRes.black);
            // Builds two segments: the "can not receive" prompt in gray, then "click here" in
            // black with a ColoredClickSpan that calls onHelpClick.
            mViewBinding.helpText.setText(SpanUtils.buildSpannedText(new String[]{
                    ResourceUtils.getString(context, StringResources.can_not_receive),
                    ResourceUtils.getString(context, StringResources.click_here)
            }, new Integer[]{
                    ResourceUtils.getColor(context, ColorRes.gray1_666666),
                    linkColor
            }, new Object[][]{
                    null,
                    {
                            new ColoredClickSpan(linkColor, this::onHelpClick, true)
                    }
            }));
        }


        // Shows the email from the payload, or an empty string when the payload has no IEmailInfo.
        mViewBinding.emailText.setText(getEmail2());
    }

    public final VerifyScene getSourceType() {
        if(pageData == null){
            return null;
        }
        // Enum.valueOf throws IllegalArgumentException for a source that matches no constant, and
        // NullPointerException for a null source.
        return VerifyCodeFragment.VerifyScene.valueOf(pageData.source);
    }

    /**
     * Returns the email only when the payload implements IEmailInfo, and returns "" in every other
     * case, including a null pageData.
     */
    public final String getEmail2() {
        if (pageData == null) {
            return "";
        }
        Serializable data = pageData.data;
        if (data instanceof IEmailInfo) {
            return ((IEmailInfo) data).getEmail();
        }

        return "";
    }

    /**
     * Returns the social name only for a ThirdPartyBindEmail payload. Otherwise it calls
     * ErrorReporter.report and returns "". The bind-success branch calls it for tracking and falls
     * back to "email" on an empty result.
     */
    private String getSocial() {
        if (pageData != null) {
            Serializable data = pageData.data;
            if (data instanceof ThirdPartyBindEmail) {
                return ((ThirdPartyBindEmail) data).social;
            }
        }

        ErrorReporter.report();
        return "";
    }

    /**
     * Works the same way as getSocial, but for social_id. Both values are passed to the bind call
     * and to the set-password screen.
     */
    private String getSocialId() {
        if (pageData != null) {
            Serializable data = pageData.data;
            if (data instanceof ThirdPartyBindEmail) {
                return ((ThirdPartyBindEmail) data).social_id;
            }
        }

        ErrorReporter.report();

        return "";
    }


    private void onBackClick(View view) {
        ComponentActivity activity = getActivity();
        if (!Objects.nonNull(activity)) {
            return;
        }
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The numbers 1, 2 and 4 match the literals that submit passes to checkCode.
     */
    public final Integer getSourceCode() {
        VerifyScene VerifyScene = getSourceType();
        if (VerifyScene == null) {
            return null;
        }
        switch (VerifyScene) {
            case register:
                return 1;
            case forget_password:
                return 2;
            case third_party_bind_email:
                return 4;
        }

        // This is reached only if a VerifyScene constant has no case in the switch above.
        return null;

    }

    @Override
    public void initEvent() {
        super.initEvent();
        EditText editText = mViewBinding.codeInput.getEt();
        if (editText != null) {
            // Opens the soft keyboard on the code input after a 200 ms delay. The activity is
            // passed through a WeakReference.
            InputMethodUtils.showSoftInput(new WeakReference<>(getActivity()), editText, 200L);
        }
        // A single observer handles every reply. Events with no message, no type, or no attached
        // activity are dropped before the switch.
        mViewModel.getLiveData().observe(this, new LiveDataObserver() {

            public void handleMessage(LiveDataMessage event) {
                if (event == null) {
                    return;
                }
                LiveDataType dataType = event.dataType;
                if (dataType == null) {
                    return;
                }

                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }

                switch (dataType) {
                    // A successful bind posts Login_successfully, requests the address list, and
                    // then either runs the pending action and finishes, or opens the home page.
                    // Last, it tracks the registration under the social name.
                    case Google_bind_email_success:
                    case Facebook_bind_email_success: {
                        endLoading();

                        mViewModel.getChatLink(false);

                        LoginResult loginResult = new LoginResult();
                        loginResult.h5CallbackFunctionName = getCallbackFunctionName();
                        EventBus.getDefault().post(new BaseEvent<>(EventType.Login_successfully, loginResult));

                        AddressRequests.requestAddressList(0, null);

                        Runnable pendingAction = PendingAction.get();
                        if (pendingAction != null) {
                            // The pending action is cleared before it runs, so it runs at most
                            // once.
                            PendingAction.set(null);
                            pendingAction.run();
                            activity.finishAfterTransition();
                        } else {
                            ActivityNavigator.open(activity, MainPageType.HOME, null);
                        }

                        Map<String, String> params = new HashMap<>();
                        params.put("email", getEmail2());
                        String thirdPartyLoginSocialName = getSocial();
                        CheckoutTracker.trackRegister(getContext(), (Map) params, StringUtils.isEmpty(thirdPartyLoginSocialName) ? "email" : thirdPartyLoginSocialName);
                    }
                    break;
                    case Google_bind_email_failed:
                    case Facebook_bind_email_failed:
                    // A failed config fetch only shows a toast. sendCodeProblemUrl stays unset, so
                    // the help link keeps showing the child dialog.
                    case Get_app_config_failed: {
                        endLoading();
                        String key = event.key;
                        if (StringUtils.isNotEmpty(key)) {
                            ToastUtil.show(key);
                        }
                    }
                    break;

                    // The register flow passes the email and the entered code, with null social
                    // fields, to SetPswActivity in register_set_password mode, then finishes this
                    // activity.
                    case Check_register_v_code_success: {
                        endLoading();
                        Object value = event.value;
                        if (value instanceof Temp) {
                            String email = ((Temp) value).email;
                            ThirdPartyBindEmail thirdPartyBindEmail = new ThirdPartyBindEmail(email, null, null, mViewBinding.codeInput.getVerificationCode());
                            SetPswActivity.launch(VerifyCodeFragment.this.getActivity(), new PageData<>(RegisterFragment.RegisterType.register_set_password.name(), thirdPartyBindEmail), null);
                            activity.finishAfterTransition();
                        }
                    }
                    break;

                    case Check_register_v_code_failed: {
                        endLoading();
                        String key = event.key;
                        ToastUtil.show(key);
                    }
                    break;


                    // The reset flow passes a Register holding the email and code to
                    // ForgetPswActivity in forget_password_set_password mode.
                    case Check_reset_psw_v_code_success: {
                        endLoading();
                        Object value = event.value;
                        if (value instanceof Temp) {
                            String email = ((Temp) value).email;
                            Register register = new Register(email, mViewBinding.codeInput.getVerificationCode());
                            ForgetPswActivity.launch(VerifyCodeFragment.this.getActivity(), new PageData<>(ForgetScene.forget_password_set_password.name(), register));
                            activity.finishAfterTransition();
                        }
                    }
                    break;

                    case Check_reset_psw_v_code_failed: {
                        endLoading();
                        String key = event.key;
                        ToastUtil.show(key);
                    }
                    break;


                    // For third-party binding, a valid code leads to an isRegistered query. Its
                    // reply arrives as Is_registered_success or Is_registered_failed.
                    case Check_third_party_sign_v_code_success: {
                        endLoading();
                        Object value = event.value;
                        if (value instanceof Temp) {
                            String email = ((Temp) value).email;
                            // 接口返回是否存在该邮箱
                            mViewModel.isRegistered(email);
                        }
                    }
                    break;

                    case Check_third_party_sign_v_code_failed: {
                        endLoading();
                        String key = event.key;
                        ToastUtil.show(key);
                    }
                    break;

                    case Is_registered_success: {
                        endLoading();
                        Object value = event.value;
                        if (value instanceof IsRegisteredResult) {
                            // Only is_registered == 1 counts as registered. Any other value takes
                            // the set-password branch.
                            boolean registered = ((IsRegisteredResult) value).is_registered == 1;
                            String email = getEmail2();
                            // 该邮箱已注册，绑定
                            if (registered) {
                                // The push switch state is sent with the bind request. Its reply
                                // comes back as Google_ or Facebook_bind_email_success or failed.
                                boolean checked = PushSwitch.get(activity).isEnabled();
                                startLoading();
                                mViewModel.thirdPartyBindEmail(email, mViewBinding.codeInput.getVerificationCode(), getSocial(), getSocialId(), checked, null, 0);

                            } else {
                                // 该邮箱未注册，跳转设置密码
                                ThirdPartyBindEmail thirdPartyBindEmail = new ThirdPartyBindEmail(email, getSocial(), getSocialId(), mViewBinding.codeInput.getVerificationCode());
                                // An unregistered email goes to SetPswActivity in
                                // third_party_bind_email mode, carrying the social name, the
                                // social id and the entered code.
                                SetPswActivity.launch(activity, new PageData<>(RegisterFragment.RegisterType.third_party_bind_email.name(), thirdPartyBindEmail), -1);
                                activity.finishAfterTransition();
                            }
                        }

                    }
                    break;

                    case Is_registered_failed: {
                        endLoading();
                        String key = event.key;
                        ToastUtil.show(key);
                    }
                    break;

                    case Register_Send_code_success:
                    case Forget_psw_Send_code_success:
                    case Third_party_bind_send_code_success: {
                        endLoading();
                        // The countdown restarts only after the server confirms the new code was
                        // sent. A failed send leaves the button as it was.
                        startCountdown();
                        break;
                    }

                    case Register_Send_code_failed:
                    case Forget_psw_Send_code_failed:
                    case Third_party_bind_send_code_failed: {
                        endLoading();
                        String key = event.key;
                        if (StringUtils.isEmpty(key)) {
                            // Returning here has the same effect as break, because the toast is
                            // the last step of this case.
                            return;
                        }
                        ToastUtil.show(key);
                    }
                    break;

                    case Get_app_config_success: {
                        endLoading();
                        Object result = event.value;
                        if (result instanceof AppConfigResponse) {
                            AppConfigResponse appConfigResponse = (AppConfigResponse) result;
                            // The URL is stored only in the field. This branch does not write it
                            // back to SPUtil.
                            sendCodeProblemUrl = appConfigResponse.send_code_problem_url;
                        }
                    }
                    break;
                }
            }

            @Override
            public void onChanged(Object o) {
                // Every value is cast to LiveDataMessage, so any other type posted to this
                // LiveData would throw ClassCastException.
                handleMessage((LiveDataMessage) o);
            }
        });

        // A stored non-empty String is used directly. Any other result fetches the app config, and
        // Get_app_config_success then fills sendCodeProblemUrl.
        Object result = SPUtil.get("SP_KEY_SEND_CODE_PROBLEM_URL", "");
        if (result instanceof String && StringUtils.isNotEmpty((String) result)) {
            sendCodeProblemUrl = (String) result;
        } else {
            // The loading view stays visible until Get_app_config_success or Get_app_config_failed
            // calls endLoading.
            startLoading();
            mViewModel.appConfig();
        }
    }

}
